package transactions;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.SimpleLabelsBinding;

/**
 * View holder of one label/value row of a transaction's details (MultiTypeAdapter's default view
 * type), keeping its binding.
 */
public final class TransactionHolder extends E0_2 {
    public final SimpleLabelsBinding binding;

    public TransactionHolder(SimpleLabelsBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
