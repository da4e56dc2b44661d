package x;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

/** Name the code uses for CameraX's {@link ImageAnalysis.Analyzer}: a = analyze. */
public interface A_2 extends ImageAnalysis.Analyzer {
    void a(h0_2 image);

    @Override
    default void analyze(ImageProxy image) {
        a(new h0_2(image));
    }
}
