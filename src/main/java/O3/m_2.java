package O3;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Map;

/**
 * Name the code uses for ExoPlayer's {@link DataSpec} (a final class whose full constructor is
 * private): the same values, built into the real DataSpec ({@link #spec}).
 */
public final class m_2 {
    public final DataSpec spec;

    public m_2(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody,
            Map<String, String> httpRequestHeaders, long position, long length, String key, int flags,
            Object customData) {
        this.spec = new DataSpec.Builder()
                .setUri(uri)
                .setUriPositionOffset(uriPositionOffset)
                .setHttpMethod(httpMethod)
                .setHttpBody(httpBody)
                .setHttpRequestHeaders(httpRequestHeaders)
                .setPosition(position)
                .setLength(length)
                .setKey(key)
                .setFlags(flags)
                .setCustomData(customData)
                .build();
    }

    @Override
    public String toString() {
        return spec.toString();
    }
}
