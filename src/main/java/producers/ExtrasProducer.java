package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The extras lambda of a fragment's viewModels(): the owner's default creation extras, or empty
 * extras when the owner has no default factory. kind is the id of the merged lambda; every kind
 * does the same.
 */
public final class ExtrasProducer implements Function0<CreationExtras> {
    public final Lazy<?> owner;
    public final int kind;

    public ExtrasProducer(Lazy<?> owner, int kind) {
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
