package databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The chat-support card (res/layout/layout_chat_support.xml) under the name the home screen uses:
 * the same binding as {@link app.ui.binding.ListItemBinding#bindNested}, so SupportContentBinder
 * fills it.
 */
public class ListItemBinding extends app.ui.binding.ListItemBinding {
    protected ListItemBinding(@NonNull app.ui.binding.ListItemBinding binding) {
        super(binding);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        return new ListItemBinding(app.ui.binding.ListItemBinding.bindNested(rootView));
    }
}
