/*
 * Builds the rows of several RecyclerView lists from one adapter class. The constructor's type
 * value picks the diff callback, the layout that onCreateViewHolder inflates, and the holder and
 * item classes that onBindViewHolder casts to: 0 stats cards, 1 explanation pages, 2 navigation
 * options, 3 transactions, 4 scratch cards, and any other value spinner headers. Items are read by
 * position from the f list of the h_2 differ, so that list must hold the item class matching type,
 * or the cast in onBindViewHolder throws ClassCastException. Each bound row passes its item to the
 * one shared clickListener through a ClickDispatcher carrying a per-type code, or through a
 * TransactionClickListener for type 3. View creation looks up each required child view and throws
 * a NullPointerException naming the first one not found.
 */
package app.adapters;

import app.referral.TransactionClickListener;
import app.referral.TransactionItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.NavItemName;
import com.welrotix.saathi.data.models.others.NavMenuItem;
import com.welrotix.saathi.data.models.others.SpinnerItem;
import com.welrotix.saathi.data.models.response.home.StatsInfo;
import com.welrotix.saathi.data.models.response.leaderboard.ButtonLinkData;
import com.welrotix.saathi.data.models.response.leaderboard.ExplanationItem;
import com.welrotix.saathi.data.models.response.referral.TransactionData;
import com.welrotix.saathi.data.models.response.scratch_cards.UnScratchCardInfo;

import kotlin.jvm.internal.Intrinsics;

import ui.text.BundleArgsHelper;

import app.ui.binding.HeaderBinding;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;

import advance.salary.ui.ClickDispatcher;

import kotlin.jvm.functions.Function1;

import util.ViewBindingUtils;
import app.support3.NavItemSwitchMap;
import app.ui.ItemViewHolder;
import leaderboard.ExplanationViewHolder;
import telvorio.ScratchCardViewHolder;
import spinner.SpinnerViewHolder;

