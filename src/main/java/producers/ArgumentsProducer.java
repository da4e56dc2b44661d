package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner lambda of a fragment's viewModels(): gives the view model store owner the given
 * producer returns (a lazy over it is the owner the view model is kept in). kind is the id of
 * the merged lambda; every kind does the same.
 */
public final class ArgumentsProducer implements Function0<ViewModelStoreOwner> {
    public final Function0<?> producer;
    public final int kind;

    public ArgumentsProducer(Function0<?> producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
