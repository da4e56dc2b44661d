package P8;

/** Another name the code uses for Dispatchers.IO as a variable type ({@link c_2}). */
public interface IoDispatcher extends c_2 {
}
