package T0;

/** Name the code uses for the click callback handed to the jobs list adapter: a two-argument function. */
public interface S_2<P1, P2, R> extends z8.p_2<P1, P2, R> {
}
