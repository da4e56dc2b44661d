package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Freshchat support-chat SDK, which no registry serves: the members the app calls,
 * doing what the chat service would do on the device. It keeps the chat user, makes a restore id
 * when a user is first identified and broadcasts it (as the SDK does), keeps user properties and
 * tracked events, and counts unread messages. There is no chat server behind it, so conversations
 * only record that the chat was opened.
 */
public final class Freshchat {
    public static final String FRESHCHAT_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";
    private static Freshchat instance;

    private final Context context;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<String> trackedEvents = new ArrayList<>();
    private String pushToken;
    private int unreadCount;
    private int conversationsOpened;

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat(context);
        }
        return instance;
    }

    /**
     * Identifies the chat user: the external id is kept, and a user without a restore id gets a
     * new one, announced by the UserRestoreIdGenerated broadcast.
     */
    public Freshchat identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        if (restoreId == null || restoreId.isEmpty()) {
            user.restoreId = UUID.randomUUID().toString();
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED));
        } else {
            user.restoreId = restoreId;
        }
        return this;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public Map<String, String> getUserProperties() {
        return userProperties;
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public String getPushRegistrationToken() {
        return pushToken;
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, unreadCount);
    }

    /** Forgets the user, as on logout. */
    public static void resetUser(Context context) {
        Freshchat chat = getInstance(context);
        chat.user = new FreshchatUser();
        chat.userProperties.clear();
        chat.unreadCount = 0;
    }

    public static void showConversations(Context context) {
        Freshchat chat = getInstance(context);
        chat.conversationsOpened++;
        chat.unreadCount = 0;
    }

    public int getConversationsOpened() {
        return conversationsOpened;
    }

    public static void trackEvent(Context context, String name, Map<String, ?> properties) {
        getInstance(context).trackedEvents.add(name);
    }

    public List<String> getTrackedEvents() {
        return trackedEvents;
    }

    /** A chat push carries source=freshchat in its data. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    /** A chat push is a new agent message: it counts as unread until the chat is opened. */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
        getInstance(context).unreadCount++;
    }
}
