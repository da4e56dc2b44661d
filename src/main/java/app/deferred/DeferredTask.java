/*
 * Runs one deferred action picked by an integer code, on four arguments held only as Object and
 * cast inside run to the types that code expects. Codes 0 to 8 close a session, forward camera2
 * capture callbacks, register a target, submit a request to a session, release a texture surface,
 * reschedule work or dispatch a transport event. Any other code styles a story item's title text
 * from its configuration. Each instance is built once with its arguments and does all its work in
 * one call to run.
 */
package app.deferred;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import android.view.Surface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.work.impl.WorkDatabase;

import com.calbedex.android_sdk.ui.view.StoryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import backend.TransportBackend;
import callbacks.Callback;
import camera.CallbackHolder;
import completion.Completer;
import core.Controller;
import core.Defaults;
import core.Holder;
import core.Request;
import core.Target;
import dispatch.Runtime;
import factory.Factory;
import stories.feed.StoryWithSeen;
import handlers.Config;
import handlers.Session;
import handlers.Task;
import ids.WorkId;
import layout.AlignmentSwitch;
import app.model.ConfigurationEntity;
import pending.PendingTask;
import results.Outcome;
import scheduling.Scheduler;
import scheduling.Schedulers;
import settings.WorkConfiguration;
import store.GuardedStore;
import app.stories.ItemSizeMode;
import style.StyleOverrides;
import tasks.ListTask;
import tasks.Tasks;
import widget.config.DefaultConfiguration;
import imageupload.ActivityHolder;
import app.util.AppUtils;
import utils.StoryUtils;
import view.TextureViewImpl;

/**
 * The code and argument types must match: a wrong pairing is found only when run casts the
 * arguments, and fails there with a ClassCastException.
 */
public final class DeferredTask implements Runnable {
    public final Object first;
    public final Object fourth;
    public final Object second;
    /**
     * Picks the branch in run; the values 0 through 8 each have their own case, and every other
     * value, negative ones included, falls into the default title-styling branch.
     */
    public final int some_famous;
    public final Object third;

