package A;

/** Name the code uses for the companion object of {@link h_2} (it has no members). */
public final class g_2 {
}
