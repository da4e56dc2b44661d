package app.lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer of a screen's lazy view model owner: the owner the producer gives (the fragment, or
 * its parent). kind only tells the call sites apart.
 */
public final class LazyInitializer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<?> producer;
    public final int kind;

    public LazyInitializer(Function0<?> producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
