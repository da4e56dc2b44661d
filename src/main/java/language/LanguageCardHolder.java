package language;

import androidx.recyclerview.widget.RecyclerView;

import bindings.LanguageCardBinding;

/**
 * Holder of one language card on the onboarding step (SelectionListAdapter type 1).
 */
public final class LanguageCardHolder extends RecyclerView.ViewHolder {
    public final LanguageCardBinding binding;

    public LanguageCardHolder(LanguageCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
