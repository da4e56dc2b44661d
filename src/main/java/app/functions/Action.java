package app.functions;

/** A marker the surface-provider copy implements; it declares nothing. */
public interface Action {
}
