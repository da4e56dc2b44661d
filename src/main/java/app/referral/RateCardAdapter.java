/*
 * Shows a vertical chain of rate-card rows in a RecyclerView, with each row's amount, title and
 * connectors taken from one RateCardData. setItems replaces the whole backing list and the
 * add-button flag, then redraws every row. onCreateViewHolder inflates a row and checks that each
 * required child view exists before wrapping it in a RateCardViewHolder2. onBindViewHolder fills a
 * row and hides the dash lines and add icon at the ends of the chain, so what it shows depends on
 * the item's position and the current list size as well as on the item.
 */
package app.referral;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.ViewLookup;

import app.ui.binding.ItemCardBinding2;

import com.welrotix.saathi.data.models.response.referral.RateCardData;

import java.util.ArrayList;
import java.util.List;

import extensions.ViewBindingUtils;

import checks.NullChecks;

import ui.text.BundleArgsHelper;

public final class RateCardAdapter extends RecyclerView.Adapter {
    /**
     * Backing list owned by the adapter; setItems copies the given elements into it, so later
     * changes to the caller's list do not reach the rows.
     */
    public final ArrayList items;
    /**
     * When false, every add icon is hidden; when true, the icon appears on every row except the
     * last. Starts true.
     */
    public boolean showAddButton;
    /**
     * Divides each row's font size before it is applied in sp; for example, a size of 30 with a
     * scale of 1.5 gives 20 sp.
     */
    public final float textScale;

    public RateCardAdapter(float textScale) {
        this.textScale = textScale;
        this.items = new ArrayList();
        this.showAddButton = true;
    }

    /**
     * Clearing before adding leaves the list equal to the given one. The full notifyDataSetChanged
     * rebinds every row because the first and last positions, which decide the end decorations,
     * may have moved.
     */
    public final void setItems(List list, boolean showAddButton) {
        this.items.clear();
        this.items.addAll(list);
        this.showAddButton = showAddButton;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RateCardViewHolder2 rateCardViewHolder2 = (RateCardViewHolder2) holder;
        NullChecks.checkNotNullParameter(rateCardViewHolder2, "holder");
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(i);
        NullChecks.checkNotNullExpressionValue(obj, "get(...)");
        RateCardData rateCardData = (RateCardData) obj;
        int size = arrayList.size();
        boolean z = this.showAddButton;
        ItemCardBinding2 itemCardBinding2 = rateCardViewHolder2.binding;
        // A missing or empty amount makes the view INVISIBLE (4) rather than GONE, so it keeps its
        // space and the row layout does not shift; its old text stays but is not shown.
        if (rateCardData.getAmount() == null || rateCardData.getAmount().length() == 0) {
            itemCardBinding2.amountTv.setVisibility(4);
        } else {
            itemCardBinding2.amountTv.setText(rateCardData.getAmount());
            itemCardBinding2.amountTv.setVisibility(0);
        }
        // The title follows the same rule as the amount: it is hidden but keeps its space when
        // missing or empty.
        if (rateCardData.getTitle() == null || rateCardData.getTitle().length() == 0) {
            itemCardBinding2.titleTv.setVisibility(4);
        } else {
            itemCardBinding2.titleTv.setText(rateCardData.getTitle());
            itemCardBinding2.titleTv.setVisibility(0);
        }
        // A missing font size falls back to 30, which is boxed as an Integer and read back as a
        // float below.
        Number fontSize = rateCardData.getFontSize();
        if (fontSize == null) {
            fontSize = 30;
        }
        // Unit 1 is TypedValue's scaled-pixel unit (sp), so the result also follows the user's
        // font-size setting.
        itemCardBinding2.amountTv.setTextSize(1, fontSize.floatValue() / this.textScale);
        View view = itemCardBinding2.dashLineTop;
        NullChecks.checkNotNullExpressionValue(view, "dashLineTop");
        // The top connector is hidden on the first row and the bottom one on the last row; with a
        // single item (size 1, i2 = 0), both are hidden.
        ViewBindingUtils.setVisible(view, i != 0);
        View view2 = itemCardBinding2.dashLineBottom;
        NullChecks.checkNotNullExpressionValue(view2, "dashLineBottom");
        int i2 = size - 1;
        ViewBindingUtils.setVisible(view2, i != i2);
        ImageView imageView2 = (ImageView) itemCardBinding2.addIv;
        // The add icon sits between rows, so even when it is enabled it is hidden on the last row;
        // for three items it shows at positions 0 and 1 only.
        if (z) {
            NullChecks.checkNotNullExpressionValue(imageView2, "addIv");
            ViewBindingUtils.setVisible(imageView2, i != i2);
        } else {
            NullChecks.checkNotNullExpressionValue((ImageView) imageView2, "addIv");
            ViewBindingUtils.setVisible((View) imageView2, false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the row without attaching it to the parent, since RecyclerView attaches item
        // views itself.
        View root = BundleArgsHelper.inflate(viewGroup, "parent", 2131558638, viewGroup, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null, the
        // exception below names exactly that missing view.
        int i = 2131361906;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(root, 2131361906);
        if (imageView != null) {
            i = 2131361934;
            TextView textView = (TextView) ViewLookup.findChildViewById(root, 2131361934);
            if (textView != null) {
                i = 2131362106;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(root, 2131362106);
                if (constraintLayout != null) {
                    i = 2131362140;
                    View firstLine = ViewLookup.findChildViewById(root, 2131362140);
                    if (firstLine != null) {
                        i = 2131362141;
                        View secondLine = ViewLookup.findChildViewById(root, 2131362141);
                        if (secondLine != null) {
                            i = 2131362159;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(root, 2131362159);
                            if (textView2 != null) {
                                i = 2131362787;
                                ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(root, 2131362787);
                                if (imageView2 != null) {
                                    i = 2131363196;
                                    View lastView = ViewLookup.findChildViewById(root, 2131363196);
                                    if (lastView != null) {
                                        // Reached only when all eight child lookups succeed; the
                                        // root itself is cast to ConstraintLayout.
                                        return new RateCardViewHolder2(new ItemCardBinding2((ConstraintLayout) root, imageView, textView, constraintLayout, firstLine, secondLine, textView2, imageView2, lastView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as soon as any required view is absent, so a broken layout fails when the row is
        // created rather than later during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
