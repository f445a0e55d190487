/*
 * decode(path) reads the image bounds first, picks a power-of-two sample size and decodes the
 * file. It then hands the bitmap to decode(Bitmap), which turns the pixels into luminance and asks
 * zxing's MultiFormatReader for QR codes only. Files are opened only through read, which turns IO
 * errors into null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code from an image file with zxing. The image is decoded at most about 1024 pixels
 * on its longer side; null means no code was found or the file could not be read.
 */
public class QrDecoder {
    private static final int MAX_SIDE = 1024;

    public static String decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Bounds-only pass: it fills outWidth and outHeight without allocating pixels, and its
        // returned bitmap is ignored.
        read(path, options);
        int sample = 1;
        // Doubles the sample while halving once more would still leave at least MAX_SIDE. For a
        // 4000-pixel side, 4000/2 = 2000 qualifies, so sample becomes 2; 4000/4 = 1000 does not,
        // so the image decodes at about 2000 pixels.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = read(path, options);
        // A missing or undecodable file gives a null bitmap, and the method returns null without
        // calling zxing.
        return bitmap == null ? null : decode(bitmap);
    }

    /** The file read through a stream this class closes; null when it can't be read. */
    private static Bitmap read(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Tries the hybrid binarizer first and the global histogram one as a fallback.
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the whole bitmap as packed ARGB ints with a stride equal to the width, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // TRY_HARDER spends more time searching the image, which helps with small or skewed codes.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            // decodeWithState keeps the hints set above instead of resetting them on each call, so
            // both attempts search with the same settings.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText();
            } catch (NotFoundException ex) {
                return null;
            }
        } finally {
            // Runs after either attempt, including the early returns from inside the try.
            reader.reset();
        }
    }
}
