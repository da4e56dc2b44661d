package k4;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Field;

/**
 * Name the code uses for Material's MaterialCheckable.OnCheckedChangeListener, the listener a
 * chip group sets on its chips. The chip keeps it (and the app's own check listener) in private
 * fields; of and userListener read them, as Chip's own check handling does.
 */
public interface g_2 extends MaterialCheckable.OnCheckedChangeListener<Chip> {

    /** The chip group's listener on chip (as l2.f_2 over its group), or null when none is set. */
    static g_2 of(Chip chip) {
        Object listener = read(Chip.class, chip, "onCheckedChangeListenerInternal");
        if (listener == null) {
            return null;
        }
        // The group's listener is an inner class of CheckableGroup holding its group.
        for (Field field : listener.getClass().getDeclaredFields()) {
            if (field.getType() == com.google.android.material.internal.CheckableGroup.class) {
                field.setAccessible(true);
                try {
                    // l2.f_2 is this listener's implementation (the group's own listener class).
                    Object groupListener = new l2.f_2(new a_2((com.google.android.material.internal.CheckableGroup) field.get(listener)), 20);
                    return (g_2) groupListener;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /** The check listener the app set on chip. */
    static CompoundButton.OnCheckedChangeListener userListener(Chip chip) {
        return (CompoundButton.OnCheckedChangeListener) read(Chip.class, chip, "onCheckedChangeListener");
    }

    static Object read(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
