package Q5;

import com.google.gson.Gson;

/** Name the code uses for Gson's {@link Gson} (a final class): g = toJson, c = fromJson. */
public final class p_2 {
    private final Gson gson = new Gson();

    public String g(Object src) {
        return gson.toJson(src);
    }

    /** fromJson(json, type): note the type comes first here. */
    public <T> T c(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
