package types;

/**
 * Where a story opened again from a widget starts: always at its first page, at its first page
 * unless it was already opened in this session, or where the viewer left it.
 */
public enum PlaybackMode {
    ALWAYS_START_STORY_FROM_BEGINNING,
    START_UNSEEN_STORY_FROM_BEGINNING,
    ALWAYS_RESUME_STORY_WHERE_STOPPED
}
