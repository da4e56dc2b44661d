/*
 * Fetches the shared DependencyLocator from a DataHolder, keyed by its own class; getInstance
 * reads the process-wide holder.
 */
package app.di;

import app.util.DataHolder;

public abstract class DependencyLocator {
    public static synchronized DependencyLocator getInstance() {
        return resolve(DataHolder.getInstance());
    }

    public static synchronized DependencyLocator resolve(DataHolder holder) {

        DependencyLocator locator = (DependencyLocator) holder.get(DependencyLocator.class);
        return locator;
    }
}
