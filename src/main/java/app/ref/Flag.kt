package app.ref

/** Kotlin's Ref.BooleanRef under the code's name: a boolean a lambda captures and changes. */
class Flag {
    @JvmField
    var value: Boolean = false
}
