package O3;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * Name the code uses for ExoPlayer's {@link DefaultHttpDataSource.Factory} (a final class): e is
 * allowCrossProtocolRedirects, a = createDataSource.
 */
public final class t_2 implements DataSource.Factory {
    public boolean e;

    /** A DefaultHttpDataSource with the current settings. */
    public j_2 a() {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.setAllowCrossProtocolRedirects(e);
        return j_2.of(factory.createDataSource());
    }

    @Override
    public DataSource createDataSource() {
        return a();
    }
}
