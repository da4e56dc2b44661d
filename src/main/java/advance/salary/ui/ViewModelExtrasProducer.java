package advance.salary.ui;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/**
 * Another name of the factory producer of viewModels(ownerProducer) ({@link
 * vmlazy.FactoryProducer}); the code passes it in the factory place.
 */
public class ViewModelExtrasProducer extends vmlazy.FactoryProducer {
    public ViewModelExtrasProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner, kind);
    }
}
