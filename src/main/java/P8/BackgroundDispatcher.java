package P8;

/** Name the code uses for Dispatchers.Default as a variable type ({@link d_2}). */
public interface BackgroundDispatcher extends d_2 {
}
