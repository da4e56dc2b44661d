package navigation;

/**
 * Name the code uses for {@link androidx.navigation.NavOptions}, a final class: the same options,
 * turned into the real ones by {@link #toNavOptions()}.
 */
public final class NavOptions {
    public final boolean singleTop;
    public final boolean restoreState;
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean popUpToSaveState;
    public final int enterAnim;
    public final int exitAnim;
    public final int popEnterAnim;
    public final int popExitAnim;

    public NavOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean popUpToInclusive,
            boolean popUpToSaveState, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        this.singleTop = singleTop;
        this.restoreState = restoreState;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.popUpToSaveState = popUpToSaveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.popEnterAnim = popEnterAnim;
        this.popExitAnim = popExitAnim;
    }

    public androidx.navigation.NavOptions toNavOptions() {
        return new androidx.navigation.NavOptions(singleTop, restoreState, popUpToId, popUpToInclusive,
                popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
    }
}
