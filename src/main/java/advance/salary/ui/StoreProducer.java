package advance.salary.ui;

import kotlin.Lazy;

/**
 * Another name of the store producer of viewModels(ownerProducer) ({@link
 * vmlazy.ViewModelStoreProducer}).
 */
public class StoreProducer extends vmlazy.ViewModelStoreProducer {
    public StoreProducer(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
