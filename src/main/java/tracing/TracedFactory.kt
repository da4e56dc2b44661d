// Firebase's component factory wrapper that traces each creation under the component's name.
package tracing

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.tracing.FirebaseTrace
import components.RegisteredComponent

/**
 * Creates [component]'s instance with its own factory inside a trace section named [name]
 * (FirebaseTrace). [kind] is the merged lambda's selector (1 = component factory).
 */
class TracedFactory(
    @JvmField val name: String,
    @JvmField val kind: Int,
    @JvmField val component: RegisteredComponent
) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        FirebaseTrace.pushTrace(name)
        try {
            @Suppress("UNCHECKED_CAST")
            return (component.factory as ComponentFactory<Any?>).create(container)
        } finally {
            FirebaseTrace.popTrace()
        }
    }
}
