package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9: setAccessible may be refused for members of other modules; such a refusal is
 * reported as the JsonIOException-style error Gson gives.
 */
public final class ModernAccessibilityOverride extends AccessibilityOverride {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException e) {
            throw new IllegalStateException("Failed making " + accessibleObject + " accessible", e);
        }
    }
}
