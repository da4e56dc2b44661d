/*
 * Shows a list of static-template fragments as tappable rows, one row per fragment with its label
 * and a divider. onCreateViewHolder inflates the row layout into a FaqViewHolder, and
 * onBindViewHolder passes it to bind. bind fills the label, sets the divider, and wires a click
 * that passes the row view, the fragment and the adapter's title to the OnFaqClickListener. The
 * fragment list is held by reference, not copied.
 */
package com.freshchat.consumer.sdk.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

@SuppressWarnings("unused")
public class BotFaqAdapter extends RecyclerView.Adapter {

  /**
   * Passed unchanged to every click callback as the faqTitle argument, so all rows share one
   * title.
   */
  private final String title;
  private final List<StaticTemplateFragment> fragments;
  private final OnFaqClickListener listener;

  public BotFaqAdapter(final List<StaticTemplateFragment> fragments,
      OnFaqClickListener listener,
      final String title) {
    this.fragments = fragments;
    this.listener = listener;
    this.title = title;
  }

  @Override
  public FaqViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.freshchat_list_item_bot_faq, parent, false);
    return new FaqViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    bind(((FaqViewHolder) holder), position);
  }

  public void bind(final FaqViewHolder holder, final int position) {
    final StaticTemplateFragment fragment = getFragment(position);
    holder.getLabelView().setText(fragment.getLabel());
    // The lambda captures this row's fragment at bind time; rebinding a recycled holder replaces
    // the listener, so a click reports the fragment last bound to that row.
    holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.itemView, fragment, title));

    // The last item has no divider below it
    if (position == fragments.size() - 1) {
      holder.getDividerView().setVisibility(View.GONE);
    } else {
      // Visibility is reset here because a recycled holder may come from the last position with
      // its divider hidden.
      holder.getDividerView().setVisibility(View.VISIBLE);
    }
  }

  private StaticTemplateFragment getFragment(int position) {
    return ListUtils.isNotEmpty(fragments) ? fragments.get(position) : null;
  }

  @Override
  public int getItemCount() {
    return ListUtils.size(fragments);
  }

  public interface OnFaqClickListener {
    void onItemClick(View view, StaticTemplateFragment fragment, String faqTitle);
  }

  public static class FaqViewHolder extends RecyclerView.ViewHolder {

    private final TextView labelView;
    private final View dividerView;

    public FaqViewHolder(final View itemView) {
      super(itemView);
      labelView = itemView.findViewById(R.id.freshchat_label_text);
      dividerView = itemView.findViewById(R.id.freshchat_bot_list_view_divider);
    }

    public TextView getLabelView() {
      return labelView;
    }

    public View getDividerView() {
      return dividerView;
    }
  }
}
