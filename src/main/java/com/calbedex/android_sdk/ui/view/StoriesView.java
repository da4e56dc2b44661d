/*
 * Hosts a list of stories inside a themed card, and sizes itself from the theme and from which
 * stories are seen. The constructor reads XML attributes into a theme holder, inflates the layout
 * and connects the adapter to the RecyclerView. The view is its own LifecycleOwner: attaching
 * moves it to RESUMED and registers it in ActiveViews, and detaching unregisters it, drops the
 * adapter and moves it to DESTROYED. observeStories builds a repository from the widget id, the
 * config and the SDK database, then collects its flow on the IO dispatcher, gated on this
 * lifecycle, and hands each state to StoriesStateApplier. setupWidgetSize stores the computed
 * height in preferences under the widget id, and onAttachedToWindow reads it back so the first
 * layout starts at the last known height.
 */
package com.calbedex.android_sdk.ui.view;

import core.SdkConfig;

import core.SizeListener;

import core.StoriesStyleable;

import dispatch.CoroutineDispatchers;

import config.StoriesConfig;

import ads.AdsResponse;

import app.flow.internal.ModeFlow;
import flow.StoriesCollector;

import app.monetize.WidgetSyncCoroutine;

import util.CoroutineUtils;

import styling.StoryTextStyle;
import widget.config.WidgetAttributes;
import styling.WidgetTitleStyle;

import app.stories.ItemSizeMode;
import app.stories.StoriesAdapter;
import app.stories.StoriesScrollListener;
import app.stories.StoriesStateApplier;

import stories.feed.StoryWithSeen;

import types.PlaybackMode;

import format.ColorParser;

import registry.ActiveViews;

import app.flow.FlowWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedex.android_sdk.R;

import j4.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.home2.ClickHandler;

import app.shared2.TaggedHolder;

import z8.p_2;

public final class StoriesView extends FrameLayout implements LifecycleOwner {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Driven only by attach and detach. setCurrentState walks the registry through each state in
     * between, so observers still get every lifecycle event.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final AtomicBoolean started = new AtomicBoolean(false);

    public final Integer defaultScale = 1082130432;
    /**
     * Its secondary value is the WidgetAttributes read in the constructor. The public setters
     * write into it, and setupWidgetSize and updateLoadingState read from it.
     */
    public final TaggedHolder widgetTheme;
    public final View root;
    public final RecyclerView recycler;
    public final TextView tvErrorMsg;
    public final TextView tvTitle;
    public final View vHeaderBorder;
    public final ProgressBar progressBar;
    public final CardView rootCard;
    public final LinearLayout llContainer;
    public final FrameLayout flContainer;
    public final StoriesAdapter storiesAdapter;
    /**
     * Takes (width, height). onSizeChanged calls it for non-FIXED layouts, and setupWidgetSize
     * calls it for FIXED.
     */
    public p_2 onSizeChangedCallback;
    /**
     * Built on the first observeStories call and reused after that, so later changes to the widget
     * id or config do not reach it.
     */
    public TaggedHolder storyRepository;
    public StoriesConfig config;
    /**
     * FIXED makes setupWidgetSize write the heights itself and stops onSizeChanged from forwarding
     * sizes. Any other value, null included, leaves sizing to layout.
     */
    public ItemSizeMode widgetLayout = ItemSizeMode.DYNAMIC;
    /**
     * Only affects non-FIXED layouts. FIXED always starts from the cached height.
     */
    public boolean useCachedHeightForInitialViewDisplaying = true;
    /**
     * The id keys both the cached-height preference and the story repository.
     */
    public volatile AtomicLong widgetId = new AtomicLong(0);
    public AdsResponse sdkConfig;

