package vmlazy;

import kotlin.Lazy;

/**
 * Another name of the store producer of viewModels(ownerProducer) ({@link
 * vmlazy.ViewModelStoreProducer}).
 */
public class ViewModelStoreLambda extends vmlazy.ViewModelStoreProducer {
    public ViewModelStoreLambda(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
