package app.util;

import com.google.firebase.FirebaseApp;

/**
 * The app's Firebase instance as the component registry the SDK wrappers look their services up
 * in: getInstance() is the default Firebase app and get(type) returns its registered component of
 * that type.
 */
public final class DataHolder {
    private static DataHolder instance;

    public final FirebaseApp app;

    public DataHolder(FirebaseApp app) {
        this.app = app;
    }

    /** The default Firebase app; fails as FirebaseApp.getInstance() does when it is not set up. */
    public static synchronized DataHolder getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new DataHolder(app);
        }
        return instance;
    }

    /** The component registered for type. */
    public <T> T get(Class<T> type) {
        return app.get(type);
    }
}
