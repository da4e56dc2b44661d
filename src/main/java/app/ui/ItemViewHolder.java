/*
 * RecyclerView holder for one slot card: its item view is the binding's ConstraintLayout, and the
 * binding is kept under two field names.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SlotCardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final SlotCardBinding owner;
    /** The same binding under the name MultiViewAdapter reads. */
    public final SlotCardBinding binding;

    public ItemViewHolder(SlotCardBinding owner) {
        super(owner.asConstraintLayout());
        this.owner = owner;
        this.binding = owner;
    }
}
