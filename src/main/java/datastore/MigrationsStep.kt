// The transform DataStore's migration initializer runs: every migration in turn over the stored data.
package datastore

import androidx.datastore.core.DataMigration

/**
 * Runs [migrations] (DataMigration instances) in order over the data: each one that should migrate
 * the current data migrates it, and its clean-up is added to [cleanUps] for the caller to run once
 * the new data is stored. [completion] is the continuation slot of the compiled lambda (unused).
 */
class MigrationsStep(
    @JvmField val migrations: List<*>,
    @JvmField val cleanUps: MutableList<suspend () -> Unit>,
    @JvmField val completion: Any?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
