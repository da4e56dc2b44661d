// The custom ad's creative type as a story page reads it.
package app.ads

import conversion.AdCodes

/** The creative type code as its JSON name ("IMAGE", "VIDEO"). */
fun Int.toJsonValue(): String = AdCodes.creativeTypeName(this)
