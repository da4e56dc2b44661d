package app.navigation

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

/** The fromBundle(Bundle) method of each Args class, looked up once (see NavArgsLazy). */
internal val methodSignature = arrayOf(Bundle::class.java)

internal val methodMap = ArrayMap<KClass<out NavArgs>, Method>()
