// Name the code uses for Guava's ImmutableList as a list read by index (ImmutableList<*>).
package collect

typealias ItemList = com.google.common.collect.ImmutableList<*>
