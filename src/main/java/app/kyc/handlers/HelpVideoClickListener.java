/*
 * Handles a click on the KYC help-video area in one of two ways, chosen by the mode passed at
 * construction. Mode 0 hides the thumbnail and the embedded web player, then passes the fragment's
 * lastQuery to SupportContentBinder.loadYoutubeVideo. Every other mode shows both views and loads
 * the same query with a different set of arguments.
 */
package app.kyc.handlers;

import android.view.View;
import android.webkit.WebView;

import app.ui.binding.KycSectionBinding;
import app.ui.binding.ScreenBinding;

import app.support3.SupportContentBinder;

import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment;

import j4.a_2;

public final class HelpVideoClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the first branch; any other value, such as 1 or 7, runs the default branch.
     */
    public final int mode;
    public final ScreenBinding binding;
    public final KycFragment fragment;

    public HelpVideoClickListener(ScreenBinding screenBinding, KycFragment kycFragment, int i) {
        this.mode = i;
        this.binding = screenBinding;
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.mode;
        ScreenBinding binding = this.binding;
        KycFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int i = KycFragment.DEFAULT_INDEX;
                a_2.n(binding, "$this_apply");
                a_2.n(fragment, "this$0");
                KycSectionBinding sectionBinding = (KycSectionBinding) binding.thirdView;
                sectionBinding.thumbnailView.setVisibility(8);
                WebView webView = sectionBinding.webViewVideoPlayer;

                webView.setVisibility(8);
                // The player is hidden before the load call, so in this mode the video loads into
                // a web view that is not visible.
                SupportContentBinder.loadYoutubeVideo(fragment.lastQuery, webView, 240, 0, true, 8);
                return;
            default:
                int i2 = KycFragment.DEFAULT_INDEX;
                a_2.n(binding, "$this_apply");
                a_2.n(fragment, "this$0");
                KycSectionBinding sectionBinding2 = (KycSectionBinding) binding.thirdView;
                sectionBinding2.thumbnailView.setVisibility(0);
                sectionBinding2.webViewVideoPlayer.setVisibility(0);

                String videoQuery = fragment.lastQuery;

                // Visibility is changed on this listener's own binding, but the player web view is
                // read from the fragment's current binding. The two may be different objects. A
                // null fragment binding ends the click with the exception from throw null, before
                // anything is loaded.
                ScreenBinding screenBinding = fragment.binding;
                if (screenBinding == null) {
                    a_2.a0("binding");
                    throw null;
                }

                WebView playerWebView = ((KycSectionBinding) screenBinding.thirdView).webViewVideoPlayer;
                a_2.m(playerWebView, "webViewVideoPlayer");
                SupportContentBinder.loadYoutubeVideo(videoQuery, playerWebView, 240, 1, false, 16);
                return;
        }
    }
}
