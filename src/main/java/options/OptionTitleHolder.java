package options;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainLayoutBinding;

/**
 * Holder of one option row with a title, subtitle and a check box (SelectionListAdapter default type).
 */
public final class OptionTitleHolder extends RecyclerView.ViewHolder {
    public final MainLayoutBinding binding;

    public OptionTitleHolder(MainLayoutBinding binding) {
        super(binding.asCardView());
        this.binding = binding;
    }
}
