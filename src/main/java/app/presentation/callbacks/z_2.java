package app.presentation.callbacks;

import android.content.Context;
import android.hardware.display.DisplayManager;

import kotlin.jvm.functions.Function0;

/**
 * An R8-merged value producer for lazy { }; kind 15 gives the image upload screen's
 * {@link DisplayManager} (owner is the activity).
 */
public final class z_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public z_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (DisplayManager) ((Context) owner).getSystemService(Context.DISPLAY_SERVICE);
    }
}
