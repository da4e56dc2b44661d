/*
 * Click handler for the tier screen's video card. It has two modes, chosen by the order of the
 * constructor arguments. Mode 0 hides the info panel and the web container, then loads the video
 * into the hidden WebView. Mode 1 records a tracking event, shows both views and loads the video
 * with different settings. Both modes read the fragment's tierTitle and skip loading when it is
 * null.
 */
package app.referral.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment;

import analytics.MixpanelClient;

import java.util.HashMap;

import app.ui.binding.AudioDetailBinding;
import app.ui.binding.AudioDetailHolder;

import maps.MapBuilder;

import tuples.KeyValuePair;

import org.json.JSONObject;

import app.util3.SharedUtils;

import logging.Logger2;

import startup.AppInitializer;

public final class TierClickListener2 implements View.OnClickListener {
    public final int switching_field;
    public final AudioDetailHolder this$0;
    public final TierFragment this$1;

    /**
     * Fragment first selects mode 1, the tracking-and-show path.
     */
    public TierClickListener2(TierFragment tierFragment, AudioDetailHolder audioDetailHolder) {
        this.switching_field = 1;
        this.this$1 = tierFragment;
        this.this$0 = audioDetailHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tierTitle;
        int mode = this.switching_field;
        AudioDetailHolder audioDetailHolder = this.this$0;
        TierFragment tierFragment = this.this$1;
        switch (mode) {
            case 0: {
                int stable = TierFragment.$stable;
                AudioDetailBinding binding = audioDetailHolder.audioBinding;
                ConstraintLayout constraintLayout = (ConstraintLayout) binding.infoPanel;
                // setVisibility(8) is View.GONE, so the panel and WebView stop taking layout space
                // before the video loads into them.
                constraintLayout.setVisibility(8);
                WebView webView = (WebView) binding.webContainer;
                webView.setVisibility(8);
                tierTitle = tierFragment.tierTitle;
                // With a null tierTitle the views stay hidden and no video loads.
                if (tierTitle != null) {
                    AppInitializer.loadYoutubeVideo(tierTitle, webView, 220, 0, true, 8);
                }
                break;
            }
            default: {
                int stable = TierFragment.$stable;
                tierTitle = tierFragment.tierTitle;
                // A null tierTitle makes the click do nothing: no event, no visibility change, no
                // load.
                if (tierTitle != null) {
                    // tierTitle is sent as the event's video_id, tagged with the tier_screen
                    // screen name.
                    HashMap map = MapBuilder.hashMapOf(new KeyValuePair("screen_name", "tier_screen"), new KeyValuePair("video_id", tierTitle));
                    WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                    MixpanelClient mixpanel = SharedUtils.getInstance().getMixpanel();
                    // Tracking is skipped when the user has opted out, but the video is still
                    // shown and loaded below.
                    if (!mixpanel.hasOptedOutTracking()) {
                        try {
                            mixpanel.track("saathi_video_click", new JSONObject(map));
                        } catch (NullPointerException e) {
                            Logger2.error("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                    AudioDetailBinding binding = audioDetailHolder.audioBinding;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) binding.infoPanel;
                    // setVisibility(0) is View.VISIBLE, which undoes the hiding done by mode 0.
                    constraintLayout2.setVisibility(0);
                    WebView webView3 = (WebView) binding.webContainer;
                    webView3.setVisibility(0);
                    AppInitializer.loadYoutubeVideo(tierTitle, webView3, 220, 1, false, 16);
                }
                break;
            }
        }
    }

    /**
     * Holder first selects mode 0, the hide-and-load path.
     */
    public TierClickListener2(AudioDetailHolder audioDetailHolder, TierFragment tierFragment) {
        this.switching_field = 0;
        this.this$0 = audioDetailHolder;
        this.this$1 = tierFragment;
    }
}
