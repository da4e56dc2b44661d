package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * ConstraintSet under the name the home code uses, with its calls under the names the code gives
 * them: cloneFrom = clone, connectWithMargin = connect with a margin, setWeight = the horizontal
 * chain weight.
 */
public final class ConstraintEditor extends ConstraintSet {
    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
    }

    public void connectWithMargin(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }

    public void setWeight(int viewId, float weight) {
        setHorizontalWeight(viewId, weight);
    }
}
