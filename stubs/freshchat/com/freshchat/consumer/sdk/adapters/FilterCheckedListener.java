package com.freshchat.consumer.sdk.adapters;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.listeners.StatusListener;
import com.freshchat.consumer.sdk.service.Status;

/**
 * Stand-in for the Freshchat SDK's load-status part of a list adapter: while the list is loading
 * it adds one progress row (view type 1) after the adapter's own rows, and it passes every status
 * change to the status listener. The adapter gives its own row count (getSuperItemCount).
 */
public abstract class FilterCheckedListener {
    static final int STATUS_VIEW_TYPE = 1;

    private final RecyclerView.Adapter adapter;
    private final StatusListener statusListener;
    private Status status = Status.SUCCESS;

    public FilterCheckedListener(RecyclerView.Adapter adapter, StatusListener statusListener) {
        this.adapter = adapter;
        this.statusListener = statusListener;
    }

    public abstract int getSuperItemCount();

    public int getItemCount() {
        return getSuperItemCount() + (status == Status.LOADING ? 1 : 0);
    }

    public int getItemViewType(int position) {
        return position < getSuperItemCount() ? 0 : STATUS_VIEW_TYPE;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        row.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row shows nothing that depends on the position.
    }

    public void handleStatus(Status status) {
        this.status = status;
        adapter.notifyDataSetChanged();
        if (statusListener != null) {
            statusListener.onStatusChanged(status);
        }
    }
}