    public DeferredTask(final Object first, final Object second, final Object third, final Object fourth, final int some_famous) {
        this.some_famous = some_famous;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // n stays 0 and is used as View.VISIBLE below; n2 starts at 2, the default for the title
        // alignment switch in the default branch.
        int n = 0;
        int n2 = 2;
        final int some_famous = this.some_famous;
        Object o = this.fourth;
        Object o2 = this.third;
        Object o3 = this.second;
        final Object first = this.first;
        switch (some_famous) {
            case 0: {

                final SessionHandle p = (SessionHandle)o3;
                final Object o4 = o2;
                final Object o5 = o;
                final Object o6 = first;
                ((PayoutViewModel)o6).closingSessions.remove(p);
                // releaseSession's outcome is joined below with the pending task's termination
                // outcome; the pending task is closed only after the release has been requested.
                final Outcome a = ((PayoutViewModel)o6).releaseSession(p);
                ((PendingTask)o4).close();
                // runs the callback once both the session release and the termination have finished
                new ListTask(new ArrayList<Outcome>(Arrays.asList(a, Tasks.protect(((PendingTask)o4).terminationOutcome))), false, com.bumptech.glide.f_2.w()).addListener((Runnable) o5, com.bumptech.glide.f_2.w());
                return;
            }
            case 1: {
                ((CallbackHolder)first).callback.onCaptureCompleted((CameraCaptureSession)o3, (CaptureRequest)o2, (TotalCaptureResult)o);
                return;
            }
            case 2: {
                ((CallbackHolder)first).callback.onCaptureProgressed((CameraCaptureSession)o3, (CaptureRequest)o2, (CaptureResult)o);
                return;
            }
            case 3: {
                ((CallbackHolder)first).callback.onCaptureFailed((CameraCaptureSession)o3, (CaptureRequest)o2, (CaptureFailure)o);
                return;
            }
            case 4: {
                final Controller controller = (Controller)first;
                final Target target = (Target)o3;
                final Executor executor = (Executor)o2;
                final ActivityHolder activityHolder = (ActivityHolder)o;
                final Defaults defaults = Controller.defaults;
                // Registration uses only the target, executor and activity holder taken from the
                // arguments.
                controller.register(target, executor, activityHolder);
                return;
            }
            case 5: {
                final Session session = (Session)first;
                final Request request = (Request)o3;
                final Config config = (Config)o2;
                final Completer completer = (Completer)o;
                session.getClass();
                try {
                    // completer.set(null) runs only when submit returns normally, so the completer
                    // gets null on success or the thrown RuntimeException, never both.
                    session.delegate.submit(request, config);
                    completer.set(null);
                }
                catch (final RuntimeException exception) {
                    completer.setException(exception);
                }
                return;
            }
            case 6: {
                final TextureViewImpl textureViewImpl = (TextureViewImpl)first;
                final Surface surface = (Surface)o3;
                final Outcome outcome = (Outcome)o2;
                final Holder holder = (Holder)o;
                textureViewImpl.getClass();
                AppUtils.debug("TextureViewImpl", "Safe to release surface.");
                final Task releaseTask = textureViewImpl.releaseTask;
                // A pending release task is cancelled and cleared before the surface is released
                // here.
                if (releaseTask != null) {
                    releaseTask.cancel();
                    textureViewImpl.releaseTask = null;
                }
                surface.release();
                // The fields are cleared only while they still refer to the outcome and holder
                // captured with this task; if a newer surface has replaced them since, they are
                // left in place.
                if (textureViewImpl.surfaceOutcome == outcome) {
                    textureViewImpl.surfaceOutcome = null;
                }
                if (textureViewImpl.surfaceHolder == holder) {
                    textureViewImpl.surfaceHolder = null;
                }
                return;
            }
            case 7: {
                final List list = (List)first;
                final WorkId workId = (WorkId)o3;
                final WorkConfiguration configuration = (WorkConfiguration)o2;
                final WorkDatabase database = (WorkDatabase)o;
                final String tag = Schedulers.TAG;
                // Each scheduler in the list cancels the work's spec id first, then the same list
                // is handed to Schedulers.schedule, so old scheduling is cancelled before the work
                // is scheduled again.
                for (final Scheduler scheduler : (List<Scheduler>) list) {
                    scheduler.cancel(workId.specId);
                }
                Schedulers.schedule(configuration, database, list);
                return;
            }
            case 8: {
                final Runtime runtime = (Runtime)first;
                final Transport transport = (Transport)o3;
                final Callback callback = (Callback)o2;
                final Event event = (Event)o;
                runtime.getClass();
                final Logger logger = Runtime.LOGGER;
                try {
                    // A backend name with no entry gives a null lookup; that is logged and passed
                    // to the callback as an IllegalArgumentException, for example "Transport
                    // backend 'x' is not registered" for the name x.
                    final TransportBackend backend = runtime.backends.get(transport.backendName);
                    if (backend == null) {
                        final StringBuilder sb = new StringBuilder("Transport backend '");
                        sb.append(transport.backendName);
                        sb.append("' is not registered");
                        final String string = sb.toString();
                        logger.warning(string);
                        callback.done(new IllegalArgumentException(string));
                        return;
                    }
                    ((GuardedStore) runtime.guard).runGuarded(new Task(runtime, transport, ((Factory)backend).decorate(event), 5));
                    final Callback callback2 = callback;
                    callback2.done(null);
                }
                catch (Exception ex) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("Error scheduling event ");
                    sb2.append(ex.getMessage());
                    logger.warning(sb2.toString());
                    final Callback callback2 = callback;
                    callback2.done(ex);
                }
                return;
            }
            default: {
                final StoryItem storyItem = (StoryItem)first;
                final ItemSizeMode itemSizeMode = (ItemSizeMode)o3;
                final ConfigurationEntity configurationEntity = (ConfigurationEntity)o2;
                final StoryWithSeen storyWithSeen = (StoryWithSeen)o;
                final AppCompatTextView tvName = storyItem.tvName;
                // 4 is View.TEXT_ALIGNMENT_CENTER; it stays in force when the item has no
                // configuration or the resolved title alignment is 0.
                int alignment = 4;
                // Example: FIXED size mode with titleMode 1 allows 1 line; FIXED with titleMode 2,
                // or any other size mode, allows 4 lines, cut with an ellipsis at the end.
                tvName.setMaxLines(itemSizeMode == ItemSizeMode.FIXED && configurationEntity.titleMode() != 2 ? 1 : 4);
                tvName.setEllipsize(TextUtils.TruncateAt.END);
                final ConfigurationEntity itemConfiguration = storyItem.configuration;
                if (itemConfiguration != null) {
                    final StyleOverrides overrides = (StyleOverrides) itemConfiguration.overrides;
                    int titleAlignment;
                    // an unset override falls back to the default style
                    if (overrides == null || (titleAlignment = overrides.titleAlignment) == 0) {
                        titleAlignment = ((DefaultConfiguration) itemConfiguration.defaults).titleAlignment;
                    }
                    if (titleAlignment != 0) {
                        // A mapped value of 1 keeps n2 at 2 (TEXT_ALIGNMENT_TEXT_START), 2 sets 3
                        // (TEXT_ALIGNMENT_TEXT_END), and anything else sets 4
                        // (TEXT_ALIGNMENT_CENTER).
                        switch (AlignmentSwitch.alignmentMap[IntEnums.ordinal(titleAlignment)]) {
                            case 1:
                                break;
                            case 2:
                                n2 = 3;
                                break;
                            default:
                                n2 = 4;
                                break;
                        }
                        alignment = n2;
                    }
                }
                tvName.setTextAlignment(alignment);
                // 49 is Gravity.TOP (48) combined with Gravity.CENTER_HORIZONTAL (1), placing the
                // title at the top, centred horizontally.
                tvName.setGravity(49);
                // 8 is View.GONE, so a hidden title takes no layout space; otherwise n, still 0,
                // gives View.VISIBLE.
                tvName.setVisibility(!configurationEntity.isTitleVisible() ? 8 : n);
                tvName.setTextColor(configurationEntity.titleColor());
                tvName.setTextSize(configurationEntity.titleSize());
                // Colour, size and text come from the configurationEntity argument, while the
                // alignment above comes from the item's own stored configuration, so the two
                // sources may differ.
                tvName.setText(storyWithSeen.story.title);
                final Context context = tvName.getContext();
                final ConfigurationEntity currentConfiguration = storyItem.configuration;
                if (currentConfiguration != null) {
                    currentConfiguration.titleTypeface();
                }
                StoryUtils.prepare(context);
                return;
            }
        }
    }
}
