package connector;

import java.util.Set;

import app.shared.DiffCallback;

/** In-app messaging's registration with the analytics connector: its listener and the event names it waits for. */
public final class FiamHolder {
    public DiffCallback listener;
    public Set<String> eventNames;
}
