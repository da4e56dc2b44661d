// The name the code uses for AndroidX SQLite's open helper factory.
package sqlite

/** [androidx.sqlite.db.SupportSQLiteOpenHelper.Factory] under the name the code uses. */
typealias OpenHelperFactory = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
