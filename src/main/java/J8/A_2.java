package J8;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Name the code uses for an R8-merged helper: k = Room's withTransaction (runs the suspending
 * block in a database transaction, handing the block its continuation under the code's name,
 * {@link q8.e_2}), a = the image loader's factory (a new loader for the
 * context, {@link G1.n_2}).
 */
public final class A_2 {
    private A_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k(RoomDatabase database, Function1 block, Continuation continuation) {
        Function1 named = transaction -> block.invoke(q8.e_2.of((Continuation) transaction));
        return RoomDatabaseKt.withTransaction(database, named, continuation);
    }

    public static G1.n_2 a(Context context) {
        return new G1.n_2(context);
    }
}