    public StoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_2.n(context, "context");
        a_2.n(attrs, "attrs");
        // With defStyleAttr and defStyleRes set to 0, only the XML attributes and the theme supply
        // values.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StoriesStyleable.storiesViewAttrs, 0, 0);
        a_2.m(a, "context.obtainStyledAttr\u2026ew, defStyle, 0\n        )");
        // WidgetAttributes must read the TypedArray before the recycle call below, because a
        // recycled array can no longer be read.
        widgetTheme = new TaggedHolder(new WidgetAttributes(a));
        a.recycle();
        // Passing this as the root attaches the inflated children to this FrameLayout and returns
        // this view, so root is the view itself.
        root = View.inflate(getContext(), R.layout.stories_view, this);
        View findViewById = root.findViewById(R.id.recycler);
        a_2.m(findViewById, "root.findViewById(R.id.recycler)");
        recycler = (RecyclerView) findViewById;
        View findViewById2 = root.findViewById(R.id.tvErrorMsg);
        a_2.m(findViewById2, "root.findViewById(R.id.tvErrorMsg)");
        tvErrorMsg = (TextView) findViewById2;
        View findViewById3 = root.findViewById(R.id.tvTitle);
        a_2.m(findViewById3, "root.findViewById(R.id.tvTitle)");
        tvTitle = (TextView) findViewById3;
        View findViewById4 = root.findViewById(R.id.vHeaderBorder);
        a_2.m(findViewById4, "root.findViewById(R.id.vHeaderBorder)");
        vHeaderBorder = findViewById4;
        View findViewById5 = root.findViewById(R.id.progressBar);
        a_2.m(findViewById5, "root.findViewById(R.id.progressBar)");
        progressBar = (ProgressBar) findViewById5;
        View findViewById6 = root.findViewById(R.id.mcvRoot);
        a_2.m(findViewById6, "root.findViewById(R.id.mcvRoot)");
        rootCard = (CardView) findViewById6;
        View findViewById7 = root.findViewById(R.id.llContainer);
        a_2.m(findViewById7, "root.findViewById(R.id.llContainer)");
        llContainer = (LinearLayout) findViewById7;
        View findViewById8 = root.findViewById(R.id.flContainer);
        a_2.m(findViewById8, "root.findViewById(R.id.flContainer)");
        flContainer = (FrameLayout) findViewById8;
        // The click handler is given this view, so item clicks can reach the widget.
        storiesAdapter = new StoriesAdapter(new ClickHandler(this, 2));
        // With PREVENT, the RecyclerView does not restore saved scroll state into this adapter.
        storiesAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
        RecyclerView recyclerView = recycler;
        if (recyclerView != null) {
            recyclerView.setAdapter(storiesAdapter);
            RecyclerView recyclerView2 = recycler;
            if (recyclerView2 != null) {
                // The list's size can change as the item height and content change, so fixed-size
                // optimisation is off.
                recyclerView2.setHasFixedSize(false);
                View recyclerView3 = recycler;
                if (recyclerView3 != null) {
                    recyclerView3.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    RecyclerView recyclerView4 = recycler;
                    if (recyclerView4 == null) {
                        a_2.a0("recycler");
                        throw null;
                    }
                    // Stops the list from passing nested scroll events to scrolling parents.
                    recyclerView4.setNestedScrollingEnabled(false);
                    // View.setOnScrollChangeListener exists only from API 23, so older devices get
                    // no scroll listener.
                    if (Build.VERSION.SDK_INT >= 23) {
                        ViewGroup viewGroup = recycler;
                        if (viewGroup == null) {
                            a_2.a0("recycler");
                            throw null;
                        }
                        viewGroup.setOnScrollChangeListener(new StoriesScrollListener(this));
                    }
                    View view = tvErrorMsg;
                    if (view != null) {
                        // Tapping the error text runs a listener built with this view. The
                        // constructor returns here once everything is wired.
                        view.setOnClickListener(new com.google.android.material.datepicker.l_2(this, 27));
                        return;
                    } else {
                        a_2.a0("tvErrorMsg");
                        throw null;
                    }
                }
                a_2.a0("recycler");
                throw null;
            }
            a_2.a0("recycler");
            throw null;
        }
        a_2.a0("recycler");
        throw null;
    }

    // Static entry point for collaborators that need to resize the widget for a story list.
    public static final void applyWidgetSize(StoriesView view, List list) {
        view.setupWidgetSize(list);
    }

    // Shows or hides the story list and the progress indicator (custom or built-in) for a load state.
    public static final void updateLoadingState(StoriesView view, int state) {
        // Recycler: hidden as INVISIBLE only for state 2, so it keeps its layout space and the
        // widget does not collapse. Progress: shown only for state 3, and GONE otherwise. For
        // example, state 3 with showProgress unset gives a visible list and a visible progress
        // indicator.
        View recyclerView = view.recycler;
        if (recyclerView == null) {
            a_2.a0("recycler");
            throw null;
        }
        int progressVisibility = View.VISIBLE;
        recyclerView.setVisibility(state != 2 ? View.VISIBLE : View.INVISIBLE);
        if (state == 3) {
            TaggedHolder theme = view.widgetTheme;
            if (theme == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            WidgetAttributes widgetAttributes = (WidgetAttributes) theme.secondary;
            if (widgetAttributes != null) {
                Boolean showProgress = widgetAttributes.showProgress;
                // An unset (null) showProgress counts as showing progress. Only an explicit false
                // hides it.
                if (showProgress != null && !showProgress) {
                    progressVisibility = View.GONE;
                }
            }
        } else {
            progressVisibility = View.GONE;
        }
        TaggedHolder theme2 = view.widgetTheme;
        if (theme2 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes2 = (WidgetAttributes) theme2.secondary;
        View progressView;
        if (widgetAttributes2 != null) {
            progressView = widgetAttributes2.progressBarView;
        } else {
            progressView = null;
        }
        // A custom view from setProgressBarView takes precedence, and then the built-in bar is
        // left as it is.
        if (progressView != null) {
            progressView.setVisibility(progressVisibility);
        } else {
            View bar = view.progressBar;
            if (bar == null) {
                a_2.a0("progressBar");
                throw null;
            }
            bar.setVisibility(progressVisibility);
        }
    }

    /**
     * Key example: widget id 7 reads "widget-7-height". It returns 50 when nothing is stored yet,
     * and throws if SdkConfig.instance is not initialised.
     */
    private final int getCachedHeight() {
        SdkConfig obj = SdkConfig.instance;
        if (obj != null) {
            return obj.preferences.getInt("widget-" + getWidgetId() + "-height", 50);
        }
        a_2.a0("instance");
        throw null;
    }

    private final void setCachedHeight(int i) {
        SdkConfig obj = SdkConfig.instance;
        if (obj != null) {
            // Uses the same key as getCachedHeight. apply() writes in the background, so the value
            // is visible in memory at once.
            obj.preferences.edit().putInt("widget-" + getWidgetId() + "-height", i).apply();
        } else {
            a_2.a0("instance");
            throw null;
        }
    }

    // Computes the widget height from the theme and the stories' seen state, caches it,
    // and applies it directly when the layout is FIXED.
    private final void setupWidgetSize(List<StoryWithSeen> list) {
        boolean hasSeenStories;
        int topOverlap;
        int bottomOverlap;
        int i;
        int height;
        boolean hasUnseenStories;
        // true if any story reports isSeen. A null or empty list gives false.
        if (list != null && !list.isEmpty()) {
            Iterator<StoryWithSeen> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().isSeen()) {
                        hasSeenStories = true;
                        break;
                    }
                } else {
                    hasSeenStories = false;
                    break;
                }
            }
        } else {
            hasSeenStories = false;
        }
        TaggedHolder theme = widgetTheme;
        if (theme == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // Checked only for dynamic layouts. A story counts as unseen only if both isSeen and
        // isSeenAfterLastUpdate are false.
        if (theme.isDynamicLayout() && list != null && !list.isEmpty()) {
            Iterator<StoryWithSeen> it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    StoryWithSeen next = it2.next();
                    if (!next.isSeen() && !next.isSeenAfterLastUpdate()) {
                        hasUnseenStories = true;
                        break;
                    }
                } else {
                    hasUnseenStories = false;
                    break;
                }
            }
        } else {
            hasUnseenStories = false;
        }
        TaggedHolder theme2 = widgetTheme;
        if (theme2 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // The base value is raised to getTextSize() when any story is seen, and to getMarginEnd()
        // when the theme is cacheable, each time keeping the larger.
        int strokeWidth = theme2.getStrokeWidth();
        if (hasSeenStories) {
            TaggedHolder theme3 = widgetTheme;
            if (theme3 == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            strokeWidth = Math.max(theme3.getTextSize(), strokeWidth);
        }
        TaggedHolder theme4 = widgetTheme;
        if (theme4 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        if (theme4.isCacheable()) {
            TaggedHolder theme5 = widgetTheme;
            if (theme5 == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            strokeWidth = Math.max(theme5.getMarginEnd(), strokeWidth);
        }
        TaggedHolder theme6 = widgetTheme;
        if (theme6 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        int color = theme6.getColor() + strokeWidth;
        TaggedHolder theme7 = widgetTheme;
        if (theme7 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // Example: getColor 4 and strokeWidth 6 give color 10. With getMinWidth 2, minWidth is (2
        // + 10) * 2 = 24.
        int minWidth = (theme7.getMinWidth() + color) * 2;
        Context context = getContext();
        a_2.m(context, "context");
        TaggedHolder theme8 = widgetTheme;
        if (theme8 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // Both resolved values feed the overlaps below: the first for unseen stories, the second
        // for seen ones.
        Integer resolveAttr = CoroutineUtils.resolveAttr(context, theme8.getGravity() + 16);
        a_2.k(resolveAttr);
        int intValue = resolveAttr.intValue();
        Context context2 = getContext();
        a_2.m(context2, "context");
        TaggedHolder theme9 = widgetTheme;
        if (theme9 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        Integer resolveAttr2 = CoroutineUtils.resolveAttr(context2, theme9.getMarginStart() + 16);
        a_2.k(resolveAttr2);
        int intValue2 = resolveAttr2.intValue();
        if (hasUnseenStories) {
            TaggedHolder theme10 = widgetTheme;
            if (theme10 == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            // Half of the resolved value when getBorderWidth() is 2, otherwise 0. Example: 10
            // resolves to an overlap of 5.
            topOverlap = theme10.getBorderWidth() == 2 ? intValue / 2 : 0;
        } else {
            topOverlap = 0;
        }
        if (hasSeenStories) {
            TaggedHolder theme11 = widgetTheme;
            if (theme11 == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            bottomOverlap = theme11.getBorderWidth() == 2 ? intValue2 / 2 : 0;
        } else {
            bottomOverlap = 0;
        }
        // Only the larger overlap is added, not both.
        int max = Math.max(topOverlap, bottomOverlap);
        TaggedHolder theme12 = widgetTheme;
        if (theme12 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // The extra amount i applies only when getOffset() is not 2 and loop is enabled. It
        // resolves getMaxWidth() and then resolves that result again.
        if (theme12.getOffset() != 2) {
            TaggedHolder theme13 = widgetTheme;
            if (theme13 == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            if (theme13.isLoopEnabled()) {
                Context context3 = getContext();
                a_2.m(context3, "context");
                Context context4 = getContext();
                a_2.m(context4, "context");
                TaggedHolder theme14 = widgetTheme;
                if (theme14 == null) {
                    a_2.a0("widgetTheme");
                    throw null;
                }
                Integer resolveAttr3 = CoroutineUtils.resolveAttr(context3, CoroutineUtils.resolveAttr(context4, theme14.getMaxWidth()));
                a_2.k(resolveAttr3);
                i = resolveAttr3.intValue();
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        TaggedHolder theme15 = widgetTheme;
        if (theme15 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // This is the item height, and the adapter uses it for its items. Example: getCornerRadius
        // 8, i 0, minWidth 24 and max 5 give 37.
        int cornerRadius = theme15.getCornerRadius() + i + minWidth + max;
        StoriesAdapter storiesAdapter = this.storiesAdapter;
        if (storiesAdapter == null) {
            a_2.a0("storiesAdapter");
            throw null;
        }
        storiesAdapter.itemHeight = cornerRadius;
        TaggedHolder theme16 = widgetTheme;
        if (theme16 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // The title part is counted only when visible and when getMaxLines() resolves. It is
        // getMinWidth() plus the resolved value, or 0 otherwise.
        if (theme16.isVisible()) {
            Context context5 = getContext();
            a_2.m(context5, "context");
            TaggedHolder theme17 = widgetTheme;
            if (theme17 == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            Integer resolveAttr4 = CoroutineUtils.resolveAttr(context5, theme17.getMaxLines());
            if (resolveAttr4 != null) {
                int intValue3 = resolveAttr4.intValue();
                TaggedHolder theme18 = widgetTheme;
                if (theme18 == null) {
                    a_2.a0("widgetTheme");
                    throw null;
                }
                height = theme18.getMinWidth() + intValue3;
            } else {
                height = 0;
            }
        } else {
            height = 0;
        }
        TaggedHolder theme19 = widgetTheme;
        if (theme19 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        int opacity = theme19.getOpacity();
        TaggedHolder theme20 = widgetTheme;
        if (theme20 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // Counted only when visible and positive, with getMinWidth() added. Otherwise it
        // contributes 0.
        if (theme20.isVisible() && opacity > 0) {
            TaggedHolder theme22 = widgetTheme;
            if (theme22 == null) {
                a_2.a0("widgetTheme");
                throw null;
            }
            opacity = theme22.getMinWidth() + opacity;
        } else {
            opacity = 0;
        }
        TaggedHolder theme23 = widgetTheme;
        if (theme23 == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // Total height is 2 × getMinHeight + title part + item height + extra part. Example: 2 × 4
        // + 20 + 37 + 0 = 65. It is cached for every layout mode so the next attach can start at
        // this height.
        int minHeight = (theme23.getMinHeight() * 2) + height + cornerRadius + opacity;
        setCachedHeight(minHeight);
        // In FIXED mode the list gets exactly the item height and the widget gets the total. The
        // callback is passed the current layout width.
        if (widgetLayout == ItemSizeMode.FIXED) {
            View view = recycler;
            if (view == null) {
                a_2.a0("recycler");
                throw null;
            }
            view.getLayoutParams().height = cornerRadius;
            getLayoutParams().height = minHeight;
            p_2 function2 = onSizeChangedCallback;
            if (function2 != null) {
                function2.h(getLayoutParams().width, minHeight);
            }
        }
    }

    public final void observeStories() {
        long widgetId = getWidgetId();
        // The id and config are captured here once, so set them before the first call.
        if (storyRepository == null) {
            Long valueOf = Long.valueOf(widgetId);
            StoriesConfig config = getConfig();
            SdkConfig obj = SdkConfig.instance;
            // Needs SdkConfig.instance, which supplies the database. It throws if the instance is
            // not initialised.
            if (obj != null) {
                storyRepository = new TaggedHolder(valueOf, config, obj.database);
            } else {
                a_2.a0("instance");
                throw null;
            }
        }
        TaggedHolder taggedHolder = storyRepository;
        if (taggedHolder != null) {
            FlowWrapper flowWrapper = new FlowWrapper(new WidgetSyncCoroutine(taggedHolder, null));
            LifecycleOwner owner = this;
            Lifecycle lifecycle = owner.getLifecycle();
            Lifecycle.State state = Lifecycle.State.CREATED;
            a_2.n(lifecycle, "lifecycle");
            // The repository flow is gated on this view's lifecycle at CREATED and moved to the IO
            // dispatcher with flowOn. Each emission goes to StoriesStateApplier, and the whole
            // chain is launched from this view as lifecycle owner.
            CoroutineUtils.launch(scope.Logger2.lifecycleScope(owner), null, 0, new StoriesCollector(new ModeFlow(util.BuiltinSerializers.flowOn(util.BuiltinSerializers.toFlow(new M8.c_2(new androidx.lifecycle.l_2(lifecycle, state, flowWrapper, null), q8.k_2.a, -2, L8.a_2.SUSPEND)), CoroutineDispatchers.io), new StoriesStateApplier(this, null), 2), null), 3);
            return;
        }
        a_2.a0("storyRepository");
        throw null;
    }

    public final StoriesConfig getConfig() {
        return config;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final p_2 getOnSizeChangedCallback() {
        return onSizeChangedCallback;
    }

    public final SizeListener getSizeListener() {
        return null;
    }

    public final boolean getUseCachedHeightForInitialViewDisplaying() {
        return useCachedHeightForInitialViewDisplaying;
    }

    public final long getWidgetId() {
        return widgetId.get();
    }

    public final ItemSizeMode getWidgetLayout() {
        return widgetLayout;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Lifecycle.State state = Lifecycle.State.RESUMED;
        // This view jumps straight to RESUMED on attach. Observers started in observeStories
        // therefore become active only once the view is in a window.
        lifecycleRegistry.setCurrentState(state);
        ArrayList arrayList = ActiveViews.views;
        ActiveViews.views.add(this);
        if (widgetLayout == ItemSizeMode.FIXED) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            // -1 is MATCH_PARENT, so the widget always fills its parent's width.
            layoutParams.width = -1;
            layoutParams.height = getCachedHeight();
            return;
        }
        ViewGroup.LayoutParams layoutParams2 = getLayoutParams();
        layoutParams2.width = -1;
        // When the flag is off in non-FIXED mode, the height from XML or the host is kept.
        if (useCachedHeightForInitialViewDisplaying) {
            layoutParams2.height = getCachedHeight();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ArrayList arrayList = ActiveViews.views;
        ActiveViews.views.remove(this);
        RecyclerView recyclerView = recycler;
        if (recyclerView == null) {
            a_2.a0("recycler");
            throw null;
        }
        // Removing the adapter detaches the item views from this RecyclerView. Only after that is
        // the lifecycle moved to DESTROYED.
        recyclerView.setAdapter(null);
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        lifecycleRegistry.setCurrentState(state);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // FIXED layouts report their size from setupWidgetSize instead, so it is not reported
        // twice.
        if (widgetLayout != ItemSizeMode.FIXED) {
            p_2 function2 = onSizeChangedCallback;
            if (function2 != null) {
                function2.h(i, i2);
            }
        }
    }

    public final void setConfig(StoriesConfig storiesConfig) {
        config = storiesConfig;
    }

    public final void setOnSizeChangedCallback(p_2 function2) {
        onSizeChangedCallback = function2;
    }

    public final void setPlaybackOptions(PlaybackMode playbackMode) {
        a_2.n(playbackMode, "behaviour");
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        // Like the other attribute setters, it changes only the stored attributes. It is ignored
        // when no WidgetAttributes is present and does not redraw existing items.
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetConfigGroup = playbackMode;
        }
    }

    public final void setProgressBarView(View view) {
        a_2.n(view, "view");
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            // From now on updateLoadingState toggles this view instead of the built-in bar.
            widgetAttributes.progressBarView = view;
        }
        // The view is wrap_content and centred (gravity 17 is Gravity.CENTER) inside flContainer.
        // Each call adds another child, and only the last one is tracked.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        ViewGroup viewGroup = flContainer;
        if (viewGroup != null) {
            viewGroup.addView(view, layoutParams);
        } else {
            a_2.a0("flContainer");
            throw null;
        }
    }

    public final void setSizeListener(SizeListener sizeListener) {
    }

    public final void setStoryImageBorderColor(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.storyImageBorderColor = i;
        }
    }

    public final void setStoryImageBorderSize(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.storyImageBorderSize = i;
        }
    }

    public final void setStoryTextStyle(StoryTextStyle storyTextStyle) {
        a_2.n(storyTextStyle, "storyTextStyle");
        throw null;
    }

    public final void setUseCachedHeightForInitialViewDisplaying(boolean z) {
        useCachedHeightForInitialViewDisplaying = z;
    }

    public final void setWidgetBackgroundColor(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetBackgroundColor = i;
        }
    }

    public final void setWidgetBorderColor(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetBorderColor = i;
        }
    }

    public final void setWidgetBorderRadius(int radius) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            // The value goes through ColorParser.parse. When parsing yields null, the stored
            // radius becomes null.
            Integer parse = ColorParser.parse(radius);
            widgetAttributes.widgetBorderRadius = parse != null ? Float.valueOf((float) parse.intValue()) : null;
        }
    }

    public final void setWidgetBorderWidth(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetBorderWidth = i;
        }
    }

    public final void setWidgetHorizontalSpacing(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetHorizontalSpacing = i;
        }
    }

    public final void setWidgetId(long j) {
        // The cached-height key follows the new id at once, but an existing repository keeps the
        // old one.
        widgetId.set(j);
    }

    public final void setWidgetLayout(ItemSizeMode itemSizeMode) {
        StoriesAdapter storiesAdapter = this.storiesAdapter;
        if (storiesAdapter == null) {
            a_2.a0("storiesAdapter");
            throw null;
        }
        // The adapter never receives null because it falls back to DYNAMIC. widgetLayout keeps
        // null as given, which acts as non-FIXED everywhere it is checked.
        storiesAdapter.layout = itemSizeMode == null ? ItemSizeMode.DYNAMIC : itemSizeMode;
        widgetLayout = itemSizeMode;
    }

    public final void setWidgetTitleBorderColor(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetTitleBorderColor = i;
        }
    }

    public final void setWidgetTitleBorderWidth(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetTitleBorderWidth = i;
        }
    }

    public final void setWidgetTitleStyle(WidgetTitleStyle widgetTitleStyle) {
        a_2.n(widgetTitleStyle, "widgetTitleStyle");
        throw null;
    }

    public final void setWidgetVerticalSpacing(int i) {
        TaggedHolder taggedHolder = widgetTheme;
        if (taggedHolder == null) {
            a_2.a0("widgetTheme");
            throw null;
        }
        WidgetAttributes widgetAttributes = (WidgetAttributes) taggedHolder.secondary;
        if (widgetAttributes != null) {
            widgetAttributes.widgetVerticalSpacing = i;
        }
    }

    /** Extra flags for the slider's launch intent, when the host sets them. */
    public Integer intentFlags = null;

    /** Loads the widget and shows its stories (observeStories, under the name the host calls). */
    public final void c() {
        observeStories();
    }

    /** The widget's ad stories once loaded (sdkConfig, under the name the slider's launcher reads). */
    public final AdsResponse getE() {
        return sdkConfig;
    }

    /** The slider launch's extra intent flags (intentFlags). */
    public final Integer getF() {
        return intentFlags;
    }
}
