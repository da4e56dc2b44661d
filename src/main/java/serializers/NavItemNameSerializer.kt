package serializers

import com.welrotix.saathi.data.models.others.NavItemName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A navigation item travels as its value ("jobs", "scratch_cards", ...), not as the enum name.
 */
object NavItemNameSerializer : KSerializer<NavItemName> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.welrotix.saathi.data.models.others.NavItemName", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: NavItemName) = encoder.encodeString(value.value)

    override fun deserialize(decoder: Decoder): NavItemName {
        val value = decoder.decodeString()
        return NavItemName.entries.firstOrNull { it.value == value }
            ?: throw SerializationException("Unknown navigation item '$value'")
    }
}
