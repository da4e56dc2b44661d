/*
 * Shows carousel cards in a RecyclerView, one CarouselCardView per fragment, and applies the
 * adapter's selection mode to each fragment before the card binds it. Every card is created in
 * code and given the same three listeners. Full binds go through bind, while updates that carry a
 * payload go through bindWithPayloads and only refresh the selection. updateFragments diffs the
 * current list against a new one with CarouselDiffCallback, swaps the contents of the same list
 * object, then dispatches the diff so only affected cards are rebound.
 */
package com.freshchat.consumer.sdk.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.CarouselCardView;
import com.freshchat.consumer.sdk.util.CarouselUtils;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter {

  private final Context context;

  /**
   * updateFragments changes this list in place, so the list passed to the constructor must support
   * clear and addAll.
   */
  private List<MessageFragment> fragments;
  private final CarouselCardView.CarouselListener listener;
  private final CarouselCardView.MultiselectCardListener multiselectCardListener;
  private final CarouselCardView.FragmentSelectedListener fragmentSelectedListener;
  private final CarouselUtils.SelectionMode selectionMode;

  public CarouselAdapter(final Context context,
      final List<MessageFragment> fragments,
      final CarouselCardView.CarouselListener listener,
      final CarouselCardView.MultiselectCardListener multiselectCardListener,
      final CarouselCardView.FragmentSelectedListener fragmentSelectedListener,
      final CarouselUtils.SelectionMode selectionMode) {
    this.context = context;
    this.fragments = fragments;
    this.listener = listener;
    this.multiselectCardListener = multiselectCardListener;
    this.fragmentSelectedListener = fragmentSelectedListener;
    this.selectionMode = selectionMode;
  }

  @Override
  public CarouselViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // Cards are built in code from the adapter's context, and the listeners are attached once per
    // holder, not on each bind.
    final CarouselViewHolder holder = new CarouselViewHolder(new CarouselCardView(context));
    holder.carouselView.setListener(listener);
    holder.carouselView.setMultiselectCardListener(multiselectCardListener);
    holder.carouselView.setOnFragmentSelectedlistener(fragmentSelectedListener);
    return holder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    bind((CarouselViewHolder) holder, position);
  }

  public void bind(final CarouselViewHolder holder, final int position) {
    // Items are cast to CarouselCardDefaultFragment, so every fragment in the list must be of that
    // type. In any other selection mode, read-only and multi-select are both set to false.
    final CarouselCardDefaultFragment fragment =
        (CarouselCardDefaultFragment) fragments.get(position);
    fragment.setReadOnly(selectionMode == CarouselUtils.SelectionMode.CAROUSEL_READ_ONLY);
    fragment.setMultiSelect(selectionMode == CarouselUtils.SelectionMode.CAROUSEL_MULTI_SELECT);
    holder.carouselView.bind(fragment, fragments);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position,
      final List payloads) {
    bindWithPayloads((CarouselViewHolder) holder, position, payloads);
  }

  // A non-empty payload only refreshes the selection state of the card
  public void bindWithPayloads(final CarouselViewHolder holder, final int position,
      final List<Object> payloads) {
    if (!payloads.isEmpty()) {
      final CarouselCardDefaultFragment fragment =
          (CarouselCardDefaultFragment) fragments.get(position);
      fragment.setReadOnly(selectionMode == CarouselUtils.SelectionMode.CAROUSEL_READ_ONLY);
      fragment.setMultiSelect(selectionMode == CarouselUtils.SelectionMode.CAROUSEL_MULTI_SELECT);
      holder.carouselView.updateSelection(fragment, fragments);
    } else {
      // An empty payload list goes to the base class, which forwards to the two-argument
      // onBindViewHolder for a full bind.
      super.onBindViewHolder(holder, position, payloads);
    }
  }

  @Override
  public int getItemCount() {
    return ListUtils.size(fragments);
  }

  public class CarouselViewHolder extends RecyclerView.ViewHolder {

    private final CarouselCardView carouselView;

    public CarouselViewHolder(CarouselCardView carouselCardView) {
      super(carouselCardView);
      carouselView = carouselCardView;
    }
  }

  public static class CarouselDiffCallback extends DiffUtil.Callback {

    private final List<MessageFragment> oldFragments;
    private final List<MessageFragment> newFragments;

    public CarouselDiffCallback(List<MessageFragment> oldFragments,
        List<MessageFragment> newFragments) {
      this.oldFragments = oldFragments;
      this.newFragments = newFragments;
    }

    @Override
    public int getOldListSize() {
      return ListUtils.size(oldFragments);
    }

    @Override
    public int getNewListSize() {
      return ListUtils.size(newFragments);
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
      final CarouselCardDefaultFragment oldFragment =
          (CarouselCardDefaultFragment) oldFragments.get(oldItemPosition);
      final CarouselCardDefaultFragment newFragment =
          (CarouselCardDefaultFragment) newFragments.get(newItemPosition);
      // Identity relies on CarouselCardDefaultFragment.equals, so fragments that are equal under
      // it count as the same card and can be moved instead of rebound.
      return oldFragment.equals(newFragment);
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
      final CarouselCardDefaultFragment oldFragment =
          (CarouselCardDefaultFragment) oldFragments.get(oldItemPosition);
      final CarouselCardDefaultFragment newFragment =
          (CarouselCardDefaultFragment) newFragments.get(newItemPosition);
      // Contents match only when both cards have the same selected flag; a change to any other
      // field is not seen as a change.
      return Boolean.valueOf(oldFragment.isSelected()).equals(newFragment.isSelected());
    }

    @Override
    public Object getChangePayload(final int oldItemPosition, final int newItemPosition) {
      // Any non-null payload sends the changed item through the non-empty branch of
      // bindWithPayloads, so only its selection is refreshed instead of a full rebind.
      return true;
    }
  }

  public DiffUtil.DiffResult calculateDiff(final List<MessageFragment> oldFragments,
      final List<MessageFragment> newFragments) {
    return DiffUtil.calculateDiff(new CarouselDiffCallback(oldFragments, newFragments));
  }

  public void updateFragments(final List<MessageFragment> newFragments) {
    // The diff is computed while fragments still holds the old items. After clear and addAll,
    // dispatching the diff tells the RecyclerView which positions were inserted, removed, moved or
    // changed.
    final DiffUtil.DiffResult diffResult = calculateDiff(fragments, newFragments);
    fragments.clear();
    fragments.addAll(newFragments);
    diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
  }
}
