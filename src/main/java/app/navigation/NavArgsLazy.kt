package app.navigation

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

// Lazily creates the navigation arguments on first access through the args class's
// static fromBundle method; the reflected method is cached per args class.
public class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentsProducer: () -> Bundle
) : Lazy<Args> {

    /**
     * Stays null until the first successful read; isInitialized reports only this.
     */
    private var cachedArgs: Args? = null
  override val value: Args
        get() {
            var args = cachedArgs
            // The bundle is produced only when nothing is cached, so later changes to it are never
            // seen.
            if (args == null) {
                val arguments = argumentsProducer()
                val method: Method = methodMap[navArgsClass]
                    ?: navArgsClass.java.getMethod("fromBundle", *methodSignature).also {
                        methodMap[navArgsClass] = it
                    }
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, arguments) as Args
                cachedArgs = args
            }

            return args
        }

    override fun isInitialized(): Boolean = cachedArgs != null

}
