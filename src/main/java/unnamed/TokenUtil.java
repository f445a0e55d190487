/*
 * Maps the numeric upload types to bucket names with a switch. Types 2 and 3, and any unknown
 * value, fall to the default.
 */
package unnamed;

/**
 * Upload types: 1 avatar, 4 image (and thumbnails, covers), 5 video, 6 voice, 7 file.
 */
public class TokenUtil {

    /**
     * The upload server's bucket for a type; any other type goes to "other".
     */
    public static String getBucketName(int type) {
        // For example, getBucketName(4) gives "image" and getBucketName(0) gives "other".
        switch (type) {
            case 1:
                return "avatar";
            case 4:
                return "image";
            case 5:
                return "video";
            case 6:
                return "voice";
            case 7:
                return "file";
            default:
                return "other";
        }
    }
}
