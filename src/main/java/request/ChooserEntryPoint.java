package request;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide target that a background thread waits on (get()) for the loaded resource, at its
 * original size: Glide's RequestFutureTarget.
 */
public final class ChooserEntryPoint<R> extends RequestFutureTarget<R> {
    public ChooserEntryPoint() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
