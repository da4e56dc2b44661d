package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;

/**
 * View binding of res/layout/layout_tier_rate_card.xml, a tier's rate card: title and amount with
 * their audio (or the minimum-guarantee header), subtitle, the milestones it pays for (or its
 * picture), the help video (thumbnail and player) and the story link. The tier rate card screen
 * reads it as rateCardLayout; the tier screen shows the top tier's card in it (maxTierCl) and
 * names its parts mxTrRoot, storyBg, minGuarentee, optionsList and imageContent.
 */
public final class LayoutTierRateCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /** The card's header row (hidden inside the tier screen). */
    @NonNull
    public final ConstraintLayout headerRl;

    /** Rate card title. */
    @NonNull
    public final TextView titleTv;

    /** Audio help of the title. */
    @NonNull
    public final AudioPlayerView titleAudioView;

    /** The most a referral can earn. */
    @NonNull
    public final TextView amountTv;

    /** The minimum-guarantee header, shown instead of title and amount. */
    @NonNull
    public final LayoutMinGHeaderBinding minGHeaderLayout;

    /** Rate card subtitle. */
    @NonNull
    public final TextView subtitleTv;

    /** Audio help of the subtitle. */
    @NonNull
    public final AudioPlayerView subtitleAudioView;

    /** The milestones the card pays for. */
    @NonNull
    public final RecyclerView rateCardRv;

    /** The card's picture, when it has no milestones. */
    @NonNull
    public final ImageView contentIv;

    /** The help video's thumbnail (tap to play). */
    @NonNull
    public final ConstraintLayout videoLayout;

    /** The help video's thumbnail picture. */
    @NonNull
    public final ImageView videoThumbnailIv;

    /** Opens the card's story. */
    @NonNull
    public final TextView storyTv;

    /** The video player (hidden until a video plays). */
    @NonNull
    public final ConstraintLayout playerPanel;

    /** The YouTube player. */
    @NonNull
    public final WebView webView;

    /** Closes the video player. */
    @NonNull
    public final ImageView backView;

    @NonNull
    public final ConstraintLayout mxTrRoot;

    @NonNull
    public final ImageView storyBg;

    @NonNull
    public final LayoutMinGHeaderBinding minGuarentee;

    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final ImageView imageContent;

    private LayoutTierRateCardBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout headerRl,
            @NonNull TextView titleTv,
            @NonNull AudioPlayerView titleAudioView,
            @NonNull TextView amountTv,
            @NonNull LayoutMinGHeaderBinding minGHeaderLayout,
            @NonNull TextView subtitleTv,
            @NonNull AudioPlayerView subtitleAudioView,
            @NonNull RecyclerView rateCardRv,
            @NonNull ImageView contentIv,
            @NonNull ConstraintLayout videoLayout,
            @NonNull ImageView videoThumbnailIv,
            @NonNull TextView storyTv,
            @NonNull ConstraintLayout playerPanel,
            @NonNull WebView webView,
            @NonNull ImageView backView) {
        this.root = root;
        this.headerRl = headerRl;
        this.titleTv = titleTv;
        this.titleAudioView = titleAudioView;
        this.amountTv = amountTv;
        this.minGHeaderLayout = minGHeaderLayout;
        this.subtitleTv = subtitleTv;
        this.subtitleAudioView = subtitleAudioView;
        this.rateCardRv = rateCardRv;
        this.contentIv = contentIv;
        this.videoLayout = videoLayout;
        this.videoThumbnailIv = videoThumbnailIv;
        this.storyTv = storyTv;
        this.playerPanel = playerPanel;
        this.webView = webView;
        this.backView = backView;
        this.mxTrRoot = root;
        this.storyBg = videoThumbnailIv;
        this.minGuarentee = minGHeaderLayout;
        this.optionsList = rateCardRv;
        this.imageContent = contentIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutTierRateCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tier_rc_header;
            ConstraintLayout headerRl = ViewBindings.findChildViewById(rootView, id);
            if (headerRl == null) {
                break missingId;
            }
            id = R.id.id_008e;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }
            id = R.id.id_05f9;
            AudioPlayerView titleAudioView = ViewBindings.findChildViewById(rootView, id);
            if (titleAudioView == null) {
                break missingId;
            }
            id = R.id.id_05fa;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }
            id = R.id.id_03dc;
            View minGHeaderLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (minGHeaderLayoutView == null) {
                break missingId;
            }
            LayoutMinGHeaderBinding minGHeaderLayout = LayoutMinGHeaderBinding.bind(minGHeaderLayoutView);
            id = R.id.id_0185;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }
            id = R.id.id_0647;
            AudioPlayerView subtitleAudioView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleAudioView == null) {
                break missingId;
            }
            id = R.id.id_013c;
            RecyclerView rateCardRv = ViewBindings.findChildViewById(rootView, id);
            if (rateCardRv == null) {
                break missingId;
            }
            id = R.id.id_0139;
            ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
            if (contentIv == null) {
                break missingId;
            }
            id = R.id.id_0329;
            ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }
            id = R.id.id_00ee;
            ImageView videoThumbnailIv = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbnailIv == null) {
                break missingId;
            }
            id = R.id.id_05ef;
            TextView storyTv = ViewBindings.findChildViewById(rootView, id);
            if (storyTv == null) {
                break missingId;
            }
            id = R.id.id_069c;
            ConstraintLayout playerPanel = ViewBindings.findChildViewById(rootView, id);
            if (playerPanel == null) {
                break missingId;
            }
            id = R.id.id_06ba;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.id_069d;
            ImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }
            return new LayoutTierRateCardBinding((ConstraintLayout) rootView, headerRl, titleTv, titleAudioView, amountTv, minGHeaderLayout, subtitleTv, subtitleAudioView, rateCardRv, contentIv, videoLayout, videoThumbnailIv, storyTv, playerPanel, webView, backView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
