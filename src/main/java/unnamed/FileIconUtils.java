/*
 * Maps a file name's extension to a capitalised label and a drawable resource, both used to draw a
 * file message's icon.
 */
package unnamed;

import com.blankj.utilcode.util.FileUtils;
import com.lanmetix.im.chat.R;

import java.util.Locale;

/**
 * The label and coloured background shown for a file by its extension.
 */
public class FileIconUtils {

    /**
     * The extension in capitals ("PDF"), or "?" for a name without one.
     */
    public static String getExtensionLabel(String fileName) {
        String extension = FileUtils.getFileExtension(fileName);
        // For example, "report.pdf" gives "PDF". Locale.ROOT keeps the case mapping the same on
        // every device locale.
        return extension == null || extension.isEmpty() ? "?" : extension.toUpperCase(Locale.ROOT);
    }

    public static int getIconBackground(String fileName) {
        String extension = FileUtils.getFileExtension(fileName);
        // Lowercasing lets "A.DOCX" and "a.docx" match the same case. A null extension becomes "",
        // which, like any unlisted extension, falls to the unknown icon.
        switch (extension == null ? "" : extension.toLowerCase(Locale.ROOT)) {
            case "doc":
            case "docx":
                return R.drawable.ic_message_file_doc;
            case "pdf":
                return R.drawable.ic_message_file_pdf;
            case "xls":
            case "xlsx":
                return R.drawable.ic_message_file_xls;
            case "ppt":
            case "pptx":
                return R.drawable.ic_message_file_ppt;
            case "txt":
                return R.drawable.ic_message_file_txt;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.ic_message_file_zip;
            // Only mp4, mov and avi get the video icon. Other video extensions get the unknown
            // icon.
            case "mp4":
            case "mov":
            case "avi":
                return R.drawable.ic_message_file_mp4;
            default:
                return R.drawable.ic_message_file_unknown;
        }
    }
}
