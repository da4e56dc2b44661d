package k4;

import com.google.android.material.internal.CheckableGroup;
import com.google.android.material.internal.MaterialCheckable;

import com.google.android.material.chip.ChipGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

/**
 * Name the code uses for Material's CheckableGroup (a chip group's selection): a check (a) or an
 * uncheck (e, c = selection required) and the change notice (d) are the group's own private steps.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    public final CheckableGroup group;
    /** Whether one chip must stay checked. */
    public final boolean c;

    /** The group's chips by id (its own map, so changes reach the group). */
    public final Map<Integer, Object> d;
    /** The ids of the group's checked chips (its own set). */
    public final Set<Integer> e;

    public a_2(CheckableGroup group) {
        this.group = group;
        this.c = group.isSelectionRequired();
        this.d = (Map<Integer, Object>) read(CheckableGroup.class, group, "checkables");
        this.e = (Set<Integer>) read(CheckableGroup.class, group, "checkedIds");
    }

    /** The selection of chipGroup (ChipGroup keeps it in a private field). */
    public static a_2 of(ChipGroup chipGroup) {
        return new a_2((CheckableGroup) read(ChipGroup.class, chipGroup, "checkableGroup"));
    }

    private static Object read(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Checks checkable; true when the group's selection changed. */
    public boolean a(Object checkable) {
        return (Boolean) call("checkInternal", new Class<?>[]{MaterialCheckable.class}, checkable);
    }

    /** Unchecks checkable unless it is the last one and selection is required. */
    public boolean e(Object checkable, boolean selectionRequired) {
        return (Boolean) call("uncheckInternal", new Class<?>[]{MaterialCheckable.class, boolean.class},
                checkable, selectionRequired);
    }

    /** Tells the group's listener that the checked chips changed. */
    public void d() {
        call("onCheckedStateChanged", new Class<?>[0]);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = CheckableGroup.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(group, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
