/*
 * Builds an asynchronous Handler on a given looper, whose messages are not held back by sync
 * barriers. Once, when the companion is initialised, it hands a main-looper Handler to a
 * DiffCallback and drops any failure. API 28 and later use Handler.createAsync, and older versions
 * try the hidden constructor with async set to true.
 */
package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public abstract class FrameSync {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // The main-thread context is built once; any failure is swallowed and the result discarded.
            runCatching { DiffCallback(createMainHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                var declaredMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                var invoke = declaredMethod.invoke(null, looper)
                return invoke as Handler
            } else {
                try {
                    var declaredConstructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    return declaredConstructor.newInstance(looper, null, true)
                } catch (ignore: NoSuchMethodException) {

                }

                return Handler(looper)
            }
        }
    }
}
