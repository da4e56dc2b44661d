package options;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainLayoutBinding;

/**
 * Holder of one option row with an icon and a check box (SelectionListAdapter type 7).
 */
public final class OptionWithIconHolder extends RecyclerView.ViewHolder {
    public final MainLayoutBinding binding;

    public OptionWithIconHolder(MainLayoutBinding binding) {
        super(binding.asCardView());
        this.binding = binding;
    }
}
