package bindings;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The chat-support card's binding under the name the scratch-card and tier screens use: the same
 * binding as {@link app.ui.binding.ListItemBinding}, so it goes wherever that one is expected.
 */
public class ListItemBinding extends app.ui.binding.ListItemBinding {
    protected ListItemBinding(@NonNull app.ui.binding.ListItemBinding binding) {
        super(binding);
    }

    /** The chat-support card (see app.ui.binding.ListItemBinding.bindNested). */
    @NonNull
    public static ListItemBinding bindNested(@NonNull View rootView) {
        return new ListItemBinding(app.ui.binding.ListItemBinding.bindNested(rootView));
    }

    /** The counter row (see app.ui.binding.ListItemBinding.bind). */
    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        return new ListItemBinding(app.ui.binding.ListItemBinding.bind(rootView));
    }
}
