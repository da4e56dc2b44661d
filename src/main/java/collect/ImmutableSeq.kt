// Name the code uses for Guava's ImmutableList (a Kotlin type alias; the class cannot be extended).
package collect

typealias ImmutableSeq<E> = com.google.common.collect.ImmutableList<E>
