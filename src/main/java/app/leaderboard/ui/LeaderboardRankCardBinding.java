package app.leaderboard.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of one worker's row (res/layout/multi_type_adapter_0166.xml, the row the position
 * ranges list too): rank, name, referred-count text and amount. The rank text is reached as
 * contentView and as positionTv.
 */
public final class LeaderboardRankCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView positionTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView numReferredTv;

    @NonNull
    public final TextView amountTv;

    private LeaderboardRankCardBinding(@NonNull ConstraintLayout root, @NonNull TextView rankTv,
            @NonNull TextView nameTv, @NonNull TextView numReferredTv, @NonNull TextView amountTv) {
        this.root = root;
        this.contentView = rankTv;
        this.positionTv = rankTv;
        this.nameTv = nameTv;
        this.numReferredTv = numReferredTv;
        this.amountTv = amountTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeaderboardRankCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.store_title;
            TextView rankTv = ViewBindings.findChildViewById(rootView, id);
            if (rankTv == null) {
                break missingId;
            }
            id = R.id.store_status;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }
            id = R.id.store_subtitle;
            TextView numReferredTv = ViewBindings.findChildViewById(rootView, id);
            if (numReferredTv == null) {
                break missingId;
            }
            id = R.id.store_options;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }
            return new LeaderboardRankCardBinding((ConstraintLayout) rootView, rankTv, nameTv, numReferredTv, amountTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
