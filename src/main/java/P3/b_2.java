package P3;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;

import java.io.IOException;

/**
 * Name the code uses for ExoPlayer's {@link CacheDataSink}, a final class: a {@link DataSink}
 * passing every call to a CacheDataSink made from the same arguments.
 */
public final class b_2 implements DataSink {
    public final CacheDataSink sink;

    public b_2(Cache cache, long fragmentSize, int bufferSize) {
        this.sink = new CacheDataSink(cache, fragmentSize, bufferSize);
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        sink.open(dataSpec);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        sink.write(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
