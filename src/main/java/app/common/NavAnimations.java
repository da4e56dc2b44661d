/*
 * Two shared navigation lambdas. ANIM_OPTIONS fills an AnimBuilder with horizontal slide
 * animations. NAV_OPTIONS configures a NavOptionsBuilder by passing ANIM_OPTIONS to anim.
 */
package app.common;

import app.navigation.AnimBuilder;
import com.welrotix.saathi.R;

import app.navigation.NavOptionsBuilder;

import core.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

import lambda.LambdaBase;

public final class NavAnimations extends LambdaBase implements Function1 {
    public static final NavAnimations ANIM_OPTIONS;
    public static final NavAnimations NAV_OPTIONS;
    public final int kind;

    static {
        // NAV_OPTIONS reads ANIM_OPTIONS only when it is invoked, so the singletons need no
        // particular creation order.
        ANIM_OPTIONS = new NavAnimations(0);
        NAV_OPTIONS = new NavAnimations(1);
    }

    public NavAnimations(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnimBuilder animBuilder = (AnimBuilder) obj;
                Intrinsics.checkNotNullParameter(animBuilder, "$this$anim");
                // Forward navigation slides the new screen in from the right and the old one out
                // to the left. The two pop entries reverse that direction.
                animBuilder.enter = R.anim.slide_in_right;
                animBuilder.exit = R.anim.slide_out_left;
                animBuilder.popEnter = R.anim.slide_in_left;
                animBuilder.popExit = R.anim.slide_out_right;
                return Unit.INSTANCE;
            default:
                // Every kind except 0 is treated as the nav-options lambda.
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                navOptionsBuilder.anim(ANIM_OPTIONS);
                return Unit.INSTANCE;
        }
    }
}
