// Name the code uses for WorkManager's Constraints.ContentUriTrigger (uri, triggered for
// descendants); a Kotlin type alias, as the class is final.
package app.util3

typealias UriEntry = androidx.work.Constraints.ContentUriTrigger
