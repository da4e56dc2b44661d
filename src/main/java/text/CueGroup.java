package text;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * Name the code uses for ExoPlayer's {@link com.google.android.exoplayer2.text.CueGroup} (a final
 * class): the group of cues a stop leaves on screen, at presentation time 0.
 */
public final class CueGroup {
    public final com.google.android.exoplayer2.text.CueGroup value;

    public CueGroup(List<Cue> cues) {
        this.value = new com.google.android.exoplayer2.text.CueGroup(cues, 0L);
    }
}
