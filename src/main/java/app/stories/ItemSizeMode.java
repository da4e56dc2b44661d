/*
 * Enum with two constants, DYNAMIC and FIXED, and no fields or behavior.
 */
package app.stories;

public enum ItemSizeMode {
    DYNAMIC,
    FIXED
}
