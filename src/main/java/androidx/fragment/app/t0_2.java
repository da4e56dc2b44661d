package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * The producers a fragment hands to its lazy navigation arguments and view models (an R8-merged
 * lambda; the kind says which). Kinds 1, 3, 5, 10, 11, 13, 27 give the fragment's arguments, as navArgs() does
 * (a fragment without arguments is an error). Kinds 2, 4, 6, 12, 14 give the fragment itself, the
 * owner of its view models, as viewModels() does by default.
 */
public final class t0_2 implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public t0_2(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 3:
            case 5:
            case 10:
            case 11:
            case 13:
            case 27:
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            case 2:
            case 4:
            case 6:
            case 12:
            case 14:
                return fragment;
            default:
                throw new IllegalStateException("No producer of kind " + kind);
        }
    }
}
