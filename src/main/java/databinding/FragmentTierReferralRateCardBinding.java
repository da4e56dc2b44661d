package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/fragment_detail_screen_designer.xml, the tier rate card screen: back,
 * the rate card (layout_tier_rate_card), the refer-now button and the loading panel. The rate
 * card's video player is reached as footerText (its panel) and webViewVideoPlayer.
 */
public final class FragmentTierReferralRateCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LayoutTierRateCardBinding rateCardLayout;

    @NonNull
    public final LayoutProgressBinding progressLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatButton referNowRateCardButton;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final WebView webView;

    /** The video player's panel (shown while a video plays). */
    @NonNull
    public final ConstraintLayout footerText;

    @NonNull
    public final WebView webViewVideoPlayer;

    public FragmentTierReferralRateCardBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull LayoutTierRateCardBinding rateCardLayout, @NonNull LayoutProgressBinding progressLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton referNowRateCardButton,
            @NonNull View firstView, @NonNull View secondView, @NonNull ConstraintLayout bottomLayout,
            @NonNull WebView webView) {
        this.root = root;
        this.imageView = imageView;
        this.rateCardLayout = rateCardLayout;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.referNowRateCardButton = referNowRateCardButton;
        this.firstView = firstView;
        this.secondView = secondView;
        this.bottomLayout = bottomLayout;
        this.webView = webView;
        this.footerText = bottomLayout;
        this.webViewVideoPlayer = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
