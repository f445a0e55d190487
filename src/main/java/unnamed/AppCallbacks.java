/*
 * Holds one Navigator that fulfils the login, login-callback and session-expiry interfaces. The
 * pairs of methods in these interfaces delegate to each other. Activities are started by class
 * name through ActivityRouter. The token refresh listener is the only mutable state, and it is not
 * synchronised.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * What the login screens and the HTTP layer hand over to the rest of the app: entering the app
 * after login, leaving the login flow, and a session that can no longer be refreshed. The token
 * refresh listener is empty until the app sets one.
 */
public class AppCallbacks {
    /**
     * Fully qualified names that ActivityRouter resolves inside this app's package.
     */
    private static final String MAIN_ACTIVITY = "com.lanmetix.im.activity.MainActivity";
    private static final String LOGIN_ACTIVITY = "com.lanmetix.login.activity.LoginActivity";

    public interface LoginService {
        void loginSuccess(Activity activity);

        void exitLogin(Activity activity);
    }

    public interface LoginCallback {
        void onLoginSuccess(Activity activity);

        void onExit(Activity activity);
    }

    public interface TokenRefreshListener {
        void onTokenRefreshed(String token);
    }

    public interface SessionExpiredHandler {
        void onSessionExpired(Activity activity);
    }

    private static final AppCallbacks INSTANCE = new AppCallbacks();

    /**
     * One object backs all three getters, so they return the same Navigator.
     */
    private final Navigator navigator = new Navigator();
    /**
     * Null until setTokenRefreshListener is called, so callers must check for it.
     */
    private TokenRefreshListener tokenRefreshListener;

    public static AppCallbacks getInstance() {
        return INSTANCE;
    }

    public LoginService getLoginService() {
        return navigator;
    }

    public LoginCallback getLoginCallback() {
        return navigator;
    }

    public SessionExpiredHandler getSessionExpiredHandler() {
        return navigator;
    }

    public TokenRefreshListener getTokenRefreshListener() {
        return tokenRefreshListener;
    }

    public void setTokenRefreshListener(TokenRefreshListener listener) {
        tokenRefreshListener = listener;
    }

    /**
     * Success opens the main screen; leaving the login flow goes back to the login screen and
     * closes the current one; an expired session clears the stored login and restarts the task at
     * the login screen.
     */
    private static final class Navigator implements LoginService, LoginCallback, SessionExpiredHandler {

        @Override
        public void loginSuccess(Activity activity) {
            // The calling activity is not finished here.
            activity.startActivity(ActivityRouter.buildIntent(MAIN_ACTIVITY));
        }

        @Override
        public void onLoginSuccess(Activity activity) {
            loginSuccess(activity);
        }

        @Override
        public void exitLogin(Activity activity) {
            Intent intent = ActivityRouter.buildIntent(LOGIN_ACTIVITY);
            // An existing login screen in the back stack is brought forward, closing the screens
            // above it, instead of a second copy being made.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

        @Override
        public void onExit(Activity activity) {
            exitLogin(activity);
        }

        @Override
        public void onSessionExpired(Activity activity) {
            // Stored login data is cleared before navigation, so the login screen starts without
            // the old session.
            AppSettings.getInstance().clearLoginInfo();
            // A null activity falls back to the application context. Starting from that context
            // works because NEW_TASK is always added.
            Context context = activity != null ? activity : Utils.getApp();
            Intent intent = ActivityRouter.buildIntent(LOGIN_ACTIVITY);
            // CLEAR_TASK empties the whole task, so Back cannot return to screens that needed the
            // old session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
