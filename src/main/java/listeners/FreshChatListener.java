package listeners;

import callbacks.ActivityRef;

/**
 * The screen the application hands support-chat events to (the latest support screen): the
 * chat's restore id, once made, is sent to the server through it.
 */
public interface FreshChatListener extends ActivityRef {
}
