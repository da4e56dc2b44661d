package network;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The camera provider future that the dependency graph hands to the camera and referral view
 * models: CameraX's process camera provider, wrapped as the code's provider type (K.d_2).
 */
public final class NetworkHelper extends C4.b_2<K.d_2> {
    public NetworkHelper(Context context) {
        super(CallbackToFutureAdapter.getFuture(completer -> {
            ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(context);
            provider.addListener(() -> {
                try {
                    completer.set(new K.d_2(provider.get()));
                } catch (Exception e) {
                    completer.setException(e);
                }
            }, Runnable::run);
            return "camera provider";
        }));
    }
}
