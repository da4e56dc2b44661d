package y;

/**
 * Name the code uses for an R8-merged completion holder whose c is the object told when the work
 * ends.
 */
public class l_2 {
    public Object c;

    public l_2(Object c) {
        this.c = c;
    }
}
