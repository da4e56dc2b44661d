package com.freshchat.consumer.sdk.listeners;

import com.freshchat.consumer.sdk.service.Status;

/** Stand-in for the Freshchat SDK's listener that a list's load status changed. */
public interface StatusListener {
    void onStatusChanged(Status status);
}
