package app.di2;

/**
 * The application component as the application and Hilt's helpers reach it: the retained-component entry point, and no fragment getContext fix.
 */
public interface EntryView extends c8.c_2, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
