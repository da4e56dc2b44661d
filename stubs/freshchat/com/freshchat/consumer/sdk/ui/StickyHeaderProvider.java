package com.freshchat.consumer.sdk.ui;

import android.view.View;

/**
 * Stand-in for the Freshchat SDK's sticky-header source: a list adapter that tells which rows are
 * headers, the header above a row, and binds a pinned header view.
 */
public interface StickyHeaderProvider {
    int findHeaderPosition(int position);

    int getHeaderLayout(int position);

    void bindHeaderData(View header, int headerPosition);

    boolean isHeader(int position);
}
