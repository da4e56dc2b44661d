package com.freshchat.consumer.sdk.beans;

/** Stand-in for the Freshchat SDK's FAQ category: its title, description and icon. */
public interface ICategory {
    String getTitle();

    String getDescription();

    String getIconUrl();
}
