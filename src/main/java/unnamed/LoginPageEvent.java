package unnamed;

/**
 * Posted when a server has been entered and the login page is to be shown for it.
 */
public class LoginPageEvent {
}
