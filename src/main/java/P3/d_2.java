package P3;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Name the code uses for ExoPlayer's {@link CacheDataSource}, a final class: a
 * {@link DataSource} passing every call to a CacheDataSource made from the same arguments
 * ({@link #dataSource}, for the library calls that need the real type, such as CacheWriter).
 */
public final class d_2 implements DataSource {
    public final CacheDataSource dataSource;

    public d_2(Cache cache, DataSource upstreamDataSource, DataSource cacheReadDataSource, DataSink cacheWriteDataSink, int flags) {
        this.dataSource = new CacheDataSource(cache, upstreamDataSource, cacheReadDataSource, cacheWriteDataSink, flags, null);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        dataSource.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return dataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return dataSource.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return dataSource.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        dataSource.close();
    }
}
