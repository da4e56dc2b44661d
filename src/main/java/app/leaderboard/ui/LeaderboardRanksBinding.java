package app.leaderboard.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of res/layout/leaderboard_ranks.xml: the rows of the three top performers under the
 * podium, each after a divider. The leaderboard screen reaches them as rankLayout (first place:
 * divider thirdView and row fourthView; second place: divider firstView and row fifthView) and as
 * header (secondPlaceDivider / secondPlaceCard, thirdPlaceDivider / thirdPlaceCard).
 */
public final class LeaderboardRanksBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View firstPlaceDivider;

    @NonNull
    public final LeaderboardRankCardBinding firstPlaceCard;

    @NonNull
    public final View secondPlaceDivider;

    @NonNull
    public final LeaderboardRankCardBinding secondPlaceCard;

    @NonNull
    public final View thirdPlaceDivider;

    @NonNull
    public final LeaderboardRankCardBinding thirdPlaceCard;

    @NonNull
    public final View thirdView;

    @NonNull
    public final LeaderboardRankCardBinding fourthView;

    @NonNull
    public final View firstView;

    @NonNull
    public final LeaderboardRankCardBinding fifthView;

    private LeaderboardRanksBinding(@NonNull LinearLayout root, @NonNull View firstDivider,
            @NonNull LeaderboardRankCardBinding firstCard, @NonNull View secondDivider,
            @NonNull LeaderboardRankCardBinding secondCard, @NonNull View thirdDivider,
            @NonNull LeaderboardRankCardBinding thirdCard) {
        this.root = root;
        this.firstPlaceDivider = firstDivider;
        this.firstPlaceCard = firstCard;
        this.secondPlaceDivider = secondDivider;
        this.secondPlaceCard = secondCard;
        this.thirdPlaceDivider = thirdDivider;
        this.thirdPlaceCard = thirdCard;
        this.thirdView = firstDivider;
        this.fourthView = firstCard;
        this.firstView = secondDivider;
        this.fifthView = secondCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeaderboardRanksBinding bind(@NonNull View rootView) {
        int[] ids = {
                R.id.lb_first_divider, R.id.lb_first_row, R.id.lb_second_divider, R.id.lb_second_row,
                R.id.lb_third_divider, R.id.lb_third_row,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LeaderboardRanksBinding((LinearLayout) rootView,
                views[0], LeaderboardRankCardBinding.bind(views[1]),
                views[2], LeaderboardRankCardBinding.bind(views[3]),
                views[4], LeaderboardRankCardBinding.bind(views[5]));
    }
}
