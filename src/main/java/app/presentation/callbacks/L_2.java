package app.presentation.callbacks;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Name the code uses for DataStore's SingleProcessDataStore, as far as the code reads it: the
 * file it keeps (d), its state (g, set with l) and the paths of the files open in this process
 * (j, guarded by k), so two stores never share a file.
 */
public class L_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();

    public final File file;
    public final State g = new State();

    public L_2(File file) {
        this.file = file;
    }

    public final File d() {
        return file;
    }

    /** The store's current state (data, or {@link i_2} after a final failure). */
    public static final class State {
        public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

        public void l(Object state) {
            flow.setValue(state);
        }
    }
}
