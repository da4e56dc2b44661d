package advance.salary.ui;

import kotlin.Lazy;

/**
 * Another name of the store producer of viewModels(ownerProducer) ({@link
 * vmlazy.ViewModelStoreProducer}).
 */
public class ViewModelStoreProducer extends vmlazy.ViewModelStoreProducer {
    public ViewModelStoreProducer(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
