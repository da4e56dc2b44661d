/*
 * Runs the stored resume callback once each time it is executed. Both kind values take the same
 * path: a null check, then invoke.
 */
package unnamed;

import functions.Function0;

import kotlinjvm.Intrinsics;

public final class ResumeRunnable implements Runnable {
    public final int kind;
    public final Function0 resumeStory;

    public ResumeRunnable(Function0 function0, int i) {
        this.kind = i;
        this.resumeStory = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.resumeStory;
        switch (i) {
            case 0:
                // A null callback throws, naming "$resumeStory", before anything is invoked.
                Intrinsics.checkNotNullParameter(function0, "$resumeStory");
                function0.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(function0, "$resumeStory");
                function0.invoke();
                return;
        }
    }
}
