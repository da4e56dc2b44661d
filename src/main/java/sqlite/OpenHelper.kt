// The name the code uses for AndroidX SQLite's open helper.
package sqlite

/** [androidx.sqlite.db.SupportSQLiteOpenHelper] under the name the code uses. */
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
