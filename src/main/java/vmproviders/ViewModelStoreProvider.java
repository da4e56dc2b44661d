package vmproviders;

import kotlin.Lazy;

/**
 * Another name of the store producer of viewModels(ownerProducer) ({@link
 * vmlazy.ViewModelStoreProducer}).
 */
public class ViewModelStoreProvider extends vmlazy.ViewModelStoreProducer {
    public ViewModelStoreProvider(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
