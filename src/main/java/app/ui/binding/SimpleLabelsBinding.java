/*
 * Holds a root layout and two text views that callers have already found, and performs no lookups.
 * The constructor's labelText goes to labelTwo and idText to labelOne.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutBinding;

public final class SimpleLabelsBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelOne;

    public SimpleLabelsBinding(
            @NonNull final ConstraintLayout cl,
            @NonNull final TextView labelText,
            @NonNull final TextView idText,
            int variant) {

        this.rootLayout = cl;
        this.labelTwo = labelText;
        this.labelOne = idText;
    }
}
