/*
 * Keeps a chip group's registry of chips in step with its children. When a Chip is added to the
 * watched group, it gets an id if it lacks one and is stored in the group's id-to-chip map. It is
 * registered as checked if it already is, and it gets an internal checked listener bound to the
 * group. Removal clears that listener and drops the chip from both the map and the checked-id set.
 * Every add or remove, chip or not, is then passed on to the optional delegate.
 */
package app.chip;

import android.view.View;
import android.view.ViewGroup;

import app.ui.view.e0_2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener
        implements ViewGroup.OnHierarchyChangeListener {

    public final ChipGroup chipGroup;
    /**
     * Outer listener to chain to; when null, events are not forwarded.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(
            ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(
            View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct Chip children of this group are tracked; other views, and events from other
        // parents, go straight to the delegate.
        if (view == chipGroup
                && (view2 instanceof Chip)) {
            // -1 is View.NO_ID. The id is generated before the map insert because chips are keyed
            // by id, so unassigned chips would otherwise all share one key.
            if (view2.getId() == -1) {
                WeakHashMap weakHashMap =
                        e0_2.a;
                view2.setId(
                        View.generateViewId());
            }
            k4.a_2 group = k4.a_2.of(chipGroup);
            Chip chip = (Chip) view2;
            ((Map) group.d).put(
                    chip.getId(),
                    chip);
            // A chip that arrives already checked is registered as checked before its listener is
            // attached.
            if (chip.isChecked())
                group.a(chip);
            chip.setInternalOnCheckedChangeListener(
                    new l2.f_2(group, 20));
        }
        ViewGroup.OnHierarchyChangeListener
                onHierarchyChangeListener =
                this.delegate;
        if (onHierarchyChangeListener != null)
            onHierarchyChangeListener
                    .onChildViewAdded(
                            view, view2);
    }

    @Override
    public final void onChildViewRemoved(
            View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup
                && (view2 instanceof Chip)) {
            k4.a_2 group = k4.a_2.of(chipGroup);
            Chip chip = (Chip) view2;
            group.getClass();
            // The listener is cleared first so later toggles of the detached chip no longer reach
            // the group. The id is boxed to match the Integer keys stored on add, and it is
            // removed from both the map and the checked set.
            chip.setInternalOnCheckedChangeListener(
                    null);
            ((Map) group.d).remove(
                    Integer.valueOf(
                            chip.getId()));
            ((Set<Integer>) group.e).remove(
                    Integer.valueOf(
                            chip.getId()));
        }
        ViewGroup.OnHierarchyChangeListener
                onHierarchyChangeListener =
                this.delegate;
        if (onHierarchyChangeListener != null)
            onHierarchyChangeListener
                    .onChildViewRemoved(view,
                            view2);
    }
}
