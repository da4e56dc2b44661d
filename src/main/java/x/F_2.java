package x;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

/**
 * Name the code uses for CameraX's {@link ImageAnalysis} (its constructor is not public): the
 * analysis use case built from the analysis config; E = setAnalyzer.
 */
public final class F_2 {
    public final ImageAnalysis a;

    public F_2(ReadableConfig config) {
        this.a = ImageAnalysis.Builder.fromConfig(new ImageAnalysisConfig(OptionsBundle.from(config.getConfig()))).build();
    }

    public void E(Executor executor, ImageAnalysis.Analyzer analyzer) {
        a.setAnalyzer(executor, analyzer);
    }
}
