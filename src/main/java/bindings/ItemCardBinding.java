package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

import databinding.BreakupLayoutBinding;

import n1.a_2;

/**
 * The settlement card as the settlement sheet binds it (the payout screen's settlement card
 * layout, see BreakupLayoutBinding): the panel (settlementPanelCb), its title, subtitle and audio,
 * the "no earnings" image and text, the breakup rows (breakUpList holding the list rowView) and the
 * withdraw button (actionView), which the sheet hides.
 */
public final class ItemCardBinding implements a_2 {
    @NonNull public final BreakupLayoutBinding card;
    @NonNull public final CardView settlementPanelCb;
    @NonNull public final TextView settlementTitleTv;
    @NonNull public final TextView settlementSubtitleTv;
    @NonNull public final AudioPlayerView audioPlayer;
    @NonNull public final ImageView noEarningsIv;
    @NonNull public final TextView noEarningsTv;
    @NonNull public final LinearLayout breakUpList;
    @NonNull public final Object rowView;
    @NonNull public final Object actionView;

    public ItemCardBinding(@NonNull BreakupLayoutBinding card) {
        this.card = card;
        this.settlementPanelCb = card.container;
        this.settlementTitleTv = card.settlementTitleTv;
        this.settlementSubtitleTv = card.settlementSubtitleTv;
        this.audioPlayer = card.audioPlayer;
        this.noEarningsIv = card.noEarningsIv;
        this.noEarningsTv = card.noEarningsTv;
        this.breakUpList = card.rowView;
        this.rowView = card.amountList;
        this.actionView = card.requestButton;
    }

    @NonNull
    public CardView getRoot() {
        return settlementPanelCb;
    }

    @NonNull
    public static ItemCardBinding bindCard(@NonNull View rootView) {
        return new ItemCardBinding(BreakupLayoutBinding.bind(rootView));
    }
}
