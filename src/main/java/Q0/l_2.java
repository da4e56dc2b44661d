package Q0;

/**
 * Name of an internal type of the navigation library (R8-renamed) that the code's merged callback
 * only passes on (ResponseHandler kind 3). What it stands for could not be mapped; it has no
 * members the code uses.
 */
public interface l_2 {
}
