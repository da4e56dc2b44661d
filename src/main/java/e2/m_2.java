package e2;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

/** Name the code uses for ExoPlayer's {@link DefaultLoadErrorHandlingPolicy}. */
public class m_2 extends DefaultLoadErrorHandlingPolicy {
    public m_2() {
        super();
    }
}
