package vmlazy;

import kotlin.Lazy;

/**
 * Another name of the extras producer of viewModels(ownerProducer) ({@link
 * vmlazy.CreationExtrasProducer}); the code passes it in the extras place.
 */
public class FactoryLambda extends vmlazy.CreationExtrasProducer {
    public FactoryLambda(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
