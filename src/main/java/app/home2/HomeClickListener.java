/*
 * Turns taps on the home screen into one of five actions, chosen by the integer given at
 * construction, each acting on the owning HomeFragment. Three of the actions first send an
 * analytics event through the application's MixpanelClient. That event is skipped when the user
 * has opted out, and then the action moves on, either to a navigation destination id or to an
 * external store page. Another action swaps the feed area for video playback using the fragment's
 * binding and selectedVideoId. The remaining action opens the fragment's image source dialog. The
 * listener keeps no state beyond the action code and the fragment reference.
 */
package app.home2;

import analytics.MixpanelClient;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.t0_2;

import app.ui.binding.FeedScreenBinding;

import collections.MapBuilder;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment;

import helpers.NavigationHelper;

import java.util.HashMap;

import logging.Logger2;

import org.json.JSONObject;

import app.tls.PrefsHolder;

import tuples.KeyValuePair;

import app.util3.SharedUtils;

import app.support3.SupportContentBinder;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the default case.
     */
    public final int action;
    public final HomeFragment homeFragment;

    public HomeClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeFragment homeFragment = this.homeFragment;
        switch (action) {
            case 0:
                int i4 = HomeFragment.STABLE;
                j4.a_2.n(homeFragment, "this$0");
                HashMap trackMap = MapBuilder.hashMapOf(new KeyValuePair("screen_name", "home_page"));
                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();
                // An opted-out user produces no event, but the navigation below still happens.
                if (!mixpanel.isOptedOut()) {
                    // A NullPointerException raised while building the JSONObject or tracking is
                    // logged and swallowed, so a bad property map never blocks the navigation that
                    // follows.
                    try {
                        mixpanel.track("pan_update", new JSONObject(trackMap));
                    } catch (NullPointerException unused) {
                        Logger2.error("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                O0.z_2 navController = O0.z_2.of(NavigationHelper.findNavController(homeFragment));
                Integer valueOf = 3;
                // Opens the destination id with the pairs step = 3 and source_screen =
                // "home_page", passed through com.bumptech.glide.d_2.o, and null as the third
                // argument.
                navController.n(2131362848,
                        com.bumptech.glide.d_2.o(new KeyValuePair("step", valueOf),
                        new KeyValuePair("source_screen", "home_page")), null);
                return;
            case 1:
                int i5 = HomeFragment.STABLE;
                j4.a_2.n(homeFragment, "this$0");
                // Case 1 needs PrefsHolder.prefs to be set. When it is null, the branch ends in
                // j4.a_2.a0("prefs") followed by throw null, so it never returns normally.
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                String str3 = null;
                if (sharedPreferences != null) {
                    // The stored "saathi_settings" string is turned into SaathiSettings through
                    // t0_2.j. A missing key passes null as the input.
                    SaathiSettings saathiSettings = (SaathiSettings) t0_2.j(SaathiSettings.class, sharedPreferences.getString("saathi_settings", null));
                    HashMap trackMap2 = MapBuilder.hashMapOf(new KeyValuePair("CTA", "home_page"), new KeyValuePair("screen_name", "home_page"));
                    WelrotixSaathiApplication application2 = WelrotixSaathiApplication.instance;
                    MixpanelClient mixpanel2 = SharedUtils.getApplication().getMixpanel();
                    if (!mixpanel2.isOptedOut()) {
                        try {
                            mixpanel2.track("saathi_referral_click_refer_now", new JSONObject(trackMap2));
                        } catch (NullPointerException unused2) {
                            Logger2.error("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                    // referred_so_far stays null when the settings carry no mixpanel props map or
                    // the map lacks that key.
                    HashMap<String, String> mixpanelProps = saathiSettings.getMixpanelProps();
                    if (mixpanelProps != null) {
                        str3 = mixpanelProps.get("referred_so_far");
                    }
                    // The two referral destinations differ. When j4.a_2.e holds for
                    // referred_so_far and "0", the first id opens with an empty Bundle. Otherwise,
                    // for example with "2", the second id opens with source_screen = "home_page".
                    if (j4.a_2.e(str3, "0")) {
                        O0.z_2 navController2 = O0.z_2.of(NavigationHelper.findNavController(homeFragment));
                        int i6 = 2131361869;
                        Bundle bundle = new Bundle();
                        navController2.getClass();
                        navController2.n(i6, bundle, null);
                        return;
                    }
                    O0.z_2 navController3 = O0.z_2.of(NavigationHelper.findNavController(homeFragment));
                    int i7 = 2131361868;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("source_screen", "home_page");
                    navController3.getClass();
                    navController3.n(i7, bundle2, null);
                    return;
                } else {
                    j4.a_2.a0("prefs");
                    throw null;
                }
            case 2:
                int i8 = HomeFragment.STABLE;
                j4.a_2.n(homeFragment, "this$0");
                // Case 2 reads homeFragment.binding afresh before each use. Any null read ends in
                // j4.a_2.a0("binding") and throw null instead of continuing.
                FeedScreenBinding binding = homeFragment.binding;
                if (binding != null) {
                    // Visibility 8 is View.GONE, so the footer and the web view leave the layout
                    // before the carousel is paused.
                    binding.footerLayout.setVisibility(8);
                    FeedScreenBinding binding2 = homeFragment.binding;
                    if (binding2 != null) {
                        binding2.webView.setVisibility(8);
                        FeedScreenBinding binding3 = homeFragment.binding;
                        if (binding3 != null) {
                            binding3.carousel.pause();
                            String selectedVideoId = homeFragment.selectedVideoId;
                            // A null selectedVideoId ends the same way under the name
                            // "selectedVideoId", so a video is loaded only when both the binding
                            // and the id are present.
                            if (selectedVideoId != null) {
                                FeedScreenBinding binding4 = homeFragment.binding;
                                if (binding4 != null) {
                                    WebView webViewVideoPlayer = binding4.webView;
                                    j4.a_2.m(webViewVideoPlayer, "webViewVideoPlayer");
                                    // Hands the video id and the binding's web view to
                                    // SupportContentBinder.loadVideo, along with the fixed values
                                    // 240, 0, true and 8 as given.
                                    SupportContentBinder.loadVideo(selectedVideoId, webViewVideoPlayer, 240, 0, true, 8);
                                    return;
                                }
                                j4.a_2.a0("binding");
                                throw null;
                            }
                            j4.a_2.a0("selectedVideoId");
                            throw null;
                        }
                        j4.a_2.a0("binding");
                        throw null;
                    }
                    j4.a_2.a0("binding");
                    throw null;
                }
                j4.a_2.a0("binding");
                throw null;
            case 3:
                int i9 = HomeFragment.STABLE;
                j4.a_2.n(homeFragment, "this$0");
                // Case 3 leaves all the work to the fragment's showImageSourceDialog.
                homeFragment.showImageSourceDialog();
                return;
            default:
                int i10 = HomeFragment.STABLE;
                j4.a_2.n(homeFragment, "this$0");
                Integer versionCode = 200602;
                // The default case reports a fixed version name and code together with the screen
                // name as event properties.
                KeyValuePair[] pairs2 = {new KeyValuePair("screen_name", "home_page"), new KeyValuePair("version_name", "2.6.2"), new KeyValuePair("version_code", versionCode)};
                HashMap trackMap3 = MapBuilder.hashMapOf(pairs2);
                WelrotixSaathiApplication application3 = WelrotixSaathiApplication.instance;
                MixpanelClient mixpanel3 = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel3.isOptedOut()) {
                    try {
                        mixpanel3.track("saathi_download_update", new JSONObject(trackMap3));
                    } catch (NullPointerException unused3) {
                        Logger2.error("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the store page opens only from an attached fragment.
                homeFragment.requireActivity().startActivity(intent);
                return;
        }
    }
}
