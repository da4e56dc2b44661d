package callbacks;

/**
 * A screen the support chat reports back to (FreshChatReceiver holds one): the support screen
 * whose view model sends the chat's restore id to the server.
 */
public interface ActivityRef {
}
