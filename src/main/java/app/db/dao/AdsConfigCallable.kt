package app.db.dao

import Z0.E_2
import androidx.room.RoomSQLiteQuery
import app.model.AdsConfigEntity
import app.utils.WidgetConfigLoader
import app.utils.WidgetLoadCallable
import java.util.concurrent.Callable

/**
 * The read of one widget's ad config ("SELECT * FROM adConfigs WHERE widgetId=?") for the slider:
 * the widgets DAO's ad-config read (WidgetLoadCallable variant 0) over a query built with Room's
 * own query class.
 */
class AdsConfigCallable(
    loader: WidgetConfigLoader,
    query: RoomSQLiteQuery
) : Callable<AdsConfigEntity?> {
    private val read = WidgetLoadCallable(loader, PooledQuery(query), 0)

    override fun call(): AdsConfigEntity? = read.call() as AdsConfigEntity?

    private class PooledQuery(query: RoomSQLiteQuery) : E_2(query)
}
