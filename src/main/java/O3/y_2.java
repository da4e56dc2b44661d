package O3;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

/**
 * Name the code uses for ExoPlayer's {@link FileDataSource} (a final class): reads through a
 * FileDataSource. The constructor's flag is BaseDataSource's isNetwork, false for files.
 */
public final class y_2 implements j_2 {
    private final FileDataSource source = new FileDataSource();

    public y_2(boolean isNetwork) {
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
