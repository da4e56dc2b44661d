package x;

import android.database.Cursor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.CursorUtil;

import com.mixpanel.android.util.MPLog;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Name the code uses for an R8-merged helper: l = Room's CursorUtil.getColumnIndexOrThrow,
 * I = Mixpanel's MPLog.w, o = the owner's lifecycleScope (whose a = launchWhenCreated).
 */
public final class d_2 {
    private d_2() {
    }

    public static int l(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }

    public static void I(String tag, String message) {
        MPLog.w(tag, message);
    }

    public static Scope o(LifecycleOwner owner) {
        return new Scope(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** The owner's lifecycleScope; a = launchWhenCreated. */
    public static final class Scope extends LifecycleCoroutineScope {
        private final LifecycleCoroutineScope scope;

        Scope(LifecycleCoroutineScope scope) {
            this.scope = scope;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Job a(Function2 block) {
            return scope.launchWhenCreated(block);
        }

        @Override
        public Lifecycle getLifecycle$lifecycle_common() {
            return scope.getLifecycle$lifecycle_common();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
