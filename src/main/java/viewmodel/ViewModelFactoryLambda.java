package viewmodel;

import kotlin.Lazy;

/**
 * Another name of the extras producer of viewModels(ownerProducer) ({@link
 * vmlazy.CreationExtrasProducer}); the code passes it in the extras place.
 */
public class ViewModelFactoryLambda extends vmlazy.CreationExtrasProducer {
    public ViewModelFactoryLambda(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}
