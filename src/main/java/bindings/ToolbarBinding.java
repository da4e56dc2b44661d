package bindings;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.SlotCardBinding;

/**
 * The loading panel a dialog screen gives its base, under the name the share screen uses: the
 * same binding as {@link SlotCardBinding}.
 */
public class ToolbarBinding extends SlotCardBinding {
    protected ToolbarBinding(@NonNull SlotCardBinding binding) {
        super(binding);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        return new ToolbarBinding(SlotCardBinding.bind(rootView));
    }
}
