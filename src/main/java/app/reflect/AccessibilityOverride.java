/*
 * Picks one reflection-access strategy when the class loads, from the Android major version:
 * legacy below 9, modern from 9 on.
 */
package app.reflect;

import app.support.AndroidVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityOverride {
    public static final AccessibilityOverride INSTANCE = (AndroidVersion.majorVersion < 9 ? new LegacyAccessibilityOverride() : new ModernAccessibilityOverride());

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
