package coroutines;

/** Name of a marker interface the code's merged helper class (app.util3.SharedUtils) implements; it has no members. */
public interface ContextKey {
}
