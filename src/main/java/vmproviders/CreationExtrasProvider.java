package vmproviders;

import kotlin.Lazy;

/**
 * Another name of the extras producer of viewModels(ownerProducer) ({@link
 * vmlazy.CreationExtrasProducer}); the code passes it in the extras place.
 */
public class CreationExtrasProvider extends vmlazy.CreationExtrasProducer {
    public CreationExtrasProvider(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
