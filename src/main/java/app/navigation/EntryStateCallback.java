/*
 * Per-entry callback that raises both captured boolean flags, then hands the entry to the
 * NavController's v with the saveState flag and options fixed at construction.
 */
package app.navigation;

import A8.j_2;
import A8.o_2;
import j4.a_2;
import m8.v_2;
import n8.h_2;
import z8.l_2;

public final class EntryStateCallback extends j_2 implements l_2 {
    public final o_2 $started;
    public final o_2 $lastStarted;
    public final NavController this$0;
    public final boolean $saveState;
    public final h_2 $navOptions;

    public EntryStateCallback(o_2 booleanRef, o_2 booleanRef2, NavController navController, boolean saveState, h_2 navOptions) {
        super(1);
        this.$started = booleanRef;
        this.$lastStarted = booleanRef2;
        this.this$0 = navController;
        this.$saveState = saveState;
        this.$navOptions = navOptions;
    }

    @Override
    public final Object b(Object obj) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        a_2.n(navBackStackEntry, "entry");
        // Both flags are set before v runs, so they read true even if v throws.
        this.$started.a = true;
        this.$lastStarted.a = true;
        this.this$0.v(navBackStackEntry, this.$saveState, this.$navOptions);
        return v_2.a;
    }
}
