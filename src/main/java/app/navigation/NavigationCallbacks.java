/*
 * Bundles several unrelated one-argument callbacks in one class, with kind choosing the branch.
 * first and second hold the captured objects, and their types depend on kind. b casts its argument
 * to what that branch expects. Kinds 3, 6 and 10, and any value not listed in b's switch, pass the
 * argument as a Throwable to onCompletion, which has its own branches for the same kinds.
 */
package app.navigation;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;
import androidx.navigation.fragment.NavHostFragment;

import binding.ReferralConfirmationBinding;
import com.welrotix.saathi.data.models.others.SpinnerItem;
import com.welrotix.saathi.presentation.activities.HomeActivity;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment;
import com.welrotix.saathi.presentation.views.SingleSelectSpinner;
import app.tls.PrefsHolder;
import app.referrals.UpdateSpoc;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class NavigationCallbacks extends A8.j_2 implements z8.l_2 {
    /**
     * Values not listed in b's switch, such as 4 or 5, end in onCompletion's default branch.
     */
    public final int kind; // switch discriminator
    public final Object first;
    public final Object second;

    public NavigationCallbacks(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The activity goes into first and the controller into second, the reverse of the parameter
     * order; case 8 of b reads them in that layout.
     */
    public NavigationCallbacks(NavHostController navController, HomeActivity activity) {
        super(1);
        this.kind = 8;
        this.second = navController;
        this.first = activity;
    }

    /**
     * The Throwable is null on success, a CancellationException on cancellation, or any other
     * error.
     */
    public final void onCompletion(Throwable e) {
        switch (kind) {
            case 3:
                // Null means success, and second's d() is handed to the completer's a. Any error
                // other than a cancellation goes to the completer's b.
                if (e != null) {
                    // On cancellation the completer's d is set and its future is cancelled with
                    // interruption. The a, b and c references are dropped only when that cancel
                    // succeeds.
                    if (e instanceof CancellationException) {
                        R.i_2 completer = (R.i_2) first;
                        completer.d = true;
                        R.l_2 future = completer.b;
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        ((R.i_2) first).b(e);
                    }
                } else {
                    ((R.i_2) first).a(((J8.D_2) second).d());
                }
                return;
            case 6:
                {
                    CancellationSignal signal = (CancellationSignal) first;
                    j4.a_2.n(signal, "cancellationSignal");
                    signal.cancel();
                    ((J8.a0_2) second).c(null);
                    return;
                }
            case 10:
                ((K8.c_2) first).c.removeCallbacks((Runnable) second);
                return;
            default:
                ((Q8.d_2) first).e(second);
                return;
        }
    }

    @Override
    public final Object b(Object o) {
        m8.v_2 unit = m8.v_2.a;
        boolean added = false;
        Integer destinationId = null;
        switch (kind) {
            case 0:
                {
                    NavOptionsBuilder builder = (NavOptionsBuilder) o;
                    j4.a_2.n(builder, "$this$navOptions");
                    // Every options object built here gets SINGLE_TOP. The pop-up part below is
                    // added only when first is a NavGraph.
                    builder.a(NavOptionLambdas.SINGLE_TOP);
                    NavDestination destination = (NavDestination) first;
                    if (destination instanceof NavGraph) {
                        j4.a_2.n(destination, "<this>");
                        G8.h_2 hierarchy = G8.k_2.l0(destination, NavOptionLambdas.PARENT_SELECTOR);
                        NavController navController = (NavController) second;
                        Iterator iterator = hierarchy.iterator();
                        NavDestination ancestor;
                        NavDestination current;
                        // Walks the sequence built from first with PARENT_SELECTOR and stops at
                        // the first node equal to the current destination's b. A match leaves the
                        // options with no pop-up target. The current destination is read again on
                        // each step.
                        do {
                            if (!iterator.hasNext()) {
                                // no ancestor is the current destination's parent: pop up to the graph's start
                                int startId = j5.e_2.F(navController.h()).h;
                                NavOptionLambdas popUpTo = NavOptionLambdas.POP_UP_TO;
                                // The pop-up target is the h of the node that F returns for the
                                // controller's h(). builder.e takes the value left in a fresh
                                // PopUpToBuilder after POP_UP_TO configures it.
                                builder.d = startId;
                                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                                popUpTo.b(popUpToBuilder);
                                builder.e = popUpToBuilder.a;
                                return unit;
                            }
                            ancestor = (NavDestination) iterator.next();
                            current = navController.g();
                        } while (!j4.a_2.e(ancestor, current != null ? current.b : null));
                    }
                    return unit;
                }
            case 1:
                {
                    T0.b_2 state = (T0.b_2) o;
                    j4.a_2.n(state, "it");
                    T0.b0_2 loadType = (T0.b0_2) first;
                    T0.y1_2 pagingState = (T0.y1_2) second;
                    j4.a_2.n(loadType, "loadType");
                    j4.a_2.n(pagingState, "pagingState");
                    // A load type that is already queued is updated in place below, so this path
                    // never adds a second entry for it.
                    n8.h_2 pending = state.c;
                    Iterator iterator = pending.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((T0.a_2) candidate).a != loadType);
                    T0.a_2 existing = (T0.a_2) candidate;
                    if (existing != null) {
                        existing.b = pagingState;
                    } else {
                        // A state code of 3 queues a non-REFRESH load without reporting it. A code
                        // of 1, or any REFRESH, queues the load only when that type's error slot
                        // is empty. Other codes queue nothing.
                        int blockState = state.a[loadType.ordinal()];
                        T0.b0_2 refresh = T0.b0_2.REFRESH;
                        if (blockState == 3 && loadType != refresh) {
                            pending.addLast(new T0.a_2(loadType, pagingState));
                        } else if (blockState == 1 || loadType == refresh) {
                            T0.V_2[] errors = state.b;
                            // A REFRESH always clears slot 0 of the error array before its own
                            // slot is checked.
                            if (loadType == refresh) {
                                errors[0] = null;
                            }
                            if (errors[loadType.ordinal()] == null) {
                                pending.addLast(new T0.a_2(loadType, pagingState));
                                added = true;
                            }
                        }
                    }
                    // Returns true only for the error-checked enqueue; an in-place update or a
                    // state-3 enqueue returns false.
                    return added;
                }
            case 2:
                {
                    T0.b_2 state = (T0.b_2) o;
                    j4.a_2.n(state, "it");
                    if (state.d) {
                        state.d = false;
                        t0_2.t(first);
                        t0_2.t(first);
                        throw null;
                    }
                    return unit;
                }
            case 3:
                onCompletion((Throwable) o);
                return unit;
            case 6:
                onCompletion((Throwable) o);
                return unit;
            case 7:
                {
                    b5.b_2 linkData = (b5.b_2) o;
                    if (linkData != null) {
                        HomeActivity activity = (HomeActivity) first;
                        NavHostFragment fragment = (NavHostFragment) second;
                        c5.a_2 link = linkData.a;
                        Uri uri;
                        String deepLink;
                        // The link is opened only when the link data, its link and its string are
                        // all present and a non-empty auth_key is stored.
                        if (link != null && (deepLink = link.b) != null) {
                            uri = Uri.parse(deepLink);
                        } else {
                            uri = null;
                        }
                        if (uri != null) {
                            SharedPreferences prefs = PrefsHolder.prefs;
                            if (prefs == null) {
                                j4.a_2.a0("prefs");
                                throw null;
                            }
                            String authKey = prefs.getString("auth_key", null);
                            if (authKey != null && authKey.length() != 0) {
                                activity.openDeepLink(fragment, uri, null);
                            }
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    NavController navController = (NavController) second;
                    NavDestination current = navController.g();
                    // The current destination is compared with a fixed id, and r() is called on a
                    // match. The destination is then read again, so updateDestination gets
                    // whatever is current after r().
                    if (current != null && current.h == 2131362686) {
                        navController.r();
                    }
                    NavDestination destination = navController.g();
                    if (destination != null) {
                        destinationId = destination.h;
                    }
                    if (destinationId != null) {
                        ((HomeActivity) first).updateDestination(destinationId);
                    }
                    return unit;
                }
            case 9:
                {
                    SpinnerItem item = (SpinnerItem) o;
                    ReferralConfirmationBinding binding = (ReferralConfirmationBinding) first;
                    ((SingleSelectSpinner) binding.spinner).onDetachedFromWindow();
                    // getId gives an int, so the boxed test only checks that item is non-null. A
                    // null selection leaves the button listener in place.
                    if ((item != null ? Integer.valueOf(item.getId()) : null) != null) {
                        ReferralConfirmationFragment fragment = (ReferralConfirmationFragment) second;
                        ReferralViewModel model = fragment.getViewModel();
                        Long workerRequestId = fragment.getNavArgs().data.getWorkerRequestId();
                        j4.a_2.k(workerRequestId);
                        long requestId = workerRequestId;
                        long itemId = item.getId();
                        L0.a_2 scope = l0_2.f(model);
                        P8.c_2 dispatcher = J8.I_2.b;
                        // Launches UpdateSpoc with the request and item ids on the l0_2.f scope of
                        // the model, under J8.I_2.b combined with the model's exceptionHandler.
                        // The listener is cleared as soon as this call returns.
                        Q3.F_2.a0(scope, Q3.F_2.i0(dispatcher, model.exceptionHandler), 0, new UpdateSpoc(model, requestId, itemId, null), 2);
                        binding.actionButton.setOnClickListener(null);
                    }
                    return unit;
                }
            case 10:
                onCompletion((Throwable) o);
                return unit;
            // Kinds 4, 5 and other unlisted values share onCompletion's default branch, which
            // passes second to first's e.
            default:
                onCompletion((Throwable) o);
                return unit;
        }
    }
}
