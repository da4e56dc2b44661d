package registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.veldato.FileStore;

/**
 * Name the code uses for Firebase's {@link ComponentFactory}: provide makes the component from
 * the container the code knows as FileStore.
 */
public interface ComponentProvider extends ComponentFactory<Object> {
    Object provide(FileStore lookup);

    @Override
    default Object create(ComponentContainer container) {
        return provide(new FileStore(container));
    }
}
