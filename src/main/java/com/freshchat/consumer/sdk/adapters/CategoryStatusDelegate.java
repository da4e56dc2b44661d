/*
 * Ties a FilterCheckedListener to a StatusCategoryAdapter. It answers getSuperItemCount with
 * CategoryAdapter's own item count instead of the outer adapter's count, which forwards back to
 * this delegate.
 */
package com.freshchat.consumer.sdk.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.listeners.StatusListener;

class CategoryStatusDelegate extends FilterCheckedListener {

  final StatusCategoryAdapter outer;

  public CategoryStatusDelegate(final StatusCategoryAdapter outer,
      final RecyclerView.Adapter adapter, final StatusListener statusListener) {
    super(adapter, statusListener);
    this.outer = outer;
  }

  @Override
  public int getSuperItemCount() {
    return outer.superGetItemCount();
  }
}
