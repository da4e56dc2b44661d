/*
 * Lists transactions as rows showing a title, subtitle, formatted amount and an image, backed by
 * the DiffListAdapter base and an ItemDiffCallback. Rows whose showMore flag is exactly true show
 * an arrow and become clickable, passing the transaction to a fixed listener,
 * TransactionDataMapper.INSTANCE. Other rows have the arrow hidden and the click handler removed,
 * so a reused row cannot keep an earlier handler.
 */
package app.referral;

import app.cache2.DiffListAdapter;

import referral.ui.TransactionDataMapper;

import extensions.ViewBindingUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemDiffCallback;

import app.ui.binding.PageLayoutBinding;

import com.welrotix.saathi.data.models.response.referral.TransactionData;

import checks.NullChecks;

import callbacks.ItemListener;

public final class TransactionAdapter extends DiffListAdapter {
    public final ItemListener clickListener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(11);

    public TransactionAdapter() {
        super(DIFF_CALLBACK);
        // The listener is fixed here; callers cannot supply their own.
        this.clickListener = TransactionDataMapper.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        NullChecks.checkNotNullParameter(transactionViewHolder, "holder");
        Object item = getItem(i);
        NullChecks.checkNotNull(item);
        TransactionData transactionData = (TransactionData) item;
        ItemListener clickListener = this.clickListener;
        NullChecks.checkNotNullParameter(clickListener, "clickListener");
        PageLayoutBinding pageLayoutBinding = transactionViewHolder.binding;
        TextView textView = (TextView) pageLayoutBinding.titleTv;
        NullChecks.checkNotNullExpressionValue(textView, "titleTv");
        ViewBindingUtils.bindText(textView, transactionData.getTitle());
        TextView textView2 = (TextView) pageLayoutBinding.subtitleTv;
        NullChecks.checkNotNullExpressionValue(textView2, "subtitleTv");
        ViewBindingUtils.bindText(textView2, transactionData.getSubtitle());
        TextView textView3 = (TextView) pageLayoutBinding.amountTv;
        NullChecks.checkNotNullExpressionValue(textView3, "amountTv");
        // String.valueOf accepts any amount type; a missing amount leaves the text empty.
        Object amount = transactionData.getAmount();
        ViewBindingUtils.bindText(textView3, amount == null ? "" : ViewBindingUtils.formatAmount(String.valueOf(amount)));
        ImageView imageView = (ImageView) pageLayoutBinding.creditDebitIv;
        NullChecks.checkNotNullExpressionValue(imageView, "creditDebitIv");
        ViewBindingUtils.loadImage(imageView, transactionData.getImageUrl(), false);
        // Comparing against Boolean.TRUE treats null and false alike, so only an explicit true
        // shows the arrow and makes the row clickable.
        if (NullChecks.areEqual(transactionData.getShowMore(), Boolean.TRUE)) {
            ((ImageView) pageLayoutBinding.showMoreIv).setVisibility(0);
            // Type 1 takes the default branch of TransactionClickListener, which calls onItem with
            // this transaction.
            pageLayoutBinding.getConstraintRoot().setOnClickListener(new TransactionClickListener(clickListener, transactionData, 1));
        } else {
            ((ImageView) pageLayoutBinding.showMoreIv).setVisibility(8);
            // Clearing the handler matters because a holder may be rebound from a clickable row to
            // one that is not clickable.
            pageLayoutBinding.getConstraintRoot().setOnClickListener(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int holderType = TransactionViewHolder.VIEW_TYPE;
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same layout, so the viewType argument is ignored.
        return new TransactionViewHolder(PageLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
