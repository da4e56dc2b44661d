package listeners;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.StatusBinding;

import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.UnreadCountCallback;

/**
 * Unread-message callbacks of the support chat, kind picking the view: 25 is the chat-support
 * card's header, whose count badge (secondView) shows the number of unread messages and is hidden
 * when there are none or the count could not be read.
 */
public final class UnreadCountHandler implements UnreadCountCallback {
    private final Object target;
    private final int kind;

    public UnreadCountHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(FreshchatCallbackStatus status, int unreadCount) {
        switch (kind) {
            case 25: {
                TextView badge = (TextView) ((StatusBinding) target).secondView;
                if (status == FreshchatCallbackStatus.STATUS_SUCCESS && unreadCount > 0) {
                    badge.setText(String.valueOf(unreadCount));
                    badge.setVisibility(View.VISIBLE);
                } else {
                    badge.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown unread-count kind: " + kind);
        }
    }
}
