package P3;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

/**
 * Name the code uses for ExoPlayer's {@link CacheDataSource.Factory}, a final class. The code
 * sets its settings as fields: a is the cache, c the upstream factory, d the flags. Each data
 * source is made by a real factory with those settings.
 */
public final class c_2 implements DataSource.Factory {
    public Cache a;
    public DataSource.Factory c;
    public int d;

    @Override
    public CacheDataSource createDataSource() {
        return new CacheDataSource.Factory()
                .setCache(a)
                .setUpstreamDataSourceFactory(c)
                .setFlags(d)
                .createDataSource();
    }
}
