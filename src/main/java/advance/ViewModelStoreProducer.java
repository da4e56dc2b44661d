package advance;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** viewModels(ownerProducer)'s store producer: the view model store of the lazily found owner. */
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
