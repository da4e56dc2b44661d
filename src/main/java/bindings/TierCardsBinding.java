package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of res/layout/layout_tier_cards.xml, the tier screen's comparison of the current
 * and the next tier (tierCl): the heading, each tier's card (name, amount, per-worker text, its
 * rate card link and button) and how many onboardings the next tier is away.
 */
public final class TierCardsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout merCclGlRl;

    @NonNull
    public final TextView merCclGlTitle;

    /** The current tier's card. */
    @NonNull
    public final ConstraintLayout mcCl;

    @NonNull
    public final TextView currentTierTv;

    @NonNull
    public final TextView currentTierAmountTv;

    @NonNull
    public final TextView currentTierPerWorkerTv;

    @NonNull
    public final CardView viewRateCardCurrentTierCv;

    @NonNull
    public final AppCompatButton btnMerCcl;

    /** The next tier's card. */
    @NonNull
    public final ConstraintLayout nextTierCl;

    @NonNull
    public final TextView nextTierTv;

    @NonNull
    public final TextView nextTierAmountTv;

    @NonNull
    public final TextView nextTierPerWorkerTv;

    @NonNull
    public final CardView viewRateCardNextTierCv;

    @NonNull
    public final AppCompatButton nextTierBtn;

    /** How many more onboardings reach the next tier, and its text. */
    @NonNull
    public final TextView onboardingsRequiredTv;

    @NonNull
    public final TextView onboardingsAwayTv;

    @NonNull
    public final ImageView arrowIv;

    private TierCardsBinding(@NonNull ConstraintLayout root, @NonNull TextView title, @NonNull ConstraintLayout currentCard,
            @NonNull TextView currentTier, @NonNull TextView currentAmount, @NonNull TextView currentPerWorker,
            @NonNull CardView currentRateCard, @NonNull AppCompatButton currentButton, @NonNull ConstraintLayout nextCard,
            @NonNull TextView nextTier, @NonNull TextView nextAmount, @NonNull TextView nextPerWorker,
            @NonNull CardView nextRateCard, @NonNull AppCompatButton nextButton, @NonNull TextView onboardingsRequired,
            @NonNull TextView onboardingsAway, @NonNull ImageView arrow) {
        this.merCclGlRl = root;
        this.merCclGlTitle = title;
        this.mcCl = currentCard;
        this.currentTierTv = currentTier;
        this.currentTierAmountTv = currentAmount;
        this.currentTierPerWorkerTv = currentPerWorker;
        this.viewRateCardCurrentTierCv = currentRateCard;
        this.btnMerCcl = currentButton;
        this.nextTierCl = nextCard;
        this.nextTierTv = nextTier;
        this.nextTierAmountTv = nextAmount;
        this.nextTierPerWorkerTv = nextPerWorker;
        this.viewRateCardNextTierCv = nextRateCard;
        this.nextTierBtn = nextButton;
        this.onboardingsRequiredTv = onboardingsRequired;
        this.onboardingsAwayTv = onboardingsAway;
        this.arrowIv = arrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return merCclGlRl;
    }

    @NonNull
    public static TierCardsBinding bind(@NonNull View rootView) {
        int[] ids = {
                R.id.column_1_tv, R.id.baseline, R.id.column_2_tv, R.id.column_3_tv, R.id.stats_bottom_text1,
                R.id.table_question_layout, R.id.suggestNearestSlotButton, R.id.stats_bottom_panel,
                R.id.stats_bottom_text2, R.id.stats_bottom_text3, R.id.stats_text1,
                R.id.table_start_switch_layout, R.id.table_start_switch_btn, R.id.stats_text2,
                R.id.suggest_text, R.id.suggest_layout,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new TierCardsBinding((ConstraintLayout) rootView, (TextView) views[0], (ConstraintLayout) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (CardView) views[5],
                (AppCompatButton) views[6], (ConstraintLayout) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], (CardView) views[11], (AppCompatButton) views[12], (TextView) views[13],
                (TextView) views[14], (ImageView) views[15]);
    }
}
