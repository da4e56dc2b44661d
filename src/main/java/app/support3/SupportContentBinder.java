/*
 * Binds the chat-support card and related helpers from the "saathi_settings" JSON kept in
 * PrefsHolder.prefs. bindSupportView picks each text from the custom entry keyed by the screen
 * string, falling back to the general support data. It wires the button to SupportClickListener,
 * can ask Freshchat for the unread count, and sets the card's visibility. loadYoutubeVideo writes
 * an HTML page around the YouTube iframe API and loads it into a WebView. sendUserProperties
 * flattens the settings into a string map for Freshchat. Any method that reads prefs throws if
 * prefs has not been set first.
 */
package app.support3;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.t0_2;

import com.freshchat.consumer.sdk.Freshchat;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.AnalyticsData;
import com.welrotix.saathi.data.models.response.profile.CustomSupportContent;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.data.models.response.profile.SupportData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ui.binding.ListItemBinding;
import app.ui.binding.StatusBinding;

import app.util3.SharedUtils;

import app.tls.PrefsHolder;

import kotlin.jvm.internal.Intrinsics;

import listeners.UnreadCountHandler;

import text.EnumCodes;

public final class SupportContentBinder {
    /**
     * The last argument is a defaults mask: bit 16 resets analyticsData to null and bit 32 resets
     * z to false. For example, 48 applies both defaults and 0 keeps the passed values, which is
     * what the overloads send.
     */
    public static final void bindSupportView(ListItemBinding binding, FragmentActivity activity, Context context, String str, String fromWhere, AnalyticsData analyticsData, boolean z, int i) {
        if ((i & 16) != 0) {
            analyticsData = null;
        }
        if ((i & 32) != 0) {
            z = false;
        }
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences != null) {
            // The settings are parsed from prefs at each call rather than cached, so a newly saved
            // settings string shows up the next time the card is bound.
            SaathiSettings saathiSettings = (SaathiSettings) t0_2.j(SaathiSettings.class, sharedPreferences.getString("saathi_settings", null));
            SupportData support = saathiSettings.getSupport();
            Map<String, CustomSupportContent> customContent = support != null ? support.getCustomContent() : null;
            // Texts come from the screen's custom content, else from the general support data
            CustomSupportContent titleContent = customContent != null ? customContent.get(str) : null;
            String title = titleContent != null ? titleContent.getTitle() : null;
            if (title == null) {
                title = support != null ? support.getTitle() : null;
            }
            binding.textA.setText(title);
            // Each text falls back on its own. A custom entry that has a title but no message
            // yields the custom title and the general message.
            CustomSupportContent messageContent = customContent != null ? customContent.get(str) : null;
            String message = messageContent != null ? messageContent.getMessage() : null;
            if (message == null) {
                message = support != null ? support.getMessage() : null;
            }
            ((TextView) binding.nestedObject).setText(message);
            // The button is the first view of the card's status binding, so both its text and its
            // click listener go there.
            StatusBinding status = (StatusBinding) binding.topView;
            TextView textView = (TextView) status.firstView;
            CustomSupportContent buttonContent = customContent != null ? customContent.get(str) : null;
            String buttonText = buttonContent != null ? buttonContent.getButtonText() : null;
            if (buttonText == null) {
                buttonText = support != null ? support.getButtonText() : null;
            }
            textView.setText(buttonText);
            ((TextView) status.firstView).setOnClickListener(new SupportClickListener(analyticsData, activity, context, fromWhere));
            if (z) {
                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                // The count arrives asynchronously through UnreadCountHandler, which gets the
                // status binding, likely after this method has already returned.
                Freshchat.getInstance(SharedUtils.getApplication().getApplicationContext()).getUnreadCountAsync(new UnreadCountHandler(status, 25));
            }
            View root = binding.rootView;
            SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
            if (sharedPreferences2 != null) {
                // The settings are parsed a second time for the visibility decision, and prefs is
                // null-checked again.
                SaathiSettings saathiSettings2 = (SaathiSettings) t0_2.j(SaathiSettings.class, sharedPreferences2.getString("saathi_settings", null));
                SupportData support2 = saathiSettings2.getSupport();
                Map<String, CustomSupportContent> customContent2 = support2 != null ? support2.getCustomContent() : null;
                CustomSupportContent customSupportContent = customContent2 != null ? customContent2.get(str) : null;
                // The screen's own setting wins over the general support setting
                if (customSupportContent != null && Intrinsics.areEqual(customSupportContent.getEnabled(), Boolean.TRUE)) {
                    // An explicit TRUE on the screen's custom entry sets visibility 0 whatever the
                    // general support flag says.
                    root.setVisibility(0);
                    return;
                } else {
                    if (customSupportContent != null && Intrinsics.areEqual(customSupportContent.getEnabled(), Boolean.FALSE)) {
                        root.setVisibility(8);
                        return;
                    }
                    // Reached when there is no custom entry for the key or its enabled is null.
                    // The general support flag then decides, and a null support object leads to 8.
                    if (support2 != null && support2.getEnabled()) {
                        root.setVisibility(0);
                        return;
                    }
                    root.setVisibility(8);
                    return;
                }
            }
            // Kotlin-style uninitialized-property error when prefs was never set; the throw null
            // after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    /** The chat-support card with no click event and no unread count (the defaults). */
    public static final void bindSupportView(ListItemBinding binding, FragmentActivity activity, Context context, String str, String fromWhere, AnalyticsData analyticsData) {
        bindSupportView(binding, activity, context, str, fromWhere, analyticsData, false, 0);
    }

    /** The chat-support card; showUnreadCount asks the chat for the unread message count. */
    public static final void bindSupportView(ListItemBinding binding, FragmentActivity activity, Context context, String str, String fromWhere, AnalyticsData analyticsData, boolean showUnreadCount) {
        bindSupportView(binding, activity, context, str, fromWhere, analyticsData, showUnreadCount, 0);
    }

    /** The chat-support card under the name the home screen uses; see bindSupportView. */
    public static final void bindChatSupport(ListItemBinding binding, FragmentActivity activity, Context context, String str, String fromWhere, AnalyticsData analyticsData, boolean showUnreadCount) {
        bindSupportView(binding, activity, context, str, fromWhere, analyticsData, showUnreadCount, 0);
    }

    /** A YouTube video in the web view (see loadYoutubeVideo), not stopped. */
    public static final void loadVideo(String videoId, WebView webView, int height, int autoplay) {
        loadYoutubeVideo(videoId, webView, height, autoplay, false, 0);
    }

    /** A YouTube video in the web view under the name the home screen uses; see loadYoutubeVideo. */
    public static final void loadVideo(String videoId, WebView webView, int height, int autoplay, boolean stopVideo, int defaults) {
        // The defaults mask goes through unchanged: bit 8 forces autoplay to 0 and bit 16 forces
        // stopVideo to false.
        loadYoutubeVideo(videoId, webView, height, autoplay, stopVideo, defaults);
    }

    /**
     * i is the player height, i2 the autoplay value, z asks for the video to stop, and i3 is the
     * defaults mask.
     */
    public static final void loadYoutubeVideo(String videoId, WebView webView, int i, int i2, boolean z, int i3) {
        int i4;
        // Example: a mask of 24 sets both bits, giving autoplay 0 and stop false whatever was
        // passed.
        if ((i3 & 8) != 0) {
            i4 = 0;
        } else {
            i4 = i2;
        }
        boolean z2 = (i3 & 16) != 0 ? false : z;
        // Escape the id so it cannot leave the quoted JavaScript string or the script tag
        String safeVideoId = videoId.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
        // The height is placed inside quotes and autoplay as a bare number. z2 prints as the
        // literal true or false inside the script's if, so stopVideo is called when the script
        // first runs only when it is true.
        String html = EnumCodes.concat("<html><body>",
                "<div id=\"player\"></div>    <script>      var tag = document.createElement('script');      tag.src = \"https://www.youtube.com/iframe_api\";      var firstScriptTag = document.getElementsByTagName('script')[0];      firstScriptTag.parentNode.insertBefore(tag, firstScriptTag);      var player;      function onYouTubeIframeAPIReady() {        player = new YT.Player('player', {          height: '"
                + i + "',          width: '100%',          videoId: '" + safeVideoId
                + "',          events: {            'onReady': onPlayerReady,            'onStateChange': onPlayerStateChange          },          playerVars: {             'autoplay': "
                + i4
                + ",             'controls': 0,             'rel' : 0,             'fs' : 0,           }        });      }      function onPlayerReady(event) {        event.target.playVideo();      }      function onPlayerStateChange(event) {      }      function stopVideo() {        player.stopVideo();      }      if ("
                + z2 + ") {          stopVideo();      }    </script>", "</body></html>");
        // JavaScript must be on for the iframe API script and the player callbacks to run at all.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setHorizontalScrollBarEnabled(false);
        webView.loadData(html, "text/html; video/mpeg", "UTF-8");
        // With a plain WebViewClient set, link navigations stay inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Order of the puts matters because later puts overwrite earlier keys. Freshchat props
     * override common props with the same key, and the fixed keys put last, such as user_id,
     * override both. String.valueOf turns a null value into the text "null".
     */
    public static final void sendUserProperties() {
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences != null) {
            SaathiSettings saathiSettings = (SaathiSettings) t0_2.j(SaathiSettings.class, sharedPreferences.getString("saathi_settings", null));
            HashMap hashMap = new HashMap();
            hashMap.put("worker_id", String.valueOf(saathiSettings.getWorkerId()));
            hashMap.put("onboarding_status", saathiSettings.getOnboardingStatus());
            Map commonAnalyticProps = saathiSettings.getCommonAnalyticProps();
            if (commonAnalyticProps != null) {
                Iterator it = commonAnalyticProps.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    hashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            Map freshChatProps = saathiSettings.getFreshChatProps();
            if (freshChatProps != null) {
                Iterator it2 = freshChatProps.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    hashMap.put(entry2.getKey(), String.valueOf(entry2.getValue()));
                }
            }
            hashMap.put("is_temp_staffing", String.valueOf(saathiSettings.isTempStaffing()));
            // These flavour, app and version values are string literals, so they change only when
            // this code does.
            hashMap.put("flavour", "production");
            hashMap.put("user_id", String.valueOf(saathiSettings.getUserId()));
            hashMap.put("preferred_language", String.valueOf(saathiSettings.getPreferredAppLanguage()));
            hashMap.put("app", "saathi_app");
            hashMap.put("version_name", "2.6.2");
            hashMap.put("version_code", "200602");
            WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
            // Sent through the application context, so the call does not hold on to any screen.
            Freshchat.getInstance(SharedUtils.getApplication().getApplicationContext()).setUserProperties(hashMap);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }
}
