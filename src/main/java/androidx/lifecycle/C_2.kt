// Name the code uses for LifecycleOwner.
package androidx.lifecycle

typealias C_2 = LifecycleOwner
