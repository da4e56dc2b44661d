/*
 * An empty abstract base that marks its subclasses as CharSequence implementations.
 */
package app.support;

public abstract class AbstractText implements CharSequence {
}
