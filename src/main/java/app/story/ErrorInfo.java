package app.story;

/** A failure the stories SDK reports to the host's story listener (NavigationHelper.onError). */
public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(message=" + message + ")";
    }
}
