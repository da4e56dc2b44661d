package collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * The set of class names of the view models that the dependency graph creates.
 */
public final class ReferralListEntryPoint extends LinkedHashSet<String> {
    private ReferralListEntryPoint() {
    }

    public static ReferralListEntryPoint of(String first, String second, String third, String fourth, String fifth,
            String sixth, String[] rest) {
        ReferralListEntryPoint names = new ReferralListEntryPoint();
        Collections.addAll(names, first, second, third, fourth, fifth, sixth);
        names.addAll(Arrays.asList(rest));
        return names;
    }
}
