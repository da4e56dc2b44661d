/*
 * Holds one process-wide lock, created once when the class loads.
 */
package app.attribution;

import sync.Lock;
import sync.LockFactory;

public abstract class AttributionDefaults {
    public static final Lock scope = LockFactory.create();
}
