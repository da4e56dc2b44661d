package app.navigation;

import m8.v_2;

/**
 * The blocks of the navigation options a deep link is navigated with (NavController's deep-link
 * handling): SINGLE_TOP is the anim { } block (no enter or exit animation), PARENT_SELECTOR gives a
 * destination's parent graph (walking a destination's hierarchy), POP_UP_TO is the popUpTo { }
 * block (save the state of what is popped).
 */
public enum NavOptionLambdas implements z8.l_2<Object, Object> {
    SINGLE_TOP {
        @Override
        public Object b(Object builder) {
            AnimBuilder anim = (AnimBuilder) builder;
            anim.enter = 0;
            anim.exit = 0;
            return v_2.a;
        }
    },
    PARENT_SELECTOR {
        @Override
        public Object b(Object destination) {
            return ((NavDestination) destination).b;
        }
    },
    POP_UP_TO {
        @Override
        public Object b(Object builder) {
            ((PopUpToBuilder) builder).b = true;
            return v_2.a;
        }
    }
}
