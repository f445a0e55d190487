/*
 * Returns the user id of the account held by the current AppSession.
 */
package unnamed;

/**
 * 获取当前登录用户 ID 的工具类
 */
public class CurrentUserUtil {

    public static String getCurrentUserId() {
        return AppSession.getInstance().getAccount().getUserId();
    }
}
