package fragments;

import android.content.Context;


/**
 * Name the code uses for a Hilt fragment helper: isHiltContext tells whether the fragment's base
 * context disables Hilt's getContext() fix (FragmentGetContextFix), as generated Hilt fragments
 * check before wrapping their context.
 */
public final class QuickLiveQuestionDetailFragment2 {
    private QuickLiveQuestionDetailFragment2() {
    }

    public static boolean isHiltContext(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
