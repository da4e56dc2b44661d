package com.freshchat.consumer.sdk.beans.fragment;

/** Stand-in for the Freshchat SDK's message fragment, one part of a chat message. */
public class MessageFragment {
}
