// Room's database under the name the widget loader uses.
package sql

typealias Database = androidx.room.RoomDatabase
