/*
 * A single-method interface whose create() produces a value on demand.
 */
package app.support;

public interface ValueSupplier {
    Object create();
}
