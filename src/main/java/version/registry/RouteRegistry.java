/*
 * Holds a set of route entries guarded by this object's lock and hands readers copies instead of
 * the live set.
 */
package version.registry;

import routing.ReferralListEntryPoint;

import support.Checks;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteRegistry {
    /**
     * Static holder, declared volatile so that a written instance is visible across threads.
     */
    public static volatile RouteRegistry instance;
    public final HashSet routes;

    public RouteRegistry(int type) {
        // Type 1 keeps insertion order through LinkedHashSet. Any other value uses an unordered
        // HashSet.
        if (type != 1) {
            this.routes = new HashSet<>();
        } else {
            this.routes = new LinkedHashSet<>();
        }
    }

    public final synchronized void removeRoute(ReferralListEntryPoint entryPoint) {
        // The entry point goes to Checks.requireNotNull first. The method is synchronized on this,
        // the same lock getRoutes takes, so a removal never overlaps a copy being made.
        Checks.requireNotNull(entryPoint, "route");
        routes.remove(entryPoint);
    }

    public final Set getRoutes() {
        synchronized (this) {
            HashSet v = this.routes;
            // This is a read-only copy, so later changes to routes do not show through it.
            Set unmodifiable = Collections.unmodifiableSet(new LinkedHashSet<>(v));
            return unmodifiable;
        }
    }
}
