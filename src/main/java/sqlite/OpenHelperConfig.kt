// The name the code uses for AndroidX SQLite's open helper configuration.
package sqlite

/**
 * [androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration] (name, callback, context,
 * useNoBackupDirectory, allowDataLossOnRecovery) under the name the code uses.
 */
typealias OpenHelperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
