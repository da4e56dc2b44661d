package app.veldato;

import com.google.firebase.components.ComponentContainer;

/** Name the code uses for Firebase's {@link ComponentContainer}: get(type) gives a registered component. */
public final class FileStore {
    public final ComponentContainer container;

    public FileStore(ComponentContainer container) {
        this.container = container;
    }

    public <T> T get(Class<T> type) {
        return container.get(type);
    }
}
