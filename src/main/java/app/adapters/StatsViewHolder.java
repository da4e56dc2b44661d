package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SlotCardBinding;

/**
 * Holder of one stats card (title and value) in MultiViewAdapter type 0; the card view is the row.
 */
public final class StatsViewHolder extends RecyclerView.ViewHolder {
    public final SlotCardBinding binding;

    public StatsViewHolder(SlotCardBinding binding) {
        super(binding.asCardView());
        this.binding = binding;
    }
}
