/*
 * Turns an ordered set of builder parents into a list of their info keys and uses that list for
 * equality and hashing.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import app.capturecore.BuilderParent;

public final class ConfigKeyList {
    public final ArrayList keys = new ArrayList();

    public ConfigKeyList(LinkedHashSet linkedHashSet) {
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            this.keys.add(((BuilderParent) it.next()).getInfo().getKey());
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ConfigKeyList)) {
            return false;
        }
        return this.keys.equals(((ConfigKeyList) obj).keys);
    }

    /**
     * Equal key lists give equal hashes, and list order matters, so the same keys in another set
     * order compare unequal.
     */
    public final int hashCode() {
        return this.keys.hashCode() * 53;
    }
}
