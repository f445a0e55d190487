package unnamed;

/**
 * The call module as the IM session sees it: what AppSession hands call signalling to. The home
 * screen registers the call ability's listener here.
 */
public interface CallStateListener {
}
