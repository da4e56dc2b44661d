package databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.ListItemBinding;

/**
 * The chat-support card (res/layout/layout_chat_support.xml) under the name the More screen uses:
 * the same binding as {@link ListItemBinding#bindNested}, so SupportContentBinder fills it.
 */
public class LayoutChatSupportBinding extends ListItemBinding {
    protected LayoutChatSupportBinding(@NonNull ListItemBinding binding) {
        super(binding);
    }

    @NonNull
    public static LayoutChatSupportBinding bind(@NonNull View rootView) {
        return new LayoutChatSupportBinding(ListItemBinding.bindNested(rootView));
    }
}
