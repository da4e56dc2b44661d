package P1;

import android.content.Context;

/**
 * Name the code uses for coil's ImageRequest.Builder (coil is not in the build): c is the data to
 * load (a url), d the target view ({@link R1.b_2}); H, I and O are the lifecycle, size and scale
 * the loader resolves itself (set back to none when the target changes). a builds the request,
 * which carries these settings; {@link G1.n_2#b} runs it.
 */
public final class h_2 {
    public final Context context;
    public Object c;
    public R1.b_2 d;
    public Object H;
    public Object I;
    public int O;

    public h_2(Context context) {
        this.context = context;
    }

    public h_2 a() {
        return this;
    }
}
