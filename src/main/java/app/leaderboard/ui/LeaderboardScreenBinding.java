package app.leaderboard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.SlotCardBinding;

import com.welrotix.saathi.R;

/**
 * View binding of res/layout/fragment_leaderboard.xml, the leaderboard screen (LeaderboardFragment
 * and LeaderboardCallback): campaign filters, podium, top rows, top prizes, the worker's own rank,
 * the position ranges, the empty board and the refer-now entry points. The podium is also reached
 * as meta and the top rows as header.
 */
public final class LeaderboardScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /** Back. */
    @NonNull
    public final ImageView icon;

    /** The screen title. */
    @NonNull
    public final TextView timestamp;

    /** The loading panel. */
    @NonNull
    public final SlotCardBinding progressLayout;

    /** Pull to reload the board. */
    @NonNull
    public final SwipeRefreshLayout refresh;

    /** The campaign filters (horizontal). */
    @NonNull
    public final RecyclerView cardList;

    /** Who wins prizes. */
    @NonNull
    public final TextView subtitle;

    /** The podium section. */
    @NonNull
    public final ConstraintLayout wrapper;

    /** The podium; also reached as meta. */
    @NonNull
    public final LeaderboardPodiumBinding leaderboardLayout;

    /** The podium's base. */
    @NonNull
    public final View panel;

    /** Space under the podium. */
    @NonNull
    public final View spacer;

    /** The top three rows; also reached as header. */
    @NonNull
    public final LeaderboardRanksBinding rankLayout;

    /** Holds the top prizes card. */
    @NonNull
    public final FrameLayout topPrizesContainer;

    /** The campaign's top three prizes. */
    @NonNull
    public final TopPrizesBinding topPrizes;

    /** Opens every prize of the campaign. */
    @NonNull
    public final TextView viewAllPrizesTv;

    /** The worker's rank badge. */
    @NonNull
    public final TextView profileRankTv;

    /** How far the next rank is. */
    @NonNull
    public final TextView rankDescriptionTv;

    /** Opens "about the leaderboard". */
    @NonNull
    public final CardView knowMoreCv;

    /** The know-more card's text. */
    @NonNull
    public final TextView description;

    /** The worker's own row: rank. */
    @NonNull
    public final TextView myRankTv;

    /** The worker's own row: name. */
    @NonNull
    public final TextView myNameTv;

    /** The worker's own row: referred count. */
    @NonNull
    public final TextView myNumReferredTv;

    /** The worker's own row: prize amount. */
    @NonNull
    public final TextView myAmountTv;

    /** The position ranges below the podium. */
    @NonNull
    public final RecyclerView secondaryList;

    /** The empty board. */
    @NonNull
    public final ConstraintLayout body;

    /** The empty board's actions. */
    @NonNull
    public final LinearLayout actionPanel;

    /** Refer now (empty board). */
    @NonNull
    public final AppCompatButton secondaryButton;

    /** The refer-and-earn card. */
    @NonNull
    public final CardView card;

    /** Terms, with links. */
    @NonNull
    public final TextView footnote;

    /** Refer now. */
    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final LeaderboardPodiumBinding meta;

    @NonNull
    public final LeaderboardRanksBinding header;

    private LeaderboardScreenBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull TextView timestamp,
            @NonNull SlotCardBinding progressLayout,
            @NonNull SwipeRefreshLayout refresh,
            @NonNull RecyclerView cardList,
            @NonNull TextView subtitle,
            @NonNull ConstraintLayout wrapper,
            @NonNull LeaderboardPodiumBinding leaderboardLayout,
            @NonNull View panel,
            @NonNull View spacer,
            @NonNull LeaderboardRanksBinding rankLayout,
            @NonNull FrameLayout topPrizesContainer,
            @NonNull TopPrizesBinding topPrizes,
            @NonNull TextView viewAllPrizesTv,
            @NonNull TextView profileRankTv,
            @NonNull TextView rankDescriptionTv,
            @NonNull CardView knowMoreCv,
            @NonNull TextView description,
            @NonNull TextView myRankTv,
            @NonNull TextView myNameTv,
            @NonNull TextView myNumReferredTv,
            @NonNull TextView myAmountTv,
            @NonNull RecyclerView secondaryList,
            @NonNull ConstraintLayout body,
            @NonNull LinearLayout actionPanel,
            @NonNull AppCompatButton secondaryButton,
            @NonNull CardView card,
            @NonNull TextView footnote,
            @NonNull AppCompatButton primaryButton) {
        this.root = root;
        this.icon = icon;
        this.timestamp = timestamp;
        this.progressLayout = progressLayout;
        this.refresh = refresh;
        this.cardList = cardList;
        this.subtitle = subtitle;
        this.wrapper = wrapper;
        this.leaderboardLayout = leaderboardLayout;
        this.panel = panel;
        this.spacer = spacer;
        this.rankLayout = rankLayout;
        this.topPrizesContainer = topPrizesContainer;
        this.topPrizes = topPrizes;
        this.viewAllPrizesTv = viewAllPrizesTv;
        this.profileRankTv = profileRankTv;
        this.rankDescriptionTv = rankDescriptionTv;
        this.knowMoreCv = knowMoreCv;
        this.description = description;
        this.myRankTv = myRankTv;
        this.myNameTv = myNameTv;
        this.myNumReferredTv = myNumReferredTv;
        this.myAmountTv = myAmountTv;
        this.secondaryList = secondaryList;
        this.body = body;
        this.actionPanel = actionPanel;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.footnote = footnote;
        this.primaryButton = primaryButton;
        this.meta = leaderboardLayout;
        this.header = rankLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeaderboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaderboardScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaderboardScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.lb_back;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.lb_title;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }
            id = R.id.progress_layout;
            View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (progressLayoutView == null) {
                break missingId;
            }
            SlotCardBinding progressLayout = SlotCardBinding.bind(progressLayoutView);
            id = R.id.lb_refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            id = R.id.lb_campaigns;
            RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
            if (cardList == null) {
                break missingId;
            }
            id = R.id.lb_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.lb_podium_section;
            ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }
            id = R.id.lb_podium;
            View leaderboardLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardLayoutView == null) {
                break missingId;
            }
            LeaderboardPodiumBinding leaderboardLayout = LeaderboardPodiumBinding.bind(leaderboardLayoutView);
            id = R.id.lb_podium_base;
            View panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.lb_podium_spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.lb_ranks;
            View rankLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (rankLayoutView == null) {
                break missingId;
            }
            LeaderboardRanksBinding rankLayout = LeaderboardRanksBinding.bind(rankLayoutView);
            id = R.id.lb_top_prizes_container;
            FrameLayout topPrizesContainer = ViewBindings.findChildViewById(rootView, id);
            if (topPrizesContainer == null) {
                break missingId;
            }
            id = R.id.lb_top_prizes;
            View topPrizesView = ViewBindings.findChildViewById(rootView, id);
            if (topPrizesView == null) {
                break missingId;
            }
            TopPrizesBinding topPrizes = TopPrizesBinding.bind(topPrizesView);
            id = R.id.lb_view_all_prizes;
            TextView viewAllPrizesTv = ViewBindings.findChildViewById(rootView, id);
            if (viewAllPrizesTv == null) {
                break missingId;
            }
            id = R.id.lb_profile_rank;
            TextView profileRankTv = ViewBindings.findChildViewById(rootView, id);
            if (profileRankTv == null) {
                break missingId;
            }
            id = R.id.lb_rank_description;
            TextView rankDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (rankDescriptionTv == null) {
                break missingId;
            }
            id = R.id.lb_know_more;
            CardView knowMoreCv = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreCv == null) {
                break missingId;
            }
            id = R.id.lb_know_more_text;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.lb_my_rank;
            TextView myRankTv = ViewBindings.findChildViewById(rootView, id);
            if (myRankTv == null) {
                break missingId;
            }
            id = R.id.lb_my_name;
            TextView myNameTv = ViewBindings.findChildViewById(rootView, id);
            if (myNameTv == null) {
                break missingId;
            }
            id = R.id.lb_my_referred;
            TextView myNumReferredTv = ViewBindings.findChildViewById(rootView, id);
            if (myNumReferredTv == null) {
                break missingId;
            }
            id = R.id.lb_my_amount;
            TextView myAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (myAmountTv == null) {
                break missingId;
            }
            id = R.id.lb_ranges;
            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break missingId;
            }
            id = R.id.lb_empty;
            ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.lb_empty_actions;
            LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
            if (actionPanel == null) {
                break missingId;
            }
            id = R.id.lb_empty_refer;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.lb_refer_card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.lb_footnote;
            TextView footnote = ViewBindings.findChildViewById(rootView, id);
            if (footnote == null) {
                break missingId;
            }
            id = R.id.lb_refer;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            return new LeaderboardScreenBinding((ConstraintLayout) rootView, icon, timestamp, progressLayout, refresh, cardList, subtitle, wrapper, leaderboardLayout, panel, spacer, rankLayout, topPrizesContainer, topPrizes, viewAllPrizesTv, profileRankTv, rankDescriptionTv, knowMoreCv, description, myRankTv, myNameTv, myNumReferredTv, myAmountTv, secondaryList, body, actionPanel, secondaryButton, card, footnote, primaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
