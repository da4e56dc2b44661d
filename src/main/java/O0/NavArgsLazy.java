package O0;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Another name the code uses for androidx.navigation's NavArgsLazy ({@link i_2}). */
public class NavArgsLazy<Args extends NavArgs> extends i_2<Args> {
    public NavArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        super(navArgsClass, argumentProducer);
    }
}
