/*
 * Runnable that, when run, passes the result it was built with to its owner's d method;
 * CaptureOptionsCallback builds it and queues it on the owner's executor.
 */
package app.camera3;

import R.i_2;

import app.camera3.c_2;

public final class CaptureCallbackTask implements Runnable {
    public final int mode;
    public final c_2 owner;
    public final i_2 result;

    public CaptureCallbackTask(c_2 owner, i_2 result, int i) {
        this.mode = i;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode make the same call.
        switch (this.mode) {
            case 0:
                this.owner.d(this.result);
                break;
            default:
                this.owner.d(this.result);
                break;
        }
    }
}
