package app.adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MainLayoutBinding;

/**
 * Holder of one job description section (MultiModeAdapter mode 0): icon, title, description, small images list and large images strip.
 */
public final class JobDescriptionViewHolder extends RecyclerView.ViewHolder {
    public final MainLayoutBinding binding;

    public JobDescriptionViewHolder(MainLayoutBinding binding) {
        super(binding.asConstraintLayout());
        this.binding = binding;
    }
}
