package com.freshchat.consumer.sdk;

/**
 * Stand-in for the Freshchat SDK's chat user (see Freshchat).
 */
public final class FreshchatUser {
    String externalId;
    String restoreId;
    private String firstName;
    private String phoneCountryCode;
    private String phone;

    public String getExternalId() {
        return externalId;
    }

    public String getRestoreId() {
        return restoreId;
    }

    public String getFirstName() {
        return firstName;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
