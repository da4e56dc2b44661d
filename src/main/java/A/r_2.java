package A;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import O0.z_2;

/**
 * Name the code uses for an R8-merged helper: h = NavHostFragment.findNavController (under the
 * code's controller name {@link z_2}), findNavController the same as the library's type,
 * y = Room's DBUtil.query (no cancellation signal).
 */
public final class r_2 {
    private r_2() {
    }

    public static z_2 h(Fragment fragment) {
        return z_2.of(NavHostFragment.findNavController(fragment));
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static Cursor y(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
