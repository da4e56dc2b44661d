package X;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Name the code uses for ConstraintLayout's {@link ConstraintSet}: c = clone(layout),
 * d = connect without margin, e = connect with margin, a = applyTo(layout).
 */
public class n_2 extends ConstraintSet {
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    public void d(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    public void e(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
