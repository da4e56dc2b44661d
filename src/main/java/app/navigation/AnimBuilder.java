package app.navigation;

/**
 * Name the code uses for androidx.navigation's AnimBuilder, the receiver of anim { } in a
 * navOptions block. The code sets its animations as fields, so this holds them as fields
 * (0 = no animation).
 */
public final class AnimBuilder {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;
}
