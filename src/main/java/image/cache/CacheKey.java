package image.cache;

import java.util.Map;
import java.util.Objects;

/** Key of an image in the in-memory bitmap cache: the request key and its extras. */
public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).key.equals(key)
                && Objects.equals(((CacheKey) other).extras, extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + Objects.hashCode(extras);
    }
}
