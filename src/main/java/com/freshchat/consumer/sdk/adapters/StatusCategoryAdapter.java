/*
 * Extends the category adapter with rows supplied by a CategoryStatusDelegate, mixed in the same
 * list as the category rows. Item count and view types come from the delegate, which reads the
 * plain category count back through superGetItemCount. Category rows are created and bound by
 * CategoryAdapter and all other rows by the delegate. handleStatus passes a new status on to the
 * delegate.
 */
package com.freshchat.consumer.sdk.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.listeners.StatusListener;
import com.freshchat.consumer.sdk.service.Status;

import java.util.List;

public class StatusCategoryAdapter<T extends ICategory> extends CategoryAdapter<T> {

  private final CategoryStatusDelegate delegate;

  public StatusCategoryAdapter(final Context context, final List<T> categories,
      boolean grid, OnCategoryClickListener listener,
      final StatusListener statusListener) {
    super(context, categories, grid, listener);
    // The adapter is passed twice: once as the outer adapter queried for the category count, and
    // once as the adapter the delegate works on.
    this.delegate = new CategoryStatusDelegate(this, this, statusListener);
  }

  @Override
  public int getItemCount() {
    return delegate.getItemCount();
  }

  @Override
  public int getItemViewType(final int position) {
    return delegate.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
    // Binding tells rows apart by holder class, while creation splits them by view type.
    if (viewHolder instanceof CategoryViewHolder) {
      super.onBindViewHolder(viewHolder, position);
    } else {
      delegate.onBindViewHolder(viewHolder, position);
    }
  }

  // View type 0 is a category row; every other type comes from the status delegate
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    if (viewType == 0) {
      return super.onCreateViewHolder(parent, viewType);
    } else {
      return delegate.onCreateViewHolder(parent, viewType);
    }
  }

  public void handleStatus(Status status) {
    delegate.handleStatus(status);
  }

  int superGetItemCount() {
    return super.getItemCount();
  }
}
