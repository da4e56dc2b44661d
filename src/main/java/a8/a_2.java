package a8;

/**
 * Name the code uses for Hilt's ViewModelComponentBuilder; the code's graph gives its builder
 * (which it fills field by field) under this name.
 */
public interface a_2 {
}
