package initializers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import owners.StoreOwnerProducer;

/**
 * The initializer of viewModels(ownerProducer)'s lazy owner under the name the scratch-card screen
 * uses; see {@link StoreOwnerProducer}, which gives the owner.
 */
public final class LazyInitializer implements Function0<ViewModelStoreOwner> {
    private final StoreOwnerProducer producer;

    public LazyInitializer(Function0<?> ownerProducer, int kind) {
        this.producer = new StoreOwnerProducer(ownerProducer, kind);
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return producer.invoke();
    }
}
