package i9;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Name the code uses for Room's {@link CoroutinesRoom}: e and f are execute (the callable run on
 * Room's executor from a coroutine). e without the flag runs it in a transaction.
 */
public final class l_2 {
    private l_2() {
    }

    public static <R> Object e(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    public static <R> Object f(RoomDatabase database, boolean inTransaction, CancellationSignal signal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, signal, callable, continuation);
    }
}
