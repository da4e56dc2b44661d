package app.camera3;

import java.util.concurrent.Executor;

/**
 * Name the code uses for CameraX's Camera2CameraControl as the capture-options copy reads it (its
 * fields are private): f runs its work, d applies the pending capture request options and
 * completes the completer.
 */
public abstract class c_2 {
    public Executor f;

    public abstract void d(R.i_2 completer);
}
