package app.ref

/** Kotlin's Ref.ObjectRef under the code's name: a value a lambda captures and changes. */
class ValueRef {
    @JvmField
    var value: Any? = null
}
