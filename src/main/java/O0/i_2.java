package O0;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Name the code uses for androidx.navigation's NavArgsLazy (navArgs()), a final class:
 * the same lazy arguments, passed through to a real NavArgsLazy. The code's other names for it
 * ({@link NavArgsLazy}, {@link NavArgumentsLazy}) extend this class.
 */
public class i_2<Args extends NavArgs> implements Lazy<Args> {
    private final androidx.navigation.NavArgsLazy<Args> delegate;

    public i_2(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.delegate = new androidx.navigation.NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override
    public Args getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
