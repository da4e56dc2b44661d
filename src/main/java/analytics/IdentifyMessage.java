package analytics;

/**
 * Message that asks Mixpanel to identify the People profile of a distinct id, for the project token
 * it belongs to (sent to its worker with what = 4).
 */
public final class IdentifyMessage {
    public final String distinctId;
    public final String token;

    public IdentifyMessage(String distinctId, String token) {
        this.distinctId = distinctId;
        this.token = token;
    }
}
