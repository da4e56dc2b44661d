/*
 * Runs one of four deferred actions chosen by kind, passing the stored int argument to the stored
 * target: an IntConsumer call, a focus-change dispatch on a field of W2.b_2, a SideSheetBehavior
 * state change, or, for any other kind, camera setup for an ImageUploadActivity. Both fields are
 * fixed at construction, so one instance performs the same action each time it runs. The camera
 * branch reads cameraProviderFuture, binding, cameraExecutor and cameraSelector from the activity,
 * which must already be set, and writes imageCapture back onto it.
 */
package app.util2;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;
import com.welrotix.saathi.presentation.views.GraphicOverlay;

import app.ui.binding.DetailScreenBinding;
import app.ui.binding.SlotCardBinding;
import imageupload.BrightnessAnalyzer;
import indicator.FocusOverlay;
import x.C_2;
import x.F_2;
import x.e0_2;
import x.p_2;
import z.I_2;
import z.J_2;
import z.L_2;
import z.N_2;
import z.X_2;
import z.Y_2;
import A.ToStringHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * The parameter order is argument, kind, target, which differs from the field order, so
     * callers must pass them in that order. The target must have the type that the chosen kind
     * casts it to, or run throws ClassCastException.
     */
    public TaskRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((java.util.function.IntConsumer) target).accept(argument);
                return;
            case 1:
                W2.d_2 audioFocusManager = ((W2.b_2) target).b;
                // Calling getClass makes a null field fail here with a NullPointerException before
                // any branch runs.
                audioFocusManager.getClass();
                int focusChangeType = argument;
                // The values -3 and -2 share a branch. -2 always takes the b(0), d(2) path, while
                // -3 takes it only when d is non-null and d.a equals 1. Otherwise only d(3) is
                // called; for example, -3 with d null leads to d(3).
                if (focusChangeType == -3 || focusChangeType == -2) {
                    if (focusChangeType == -2 || (audioFocusManager.d != null && audioFocusManager.d.a == 1)) {
                        audioFocusManager.b(0);
                        audioFocusManager.d(2);
                        return;
                    } else {
                        audioFocusManager.d(3);
                        return;
                    }
                }
                if (focusChangeType == -1) {
                    audioFocusManager.b(-1);
                    audioFocusManager.a();
                    return;
                } else if (focusChangeType != 1) {
                    ToStringHelper.logValue("Unknown focus change type: ", focusChangeType, "AudioFocusManager");
                    return;
                } else {
                    // For 1 the order is d(1) then b(1), the reverse of the -2 path, which calls b
                    // before d.
                    audioFocusManager.d(1);
                    audioFocusManager.b(1);
                    return;
                }
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                sideSheetBehavior.setState(this.argument);
                return;
            default:
                int i = ImageUploadActivity.ZERO;
                ImageUploadActivity imageUploadActivity = (ImageUploadActivity) this.target;
                j4.a_2.n(imageUploadActivity, "this$0");
                Future listenableFuture = imageUploadActivity.cameraProviderFuture;
                if (listenableFuture == null) {
                    j4.a_2.a0("cameraProviderFuture");
                    // If a0 returns, throw null raises a NullPointerException, so the method never
                    // goes on with a null field; the same guard protects binding, cameraExecutor
                    // and cameraSelector below.
                    throw null;
                }
                Object obj;
                try {
                    // get blocks the running thread until the future completes. Its checked
                    // exceptions, such as ExecutionException or InterruptedException, pass through
                    // rethrow unchanged instead of being wrapped.
                    obj = listenableFuture.get();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                j4.a_2.m(obj, "get(...)");
                K.d_2 cameraProvider = (K.d_2) obj;
                SlotCardBinding slotCardBinding = imageUploadActivity.binding;
                if (slotCardBinding == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                DetailScreenBinding detailScreenBinding = (DetailScreenBinding) slotCardBinding.firstObject;
                GraphicOverlay graphicOverlay = (GraphicOverlay) detailScreenBinding.separator;
                // Clearing under graphicOverlay.lock keeps the list from changing while other code
                // holds the same lock. postInvalidate then schedules a redraw and, unlike
                // invalidate, may be called off the UI thread.
                synchronized (graphicOverlay.lock) {
                    graphicOverlay.graphics.clear();
                }
                graphicOverlay.postInvalidate();
                // The extra defaults to false when absent. Only when it is true does the overlay
                // switch to a hardware layer (2 is View.LAYER_TYPE_HARDWARE), gain a FocusOverlay
                // graphic and have the preview view passed to setCameraInfo.
                if (imageUploadActivity.getIntent().getBooleanExtra("camera_cropping_enabled", false)) {
                    ((GraphicOverlay) detailScreenBinding.separator).setLayerType(2, null);
                    GraphicOverlay graphicOverlay2 = (GraphicOverlay) detailScreenBinding.separator;
                    j4.a_2.m(graphicOverlay2, "graphicOverlay");
                    graphicOverlay2.addGraphic(new FocusOverlay(graphicOverlay2));
                    GraphicOverlay graphicOverlay3 = (GraphicOverlay) detailScreenBinding.separator;
                    PreviewView previewView = (PreviewView) detailScreenBinding.contentLayout;
                    j4.a_2.m(previewView, "cameraView");
                    graphicOverlay3.setCameraInfo(previewView);
                }
                // Three C_2 builders are made, with 2, 1 and 0. The first yields the object given
                // the preview view's surface provider, the second becomes imageCapture, and the
                // third is wrapped for a BrightnessAnalyzer run on cameraExecutor.
                C_2 configBuilder = new C_2(2);
                Y_2 previewConfig = new Y_2(X_2.a(configBuilder.b));
                L_2.e(previewConfig);
                e0_2 previewUseCase = new e0_2(previewConfig);
                previewUseCase.n = e0_2.t;
                SlotCardBinding slotCardBinding2 = imageUploadActivity.binding;
                if (slotCardBinding2 == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                previewUseCase.E(((PreviewView) ((DetailScreenBinding) slotCardBinding2.firstObject).contentLayout).getSurfaceProvider());
                C_2 configBuilder2 = new C_2(1);
                configBuilder2.b.i(J_2.b, 1);
                configBuilder2.b.i(N_2.G0, 1);
                // This builder stores the runnable's argument under N_2.H0, while the third
                // builder stores the preview display's current rotation under the same key. Both
                // set N_2.G0 to 1.
                configBuilder2.b.i(N_2.H0, Integer.valueOf(this.argument));
                imageUploadActivity.imageCapture = configBuilder2.a();
                C_2 configBuilder3 = new C_2(0);
                configBuilder3.b.i(N_2.G0, 1);
                SlotCardBinding slotCardBinding3 = imageUploadActivity.binding;
                if (slotCardBinding3 == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                // The preview view must be attached to a window at this point, because
                // View.getDisplay returns null otherwise.
                configBuilder3.b.i(N_2.H0, Integer.valueOf(((PreviewView) ((DetailScreenBinding) slotCardBinding3.firstObject).contentLayout).getDisplay().getRotation()));
                I_2 imageAnalysisConfig = new I_2(X_2.a(configBuilder3.b));
                L_2.e(imageAnalysisConfig);
                F_2 imageAnalysisUseCase = new F_2(imageAnalysisConfig);
                ExecutorService executorService = imageUploadActivity.cameraExecutor;
                if (executorService == null) {
                    j4.a_2.a0("cameraExecutor");
                    throw null;
                }
                imageAnalysisUseCase.E(executorService, new BrightnessAnalyzer());
                // c runs before a, which receives the activity, cameraSelector and the three
                // objects built above. imageCapture is read back from the activity field assigned
                // earlier in this method.
                cameraProvider.c();
                p_2 cameraSelector = imageUploadActivity.cameraSelector;
                if (cameraSelector != null) {
                    cameraProvider.a(imageUploadActivity, cameraSelector, previewUseCase, imageUploadActivity.imageCapture, imageAnalysisUseCase);
                    return;
                } else {
                    j4.a_2.a0("cameraSelector");
                    throw null;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails and the original throwable propagates as is.
        // The RuntimeException return type lets callers write throw rethrow(...), which satisfies
        // the compiler.
        throw (T) thrown;
    }
}