/**
 * Adapter shared by several lists; {@code type} selects the diff callback, item layout and binding.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every row this adapter binds. It is handed unchanged to each ClickDispatcher, and
     * for type 3 it is wrapped as a method reference to its invoke.
     */
    public final Function1 clickListener;
    /**
     * Fixed at construction and switched on by every method. View creation and binding treat 5 and
     * any unknown value the same way, as spinner rows. The constructor does not: it gives 5 a
     * callback of its own.
     */
    public final int type;
    /**
     * Holds the rows. It is built with this adapter as its first argument, and every count and
     * bind reads its f list.
     */
    public final androidx.recyclerview.widget.h_2 differ;

    /**
     * Every branch stores the same listener. Only the DiffCallback argument changes: type 0 gets
     * 2, 1 gets 3, 2 gets 4, 3 gets 10, 4 gets 13, 5 gets 14, and anything else gets 2. For
     * example, types 5 and 7 both show spinner rows but compare items with callbacks 14 and 2.
     */
    public MultiViewAdapter(int type, Function1 clickListener) {
        this.type = type;
        switch (type) {
            case 0:
                this.clickListener = clickListener;
                this.differ = new androidx.recyclerview.widget.h_2(this, new DiffCallback(2));
                break;
            case 1:
                this.clickListener = clickListener;
                this.differ = new androidx.recyclerview.widget.h_2(this, new DiffCallback(3));
                break;
            case 2:
                this.clickListener = clickListener;
                this.differ = new androidx.recyclerview.widget.h_2(this, new DiffCallback(4));
                break;
            case 3:
                this.clickListener = clickListener;
                this.differ = new androidx.recyclerview.widget.h_2(this, new DiffCallback(10));
                break;
            case 4:
                this.clickListener = clickListener;
                this.differ = new androidx.recyclerview.widget.h_2(this, new DiffCallback(13));
                break;
            case 5:
                this.clickListener = clickListener;
                this.differ = new androidx.recyclerview.widget.h_2(this, new DiffCallback(14));
                break;
            default:
                this.clickListener = clickListener;
                this.differ = new androidx.recyclerview.widget.h_2(this, new DiffCallback(2));
                break;
        }
    }

    /** The differ under the name the home screen reads. */
    public final androidx.recyclerview.widget.h_2 getListDiffer() {
        return differ;
    }

    /**
     * Returns the same object as getListDiffer, so a list submitted through either name updates
     * these rows.
     */
    public final androidx.recyclerview.widget.h_2 getDiffer() {
        return differ;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of differ.f, so the count never depends on type. An empty
        // list gives zero rows, and no bind call is made.
        switch (type) {
            case 0:
                return differ.f.size();
            case 1:
                return differ.f.size();
            case 2:
                return differ.f.size();
            case 3:
                return differ.f.size();
            case 4:
                return differ.f.size();
            default:
                return differ.f.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 8 is View.GONE. The visibility checks below use it to hide a text view whose string is
        // null or empty; 0 is View.VISIBLE.
        int i = 8;
        switch (type) {
            case 0: {
                // Type 0 stats card, built from the CardView binding that onCreateViewHolder makes
                // for item_stats_card.
                StatsViewHolder statsViewHolder = (StatsViewHolder) holder;
                Object obj = differ.f.get(position);
                StatsInfo statsInfo = (StatsInfo) obj;
                SlotCardBinding slotCardBinding = statsViewHolder.binding;
                TextView textView = (TextView) slotCardBinding.firstObject;
                String title = statsInfo.getTitle();
                textView.setText(title);
                // The text is set even when hidden. A title of "" or null gives visibility 8, and
                // any other title gives 0.
                textView.setVisibility((title == null || title.length() == 0) ? i : 0);
                TextView textView2 = (TextView) slotCardBinding.secondObject;
                String value = statsInfo.getValue();
                textView2.setText(value);
                textView2.setVisibility((value == null || value.length() == 0) ? i : 0);
                // The whole card is clickable and dispatches the StatsInfo with code 1.
                slotCardBinding.asCardView().setOnClickListener(new ClickDispatcher(1, clickListener, statsInfo));
                break;
            }
            case 1: {
                ExplanationViewHolder explanationViewHolder = (ExplanationViewHolder) holder;
                Object obj2 = differ.f.get(position);
                ExplanationItem explanationItem = (ExplanationItem) obj2;
                PageLayoutBinding pageLayoutBinding = explanationViewHolder.binding;
                // Glide loads the item's image into fifthView, using the root view's context.
                Glide.with(pageLayoutBinding.asConstraintLayout().getContext()).load(explanationItem.getImage()).into((ImageView) pageLayoutBinding.fifthView);
                ((TextView) pageLayoutBinding.fourthView).setText(explanationItem.getTitle());
                ((TextView) pageLayoutBinding.thirdView).setText(explanationItem.getSubTitle());
                ButtonLinkData buttonLinkData = explanationItem.getButtonLinkData();
                Object obj3 = pageLayoutBinding.firstView;
                // With no button data, the link area is hidden and its listener cleared. Holders
                // are recycled, so an earlier bind may have left a listener and visible state.
                // With button data, the link text and image are set, app_icon is shown if the
                // image load fails, and a click dispatches the item with code 10.
                if (buttonLinkData != null) {
                    ((ConstraintLayout) obj3).setVisibility(0);
                    ((TextView) pageLayoutBinding.secondView).setText(explanationItem.getButtonLinkData().getText());
                    ((RequestBuilder) Glide.with(pageLayoutBinding.asConstraintLayout().getContext())
                            .load(explanationItem.getButtonLinkData().getButtonImage()).error(R.drawable.app_icon)).into((ImageView) pageLayoutBinding.sixthView);
                    ((ConstraintLayout) obj3).setOnClickListener(new ClickDispatcher(10, clickListener, explanationItem));
                } else {
                    ((ConstraintLayout) obj3).setOnClickListener(null);
                    ((ConstraintLayout) obj3).setVisibility(8);
                }
                break;
            }
            case 2: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Type 2 navigation option. The icon depends on the item's NavItemName, and the
                // label comes from its display name.
                NavMenuItem navMenuItem = (NavMenuItem) differ.f.get(position);
                SlotCardBinding slotCardBinding2 = itemViewHolder.binding;
                ImageView imageView = (ImageView) slotCardBinding2.firstObject;
                NavItemName id = navMenuItem.getId();
                // icon for each navigation entry
                int iconRes;
                // A null id maps to -1. Any other id is mapped through NavItemSwitchMap by its
                // ordinal. Values 1 to 8, 10 and 11 pick an icon, while -1, 9 and anything
                // unlisted fall to ic_changlish.
                switch (id == null ? -1
                        : NavItemSwitchMap.$SwitchMap$com$welrotix$saathi$data$models$others$NavItemName[id.ordinal()]) {
                    case 1:
                        iconRes = R.drawable.ic_bell;
                        break;
                    case 2:
                        iconRes = 2131231375;
                        break;
                    case 3:
                        iconRes = 2131231414;
                        break;
                    case 4:
                        iconRes = 2131231400;
                        break;
                    case 5:
                        iconRes = 2131231427;
                        break;
                    case 6:
                        iconRes = 2131231377;
                        break;
                    case 7:
                        iconRes = 2131231404;
                        break;
                    case 8:
                        iconRes = 2131231441;
                        break;
                    case 10:
                        iconRes = 2131231416;
                        break;
                    case 11:
                        iconRes = 2131231387;
                        break;
                    default:
                        iconRes = R.drawable.ic_changlish;
                        break;
                }
                imageView.setImageResource(iconRes);
                ((TextView) slotCardBinding2.secondObject).setText(navMenuItem.getDisplayName());
                // The whole option row dispatches the NavMenuItem with code 12.
                slotCardBinding2.asConstraintLayout().setOnClickListener(new ClickDispatcher(12, clickListener, navMenuItem));
                break;
            }
            case 3: {
                // Type 3 transaction row. The text and image go through the ViewBindingUtils
                // helpers, not direct setters.
                TransactionItemViewHolder transactionItemViewHolder = (TransactionItemViewHolder) holder;
                Object obj5 = differ.f.get(position);
                TransactionData transactionData = (TransactionData) obj5;
                PageLayoutBinding pageLayoutBinding2 = transactionItemViewHolder.binding;
                TextView textView3 = (TextView) pageLayoutBinding2.fourthView;
                ViewBindingUtils.setText(textView3, transactionData.getTitle());
                TextView textView4 = (TextView) pageLayoutBinding2.thirdView;
                ViewBindingUtils.setText(textView4, transactionData.getSubtitle());
                TextView textView5 = (TextView) pageLayoutBinding2.secondView;
                // The amount goes through String.valueOf before formatting, so formatAmount always
                // receives a String.
                ViewBindingUtils.setText(textView5, ViewBindingUtils.formatAmount(String.valueOf(transactionData.getAmount())));
                ImageView imageView2 = (ImageView) pageLayoutBinding2.sixthView;
                // Loads the transaction's image URL into sixthView, with false as the helper's
                // third argument.
                ViewBindingUtils.loadImage(imageView2, transactionData.getImageUrl(), false);
                // Intrinsics.areEqual with Boolean.TRUE counts both null and false as "no". Only
                // an explicit true shows fifthView and makes the row clickable.
                if (Intrinsics.areEqual(transactionData.getShowMore(), Boolean.TRUE)) {
                    ((ImageView) pageLayoutBinding2.fifthView).setVisibility(0);
                    // The listener gets the adapter's callback as a method reference, the
                    // transaction and 0.
                    pageLayoutBinding2.asConstraintLayout().setOnClickListener(new TransactionClickListener(clickListener::invoke, transactionData, 0));
                } else {
                    ((ImageView) pageLayoutBinding2.fifthView).setVisibility(8);
                    // Cleared so that a recycled holder keeps no click from a previous show-more
                    // item.
                    pageLayoutBinding2.asConstraintLayout().setOnClickListener(null);
                }
                break;
            }
            case 4: {
                ScratchCardViewHolder scratchCardViewHolder = (ScratchCardViewHolder) holder;
                // Type 4 unscratched card. Its look is chosen from the item's color string.
                UnScratchCardInfo unScratchCardInfo = (UnScratchCardInfo) differ.f.get(position);
                String color = unScratchCardInfo.getColor();
                // An exact, case-sensitive match: "orange" uses the orange card art, white90 title
                // color and orange footer background. "violet" uses the purple art, pink title and
                // violet footer. Any other value, null included, uses the green set. In each case
                // the same drawable serves as image, placeholder and error fallback, so a failed
                // load still shows that card.
                boolean zAreEqual = Intrinsics.areEqual(color, "orange");
                MainLayoutBinding mainLayoutBinding = scratchCardViewHolder.binding;
                if (zAreEqual) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mainLayoutBinding.asConstraintLayout().getContext())
                            .load(R.drawable.im_unscratch_orange_card).centerCrop()).placeholder(R.drawable.im_unscratch_orange_card))
                            .error(R.drawable.im_unscratch_orange_card)).into((ImageView) mainLayoutBinding.actionView);
                    ((TextView) mainLayoutBinding.contentView).setTextColor(ContextCompat.getColor(mainLayoutBinding.asConstraintLayout().getContext(), R.color.color_white90));
                    ((TextView) mainLayoutBinding.footerObject).setBackground(ContextCompat.getDrawable(mainLayoutBinding.asConstraintLayout().getContext(), R.drawable.bg_10_ff6719));
                } else if (Intrinsics.areEqual(color, "violet")) {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(((ConstraintLayout) mainLayoutBinding.headerView).getContext())
                            .load(R.drawable.im_unscratch_purple_card).centerCrop()).placeholder(R.drawable.im_unscratch_purple_card))
                            .error(R.drawable.im_unscratch_purple_card)).into((ImageView) mainLayoutBinding.actionView);
                    ((TextView) mainLayoutBinding.contentView).setTextColor(ContextCompat.getColor(mainLayoutBinding.asConstraintLayout().getContext(), R.color.pink_E741FF));
                    ((TextView) mainLayoutBinding.footerObject).setBackground(ContextCompat.getDrawable(mainLayoutBinding.asConstraintLayout().getContext(), R.drawable.bg_10_8113ef));
                } else {
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(mainLayoutBinding.asConstraintLayout().getContext())
                            .load(R.drawable.im_unscratch_green_card).centerCrop()).placeholder(R.drawable.im_unscratch_green_card))
                            .error(R.drawable.im_unscratch_green_card)).into((ImageView) mainLayoutBinding.actionView);
                    ((TextView) mainLayoutBinding.contentView).setTextColor(ContextCompat.getColor(mainLayoutBinding.asConstraintLayout().getContext(), R.color.green_61F97E));
                    ((TextView) mainLayoutBinding.footerObject).setBackground(ContextCompat.getDrawable(mainLayoutBinding.asConstraintLayout().getContext(), R.drawable.bg_10_18b17c));
                }
                TextView textView6 = (TextView) mainLayoutBinding.bodyView;
                String expiryTitle = unScratchCardInfo.getExpiryTitle();
                // The expiry title label is shown only for a non-null, non-empty string. Its text
                // is set in either case.
                boolean zA = expiryTitle != null && expiryTitle.length() != 0;
                if (zA) {
                    textView6.setVisibility(0);
                } else {
                    textView6.setVisibility(8);
                }
                ((TextView) mainLayoutBinding.bodyView).setText(unScratchCardInfo.getExpiryTitle());
                TextView textView7 = (TextView) mainLayoutBinding.footerObject;
                String expiryDate = unScratchCardInfo.getExpiryDate();
                // true ^ x negates x, so zA2 is true exactly when the expiry date is non-null and
                // non-empty. For "" it is false and the footer is hidden.
                boolean zA2 = true ^ (expiryDate == null || expiryDate.length() == 0);
                if (zA2) {
                    textView7.setVisibility(0);
                } else {
                    textView7.setVisibility(8);
                }
                // The footer text is set even when hidden. The same footer view got its color
                // background in the branch above.
                textView7.setText(unScratchCardInfo.getExpiryDate());
                ((TextView) mainLayoutBinding.contentView).setText(unScratchCardInfo.getTitle());
                ((ImageView) mainLayoutBinding.actionView).setOnClickListener(new ClickDispatcher(21, clickListener, unScratchCardInfo));
                break;
            }
            default: {
                // Fallback for type 5 and any unknown type: a spinner entry showing the item's
                // value, whose root dispatches the SpinnerItem with code 24.
                SpinnerViewHolder spinnerViewHolder = (SpinnerViewHolder) holder;
                Object obj7 = differ.f.get(position);
                SpinnerItem spinnerItem = (SpinnerItem) obj7;
                HeaderBinding headerBinding = spinnerViewHolder.binding;
                headerBinding.textView.setText(spinnerItem.getValue());
                headerBinding.root.setOnClickListener(new ClickDispatcher(24, clickListener, spinnerItem));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends only on type; viewType is ignored, so every row in one adapter shares
        // a holder class.
        switch (type) {
            case 0:
                // i always holds the ID being looked up, so a failed lookup reports the first
                // child that is missing.
                View viewInflate = BundleArgsHelper.inflateView(parent, "parent", R.layout.item_stats_card, parent, false);
                int i = R.id.titleTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.titleTv);
                if (textView != null) {
                    i = R.id.valueTv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.valueTv);
                    if (textView2 != null) {
                        // Binds the CardView root with the title and value views, with 3 as the
                        // last argument; the type 2 branch passes 7.
                        return new StatsViewHolder(new SlotCardBinding((CardView) viewInflate, textView, textView2, 3));
                    }
                }
                // Reached when any lookup returns null. If titleTv is found but valueTv is not, i
                // is valueTv and the message names that resource.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            case 1:
                // Six children are required, checked in this order: copyIc, copy_layout, copyTxt,
                // imgIc, stepsDescTxt, titleTv. i2 is updated before each check, so it names the
                // one that failed.
                View viewInflate2 = BundleArgsHelper.inflateView(parent, "parent", R.layout.item_camera_popup, parent, false);
                int i2 = R.id.copyIc;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.copyIc);
                if (imageView != null) {
                    i2 = R.id.copy_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate2, R.id.copy_layout);
                    if (constraintLayout != null) {
                        i2 = R.id.copyTxt;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.copyTxt);
                        if (textView3 != null) {
                            i2 = R.id.imgIc;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.imgIc);
                            if (imageView2 != null) {
                                i2 = R.id.stepsDescTxt;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.stepsDescTxt);
                                if (textView4 != null) {
                                    i2 = R.id.titleTv;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.titleTv);
                                    if (textView5 != null) {
                                        return new ExplanationViewHolder(new PageLayoutBinding((ConstraintLayout) viewInflate2, imageView, constraintLayout, textView3, imageView2, textView4, textView5));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
            case 2:
                // Navigation option layout. Both the image and the text child must exist.
                View viewInflate3 = BundleArgsHelper.inflateView(parent, "parent", R.layout.item_options, parent, false);
                int i3 = R.id.option_image;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate3, R.id.option_image);
                if (imageView3 != null) {
                    i3 = R.id.option_text;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate3, R.id.option_text);
                    if (textView6 != null) {
                        return new ItemViewHolder(new SlotCardBinding((ConstraintLayout) viewInflate3, imageView3, textView6, 7));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i3)));
            case 3:
                // Type 3 inflates through PageLayoutBinding.inflate with the parent's context, so
                // this branch does no per-view checks of its own.
                PageLayoutBinding pageLayoutBindingInflate = PageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new TransactionItemViewHolder(pageLayoutBindingInflate);
            case 4:
                // Scratch card layout. buttonTxt, expiringSoonTxt, imageIv and titleTxt are
                // required in that order, and i4 tracks which one failed.
                View viewInflate4 = BundleArgsHelper.inflateView(parent, "parent", R.layout.item_scratch_cards, parent, false);
                int i4 = R.id.buttonTxt;
                TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate4, R.id.buttonTxt);
                if (textView7 != null) {
                    i4 = R.id.expiringSoonTxt;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate4, R.id.expiringSoonTxt);
                    if (textView8 != null) {
                        // The root is cast to ConstraintLayout and passed to MainLayoutBinding
                        // twice, as the root and again as a later argument.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate4;
                        i4 = R.id.imageIv;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate4, R.id.imageIv);
                        if (imageView4 != null) {
                            i4 = R.id.titleTxt;
                            TextView textView9 = (TextView) ViewBindings.findChildViewById(viewInflate4, R.id.titleTxt);
                            if (textView9 != null) {
                                return new ScratchCardViewHolder(new MainLayoutBinding(constraintLayout2, textView7, textView8, constraintLayout2, imageView4, textView9));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i4)));
            default:
                // Spinner header layout with a single required textView. The throw below names
                // that ID directly, since there is only one lookup.
                View viewInflate5 = BundleArgsHelper.inflateView(parent, "parent", R.layout.header_layout, parent, false);
                TextView textView10 = (TextView) ViewBindings.findChildViewById(viewInflate5, R.id.textView);
                if (textView10 != null) {
                    return new SpinnerViewHolder(new HeaderBinding((ConstraintLayout) viewInflate5, textView10, 0));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(R.id.textView)));
        }
    }
}
