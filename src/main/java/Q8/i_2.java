package Q8;

/**
 * Name of an internal type of kotlinx.coroutines (R8-renamed) on which the code's merged callback
 * calls b() (ResponseHandler's default kind). What it stands for could not be mapped; b is its
 * only member the code uses.
 */
public interface i_2 {
    void b();
}
