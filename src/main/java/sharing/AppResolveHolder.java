package sharing;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentCardBinding;

/**
 * Holder of one share target app (SelectionListAdapter type 4).
 */
public final class AppResolveHolder extends RecyclerView.ViewHolder {
    public final ContentCardBinding binding;

    public AppResolveHolder(ContentCardBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
