package Q8;

/**
 * Name of an internal type of kotlinx.coroutines (R8-renamed) to which the code's completion
 * handler hands its value (NavigationCallbacks' default kind). What it stands for could not be
 * mapped; e is its only member the code uses.
 */
public interface d_2 {
    void e(Object value);
}
