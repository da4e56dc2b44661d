package app.handlers;

/** A marker the surface-provider copy implements; it declares nothing. */
public interface RequestHandler {
}
