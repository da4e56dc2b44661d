package viewmodel;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/**
 * Another name of the factory producer of viewModels(ownerProducer) ({@link
 * vmlazy.FactoryProducer}); the code passes it in the factory place.
 */
public class ViewModelExtrasLambda extends vmlazy.FactoryProducer {
    public ViewModelExtrasLambda(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner, kind);
    }
}
