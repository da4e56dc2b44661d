package S7;

import types.PlaybackMode;

/**
 * Name the code uses for the stories SDK's switch map over the playback modes: 1 marks the mode
 * that starts every story of the widget from its beginning (its seen pages are reset on open).
 */
public final class t_2 {
    public static final int[] $SwitchMap$P7$g_2 = new int[PlaybackMode.values().length];

    static {
        $SwitchMap$P7$g_2[PlaybackMode.ALWAYS_START_STORY_FROM_BEGINNING.ordinal()] = 1;
        $SwitchMap$P7$g_2[PlaybackMode.START_UNSEEN_STORY_FROM_BEGINNING.ordinal()] = 2;
        $SwitchMap$P7$g_2[PlaybackMode.ALWAYS_RESUME_STORY_WHERE_STOPPED.ordinal()] = 3;
    }

    private t_2() {
    }
}
