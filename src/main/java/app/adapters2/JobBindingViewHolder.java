/*
 * Holds an ImageTextRowBinding for one list row, passing its root view to the superclass and
 * keeping the binding for later reads.
 */
package app.adapters2;

import androidx.recyclerview.widget.E0_2;

import app.ui.binding.ImageTextRowBinding;

public final class JobBindingViewHolder extends E0_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ImageTextRowBinding binding;

    public JobBindingViewHolder(ImageTextRowBinding imageTextRowBinding) {
        super(imageTextRowBinding.root);
        this.binding = imageTextRowBinding;
    }
}
