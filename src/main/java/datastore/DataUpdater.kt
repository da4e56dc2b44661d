// Name the code uses for what a DataStore migration step updates: a store whose data is replaced
// through updateData (DataStore's public form of the initializer's updateData).
package datastore

typealias DataUpdater = androidx.datastore.core.DataStore<Any?>
