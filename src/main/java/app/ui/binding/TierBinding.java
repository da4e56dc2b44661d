package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import bindings.TierCardsBinding;

import databinding.LayoutTierRateCardBinding;

/**
 * View binding of res/layout/fragment_tier.xml, the tier screen (TierFragment, ResponseHandler
 * 22, the tier branch of RefreshAction; TierFragment builds it as bindings.TierBinding): header (back, header picture, tier badge, tier since), the workers-onboarded steps, the
 * month-end info, the tier comparison (cardsPanel / tierCl), the top tier's rate card
 * (rateCardPanel / maxTierCl, whose video the holder's audioBinding controls), refer-now and the
 * loading panel.
 */
public class TierBinding extends AudioDetailHolder implements ViewBinding, n1.a_2 {
    @NonNull
    public final ConstraintLayout root;

    /** Back. */
    @NonNull
    public final ImageView imageView;

    /** Refer now; its text is the answer's refer-karo text. */
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView referralCode;

    /** The tier badge: opens the stats sheet. */
    @NonNull
    public final ImageView tierNameView;

    @NonNull
    public final ImageView tierNameIv;

    @NonNull
    public final ImageView tierHeaderIv;

    @NonNull
    public final TextView tierStartDateTv;

    @NonNull
    public final TextView numberOnboardedTv;

    @NonNull
    public final TextView scrollProgressTv;

    /** The workers-onboarded steps. */
    @NonNull
    public final RecyclerView workerList;

    @NonNull
    public final TextView monthEndsInTv;

    @NonNull
    public final TextView numberDaysTv;

    @NonNull
    public final TextView daysTv;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SlotCardBinding progressLayout;

    /** The comparison of the current and the next tier. */
    @NonNull
    public final AudioDetailBinding cardsPanel;

    @NonNull
    public final TierCardsBinding tierCl;

    /** The top tier's rate card. */
    @NonNull
    public final AudioDetailBinding rateCardPanel;

    @NonNull
    public final LayoutTierRateCardBinding maxTierCl;

    /** The top tier's rate card under the name the refresh reads (rateCardPanel). */
    @NonNull
    public final AudioDetailBinding audioDetails;

    public TierBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIv, @NonNull TextView monthEndsInTv,
            @NonNull TextView tierStartDateTv, @NonNull TextView numberOnboardedTv, @NonNull RecyclerView workerList,
            @NonNull TextView scrollProgressTv, @NonNull SlotCardBinding progressLayout,
            @NonNull AudioDetailBinding rateCardPanel, @NonNull AppCompatButton referButton,
            @NonNull TextView numberDaysTv, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull AudioDetailBinding cardsPanel, @NonNull ImageView tierHeaderIv, @NonNull ImageView tierNameIv,
            @NonNull TextView daysTv) {
        super(rateCardPanel);
        this.root = root;
        this.imageView = backIv;
        this.monthEndsInTv = monthEndsInTv;
        this.tierStartDateTv = tierStartDateTv;
        this.numberOnboardedTv = numberOnboardedTv;
        this.workerList = workerList;
        this.scrollProgressTv = scrollProgressTv;
        this.progressLayout = progressLayout;
        this.rateCardPanel = rateCardPanel;
        this.audioDetails = rateCardPanel;
        this.maxTierCl = LayoutTierRateCardBinding.bind(rateCardPanel.rootView);
        this.actionButton = referButton;
        this.referralCode = referButton;
        this.numberDaysTv = numberDaysTv;
        this.refreshLayout = swipeRefresh;
        this.swipeRefresh = swipeRefresh;
        this.cardsPanel = cardsPanel;
        this.tierCl = TierCardsBinding.bind(cardsPanel.rootView);
        this.tierHeaderIv = tierHeaderIv;
        this.tierNameView = tierNameIv;
        this.tierNameIv = tierNameIv;
        this.daysTv = daysTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
