// Name the code uses for Guava's ImmutableList of any element type (a Kotlin type alias; the class cannot be extended).
package collect

typealias ImmutableSeq = com.google.common.collect.ImmutableList<*>
