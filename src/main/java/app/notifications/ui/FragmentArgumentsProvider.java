/*
 * A no-argument supplier bound to one fragment. Its integer id decides, on every invoke, whether
 * it returns the fragment itself or the fragment's arguments Bundle, so one class serves many call
 * sites that differ only in the id. Asking for arguments fails at once with IllegalStateException
 * when the fragment has none, instead of returning null.
 */
package app.notifications.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.Supplier;
import lambdas.LambdaBase;
import strings.ToStringHelper;

public final class FragmentArgumentsProvider
 extends LambdaBase
 implements Supplier {

    public final int id;

    public final Fragment fragment;

    /**
     * The id is fixed at construction and never reassigned, so a given instance always yields the
     * same kind of value.
     */
    public FragmentArgumentsProvider(Fragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Arguments are read at call time rather than at construction, so arguments attached after
     * this supplier was created are still seen.
     */
    public final Bundle requireArguments() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(ToStringHelper.concat("Fragment ", this.fragment, " has null arguments"));
        }
        return arguments;
    }

    // The id selects whether this supplier hands out the fragment or its arguments.
    @Override
    public final Object invoke() {
        // Ids 1, 3, 5, 6, 8, 11, 13, 15, 16, 18, 19, 21, 23 to 26 and 28 return the fragment. All
        // other ids, including negatives and anything above 28, end in requireArguments. For
        // example, id 6 returns the fragment, while id 40 returns the Bundle or throws if it is
        // null.
        int id = this.id;
        Fragment fragment = this.fragment;
        switch (id) {
            case 0:
                return requireArguments();
            case 1:
                return fragment;
            case 2:
                return requireArguments();
            case 3:
                return fragment;
            case 4:
                return requireArguments();
            case 5:
            case 6:
                return fragment;
            case 7:
                return requireArguments();
            case 8:
                return fragment;
            case 9:
                return requireArguments();
            case 10:
                return requireArguments();
            case 11:
                return fragment;
            case 12:
                return requireArguments();
            case 13:
                return fragment;
            case 14:
                return requireArguments();
            case 15:
            case 16:
                return fragment;
            case 17:
                return requireArguments();
            case 18:
            case 19:
                return fragment;
            case 20:
                return requireArguments();
            case 21:
                return fragment;
            case 22:
                return requireArguments();
            case 23:
            case 24:
            case 25:
            case 26:
                return fragment;
            case 27:
                return requireArguments();
            case 28:
                return fragment;
            default:
                return requireArguments();
        }
    }
}
