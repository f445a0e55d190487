package unnamed;

/**
 * Posted on AppEventBus when the logged-in account is signed out from the server settings.
 */
public class LogoutEvent {
}
