package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.model.BaseTemplate
import app.utils.ConfigInsertAdapter
import java.util.concurrent.Callable

/**
 * The story page template DAO (table base_templates), written as room-compiler writes a DAO: the
 * database builds it and sets __db and the insert adapter (ConfigInsertAdapter table 0).
 */
class ConfigurationDaoImpl {
    @JvmField
    var __db: RoomDatabase? = null

    @JvmField
    var __insertAdapterOfConfigEntity: ConfigInsertAdapter? = null

    /** Stores the template (INSERT OR REPLACE, so the row with the same id is replaced). */
    suspend fun save(template: BaseTemplate) {
        val db = __db!!
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                __insertAdapterOfConfigEntity!!.n(listOf(template))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /** The stored template, or null before the first download. */
    suspend fun getBaseTemplate(): BaseTemplate? {
        val db = __db!!
        val query = app.signin.flow.RoomSqlQuery.a(0, "SELECT * FROM base_templates LIMIT 1")
        return CoroutinesRoom.execute(db, false, android.os.CancellationSignal(), Callable {
            val cursor = A.r_2.y(db, query, false)
            try {
                if (cursor.moveToFirst()) {
                    BaseTemplate(
                        cursor.getLong(x.d_2.l(cursor, "id")),
                        cursor.getString(x.d_2.l(cursor, "html"))
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
