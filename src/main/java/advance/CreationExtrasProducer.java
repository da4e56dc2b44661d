package advance;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * viewModels(ownerProducer)'s extras producer: the owner's default creation extras, or empty
 * extras for an owner without defaults.
 */
public final class CreationExtrasProducer implements Function0<CreationExtras> {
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
