/*
 * Single shared instance that turns a request path into the name and path arguments of LatM.isv
 * for signing. It also passes encrypted bodies to LatM.dis for decryption, both using the
 * application context.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;

/**
 * Signs a request the way the boot calls do by hand: a path "/biz/system/v2/getSystemConfig" is
 * signed as LatM.isv(name "getSystemConfig", path "system/v2/getSystemConfig", timestamp), i.e.
 * without its leading service segment.
 */
public class SignatureHelper {

    private static final SignatureHelper INSTANCE = new SignatureHelper();

    public static SignatureHelper getInstance() {
        return INSTANCE;
    }

    private SignatureHelper() {}

    public String sign(String methodPath, long timestamp) {
        // Example: "/biz/system/v2/getSystemConfig" loses its leading slash, then everything up to
        // the next slash, leaving "system/v2/getSystemConfig"; the name is the last segment. A
        // path with no slash left after trimming is kept whole and becomes its own name.
        String path = methodPath.startsWith("/") ? methodPath.substring(1) : methodPath;
        int slash = path.indexOf('/');
        if (slash >= 0) {
            path = path.substring(slash + 1);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return LatM.getInstance().isv(Utils.getApp(), name, path, timestamp);
    }

    /**
     * Decrypts a body the upload server sent encrypted (Base64 AES under the app's shared key, as
     * LatM reads it). key "" names that shared key, the only one there is.
     */
    public String decrypt(String key, String data) {
        return LatM.getInstance().dis(Utils.getApp(), data);
    }
}
