/*
 * Builds a space-separated version string from LibraryVersion entries. The set given to the
 * constructor is joined once and stored. describe then appends the registry's current routes,
 * joined the same way, when there are any.
 */
package version.registry;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String versionString;
    public final RouteRegistry registry;

    public LibraryVersionSet(Set<?> versions, RouteRegistry registry) {
        String str = joinVersions(versions);
        this.versionString = str;
        this.registry = registry;
    }

    public static String joinVersions(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = versions.iterator();
        for (;;) {
            boolean hasNext = it.hasNext();
            if (!hasNext) break;
            Object next = it.next();
            // Every element must be a LibraryVersion, or the cast throws ClassCastException.
            LibraryVersion lv = (LibraryVersion) next;
            String libraryName = lv.libraryName;
            sb.append(libraryName);
            sb.append('/');
            String version = lv.version;
            sb.append(version);
            // The separator goes only between entries, in the set's iteration order.
            // {("a","1"),("b","2")} gives "a/1 b/2", and an empty set gives "".
            hasNext = it.hasNext();
            if (hasNext) {
                sb.append(' ');
            }
        }
        String result = sb.toString();
        return result;
    }

    public final String describe() {
        Set current = registry.getRoutes();
        boolean isEmpty = current.isEmpty();
        // With no routes the stored string is returned unchanged. Otherwise the routes are joined
        // after a single space, so "a/1" plus routes {("c","3")} gives "a/1 c/3".
        if (isEmpty) {
            String joined = versionString;
            return joined;
        }
        StringBuilder builder = new StringBuilder();
        String joined = versionString;
        builder.append(joined);
        String str = " ";
        builder.append(str);
        Set versions = registry.getRoutes();
        String res = joinVersions(versions);
        String joined2 = builder.append(res).toString();
        return joined2;
    }
}
