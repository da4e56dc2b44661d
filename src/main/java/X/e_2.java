package X;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Name the code uses for {@link ConstraintLayout.LayoutParams}. */
public class e_2 extends ConstraintLayout.LayoutParams {
    public e_2(int width, int height) {
        super(width, height);
    }
}
