/*
 * Exposes one static y5.a_2 value, obtained from y5.a_2.d() when the class is initialized.
 */
package app.di3;

public final class ComponentHolder implements u5.a_2 {
    public static final y5.a_2 component = y5.a_2.d();
}
