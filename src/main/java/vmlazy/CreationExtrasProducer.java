package vmlazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The extras producer of a fragment's viewModels(ownerProducer) (an R8-merged lambda; kind only
 * tells the screens apart): the owner's default creation extras, or none when it has no default
 * factory.
 */
public class CreationExtrasProducer implements Function0<CreationExtras> {
    public final Lazy<?> owner;
    public final int kind;

    public CreationExtrasProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
