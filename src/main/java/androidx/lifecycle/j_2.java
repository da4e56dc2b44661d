package androidx.lifecycle;

import app.notifications.coroutines.NotificationStateHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * An R8-merged flow collector (the code's j_2): kind 3 applies each unread-notification count to
 * its NotificationStateHolder.
 */
public final class j_2 implements FlowCollector<Object> {
    private final Object target;
    private final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        switch (kind) {
            case 3:
                ((NotificationStateHolder) target).apply((Integer) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown collector kind: " + kind);
        }
    }
}
