package ui.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** Name the code uses for {@link AppCompatSpinner}, the base of its spinners. */
public class U_2 extends AppCompatSpinner {
    public U_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
