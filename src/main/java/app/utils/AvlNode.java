package app.utils;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

import analytics.listener.AnalyticsEventLogger;
import connector.EventValidator;
import connector.FiamHolder;

/**
 * The handle a listener registration on the analytics connector returns (kind 17, the only kind
 * the code makes): it sets or clears the event names in-app messaging waits for, and removes the
 * registration of its origin.
 */
public final class AvlNode implements AnalyticsConnector.AnalyticsConnectorHandle {
    public final AnalyticsEventLogger logger;
    public final String origin;
    public final int kind;

    public AvlNode(AnalyticsEventLogger logger, String origin, int kind) {
        this.logger = logger;
        this.origin = origin;
        this.kind = kind;
    }

    @Override
    public void registerEventNames(Set<String> eventNames) {
        Object holder = registration();
        if (!(holder instanceof FiamHolder) || eventNames == null || eventNames.isEmpty()) {
            return;
        }
        Set<String> valid = new HashSet<>();
        for (String name : eventNames) {
            if (name != null && EventValidator.isValidName(name, new android.os.Bundle())) {
                valid.add(name);
            }
        }
        ((FiamHolder) holder).eventNames = valid;
    }

    @Override
    public void unregister() {
        if (registration() != null) {
            logger.listeners.remove(origin);
        }
    }

    @Override
    public void unregisterEventNames() {
        Object holder = registration();
        if (holder instanceof FiamHolder) {
            ((FiamHolder) holder).eventNames = new HashSet<>();
        }
    }

    private Object registration() {
        return origin.isEmpty() ? null : logger.listeners.get(origin);
    }
}
