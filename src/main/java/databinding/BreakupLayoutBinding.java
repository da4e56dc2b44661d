package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

import n1.a_2;

/**
 * View binding of the payout screen's settlement card (layout payout_settlement_card): the title
 * and subtitle with their audio, the "no earnings" image and text, the breakup rows (rowView
 * holding amountList) and the withdraw button (requestButton, also withdrawBtn).
 */
public final class BreakupLayoutBinding implements a_2 {
    @NonNull
    public final CardView container;

    @NonNull
    public final TextView settlementTitleTv;

    @NonNull
    public final TextView settlementSubtitleTv;

    @NonNull
    public final AudioPlayerView audioPlayer;

    @NonNull
    public final ImageView noEarningsIv;

    @NonNull
    public final TextView noEarningsTv;

    @NonNull
    public final LinearLayout rowView;

    @NonNull
    public final RecyclerView amountList;

    @NonNull
    public final AppCompatButton requestButton;

    @NonNull
    public final AppCompatButton withdrawBtn;

    public BreakupLayoutBinding(@NonNull CardView container, @NonNull TextView settlementTitleTv,
                                @NonNull TextView settlementSubtitleTv, @NonNull AudioPlayerView audioPlayer,
                                @NonNull ImageView noEarningsIv, @NonNull TextView noEarningsTv,
                                @NonNull LinearLayout rowView, @NonNull RecyclerView amountList,
                                @NonNull AppCompatButton requestButton) {
        this.container = container;
        this.settlementTitleTv = settlementTitleTv;
        this.settlementSubtitleTv = settlementSubtitleTv;
        this.audioPlayer = audioPlayer;
        this.noEarningsIv = noEarningsIv;
        this.noEarningsTv = noEarningsTv;
        this.rowView = rowView;
        this.amountList = amountList;
        this.requestButton = requestButton;
        this.withdrawBtn = requestButton;
    }

    @NonNull
    public CardView getRoot() {
        return container;
    }

    @NonNull
    public static BreakupLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.payout_settlement_title_tv;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.payout_settlement_subtitle_tv;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle != null) {
                id = R.id.audio_player;
                AudioPlayerView audioPlayer = rootView.findViewById(id);
                if (audioPlayer != null) {
                    id = R.id.payout_no_earnings_iv;
                    ImageView noEarningsIv = rootView.findViewById(id);
                    if (noEarningsIv != null) {
                        id = R.id.payout_no_earnings_tv;
                        TextView noEarningsTv = rootView.findViewById(id);
                        if (noEarningsTv != null) {
                            id = R.id.payout_breakup_row;
                            LinearLayout row = rootView.findViewById(id);
                            if (row != null) {
                                id = R.id.payout_amount_list;
                                RecyclerView amountList = rootView.findViewById(id);
                                if (amountList != null) {
                                    id = R.id.payout_withdraw_btn;
                                    AppCompatButton withdraw = rootView.findViewById(id);
                                    if (withdraw != null) {
                                        return new BreakupLayoutBinding((CardView) rootView, title, subtitle, audioPlayer,
                                                noEarningsIv, noEarningsTv, row, amountList, withdraw);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
