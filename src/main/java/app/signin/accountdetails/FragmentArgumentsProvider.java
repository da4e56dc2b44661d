/*
 * Yields either a fragment or that fragment's arguments Bundle when invoked as a no-argument
 * function, chosen by index. invoke returns the fragment itself for indices 0, 1, 2, 4, 8, 11, 13,
 * 15 and 17. For 3, 5, 6, 7, 9, 10, 12, 14, 16 and any other value it calls getFragmentArguments.
 * That method throws IllegalStateException when the fragment has no arguments, so an arguments
 * index succeeds only after the fragment's arguments are set.
 */
package app.signin.accountdetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentArgumentsProvider extends lambdas.LambdaBase implements functions.NoArgFunction {
    /**
     * Fixed at construction and decides what invoke returns. Values outside 0 to 17 fall to the
     * default branch and get the arguments.
     */
    public final int index;
    /**
     * Returned as is for fragment indices, and read for its Bundle for the other indices.
     */
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Every branch does the same thing, so the result does not depend on index. A direct call with
     * a fragment index such as 0 still returns the Bundle through the default branch.
     */
    public final Bundle getFragmentArguments() {
        Fragment fragment = this.fragment;
        switch (this.index) {
            case 3: {
                // getArguments is read on each call, so a Bundle set on the fragment after this
                // object was built is still seen.
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    // A fragment without arguments raises IllegalStateException instead of
                    // returning null. The message embeds the fragment's string form between
                    // "Fragment " and " has null arguments".
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 5: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 6: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 7: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 9: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 10: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 12: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 14: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 16: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            // Serves 0, 1, 2, 4, 8, 11, 13, 15, 17 and every unlisted value, all with the same
            // null check.
            default: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(strings.ToStringHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
        }
    }

    /**
     * The result is typed Object, so callers must cast it to Fragment or Bundle according to the
     * index they built this with. Example: index 3 yields the Bundle and index 4 yields the
     * fragment.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            case 2:
                return this.fragment;
            case 3:
                return getFragmentArguments();
            case 4:
                return this.fragment;
            case 5:
                return getFragmentArguments();
            case 6:
                return getFragmentArguments();
            case 7:
                return getFragmentArguments();
            case 8:
                return this.fragment;
            case 9:
                return getFragmentArguments();
            case 10:
                return getFragmentArguments();
            case 11:
                return this.fragment;
            case 12:
                return getFragmentArguments();
            case 13:
                return this.fragment;
            case 14:
                return getFragmentArguments();
            case 15:
                return this.fragment;
            case 16:
                return getFragmentArguments();
            case 17:
                return this.fragment;
            // Negative indices and values above 17 land here and return the arguments Bundle.
            default:
                return getFragmentArguments();
        }
    }
}
