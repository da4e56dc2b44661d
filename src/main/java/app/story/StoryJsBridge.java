/*
 * Base class for an object that the story web view calls into through executeAction, passing a
 * JSON string. The parsed object and the value of its action key go to a StoryEventDispatcher,
 * which is launched as a coroutine on this bridge's scope. Subclasses supply the handlers for
 * share, navigation, play, pause, story open, story close and finish.
 */
package app.story;

import android.webkit.JavascriptInterface;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.util3.CoroutineUtils;

import org.json.JSONException;
import org.json.JSONObject;

// Receives actions from the story web page and dispatches them on the main thread
public abstract class StoryJsBridge {
    public final ContextScope scope;

    public StoryJsBridge() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        CompletableJob job = CoroutineUtils.supervisorJob();
        // The scope's context is only the main dispatcher plus the job, so the launched work runs
        // on the main thread and not on the thread the script called from.
        this.scope = (ContextScope) CoroutineUtils.createScope(CoroutineUtils.plus(mainDispatcher, job));
    }

    public abstract void onShare(JSONObject data);
    public abstract void onNavigate(JSONObject data);
    public abstract void onPlay(JSONObject data);
    public abstract void onPause(JSONObject data);
    public abstract void onStoryOpened(JSONObject data);
    public abstract void onStoryClosed(JSONObject data);
    public abstract void onFinish();

    @JavascriptInterface
    public final void executeAction(String actionJson) throws JSONException {
        // A null string from the page is ignored. Malformed JSON throws a JSONException back to
        // the caller.
        if (actionJson != null) {
            JSONObject data = new JSONObject(actionJson);
            // A missing action key gives a null action instead of an exception.
            String action = data.has("action") ? data.getString("action") : null;
            StoryEventDispatcher dispatcher =
                    new StoryEventDispatcher(action, this, data, null);
            CoroutineUtils.launch(scope, null, 0, dispatcher, 3);
        }
    }
}
