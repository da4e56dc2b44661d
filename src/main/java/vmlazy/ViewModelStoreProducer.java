package vmlazy;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store producer of a fragment's viewModels(ownerProducer) (an R8-merged lambda; kind only
 * tells the screens apart): the view model store of the lazily found owner.
 */
public class ViewModelStoreProducer implements Function0<ViewModelStore> {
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
