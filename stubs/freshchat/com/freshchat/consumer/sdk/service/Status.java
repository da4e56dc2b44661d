package com.freshchat.consumer.sdk.service;

/** Stand-in for the Freshchat SDK's load status of a list: still loading, loaded, or failed. */
public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
