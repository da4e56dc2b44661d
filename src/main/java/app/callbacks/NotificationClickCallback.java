package app.callbacks;

import z8.l_2;

/** What a tapped notification row calls with its NotificationItem. */
public interface NotificationClickCallback extends l_2<Object, Object> {
}
