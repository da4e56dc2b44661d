package l2;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

/**
 * An R8-merged listener; kind 20 is a chip group's internal listener on each of its chips
 * (Material's CheckableGroup): a checked chip is checked in the group (b), an unchecked one
 * unchecked unless the group requires a selection, and the group reports the change when its
 * checked set changed.
 */
public final class f_2 implements k4.g_2 {
    public final Object b;
    public final int kind;

    public f_2(Object group, int kind) {
        this.b = group;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(Chip chip, boolean isChecked) {
        k4.a_2 group = (k4.a_2) b;
        if (isChecked ? group.a(chip) : group.e(chip, group.c)) {
            group.d();
        }
    }
}
