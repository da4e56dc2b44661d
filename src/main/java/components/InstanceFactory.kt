// Name the code uses for Firebase's ComponentFactory, with create under the name createInstance.
package components

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** A Firebase component factory: [createInstance] builds the instance from the container. */
interface InstanceFactory : ComponentFactory<Any?> {
    fun createInstance(container: ComponentContainer): Any?

    override fun create(container: ComponentContainer): Any? = createInstance(container)
}
