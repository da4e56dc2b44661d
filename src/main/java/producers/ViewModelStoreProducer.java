package producers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store lambda of a fragment's viewModels(): the view model store of the owner the lazy
 * holds. kind is the id of the merged lambda; every kind does the same.
 */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final Lazy<?> owner;
    public final int kind;

    public ViewModelStoreProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
