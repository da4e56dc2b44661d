package A3;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Name the code uses for ExoPlayer's BaseMediaSource as a variable type: the media sources the
 * code builds ({@link F_2}) implement it.
 */
public interface a_2 extends MediaSource {
}
