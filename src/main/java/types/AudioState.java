package types;

/** Whether the story slider plays story sound (UNMUTED) or keeps it silent (MUTED). */
public enum AudioState {
    UNMUTED,
    MUTED
}
