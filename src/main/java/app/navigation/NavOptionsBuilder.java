package app.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Name the code uses for androidx.navigation's NavOptionsBuilder, the receiver of a navOptions
 * block. The code sets its fields directly: d is the popUpTo destination id (-1 for none), e the
 * popUpTo inclusive flag; anim runs an anim { } block on {@link #animBuilder}.
 * {@link #build()} gives the real options.
 */
public final class NavOptionsBuilder {
    public int d = -1;
    public boolean e;
    public final AnimBuilder animBuilder = new AnimBuilder();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void anim(Function1 block) {
        block.invoke(animBuilder);
    }

    /** Same as anim. */
    @SuppressWarnings({"rawtypes"})
    public void a(Function1 block) {
        anim(block);
    }

    public androidx.navigation.NavOptions build() {
        return new androidx.navigation.NavOptions.Builder()
                .setPopUpTo(d, e)
                .setEnterAnim(animBuilder.enter)
                .setExitAnim(animBuilder.exit)
                .setPopEnterAnim(animBuilder.popEnter)
                .setPopExitAnim(animBuilder.popExit)
                .build();
    }
}
