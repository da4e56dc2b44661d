package x;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;

import java.util.Set;

/**
 * Name the code uses for CameraX's use-case builders (R8-merged; kind 0 = ImageAnalysis.Builder,
 * 1 = ImageCapture.Builder, 2 = Preview.Builder). b is the builder's mutable config, where the
 * code puts options with i (insertOption); a builds the image capture use case.
 */
public final class C_2 {
    public final int kind;
    public final Options b;
    private final ImageAnalysis.Builder analysisBuilder;
    private final ImageCapture.Builder captureBuilder;
    private final Preview.Builder previewBuilder;

    public C_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                analysisBuilder = new ImageAnalysis.Builder();
                captureBuilder = null;
                previewBuilder = null;
                b = new Options(analysisBuilder.getMutableConfig());
                break;
            case 1:
                analysisBuilder = null;
                captureBuilder = new ImageCapture.Builder();
                previewBuilder = null;
                b = new Options(captureBuilder.getMutableConfig());
                break;
            default:
                analysisBuilder = null;
                captureBuilder = null;
                previewBuilder = new Preview.Builder();
                b = new Options(previewBuilder.getMutableConfig());
                break;
        }
    }

    /** build() of the image capture builder (kind 1). */
    public S_2 a() {
        return new S_2(captureBuilder.build());
    }

    /** A builder's mutable config; i = insertOption. */
    public static final class Options implements MutableConfig {
        private final MutableConfig config;

        Options(MutableConfig config) {
            this.config = config;
        }

        public <ValueT> void i(Config.Option<ValueT> option, ValueT value) {
            config.insertOption(option, value);
        }

        @Override
        public <ValueT> void insertOption(Config.Option<ValueT> option, ValueT value) {
            config.insertOption(option, value);
        }

        @Override
        public <ValueT> void insertOption(Config.Option<ValueT> option, Config.OptionPriority priority, ValueT value) {
            config.insertOption(option, priority, value);
        }

        @Override
        public <ValueT> ValueT removeOption(Config.Option<ValueT> option) {
            return config.removeOption(option);
        }

        @Override
        public boolean containsOption(Config.Option<?> option) {
            return config.containsOption(option);
        }

        @Override
        public <ValueT> ValueT retrieveOption(Config.Option<ValueT> option) {
            return config.retrieveOption(option);
        }

        @Override
        public <ValueT> ValueT retrieveOption(Config.Option<ValueT> option, ValueT valueIfMissing) {
            return config.retrieveOption(option, valueIfMissing);
        }

        @Override
        public <ValueT> ValueT retrieveOptionWithPriority(Config.Option<ValueT> option, Config.OptionPriority priority) {
            return config.retrieveOptionWithPriority(option, priority);
        }

        @Override
        public Config.OptionPriority getOptionPriority(Config.Option<?> option) {
            return config.getOptionPriority(option);
        }

        @Override
        public void findOptions(String idSearchString, Config.OptionMatcher matcher) {
            config.findOptions(idSearchString, matcher);
        }

        @Override
        public Set<Config.Option<?>> listOptions() {
            return config.listOptions();
        }

        @Override
        public Set<Config.OptionPriority> getPriorities(Config.Option<?> option) {
            return config.getPriorities(option);
        }
    }
}
