package dao

import androidx.room.CoroutinesRoom
import app.model.Font
import app.model.WidgetBaseTemplate
import app.utils.ConfigInsertAdapter
import callables.IndexedCallable
import com.calbedex.android_sdk.db.StorifymeDatabase
import java.util.concurrent.Callable

/**
 * The DAO of the widgets' fonts (table fonts) and of the widget script template (table
 * widget_base_template), written as room-compiler writes a DAO.
 */
class FontDaoImpl(@JvmField val database: StorifymeDatabase) {
    private val insertAdapterOfBaseTemplate = ConfigInsertAdapter(database, 1)
    private val insertAdapterOfFont = ConfigInsertAdapter(database, 2)
    private val deleteFontsOfWidget = object : app.db.SharedStatement(database) {
        override fun createQuery(): String = "DELETE FROM fonts WHERE widgetId=?"
    }

    /** Replaces the fonts of a widget with the given list (in the caller's transaction or its own). */
    fun replaceFonts(widgetId: Long, fonts: List<Font>) {
        database.assertNotSuspendingTransaction()
        val statement = deleteFontsOfWidget.acquire()
        statement.bindLong(1, widgetId)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            insertAdapterOfFont.n(fonts)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            deleteFontsOfWidget.release(statement)
        }
    }

    /** Stores the widget script template (one row, id 1). */
    fun saveWidgetBaseTemplate(template: WidgetBaseTemplate) {
        database.beginTransaction()
        try {
            insertAdapterOfBaseTemplate.n(listOf(template))
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** The stored widget script template, or null. */
    suspend fun getWidgetBaseTemplate(): ads.WidgetBaseTemplate? {
        val query = app.signin.flow.RoomSqlQuery.a(
            0, "SELECT `mode`, `baseWidgetJsUrl`, `baseTemplateLastHash` FROM widget_base_template LIMIT 1"
        )
        return CoroutinesRoom.execute(
            database, false, android.os.CancellationSignal(),
            IndexedCallable(10, this, query)
        ) as ads.WidgetBaseTemplate?
    }

    /** Fonts of a widget, for callers outside a widget read. */
    suspend fun fonts(widgetId: Long): List<Font> {
        val query = app.signin.flow.RoomSqlQuery.a(1, "SELECT * FROM fonts WHERE widgetId=?")
        query.a0(1, widgetId)
        return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(), Callable {
            val cursor = A.r_2.y(database, query, false)
            try {
                val fonts = ArrayList<Font>(cursor.count)
                while (cursor.moveToNext()) {
                    fonts.add(
                        Font(
                            cursor.getLong(0),
                            cursor.getString(1),
                            if (cursor.isNull(2)) "" else cursor.getString(2),
                            if (cursor.isNull(3)) "" else cursor.getString(3),
                            if (cursor.isNull(4)) null else cursor.getString(4)
                        )
                    )
                }
                fonts
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
