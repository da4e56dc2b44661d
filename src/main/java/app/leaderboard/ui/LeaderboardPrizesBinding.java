package app.leaderboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of res/layout/fragment_leaderboard_prizes.xml under the names the prizes screen's
 * response handler reads: the header, the top prizes (the "top prizes" label and the card, player)
 * and the other prizes' heading (a shadowed title: rewardTv and its three shadow copies, the
 * position text and an icon) over the prize grid.
 */
public final class LeaderboardPrizesBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout playerConstraintLayout;

    @NonNull
    public final TextView tvPlayNow;

    @NonNull
    public final TopPrizesBinding player;

    @NonNull
    public final ConstraintLayout rewardsBg;

    @NonNull
    public final ImageView imageView36;

    @NonNull
    public final TextView rewardTv;

    @NonNull
    public final TextView rewardShadowOneTv;

    @NonNull
    public final TextView rewardShadowTwoTv;

    @NonNull
    public final TextView rewardShadowThreeTv;

    @NonNull
    public final TextView positionTv;

    @NonNull
    public final RecyclerView prizesRv;

    private LeaderboardPrizesBinding(@NonNull ScrollView root, @NonNull ImageView backIv, @NonNull TextView titleTv,
            @NonNull ConstraintLayout playerConstraintLayout, @NonNull TextView tvPlayNow,
            @NonNull TopPrizesBinding player, @NonNull ConstraintLayout rewardsBg, @NonNull ImageView imageView36,
            @NonNull TextView rewardTv, @NonNull TextView rewardShadowOneTv, @NonNull TextView rewardShadowTwoTv,
            @NonNull TextView rewardShadowThreeTv, @NonNull TextView positionTv, @NonNull RecyclerView prizesRv) {
        this.root = root;
        this.backIv = backIv;
        this.titleTv = titleTv;
        this.playerConstraintLayout = playerConstraintLayout;
        this.tvPlayNow = tvPlayNow;
        this.player = player;
        this.rewardsBg = rewardsBg;
        this.imageView36 = imageView36;
        this.rewardTv = rewardTv;
        this.rewardShadowOneTv = rewardShadowOneTv;
        this.rewardShadowTwoTv = rewardShadowTwoTv;
        this.rewardShadowThreeTv = rewardShadowThreeTv;
        this.positionTv = positionTv;
        this.prizesRv = prizesRv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static LeaderboardPrizesBinding bind(@NonNull View rootView) {
        int[] ids = {
                R.id.id_00aa, R.id.id_064b, R.id.id_0131, R.id.id_05bf, R.id.id_0653, R.id.id_013b,
                R.id.id_0328, R.id.id_0537, R.id.id_0533, R.id.id_0535, R.id.id_0534, R.id.id_04c8,
                R.id.id_04dc,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LeaderboardPrizesBinding((ScrollView) rootView, (ImageView) views[0], (TextView) views[1],
                (ConstraintLayout) views[2], (TextView) views[3], TopPrizesBinding.bind(views[4]),
                (ConstraintLayout) views[5], (ImageView) views[6], (TextView) views[7], (TextView) views[8],
                (TextView) views[9], (TextView) views[10], (TextView) views[11], (RecyclerView) views[12]);
    }
}
