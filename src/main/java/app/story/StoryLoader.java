/*
 * Loads the fragment's current story into its web view, then installs a swipe touch listener on
 * that web view. A type 2 story with ads enabled loads either its own url or a built monetize url
 * that carries the ad settings as percent-encoded JSON. Any other story gets platform, pause and
 * optional page and accessibility flags on its url. It is then rendered from the widget HTML
 * template filled with its data, or loaded from that url. The shared StoryPlaybackCache picks the
 * page flag and records each visit, and the listener is installed even when no story is held.
 */
package app.story;

import android.net.Uri;
import android.view.View;

import app.model.AdsConfigEntity;
import app.model.BaseTemplate;
import app.model.StoryEntity;

import com.calbedex.android_sdk.ui.slider.SliderActivity;
import com.calbedex.android_sdk.ui.view.StorifymeWebView;

import config.SdkConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONObject;

import stories.feed.StoryWithSeen;

import types.AdProvider;
import types.DynamicField;
import types.PlaybackMode;

import unnamed.StoryHost;
import unnamed.SwipeDismissTouchListener;

public final class StoryLoader extends s8.i_2 implements z8.p_2<Object, Object, Object> {
   /**
    * These are captured at construction and copied into every instance made by c, so each run
    * works on the same fragment, view and template.
    */
   public final View $view;
   public final BaseTemplate $widgetConfig;
   public final StorySliderFragment this$0;

   public StoryLoader(StorySliderFragment fragment, View view, BaseTemplate widgetConfig, q8.e_2 continuation) {
      super(2, continuation);
      this.this$0 = fragment;
      this.$view = view;
      this.$widgetConfig = widgetConfig;
   }

   /**
    * Ignores the value argument and returns a new loader over the same captured fragment, view and
    * template, bound to the given continuation.
    */
   @Override
   public final q8.e_2 c(Object value, q8.e_2 continuation) {
      StorySliderFragment fragment = this.this$0;
      View view = this.$view;
      BaseTemplate widgetConfig = this.$widgetConfig;
      return new StoryLoader(fragment, view, widgetConfig, continuation);
   }

   /**
    * Builds a fresh loader through c, runs its body with the unit value, and returns unit whatever
    * the body returned.
    */
   @Override
   public final Object h(Object scope, Object continuation) {
      StoryLoader loader = (StoryLoader) this.c(scope, (q8.e_2) continuation);
      m8.v_2 unit = m8.v_2.a;
      loader.r(unit);
      return unit;
   }

