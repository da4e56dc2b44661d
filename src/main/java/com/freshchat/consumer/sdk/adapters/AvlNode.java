package com.freshchat.consumer.sdk.adapters;

import android.view.View;

import com.freshchat.consumer.sdk.beans.CountryCode;

/**
 * The country picker row's click listener (an R8-merged lambda class under this name): the tapped
 * country is reported to the adapter's listener with its position in the adapter's list. The
 * adapter names no calling screen, so that is null.
 */
final class AvlNode implements View.OnClickListener {
    private final CountryCodeAdapter adapter;
    private final CountryCode countryCode;

    AvlNode(CountryCodeAdapter adapter, CountryCode countryCode) {
        this.adapter = adapter;
        this.countryCode = countryCode;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener == null) {
            return;
        }
        int position = adapter.countries == null ? -1 : adapter.countries.indexOf(countryCode);
        adapter.listener.onCountrySelected(countryCode, position, null);
    }
}
