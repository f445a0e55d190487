/*
 * Strips any directory part and a leading all-digit "<digits>_" prefix from a stored file name.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Display name of a received file: the name as sent, without the "<timestamp>_" prefix the
 * upload puts in front of stored files.
 */
public class FileNameFormatter {

    public static String format(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // lastIndexOf returns -1 when there is no '/', so the whole name is kept. For example,
        // "up/123_report_v2.pdf" becomes "123_report_v2.pdf".
        String fileName = name.substring(name.lastIndexOf('/') + 1);
        int underscore = fileName.indexOf('_');
        // The prefix must be non-empty and all digits. "123_report_v2.pdf" becomes
        // "report_v2.pdf", while "_report.pdf" and "v2_report.pdf" are returned unchanged.
        if (underscore > 0 && TextUtils.isDigitsOnly(fileName.substring(0, underscore))) {
            return fileName.substring(underscore + 1);
        }
        return fileName;
    }
}
