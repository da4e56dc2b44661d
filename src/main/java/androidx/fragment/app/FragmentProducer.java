package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * The producers a fragment hands to its lazy navigation arguments and view models (an R8-merged
 * lambda; the kind says which). Kinds 19, 21, 25 give the fragment's arguments, as navArgs() does
 * (a fragment without arguments is an error). Kinds 20, 22, 26 give the fragment itself, the
 * owner of its view models, as viewModels() does by default.
 */
public final class FragmentProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
            case 21:
            case 25:
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            case 20:
            case 22:
            case 26:
                return fragment;
            default:
                throw new IllegalStateException("No producer of kind " + kind);
        }
    }
}
