package advance;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * viewModels(ownerProducer)'s factory producer: the owner's default factory, or the fragment's
 * when the owner has none.
 */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Lazy<?> owner;
    public final int kind;

    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int kind) {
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
