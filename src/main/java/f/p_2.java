package f;

import androidx.appcompat.app.AppCompatActivity;

/** Name the code uses for {@link AppCompatActivity}, the base of its activities. */
public abstract class p_2 extends AppCompatActivity {
}
