/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: each onChanged value is passed
 * straight to the stored function, whatever type_id holds. Equality and hashing are delegated to
 * that function, which getFunctionDelegate exposes, so two wrappers around the same function
 * compare equal even when their type_id values differ. type_id is only a tag chosen at
 * construction. Every switch branch does the same work, so a new tag value needs no code change.
 */
package app.signin.accountdetails;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards every value to the wrapped function; all variants behave alike
public final class CallbackWrapper implements Observer, FunctionAdapter {
    /**
     * The wrapped callback. It is set once in the constructor and is the sole input to onChanged,
     * equals and hashCode.
     */
    public final Function1 f;
    /**
     * Tag stored unchanged from the constructor. No method result depends on it, since every
     * branch behaves the same.
     */
    public final int type_id;

    /**
     * Any int is accepted. Values 1 to 10 hit their own cases, and everything else, including 0,
     * lands in default, which assigns f the same way.
     */
    public CallbackWrapper(int constructor, Function1 function1) {
        type_id = constructor;
        // Every path through this switch must assign the final field f exactly once, as the
        // language requires.
        switch (constructor) {
            case 1: {
                f = function1;
                break;
            }
            case 2: {
                f = function1;
                break;
            }
            case 3: {
                f = function1;
                break;
            }
            case 4: {
                f = function1;
                break;
            }
            case 5: {
                f = function1;
                break;
            }
            case 6: {
                f = function1;
                break;
            }
            case 7: {
                f = function1;
                break;
            }
            case 8: {
                f = function1;
                break;
            }
            case 9: {
                f = function1;
                break;
            }
            case 10: {
                f = function1;
                break;
            }
            default: {
                f = function1;
                break;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int h = type_id;
        Function1 event = f;
        // Dispatch runs synchronously on the caller's thread. The value, including null, reaches
        // the function unchanged, and any exception it throws propagates to whoever delivered the
        // change.
        switch (h) {
            case 0: {
                event.invoke(obj);
                break;
            }
            case 1: {
                event.invoke(obj);
                break;
            }
            case 2: {
                event.invoke(obj);
                break;
            }
            case 3: {
                event.invoke(obj);
                break;
            }
            case 4: {
                event.invoke(obj);
                break;
            }
            case 5: {
                event.invoke(obj);
                break;
            }
            case 6: {
                event.invoke(obj);
                break;
            }
            case 7: {
                event.invoke(obj);
                break;
            }
            case 8: {
                event.invoke(obj);
                break;
            }
            case 9: {
                event.invoke(obj);
                break;
            }
            default: {
                // default covers any tag outside 0 to 9, so no value is ever dropped.
                event.invoke(obj);
                break;
            }
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        int h = type_id;
        Function1 obj = f;
        // Cases 0 to 9 are empty and fall through to default, so every tag returns f. equals on
        // other wrappers relies on this to compare their functions.
        switch (h) {
            case 0: {
            }
            case 1: {
            }
            case 2: {
            }
            case 3: {
            }
            case 4: {
            }
            case 5: {
            }
            case 6: {
            }
            case 7: {
            }
            case 8: {
            }
            case 9: {
            }
            default: {
                return obj;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        int h = type_id;
        Function1 obj = f;
        // other must be both an Observer and a FunctionAdapter, otherwise the result is false
        // without touching f. A plain Observer, or null, is never equal.
        switch (h) {
            case 0: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                // areEqual is null-safe and defers to obj.equals, so for a lambda without its own
                // equals this is identity. Wrapping the same function instance twice gives equal
                // wrappers; two separately created lambdas do not.
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 1: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 2: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 3: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 4: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 5: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 6: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 7: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 8: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            case 9: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
            default: {
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
                    return false;
                return Intrinsics.areEqual(obj, ((FunctionAdapter) other).getFunctionDelegate());
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses only f, matching equals, so equal wrappers share a hash code. A null f would throw
        // NullPointerException here, while equals would still return a result.
        int h = type_id;
        Function1 obj = f;
        switch (h) {
            case 0: {
                return obj.hashCode();
            }
            case 1: {
                return obj.hashCode();
            }
            case 2: {
                return obj.hashCode();
            }
            case 3: {
                return obj.hashCode();
            }
            case 4: {
                return obj.hashCode();
            }
            case 5: {
                return obj.hashCode();
            }
            case 6: {
                return obj.hashCode();
            }
            case 7: {
                return obj.hashCode();
            }
            case 8: {
                return obj.hashCode();
            }
            case 9: {
                return obj.hashCode();
            }
            default: {
                return obj.hashCode();
            }
        }
    }
}
