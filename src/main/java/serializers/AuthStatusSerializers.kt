package serializers

import app.auth.AuthStatusType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * The shared serializer of the sign-in auth status, created on first use.
 */
object AuthStatusSerializers {
    @JvmField
    val serializerLazy: Lazy<KSerializer<Any>> = lazy { serializer(AuthStatusType::class.java) }
}
