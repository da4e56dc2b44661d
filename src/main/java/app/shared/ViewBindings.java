package app.shared;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.welrotix.saathi.data.models.others.RedirectData;

import dagger.hilt.internal.Preconditions;

import kotlin.internal.ProgressionUtilKt;

/**
 * Name the code uses for an R8-merged helper class: findChildViewById and findView are
 * ViewBindings.findChildViewById ({@link B1.f_2#d0}), checkState and N (and StateChecks) Hilt's
 * Preconditions.checkState, progressionLastElement Kotlin's getProgressionLastElement, and the
 * app's openRedirect.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return B1.f_2.d0(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return B1.f_2.d0(rootView, id);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void N(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** The last element of the progression start..end with the step. */
    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /**
     * Opens a server-given redirect: the app link (a deep link into this app) when there is one,
     * else the Branch link (an https link the Branch SDK or a browser resolves). Nothing happens
     * when neither is set or nothing can open the link.
     */
    public static void openRedirect(Activity activity, RedirectData redirectData) {
        if (activity == null || redirectData == null) {
            return;
        }
        String appLink = redirectData.getAppLink();
        boolean inApp = appLink != null && !appLink.isEmpty();
        String link = inApp ? appLink : redirectData.getBranchLink();
        if (link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (inApp) {
            intent.setPackage(activity.getPackageName());
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Redirect", "No activity can open " + link, e);
        }
    }

    /** Hilt's Preconditions.checkState under the nested name the code also uses. */
    public static final class StateChecks {
        private StateChecks() {
        }

        public static void checkState(boolean expression, String message) {
            Preconditions.checkState(expression, message);
        }
    }
}
