/*
 * Adds "/" to the bucket name TokenUtil gives for the type, to form the key prefix.
 */
package unnamed;

/**
 * Object keys in cloud buckets start with the folder of their upload type, e.g. "image/".
 */
public class OssPathBuilder {

    public static String getPathPrefix(int type) {
        return TokenUtil.getBucketName(type) + "/";
    }
}
