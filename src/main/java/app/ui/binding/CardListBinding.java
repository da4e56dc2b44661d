/*
 * Holds final references to the views of one screen layout, all handed in by a single constructor
 * and never reassigned, so callers read them directly as public fields. Most fields are plain
 * widgets, while listSection, toolbar, playerCard and section are binding objects for included
 * sub-layouts, so the widgets inside those are reached through those objects rather than through
 * this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CardListBinding implements n1.a_2 {
  public final ImageView iconImage;

  public final View dividerView;

  public final TextView titleText;

  /**
   * itemList and secondaryList are two separate RecyclerViews, so each is given its own adapter
   * and layout manager by the caller.
   */
  public final RecyclerView itemList;

  public final CardView summaryCard;

  public final TextView summaryText;

  public final ConstraintLayout summaryLayout;

  public final ListSectionBinding listSection;

  public final RecyclerView secondaryList;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView countText;

  public final ConstraintLayout detailsLayout;

  public final TextView detailsTitle;

  public final TextView detailsText;

  public final ToolbarBinding toolbar;

  public final TextView statusText;

  public final ConstraintLayout statusLayout;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView hintText;

  public final ConstraintLayout contentLayout;

  /**
   * A PlayerCardBinding built elsewhere; which of its constructors produced it decides what types
   * its Object fields hold, so casts on those fields depend on that choice.
   */
  public final PlayerCardBinding playerCard;

  public final SectionBinding section;

  public final View spacerView;

  public final TextView emptyText;

  // The root layout is accepted but not kept.
  public CardListBinding(ConstraintLayout rootLayout, ImageView iconImage, View dividerView,
      TextView titleText, RecyclerView itemList, CardView summaryCard, TextView summaryText,
      ConstraintLayout summaryLayout, ListSectionBinding listSection, RecyclerView secondaryList,
      TextView labelText, TextView valueText, TextView countText, ConstraintLayout detailsLayout,
      TextView detailsTitle, TextView detailsText, ToolbarBinding toolbar, TextView statusText,
      ConstraintLayout statusLayout, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, SwipeRefreshLayout swipeRefresh, TextView hintText,
      ConstraintLayout contentLayout, PlayerCardBinding playerCard, SectionBinding section,
      View spacerView, TextView emptyText) {
    // Each argument is stored as given with no null check, so a null passed in stays null in its
    // field and fails only when a caller uses it.
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.summaryCard = summaryCard;
    this.summaryText = summaryText;
    this.summaryLayout = summaryLayout;
    this.listSection = listSection;
    this.secondaryList = secondaryList;
    this.labelText = labelText;
    this.valueText = valueText;
    this.countText = countText;
    this.detailsLayout = detailsLayout;
    this.detailsTitle = detailsTitle;
    this.detailsText = detailsText;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.statusLayout = statusLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.swipeRefresh = swipeRefresh;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.playerCard = playerCard;
    this.section = section;
    this.spacerView = spacerView;
    this.emptyText = emptyText;
  }
}
