package components;

import java.util.Set;

/**
 * Name the code uses for Firebase's Component (its constructor is private), as the code rebuilds
 * one: its name, the interfaces it provides, its dependencies, its instantiation kind (eager or
 * lazy), its type (value or set), its factory and the events it publishes.
 */
public final class RegisteredComponent {
    public final String name;
    public final Set<?> providedInterfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set<?> publishedEvents;

    public RegisteredComponent(String name, Set<?> providedInterfaces, Set<?> dependencies, int instantiation,
            int type, Object factory, Set<?> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
