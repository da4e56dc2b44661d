/*
 * Callback that, when M is called with a result, queues a CaptureCallbackTask on the owner's f
 * field (used as an Executor) and returns a label string for the operation the mode selects.
 */
package app.camera3;

import R.i_2;
import R.j_2;

import java.util.concurrent.Executor;

import app.camera3.c_2;

public final class CaptureOptionsCallback implements j_2 {
    public final int mode;
    public final c_2 owner;

    public CaptureOptionsCallback(c_2 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    // Mode 0 adds capture request options, any other mode clears them
    @Override
    public final Object M(i_2 result) {
        switch (this.mode) {
            case 0:
                ((Executor) this.owner.f).execute(new CaptureCallbackTask(this.owner, result, 0));
                return "addCaptureRequestOptions";
            default:
                ((Executor) this.owner.f).execute(new CaptureCallbackTask(this.owner, result, 1));
                return "clearCaptureRequestOptions";
        }
    }
}
