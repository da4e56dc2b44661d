package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory lambda of a fragment's viewModels(): the owner's default view model factory, or
 * the fragment's when the owner has none. kind is the id of the merged lambda; every kind does
 * the same.
 */
public final class FactoryProvider implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy<?> owner;
    public final int kind;

    public FactoryProvider(Fragment fragment, Lazy<?> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
