package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Name the code uses for {@link NavArgsLazy}, a final class: the same lazy arguments, delegating to
 * a NavArgsLazy built from the same class and arguments producer.
 */
public final class NavigationArgsLazy<Args extends NavArgs> implements Lazy<Args> {
    private final NavArgsLazy<Args> delegate;

    public NavigationArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.delegate = new NavArgsLazy<>(navArgsClass, argumentProducer);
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
