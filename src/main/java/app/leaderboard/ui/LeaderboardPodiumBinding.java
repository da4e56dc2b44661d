package app.leaderboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of res/layout/leaderboard_podium.xml: the podium of the three top performers. Each
 * place has the worker's picture in a rank frame, a rank badge, the amount (or "you can be here"
 * for an empty place) and a place-number badge shown for an empty place. The leaderboard screen
 * reaches the first two places as first* / second* (and startNumAvatar / startNum for the badges)
 * and the podium as meta, with the second and third places as caption, dot2 .. dot9.
 */
public final class LeaderboardPodiumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView firstProfile;

    @NonNull
    public final ImageView startNumAvatar;

    @NonNull
    public final TextView firstColumn;

    @NonNull
    public final TextView firstViewForNumbers;

    @NonNull
    public final ImageView secondProfile;

    @NonNull
    public final ImageView startNum;

    @NonNull
    public final TextView secondColumn;

    @NonNull
    public final TextView secondViewForNumbers;

    @NonNull
    public final ImageView thirdProfile;

    @NonNull
    public final ImageView thirdBadge;

    @NonNull
    public final TextView thirdColumn;

    @NonNull
    public final TextView thirdViewForNumbers;

    /** Second place: its place-number badge, amount, picture and rank badge. */
    @NonNull
    public final TextView caption;

    @NonNull
    public final TextView dot8;

    @NonNull
    public final ImageView dot5;

    @NonNull
    public final ImageView dot3;

    /** Third place: its place-number badge, amount, picture and rank badge. */
    @NonNull
    public final TextView dot2;

    @NonNull
    public final TextView dot9;

    @NonNull
    public final ImageView dot6;

    @NonNull
    public final ImageView dot4;

    private LeaderboardPodiumBinding(@NonNull ConstraintLayout root, @NonNull ImageView firstProfile,
            @NonNull ImageView firstBadge, @NonNull TextView firstAmount, @NonNull TextView firstPlace,
            @NonNull ImageView secondProfile, @NonNull ImageView secondBadge, @NonNull TextView secondAmount,
            @NonNull TextView secondPlace, @NonNull ImageView thirdProfile, @NonNull ImageView thirdBadge,
            @NonNull TextView thirdAmount, @NonNull TextView thirdPlace) {
        this.root = root;
        this.firstProfile = firstProfile;
        this.startNumAvatar = firstBadge;
        this.firstColumn = firstAmount;
        this.firstViewForNumbers = firstPlace;
        this.secondProfile = secondProfile;
        this.startNum = secondBadge;
        this.secondColumn = secondAmount;
        this.secondViewForNumbers = secondPlace;
        this.thirdProfile = thirdProfile;
        this.thirdBadge = thirdBadge;
        this.thirdColumn = thirdAmount;
        this.thirdViewForNumbers = thirdPlace;
        this.caption = secondPlace;
        this.dot8 = secondAmount;
        this.dot5 = secondProfile;
        this.dot3 = secondBadge;
        this.dot2 = thirdPlace;
        this.dot9 = thirdAmount;
        this.dot6 = thirdProfile;
        this.dot4 = thirdBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeaderboardPodiumBinding bind(@NonNull View rootView) {
        int[] ids = {
                R.id.lb_first_profile, R.id.lb_first_badge, R.id.lb_first_amount, R.id.lb_first_place,
                R.id.lb_second_profile, R.id.lb_second_badge, R.id.lb_second_amount, R.id.lb_second_place,
                R.id.lb_third_profile, R.id.lb_third_badge, R.id.lb_third_amount, R.id.lb_third_place,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LeaderboardPodiumBinding((ConstraintLayout) rootView,
                (ImageView) views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3],
                (ImageView) views[4], (ImageView) views[5], (TextView) views[6], (TextView) views[7],
                (ImageView) views[8], (ImageView) views[9], (TextView) views[10], (TextView) views[11]);
    }
}
