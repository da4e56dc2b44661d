/*
 * Click handler that passes a captured transaction to an ItemListener when its view is tapped. The
 * type chosen at construction selects a branch in onClick. As written, type 0 and every other
 * value both null-check the listener and transaction and then call onItem with that transaction.
 */
package app.referral;

import android.view.View;

import com.welrotix.saathi.data.models.response.referral.TransactionData;

import checks.NullChecks;

import callbacks.ItemListener;

public final class TransactionClickListener implements View.OnClickListener {
    public final int type;
    public final ItemListener clickListener;
    public final TransactionData transactionData;

    public TransactionClickListener(ItemListener clickListener, TransactionData transactionData, int type) {
        this.type = type;
        this.clickListener = clickListener;
        this.transactionData = transactionData;
    }

    // Both variants forward the clicked transaction to the listener.
    @Override
    public final void onClick(View view) {
        ItemListener listener = this.clickListener;
        // The null checks run at click time, not at construction, so a null listener or
        // transaction fails only when the view is tapped.
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(listener, "$clickListener");
                TransactionData transactionData = this.transactionData;
                NullChecks.checkNotNullParameter(transactionData, "$transactionData");
                listener.onItem(transactionData);
                break;
            default:
                int holderType = TransactionViewHolder.VIEW_TYPE;
                NullChecks.checkNotNullParameter(listener, "$clickListener");
                TransactionData transactionData2 = this.transactionData;
                NullChecks.checkNotNullParameter(transactionData2, "$transactionData");
                listener.onItem(transactionData2);
                break;
        }
    }
}
