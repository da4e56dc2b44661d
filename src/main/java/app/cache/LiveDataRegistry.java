package app.cache;

import java.util.HashMap;

public abstract class LiveDataRegistry {

    /**
     * One entry per subject string; a plain HashMap, with no synchronization.
     */
    public static final HashMap<String, SubjectLiveData> cache = new HashMap<>();

    /** The same map under the name the view models read it by. */
    public static final HashMap<String, SubjectLiveData> liveDataMap = cache;
}
