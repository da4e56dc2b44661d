/*
 * Forwards each back-stack entry to the captured NavController with the stored Bundle and the
 * slice of $entries that ends at that entry. $lastNavigatedIndex is shared between calls and marks
 * where the next slice starts.
 */
package app.navigation;

import A8.j_2;
import A8.o_2;
import A8.p_2;
import android.os.Bundle;
import j4.a_2;
import m8.v_2;
import n8.q_2;
import z8.l_2;

import java.util.ArrayList;
import java.util.List;

public final class EntryArgsDispatcher extends j_2 implements l_2 {
    public final o_2 $enqueuedLegacyNavigation;
    public final List $entries;
    public final p_2 $lastNavigatedIndex;
    public final NavController this$0;
    public final Bundle $args;

    public EntryArgsDispatcher(o_2 booleanRef, ArrayList arrayList, p_2 intRef, NavController navController, Bundle bundle) {
        super(1);
        this.$enqueuedLegacyNavigation = booleanRef;
        this.$entries = arrayList;
        this.$lastNavigatedIndex = intRef;
        this.this$0 = navController;
        this.$args = bundle;
    }

    @Override
    public final Object b(Object obj) {
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        List restored;
        a_2.n(navBackStackEntry, "entry");
        this.$enqueuedLegacyNavigation.a = true;
        int indexOf = this.$entries.indexOf(navBackStackEntry);
        if (indexOf != -1) {
            int i = indexOf + 1;
            // The slice runs from the previous mark up to and including this entry. For example, a
            // mark of 0 and an entry at index 2 give entries 0 to 2 and move the mark to 3. An
            // entry found before the mark makes subList throw, so entries must arrive in
            // increasing index order.
            restored = this.$entries.subList(this.$lastNavigatedIndex.a, i);
            this.$lastNavigatedIndex.a = i;
        } else {
            restored = q_2.a;
        }
        this.this$0.a(navBackStackEntry.b, this.$args, navBackStackEntry, restored);
        return v_2.a;
    }
}