   /**
    * Runs straight through: load the page for the held story, then attach the touch listener. A
    * missing web view or SDK config instance ends in a NullPointerException from throw null.
    */
   @Override
   public final Object r(Object result) {
      try {
         r8.a_2 suspended = r8.a_2.COROUTINE_SUSPENDED;
         Q3.F_2.y0(result);
         StorySliderFragment fragment = this.this$0;
         StoryWithSeen holder = fragment.storyHolder;
         // Without a story holder nothing is loaded, but control still falls through to the
         // listener setup below.
         if (holder != null) {
            StoryEntity story = holder.story;
            int storyType = story.storyType;
            String url = story.url;
            long widgetId = story.widgetId;
            // Type 2 stories show an ad instead of story content
            if (storyType == 2) {
               AdsConfigEntity adsConfig = fragment.adsConfig;
               // With no ads config, or with ads disabled, a type 2 story loads nothing at all.
               if (adsConfig != null) {
                  boolean enabled = adsConfig.enabled;
                  if (enabled) {
                     SdkConfig config = SdkConfig.instance;
                     if (config == null) {
                        j4.a_2.a0("instance");
                        throw null;
                     }

                     String accountId = config.getAccountId();
                     SdkConfig sameConfig = SdkConfig.instance;
                     if (sameConfig == null) {
                        j4.a_2.a0("instance");
                        throw null;
                     }

                     String baseUrl = sameConfig.getBaseUrl();
                     AdProvider provider = adsConfig.provider;
                     // The STORIFYME provider needs no built url: the story's own url is loaded,
                     // or an empty one if the story has none.
                     if (provider == AdProvider.STORIFYME) {
                        if (url == null) {
                           url = "";
                        }
                     } else {
                        // Every other provider gets an ad config object with provider and
                        // scheduling fields at the top level, label and skip settings under
                        // settings, and the ad unit path under config. A null object value leaves
                        // its key out, because JSONObject.put with null removes the name.
                        JSONObject adsConfigJson = new JSONObject();
                        adsConfigJson.put("provider", provider);
                        adsConfigJson.put("startAdsAt", adsConfig.startAdsAt);
                        adsConfigJson.put("frequency", adsConfig.frequency);
                        adsConfigJson.put("maxCount", adsConfig.maxCount);
                        adsConfigJson.put("enabled", enabled);
                        JSONObject settingsJson = new JSONObject();
                        settingsJson.put("adLabel", adsConfig.adLabel);
                        settingsJson.put("adLabelBackground", adsConfig.adLabelBackground);
                        settingsJson.put("adLabelColor", adsConfig.adLabelColor);
                        settingsJson.put("allowAdSkip", adsConfig.allowAdSkip);
                        settingsJson.put("minAutoAdvance", adsConfig.minAutoAdvance);
                        settingsJson.put("adLabelFontSize", adsConfig.adLabelFontSize);
                        adsConfigJson.put("settings", settingsJson);
                        JSONObject unitJson = new JSONObject();
                        unitJson.put("adUnitPath", adsConfig.adUnitPath);
                        adsConfigJson.put("config", unitJson);
                        String jsonString = adsConfigJson.toString();
                        j4.a_2.m(jsonString, "adsConfigJsonObject.toString()");
                        // Every character outside letters, digits and -_.~ is percent-encoded as
                        // UTF-8 bytes, so the JSON can sit in the url fragment; for example
                        // {"a":1} becomes %7B%22a%22%3A1%7D.
                        String encoded = Uri.encode(jsonString, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_.~");
                        j4.a_2.m(encoded, "encode(jsonString, allowedCharacters)");
                        // With widgetId 42 the url reads baseUrl, then monetize/v1/, then
                        // accountId, then
                        // /ad?widget=42&mode=ad&pause_story=true&platform=web#config= and the
                        // encoded JSON. baseUrl is joined with no separator, so it must end in a
                        // slash.
                        url = baseUrl + "monetize/v1/" + accountId + "/ad?widget=" + widgetId
                              + "&mode=ad&pause_story=true&platform=web#config=" + encoded;
                     }

                     StorifymeWebView webView = fragment.webView;
                     if (webView == null) {
                        j4.a_2.a0("webView");
                        throw null;
                     }

                     // Both ad branches end here with a plain url load; ads never go through the
                     // widget template.
                     webView.loadUrl(url);
                  }
               }
            } else {
               // The flags are joined with '&', so the story url is expected to carry a query
               // already: url ...?s=1 with label lang=en gives
               // ...?s=1&platform=android&pause_story=true&lang=en.
               String query = holder.label;
               String pageUrl;
               if (query != null) {
                  pageUrl = url + "&platform=android&pause_story=true&" + query;
               } else {
                  pageUrl = url + "&platform=android&pause_story=true";
               }

               // Seen story ids are grouped under the cache's current story id, boxed to a Long
               // key, and the list for that key is created on first use.
               StoryPlaybackCache cache = StoryPlaybackCache.instance;
               LinkedHashMap seenPages = cache.seenPages;
               Long currentStoryId = cache.currentStoryId;
               Object pages = seenPages.get(currentStoryId);
               if (pages == null) {
                  pages = new ArrayList();
                  seenPages.put(currentStoryId, pages);
               }

               List pageList = (List) pages;
               long storyId = story.id;
               // Seen is decided before this visit is recorded, so the first load of a story id
               // under a given key counts as unseen and every later one as seen. The id is
               // appended on each load, so the list can hold duplicates.
               boolean seen = pageList.contains(storyId);
               List currentPages = (List) seenPages.get(cache.currentStoryId);
               if (currentPages != null) {
                  currentPages.add(Long.valueOf(storyId));
               }

               PlaybackMode playbackMode = cache.playbackMode;
               String pageParam;
               // The first two modes open an unseen story at its first page, the third never forces a page
               switch (playbackMode.ordinal()) {
               case 0:
               case 1:
                  if (seen) {
                     pageParam = null;
                     break;
                  }
                  pageParam = "page=1";
                  break;
               case 2:
                  pageParam = null;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
               }

               // Example: in mode 0 an unseen story's url gains &page=1 after any label query,
               // while a later load of the same story under the same key adds no page part.
               if (pageParam != null) {
                  pageUrl = pageUrl + "&" + pageParam;
               }

               // Accessibility mode is added only while the weakly held activity is still alive
               // and reports TalkBack on. The referent is cast to SliderActivity, so it must be
               // one.
               Reference activityRef = fragment.activityRef;
               if (activityRef != null) {
                  Object host = activityRef.get();
                  if (host != null && ((SliderActivity) host).isTalkBackEnabled()) {
                     pageUrl = pageUrl + "&accessibility_mode=true";
                  }
               }

               BaseTemplate widgetConfig = this.$widgetConfig;
               String content;
               // The template path needs both a widget config and story content; if either is
               // missing, the page url is loaded directly instead.
               if (widgetConfig != null && (content = story.content) != null) {
                  // Three marker comments in the widget HTML are paired in turn with the slide
                  // content, the story metadata JSON and the dynamic data JSON, and each stage
                  // takes the previous result as input.
                  String slidesHtml = H8.j_2.H0(widgetConfig.html, "/*** STORY_SLIDES_TEMPLATE ***/", content);
                  // The metadata object is built from fifteen story fields, id through updatedAt;
                  // a field whose object value is null gets no key.
                  String storyJson = new JSONObject().put("id", storyId).put("widgetId", widgetId).put("tags", story.tags)
                        .put("handle", story.handle).put("name", story.name).put("live", story.live).put("originalPoster", story.originalPoster)
                        .put("resizedPoster", story.resizedPoster).put("thumbnail", story.thumbnail).put("posterPortrait", story.posterPortrait)
                        .put("posterLandscape", story.posterLandscape).put("posterSquare", story.posterSquare).put("published", story.published)
                        .put("publishedAt", story.publishedAt).put("updatedAt", story.updatedAt).toString();
                  j4.a_2.m(storyJson, "json.toString()");
                  String pageHtml = H8.j_2.H0(slidesHtml, "/*** STORY_MOBILE_DATA ***/", storyJson);
                  DynamicField[] dynamicData = fragment.dynamicData;
                  // The dynamic data stage is skipped for a null or empty array. Each field
                  // becomes its own one-key object, so key city with value Oslo gives
                  // [{"city":"Oslo"}], and repeated keys stay as separate entries.
                  if (dynamicData != null && dynamicData.length != 0) {
                     JSONArray dynamicArray = new JSONArray();
                     for (DynamicField field : dynamicData) {
                        dynamicArray.put(new JSONObject().put(field.key, field.value));
                     }

                     String dynamicJson = dynamicArray.toString();
                     j4.a_2.m(dynamicJson, "jsonArray.toString()");
                     pageHtml = H8.j_2.H0(pageHtml, "/*** STORY_MOBILE_DYNAMIC_DATA ***/", dynamicJson);
                  }

                  StorifymeWebView webView = fragment.webView;
                  if (webView == null) {
                     j4.a_2.a0("webView");
                     throw null;
                  }

                  // Relative references in the HTML resolve against pageUrl, which carries every
                  // flag added above.
                  webView.loadDataWithBaseURL(pageUrl, pageHtml, "text/html", "UTF-8", null);
               } else {
                  StorifymeWebView webView = fragment.webView;
                  if (webView == null) {
                     j4.a_2.a0("webView");
                     throw null;
                  }

                  webView.loadUrl(pageUrl);
               }
            }
         }

         // The listener is rebuilt on every run and replaces any earlier one on the web view.
         // Width and height are read now, so they are 0 if the view has not been laid out yet.
         StoryHost storyHost = new StoryHost();
         StorifymeWebView webView = fragment.webView;
         if (webView == null) {
            j4.a_2.a0("webView");
            throw null;
         }

         int pageIndex = fragment.pageIndex;
         View view = this.$view;
         float width = view.getWidth();
         float height = view.getHeight();
         WeakReference activityRef = fragment.activityRef;
         SliderControlAction action0 = new SliderControlAction(fragment, 0);
         SliderControlAction action1 = new SliderControlAction(fragment, 1);
         SliderControlAction action2 = new SliderControlAction(fragment, 2);
         // The three actions are passed in the order 0, 2, 1, so keep each one in its position
         // when changing this call.
         webView.setOnTouchListener(new SwipeDismissTouchListener(storyHost, pageIndex, width, webView, action0, activityRef, height, action2, action1));
         return m8.v_2.a;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (JSONException) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics erase this cast, so the original throwable object is thrown; the declared return
      // type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
