package com.freshchat.consumer.sdk.adapters;

import android.view.View;

/**
 * A category row's click listener: reports the clicked view and the position the row was bound
 * at to the adapter's listener.
 */
final class CategoryItemClickListener implements View.OnClickListener {
    private final CategoryAdapter<?> adapter;
    private final int position;

    CategoryItemClickListener(CategoryAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onCategoryClick(view, position);
        }
    }
}
