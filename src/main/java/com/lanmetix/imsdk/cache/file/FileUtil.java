/*
 * Static helpers for file names, File objects and human-readable byte sizes.
 */
package com.lanmetix.imsdk.cache.file;

import java.io.File;
import java.util.Locale;

/**
 * Small helpers for local files.
 */
public class FileUtil {

    /**
     * The extension of a file name or path, without the dot; "" when it has none.
     */
    public static String getExtension(String name) {
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        // A dot before the last slash belongs to a folder, so "v1.2/readme" gives "" and
        // "a.tar.gz" gives "gz"; a null name throws.
        return dot > slash ? name.substring(dot + 1) : "";
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /**
     * A byte count for display, e.g. 512B, 1.5KB, 2.25MB, 1.00GB.
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Example: 1536 bytes gives 1.5KB; Locale.US keeps the dot as the decimal separator.
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024.0 * 1024 * 1024));
    }
}
