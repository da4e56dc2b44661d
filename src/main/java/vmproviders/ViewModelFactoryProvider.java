package vmproviders;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/**
 * Another name of the factory producer of viewModels(ownerProducer) ({@link
 * vmlazy.FactoryProducer}).
 */
public class ViewModelFactoryProvider extends vmlazy.FactoryProducer {
    public ViewModelFactoryProvider(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner, kind);
    }
}
