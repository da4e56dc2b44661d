package app.reflect;

import java.lang.reflect.AccessibleObject;

/** Before Java 9: members are made accessible with setAccessible. */
public final class LegacyAccessibilityOverride extends AccessibilityOverride {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
