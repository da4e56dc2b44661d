/*
 * Binds a list of ProgressData steps to detail_screen rows in a RecyclerView. onCreateViewHolder
 * inflates a row, checks that every required child view exists and wraps them in a
 * DetailScreenBinding held by a ProgressItemHolder. onBindViewHolder then fills that binding from
 * the step at the given position: the cover image through Glide, the worker count or step label, a
 * tag card with a gradient background, and two coloured amounts. The two keep-space flags apply to
 * every row and decide whether a missing amount leaves a gap or collapses, so set them before rows
 * are bound.
 */
package app.progress;

import formatting.ViewBindingUtils;

import app.shared.ViewBindings;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailScreenBinding;

import com.bumptech.glide.Glide;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.tiers.ProgressData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import ui.text.BundleArgsHelper;

import collections.CollectionUtils;
import collections.CollectionUtils2;

public final class ProgressAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and onBindViewHolder. Each element is cast to
     * ProgressData, so an element of any other type fails at bind time.
     */
    public final ArrayList items = new ArrayList();
    /**
     * When true, a row whose first amount is null marks it INVISIBLE, which keeps its space,
     * instead of GONE.
     */
    public boolean keepAmountOneSpace;
    public boolean keepAmountTwoSpace;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProgressItemHolder progressItemHolder = (ProgressItemHolder) viewHolder;
        Object item = this.items.get(position);
        ProgressData progressData = (ProgressData) item;
        boolean keepAmountOne = this.keepAmountOneSpace;
        boolean keepAmountTwo = this.keepAmountTwoSpace;
        DetailScreenBinding detailScreenBinding = progressItemHolder.binding;
        ImageView imageView = detailScreenBinding.coverImage;
        String image = progressData.getImage();
        if (image != null) {
            image.length();
        }
        // Visibility codes follow View: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. The image view
        // is shown even when image is null.
        imageView.setVisibility(0);
        Glide.with(imageView).load(image).into(imageView);
        TextView workersText = (TextView) detailScreenBinding.footerText;
        workersText.setText(String.valueOf(progressData.getNumOfWorkers()));
        // When the worker count is absent the text reads "null", but the view is INVISIBLE, so it
        // still holds its space.
        workersText.setVisibility(progressData.getNumOfWorkers() != null ? 0 : 4);
        TextView stepText = (TextView) detailScreenBinding.webContent;
        // The step label shows only when a step exists and no worker count does. For example, step
        // 3 with null workers shows "3", while 5 workers hides the step and shows "5".
        if (progressData.getStep() == null || progressData.getNumOfWorkers() != null) {
            stepText.setVisibility(8);
        } else {
            stepText.setVisibility(0);
        }
        stepText.setText(String.valueOf(progressData.getStep()));
        String stepColor = progressData.getStepColor();
        // A missing colour falls back to a fixed hex default. Color.parseColor throws on an
        // unparsable string, which fails the whole bind.
        if (stepColor == null) {
            stepColor = "#979797";
        }
        stepText.setTextColor(Color.parseColor(stepColor));
        ((TextView) detailScreenBinding.actionButton).setText(progressData.getTagText());
        CardView cardView = (CardView) detailScreenBinding.contentLayout;
        String tagText = progressData.getTagText();
        boolean keepSpace = false;
        // The tagBg check just below sets visibility again, so the card's final visibility depends
        // only on whether tagBg has entries.
        cardView.setVisibility((tagText == null || tagText.length() == 0) ? 4 : 0);
        Collection tagBg = (Collection) progressData.getTagBg();
        if (tagBg == null || tagBg.isEmpty()) {
            cardView.setVisibility(4);
        } else {
            cardView.setVisibility(0);
            ArrayList colors = new ArrayList();
            Iterable tagBg2 = (Iterable) progressData.getTagBg();
            ArrayList results = new ArrayList(CollectionUtils.collectionSizeOrDefault(tagBg2, 10));
            Iterator iterator = tagBg2.iterator();
            // Each tagBg entry is parsed in list order, so the gradient runs from the first colour
            // on the left to the last colour on the right.
            while (iterator.hasNext()) {
                results.add(Boolean.valueOf(colors.add(Integer.valueOf(Color.parseColor((String) iterator.next())))));
            }
            // A gradient needs at least two colours
            if (colors.size() == 1) {
                // For example, tagBg ["#FF0000"] becomes red fading to #5533FF; two or more
                // entries are used as given.
                colors.add(Integer.valueOf(Color.parseColor("#5533FF")));
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, CollectionUtils2.toIntArray(colors));
            // The corner radius is in pixels, not dp, so the rounding looks smaller on dense
            // screens.
            gradientDrawable.setCornerRadius(15.0f);
            cardView.setBackground(gradientDrawable);
        }
        Float amountOne = progressData.getAmountOne();
        TextView amountOneText = (TextView) detailScreenBinding.titleText;
        if (amountOne != null) {
            amountOneText.setVisibility(0);
        } else {
            // A null amount is hidden either way. keepAmountOneSpace chooses INVISIBLE, which
            // holds the layout space, over GONE, which collapses it.
            amountOneText.setVisibility(keepAmountOne ? 4 : 8);
        }
        // String.valueOf on a null amount yields "null", which is still formatted and set even
        // though the view is hidden. For example, 12.5f is passed as "12.5".
        amountOneText.setText(ViewBindingUtils.formatAmount(String.valueOf(progressData.getAmountOne())));
        String amountOneColor = progressData.getAmountOneColor();
        if (amountOneColor == null) {
            amountOneColor = "#FFFFFF";
        }
        amountOneText.setTextColor(Color.parseColor(amountOneColor));
        Float amountTwo = progressData.getAmountTwo();
        TextView amountTwoText = (TextView) detailScreenBinding.subtitleText;
        if (amountTwo != null) {
            amountTwoText.setVisibility(0);
        } else {
            if (keepAmountTwo) {
                keepSpace = true;
            }
            // Follows the same rule as the first amount, but goes through keepSpace, which starts
            // false and becomes true only from keepAmountTwoSpace.
            amountTwoText.setVisibility(keepSpace ? 4 : 8);
        }
        amountTwoText.setText(ViewBindingUtils.formatAmount(String.valueOf(progressData.getAmountTwo())));
        String amountTwoColor = progressData.getAmountTwoColor();
        if (amountTwoColor == null) {
            amountTwoColor = "#FFFFFF";
        }
        amountTwoText.setTextColor(Color.parseColor(amountTwoColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = BundleArgsHelper.inflate(viewGroup, "parent", R.layout.detail_screen, viewGroup, false);
        // missingId is updated before each lookup, so at the first null result it names the child
        // that was not found.
        int missingId = R.id.content_layout;
        TextView contentLayoutView = (TextView) ViewBindings.findChildViewById(itemView, R.id.content_layout);
        if (contentLayoutView != null) {
            missingId = R.id.action_button;
            TextView actionButtonView = (TextView) ViewBindings.findChildViewById(itemView, R.id.action_button);
            if (actionButtonView != null) {
                missingId = R.id.cover_image;
                TextView coverImageView = (TextView) ViewBindings.findChildViewById(itemView, R.id.cover_image);
                if (coverImageView != null) {
                    missingId = R.id.secondary_button;
                    ImageView secondaryButtonView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.secondary_button);
                    if (secondaryButtonView != null) {
                        missingId = R.id.title_text;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title_text);
                        if (titleTextView != null) {
                            missingId = R.id.subtitle_text;
                            CardView subtitleTextView = (CardView) ViewBindings.findChildViewById(itemView, R.id.subtitle_text);
                            if (subtitleTextView != null) {
                                missingId = R.id.top_padding_view;
                                TextView topPaddingView = (TextView) ViewBindings.findChildViewById(itemView, R.id.top_padding_view);
                                if (topPaddingView != null) {
                                    missingId = R.id.footer_text;
                                    View footerView = ViewBindings.findChildViewById(itemView, R.id.footer_text);
                                    if (footerView != null) {
                                        missingId = R.id.web_content;
                                        View webContentView = ViewBindings.findChildViewById(itemView, R.id.web_content);
                                        if (webContentView != null) {
                                            // Reached only when all nine children were found. The
                                            // root is cast to ConstraintLayout, so the layout's
                                            // root must be one.
                                            return new ProgressItemHolder(new DetailScreenBinding((ConstraintLayout) itemView, contentLayoutView, actionButtonView, coverImageView, secondaryButtonView, titleTextView, subtitleTextView, topPaddingView, footerView, webContentView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing child stops row creation with a NullPointerException that carries the full
        // resource name of its ID.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /*
     * Whether any step shows the first (second) amount: the tier screen sets these from the steps,
     * and a step without that amount then keeps its space (keepAmountOneSpace / keepAmountTwoSpace).
     */
    public final boolean isAmountOneVisible() {
        return keepAmountOneSpace;
    }

    public final void setAmountOneVisible(boolean visible) {
        this.keepAmountOneSpace = visible;
    }

    public final boolean isAmountTwoVisible() {
        return keepAmountTwoSpace;
    }

    public final void setAmountTwoVisible(boolean visible) {
        this.keepAmountTwoSpace = visible;
    }
}
