/*
 * Shows categories as either a grid or a list, with a description line only in list mode. Each row
 * shows the title. It also shows either an icon loaded through the image loader from
 * ImageLoaderProvider, or, when there is no icon URL but there is a title, the title's first
 * letter in upper case. Each bind attaches a new CategoryItemClickListener built from this adapter
 * and the row's position.
 */
package com.freshchat.consumer.sdk.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.ImageLoaderProvider;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.StringUtils;
import com.freshchat.consumer.sdk.util.ViewUtils;

import java.util.List;

public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter {

  private final List<T> categories;
  private final boolean grid;
  private final boolean showDescription;
  private final Context context;
  final OnCategoryClickListener listener;

  public CategoryAdapter(final Context context, final List<T> categories, boolean grid, OnCategoryClickListener listener) {
    this.listener = listener;
    this.context = context;
    this.categories = categories;
    this.grid = grid;
    // Grid rows never show a description, while list rows always look up the description view.
    this.showDescription = !this.grid;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      int categoryLayout = grid ? R.layout.freshchat_listitem_category_for_grid : R.layout.freshchat_listitem_category;
      View categoryView = LayoutInflater.from(parent.getContext()).inflate(categoryLayout, parent, false);
      return new CategoryViewHolder(categoryView, showDescription);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
    final T category = categories.get(position);
    final CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
    holder.getNameView().setText(category.getTitle());
    if(ViewUtils.isRtlEnabled()){
      // When right-to-left support is on, grid titles are centred and list titles align to the
      // view's start edge, with the text direction taken from the current locale.
      final int textAlignment = grid ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START;
      holder.getNameView().setTextAlignment(textAlignment);
      holder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
    }

    if(showDescription){
      // A null or empty description becomes an empty string, so a recycled row does not keep old
      // text.
      holder.getDescriptionView().setText(!TextUtils.isEmpty(category.getDescription()) ? category.getDescription() : "");
    }
    // Without an icon, the first letter of the title stands in for it
    if(StringUtils.isEmpty(category.getIconUrl()) && StringUtils.isNotEmpty(category.getTitle())){
      holder.getIconView().setVisibility(View.GONE);
      holder.getIconAltTextView().setVisibility(View.VISIBLE);
      // Example: a title of "billing" shows "B", upper-cased with the locale from LocaleUtils.
      holder.getIconAltTextView().setText(category.getTitle().substring(0,1).toUpperCase(LocaleUtils.getLocale(context)));
    }else{
      holder.getIconView().setVisibility(View.VISIBLE);
      holder.getIconAltTextView().setVisibility(View.GONE);
      // The icon is requested square, with the category icon dimension used for both width and
      // height.
      int size = (int) context.getResources().getDimensionPixelSize(R.dimen.freshchat_category_icon_size);
      FreshchatImageLoaderRequest imageLoaderRequest = new FreshchatImageLoaderRequest.Builder(category.getIconUrl())
              .setSize(size, size).build();
      FreshchatImageLoader imageLoader = ImageLoaderProvider.getImageLoader();
      // With no image loader available, the icon view stays visible but nothing is loaded into it.
      if(imageLoader != null)
        imageLoader.load(imageLoaderRequest, holder.getIconView());
    }
    // The position is captured at bind time in a new listener on each bind.
    holder.getRootView().setOnClickListener(new CategoryItemClickListener(this, position));
  }

  @Override
  public int getItemCount() {
    return (categories != null) ? categories.size() : 0;
  }

  public interface OnCategoryClickListener {

    void onCategoryClick(View view, int position);
  }

  public static class CategoryViewHolder extends RecyclerView.ViewHolder {

    private final View rootView;
    private final TextView nameView;
    private final ImageView iconView;
    private final TextView iconAltTextView;
    private final TextView descriptionView;

    public CategoryViewHolder(final View itemView, boolean showDescription) {
      super(itemView);
      this.rootView = itemView;
      this.nameView = itemView.findViewById(R.id.freshchat_category_name);
      this.iconView = itemView.findViewById(R.id.freshchat_category_icon);
      this.iconAltTextView = itemView.findViewById(R.id.freshchat_category_icon_alt_text);
      // In grid mode no lookup is done, and getDescriptionView returns null.
      this.descriptionView = showDescription ? itemView.findViewById(R.id.freshchat_category_desc) : null;
    }

    public View getRootView() {
      return rootView;
    }

    public TextView getNameView() {
      return nameView;
    }

    public TextView getDescriptionView() {
      return descriptionView;
    }

    public ImageView getIconView() {
      return iconView;
    }

    public TextView getIconAltTextView() {
      return this.iconAltTextView;
    }
  }
}
