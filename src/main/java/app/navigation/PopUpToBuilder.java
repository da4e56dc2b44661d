package app.navigation;

/**
 * Name the code uses for androidx.navigation's PopUpToBuilder, the receiver of a popUpTo { }
 * block: a is inclusive, b is saveState.
 */
public final class PopUpToBuilder {
    public boolean a;
    public boolean b;
}
