// Name the code uses for Room's CoroutinesRoom: execute runs a query callable on Room's executor
// from a coroutine (in a transaction if asked) and gives its result.
package queries

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object QueryExecutor {
    @JvmStatic
    suspend fun <R> execute(
        database: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal,
        callable: Callable<R>,
    ): R = CoroutinesRoom.execute(database, inTransaction, cancellationSignal, callable)
}
