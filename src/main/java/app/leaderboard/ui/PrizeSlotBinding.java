package app.leaderboard.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of res/layout/leaderboard_prize_slot.xml: one of the three top prizes (its picture,
 * name and place text). The card is reached as container (leaderboard) and root (prizes screen).
 */
public final class PrizeSlotBinding implements ViewBinding {
    @NonNull
    public final CardView container;

    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView prizeImageIv;

    @NonNull
    public final TextView prizeNameTv;

    @NonNull
    public final TextView rankTv;

    private PrizeSlotBinding(@NonNull CardView container, @NonNull ImageView prizeImageIv,
            @NonNull TextView prizeNameTv, @NonNull TextView rankTv) {
        this.container = container;
        this.root = container;
        this.prizeImageIv = prizeImageIv;
        this.prizeNameTv = prizeNameTv;
        this.rankTv = rankTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return container;
    }

    @NonNull
    public static PrizeSlotBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.lb_prize_image;
            ImageView prizeImageIv = ViewBindings.findChildViewById(rootView, id);
            if (prizeImageIv == null) {
                break missingId;
            }
            id = R.id.lb_prize_name;
            TextView prizeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (prizeNameTv == null) {
                break missingId;
            }
            id = R.id.lb_prize_rank;
            TextView rankTv = ViewBindings.findChildViewById(rootView, id);
            if (rankTv == null) {
                break missingId;
            }
            return new PrizeSlotBinding((CardView) rootView, prizeImageIv, prizeNameTv, rankTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
