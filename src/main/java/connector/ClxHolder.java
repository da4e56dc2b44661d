package connector;

import app.shared.DiffCallback;

/** Crashlytics' registration with the analytics connector: its listener. */
public final class ClxHolder {
    public DiffCallback listener;
}
