/*
 * Hosts one story in a web view inside the slider activity and steers playback through calls to
 * the page's window.storifyme.helpers functions. onViewCreated sets up the web view client, chrome
 * client, optional JavaScript bridge and background, shows the back, sound and close controls only
 * when TalkBack is on, and starts a ViewCreatedTask. onResume and onPause mirror each other: they
 * flip the client's resumePending flag, switch accessibility importance, resume or pause the
 * story, and add or remove the fragment in the activity's sliderViews. The slider reads pageIndex,
 * playbackState and webView through StoryControls.
 */
package app.story;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.model.AdsConfigEntity;
import app.stories.BlackPosterChromeClient;
import app.stories.StoryWebViewClient;

import audio.AudioControl;

import com.calbedex.android_sdk.R;
import com.calbedex.android_sdk.ui.slider.SliderActivity;
import com.calbedex.android_sdk.ui.view.StorifymeWebView;

import config.SdkConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import stories.feed.StoryWithSeen;

import types.AudioState;
import types.DynamicField;

public final class StorySliderFragment extends Fragment implements StoryControls {
   public static final int INITIAL_PAGE = 0;
   public AudioControl audioControl;
   public WeakReference activityRef;
   public AdsConfigEntity adsConfig;
   public DynamicField[] dynamicData;
   /**
    * Holds the activity's accessibility listener, which is exposed to page scripts under the web
    * view's interface name; it is null when the host is not a SliderActivity.
    */
   public StoryActionHandler jsBridge;
   public StoryWithSeen storyHolder;
   public StoryWebViewClient webViewClient;
   public StorifymeWebView webView;
   /**
    * -1 matches no page index of zero or more, so playStorySound does nothing until an index is
    * assigned.
    */
   public int pageIndex = -1;
   public int pendingPage;
   /**
    * Starts at 2, the value pauseStory sets; both resume paths set 1.
    */
   public int playbackState = 2;

   /**
    * Each of the back, sound and close controls is looked up separately and set to VISIBLE (0) or
    * GONE (8). With no root view or a missing control, that step is skipped.
    */
   public final void setControlsVisible(boolean visible) {
      View root = this.getView();
      View closeControl = null;
      View backControl;
      if (root != null) {
         backControl = root.findViewById(R.id.controlBack);
      } else {
         backControl = null;
      }

      int hidden = 8;
      if (backControl != null) {
         backControl.setVisibility(visible ? 0 : 8);
      }

      View soundRoot = this.getView();
      View soundControl;
      if (soundRoot != null) {
         soundControl = soundRoot.findViewById(R.id.controlSound);
      } else {
         soundControl = null;
      }

      if (soundControl != null) {
         soundControl.setVisibility(visible ? 0 : 8);
      }

      View closeRoot = this.getView();
      if (closeRoot != null) {
         closeControl = closeRoot.findViewById(R.id.controlClose);
      }

      if (closeControl != null) {
         closeControl.setVisibility(visible ? 0 : hidden);
      }
   }

   public final void pauseStory() {
      StorifymeWebView webView = this.webView;
      if (webView == null) {
         j4.a_2.a0("webView");
         throw null;
      }

      webView.evaluateJavascript("window.storifyme.helpers.pauseStory()", new StoryViewTracker(this, 1));
      // The state becomes 2 at once, without waiting for the script callback.
      this.playbackState = 2;
   }

   public final void playStorySound(AudioState state, int page) {
      // Only the fragment whose pageIndex equals page acts. The script gets true only for UNMUTED
      // and false for any other state, so MUTED for page 3 on page 3 runs playStorySound(false).
      // The script call comes before the audioControl check, so a null audioControl throws after
      // the page was already told.
      if (this.pageIndex == page) {
         StorifymeWebView webView = this.webView;
         if (webView == null) {
            j4.a_2.a0("webView");
            throw null;
         }

         webView.evaluateJavascript("window.storifyme.helpers.playStorySound(" + (state == AudioState.UNMUTED) + ")", new StoryScriptCallback(7));
         AudioControl audioControl = this.audioControl;
         if (audioControl == null) {
            j4.a_2.a0("audioControl");
            throw null;
         }

         audioControl.setAudioState(state);
      }
   }

