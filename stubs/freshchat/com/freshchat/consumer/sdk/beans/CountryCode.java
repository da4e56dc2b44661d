package com.freshchat.consumer.sdk.beans;

/**
 * Stand-in for the Freshchat SDK's country of the phone-number picker: name, dial code, flag
 * drawable and whether it is the picked one.
 */
public class CountryCode {
    private final String countryName;
    private final String countryDialCode;
    private final int flagResId;
    private boolean countryCodeSelected;

    public CountryCode(String countryName, String countryDialCode, int flagResId) {
        this.countryName = countryName;
        this.countryDialCode = countryDialCode;
        this.flagResId = flagResId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryDialCode() {
        return countryDialCode;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public boolean isCountryCodeSelected() {
        return countryCodeSelected;
    }

    public void setCountryCodeSelected(boolean selected) {
        this.countryCodeSelected = selected;
    }
}
