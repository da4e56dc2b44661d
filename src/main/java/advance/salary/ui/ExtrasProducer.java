package advance.salary.ui;

import kotlin.Lazy;

/**
 * Another name of the extras producer of viewModels(ownerProducer) ({@link
 * vmlazy.CreationExtrasProducer}); the code passes it in the extras place.
 */
public class ExtrasProducer extends vmlazy.CreationExtrasProducer {
    public ExtrasProducer(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