   /**
    * Differs from resumeStory only in passing true to the page helper and in its callback. Story
    * id 0 is passed to audio when no story is held, and the state becomes 1 only after both the
    * script and audio calls.
    */
   public final void resumeStoryWithControls() {
      StorifymeWebView webView = this.webView;
      if (webView == null) {
         j4.a_2.a0("webView");
         throw null;
      }

      webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls(true)", new StoryViewTracker(this, 0));
      AudioControl audioControl = this.audioControl;
      if (audioControl == null) {
         j4.a_2.a0("audioControl");
         throw null;
      }

      StoryWithSeen holder = this.storyHolder;
      long storyId;
      if (holder != null && holder.story != null) {
         storyId = holder.story.id;
      } else {
         storyId = 0L;
      }

      StorifymeWebView currentWebView = this.webView;
      if (currentWebView == null) {
         j4.a_2.a0("webView");
         throw null;
      }

      audioControl.play(storyId, currentWebView, false);
      this.playbackState = 1;
   }

   /**
    * Takes the same steps as resumeStoryWithControls but calls the helper with no argument;
    * onResume uses the other method.
    */
   public final void resumeStory() {
      StorifymeWebView webView = this.webView;
      if (webView == null) {
         j4.a_2.a0("webView");
         throw null;
      }

      webView.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", new StoryScriptCallback(5));
      AudioControl audioControl = this.audioControl;
      if (audioControl == null) {
         j4.a_2.a0("audioControl");
         throw null;
      }

      StoryWithSeen holder = this.storyHolder;
      long storyId;
      if (holder != null && holder.story != null) {
         storyId = holder.story.id;
      } else {
         storyId = 0L;
      }

      StorifymeWebView currentWebView = this.webView;
      if (currentWebView == null) {
         j4.a_2.a0("webView");
         throw null;
      }

      audioControl.play(storyId, currentWebView, false);
      this.playbackState = 1;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      j4.a_2.n(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(R.layout.story_slider_fragment, container, false);
   }

   @Override
   public final void onDestroyView() {
      // The bridge is dropped and the interface is removed under the same name it was added with,
      // before the web view is destroyed and before super runs. This throws if onViewCreated never
      // assigned webView.
      this.jsBridge = null;
      StorifymeWebView webView = this.webView;
      if (webView == null) {
         j4.a_2.a0("webView");
         throw null;
      }

      webView.removeJavascriptInterface(webView.javascriptInterfaceName);
      webView.removeAllViews();
      webView.destroy();
      super.onDestroyView();
   }

   @Override
   public final void onPause() {
      // Leaves the activity's sliderViews first, clears resumePending, hides the root and web view
      // along with their descendants from accessibility (4), then pauses the story.
      super.onPause();
      FragmentActivity activity = this.getActivity();
      SliderActivity sliderActivity;
      if (activity instanceof SliderActivity) {
         sliderActivity = (SliderActivity) activity;
      } else {
         sliderActivity = null;
      }

      if (sliderActivity != null) {
         sliderActivity.sliderViews.remove(this);
      }

      StoryWebViewClient client = this.webViewClient;
      if (client == null) {
         j4.a_2.a0("customWebViewClient");
         throw null;
      }

      client.resumePending.set(false);
      View root = this.getView();
      if (root != null) {
         root.setImportantForAccessibility(4);
      }

      View currentRoot = this.getView();
      StorifymeWebView webView;
      if (currentRoot != null) {
         webView = (StorifymeWebView) currentRoot.findViewById(R.id.webView);
      } else {
         webView = null;
      }

      if (webView != null) {
         webView.setImportantForAccessibility(4);
      }

      this.pauseStory();
   }

   @Override
   public final void onResume() {
      // Sets resumePending before resuming and makes the root and web view important for
      // accessibility (1). The fragment joins sliderViews only after the resume call returns.
      super.onResume();
      StoryWebViewClient client = this.webViewClient;
      if (client == null) {
         j4.a_2.a0("customWebViewClient");
         throw null;
      }

      client.resumePending.set(true);
      View root = this.getView();
      if (root != null) {
         root.setImportantForAccessibility(1);
      }

      View currentRoot = this.getView();
      StorifymeWebView webView;
      if (currentRoot != null) {
         webView = (StorifymeWebView) currentRoot.findViewById(R.id.webView);
      } else {
         webView = null;
      }

      if (webView != null) {
         webView.setImportantForAccessibility(1);
      }

      this.resumeStoryWithControls();
      FragmentActivity activity = this.getActivity();
      SliderActivity sliderActivity = null;
      if (activity instanceof SliderActivity) {
         sliderActivity = (SliderActivity) activity;
      }

      if (sliderActivity != null) {
         sliderActivity.sliderViews.add(this);
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      j4.a_2.n(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Context context = this.requireContext();
      j4.a_2.m(context, "requireContext()");
      // The client is created first because the web view setup below reads it. The root starts
      // hidden from accessibility (4) until onResume switches it on.
      this.webViewClient = new StoryWebViewClient(context, LoadedCallback.INSTANCE);
      view.setImportantForAccessibility(4);
      FragmentActivity activity = this.getActivity();
      SliderActivity sliderActivity;
      if (activity instanceof SliderActivity) {
         sliderActivity = (SliderActivity) activity;
      } else {
         sliderActivity = null;
      }

      // Only a SliderActivity host supplies a bridge; any other host leaves jsBridge null, and no
      // interface is added.
      this.jsBridge = sliderActivity != null ? sliderActivity.accessibilityListener : null;
      View found = view.findViewById(R.id.webView);
      StorifymeWebView webView = (StorifymeWebView) found;
      SdkConfig config = SdkConfig.instance;
      if (config == null) {
         j4.a_2.a0("instance");
         throw null;
      }

      // The background colour comes from SdkConfig, and a missing SdkConfig instance ends in a
      // NullPointerException.
      webView.setBackgroundColor(config.backgroundColor);
      StoryWebViewClient client = this.webViewClient;
      if (client == null) {
         j4.a_2.a0("customWebViewClient");
         throw null;
      }

      webView.setWebViewClient((WebViewClient) client);
      webView.setWebChromeClient(new BlackPosterChromeClient());
      StoryActionHandler bridge = this.jsBridge;
      if (bridge != null) {
         webView.addJavascriptInterface(bridge, webView.javascriptInterfaceName);
      }

      webView.setImportantForAccessibility(4);
      j4.a_2.m(found, "view.findViewById<Storif\u2026IDE_DESCENDANTS\n        }");
      // webView is assigned only after it is fully configured, so anything reading the field sees
      // either a set-up view or null.
      this.webView = webView;
      // activityRef is not assigned here. If it is null or its activity is gone, TalkBack counts
      // as off and the controls stay hidden.
      Reference activityRef = this.activityRef;
      Object host;
      boolean talkBackEnabled;
      if (activityRef != null && (host = activityRef.get()) != null) {
         talkBackEnabled = ((SliderActivity) host).isTalkBackEnabled();
      } else {
         talkBackEnabled = false;
      }

      this.setControlsVisible(talkBackEnabled);
      // The ViewCreatedTask gets this fragment and its root view, and it is handed off last, once
      // webView and the controls are ready.
      Q3.F_2.a0(x.d_2.o(this), null, 0, new ViewCreatedTask(this, view, null), 3);
   }

   // The page as the slider sees it (story.SliderInterface).

   @Override
   public final int getPageIndex() {
      return this.pageIndex;
   }

   @Override
   public final int getPlaybackState() {
      return this.playbackState;
   }

   @Override
   public final StorifymeWebView getWebView() {
      // Returns null before onViewCreated has run.
      return this.webView;
   }
}
