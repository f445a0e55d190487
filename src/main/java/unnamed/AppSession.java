package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.model.LoginModel;

/**
 * The IM session facade, one per process. The signed-in user is read from what AppSettings keeps
 * of the last login and the last fetched user info, so it follows login and logout at once.
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }

    /**
     * Posts to the main thread.
     */
    public Handler getHandler() {
        return mainHandler;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * The signed-in account, or null when no login is stored.
     */
    public User getAccount() {
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return null;
        }
        return User.from(loginInfo, AppSettings.getInstance().getUserInfo());
    }

    /**
     * Like getAccount, but never null: with no login stored every field is null.
     */
    public User getUserInfo() {
        User user = getAccount();
        return user != null ? user : new User();
    }

    public User getCurrentUser() {
        return getUserInfo();
    }

    /**
     * The user id to put in reports: the signed-in uid, or "" when nobody is signed in.
     */
    public String reportUserId() {
        User user = getAccount();
        return user == null || user.getUserUid() == null ? "" : user.getUserUid();
    }

    /**
     * The signed-in user. Login info is the base; the user info fetched later wins for uid, user
     * name, nickname and avatar where it is not empty. Role names and head wear come from the
     * login info only.
     */
    public static class User {
        private String userUid;
        private String userName;
        private String nickname;
        private String avatar;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;

        static User from(LoginModel loginInfo, UserInfoApi.UserInfo userInfo) {
            User user = new User();
            user.userUid = loginInfo.getUserUID();
            user.userName = loginInfo.getUserName();
            user.nickname = loginInfo.getNickname();
            user.avatar = loginInfo.getAvatar();
            user.roleName = loginInfo.getRoleName();
            user.roleNameEn = loginInfo.getRoleNameEn();
            user.headWearUrl = loginInfo.getHeadWearUrl();
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.getUserUid())) {
                    user.userUid = userInfo.getUserUid();
                }
                if (!TextUtils.isEmpty(userInfo.getUserName())) {
                    user.userName = userInfo.getUserName();
                }
                if (!TextUtils.isEmpty(userInfo.getNickname())) {
                    user.nickname = userInfo.getNickname();
                }
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                    user.avatar = userInfo.getAvatar();
                }
            }
            return user;
        }

        public String getUserUid() {
            return userUid;
        }

        /**
         * Same value as getUserUid().
         */
        public String getUserId() {
            return userUid;
        }

        public String getUid() {
            return userUid;
        }

        public String getUuid() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNickName() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }
    }
}
