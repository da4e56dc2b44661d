// Name the code uses for Lifecycle.State.
package androidx.lifecycle

typealias s_2 = Lifecycle.State
