package app.ref

/** Kotlin's Ref.IntRef under the code's name: a count a lambda captures and changes. */
class Witness {
    @JvmField
    var value: Int = 0
}
