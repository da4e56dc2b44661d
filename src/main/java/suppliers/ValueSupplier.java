package suppliers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner of a screen's view models, read from the producer each time it is asked (the payout
 * screen's lazy view model owner). kind only tells the call sites apart.
 */
public final class ValueSupplier extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<?> producer;
    public final int kind;

    public ValueSupplier(Function0<?> producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
