package O3;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/**
 * Name the code uses for ExoPlayer's {@link DefaultDataSource.Factory} (a final class), built over
 * a base factory (the last argument is R8's default-arguments mask).
 */
public final class r_2 implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public r_2(Context context, DataSource.Factory baseDataSourceFactory, int defaults) {
        this.factory = new DefaultDataSource.Factory(context, baseDataSourceFactory);
    }

    @Override
    public DataSource createDataSource() {
        return j_2.of(factory.createDataSource());
    }
}
