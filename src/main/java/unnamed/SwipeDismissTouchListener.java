/*
 * Turns drags on a story web view into a damped, rubber-band swipe that either dismisses the story
 * or springs back. State for each gesture is kept in fields of the host fragment. A down event
 * resets that state and saves a copy of the event. Move events lock the gesture to one axis, then
 * damp the distance, translate the web view, pause the story once and disable pager paging. Up or
 * outside events re-enable paging and then finish the activity, animate back with a delayed
 * resume, or replay the saved down event to the web view. Cancel resets everything at once.
 */
package unnamed;

import story.LeaderboardHeaderBinding;
import app.story.StoryAdapter;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.calbedex.android_sdk.ui.slider.SliderActivity;
import com.calbedex.android_sdk.ui.view.StorifymeWebView;

import functions.Function0;

import kotlinjvm.Intrinsics;

import java.lang.ref.WeakReference;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    public final int direction;
    public final Function0 finishActivity;
    public final Function0 pauseStory;
    /**
     * This is the scale used to damp horizontal drags; vertical drags use threshold instead.
     */
    public final float startCoord;
    public final HomeFragment2 storyHost;
    public final float threshold;
    public final StorifymeWebView webView;
    public final Function0 resumeStory;
    /**
     * The activity may be absent or already collected. Each use checks both the reference and
     * get() for null and skips the activity step if either is null.
     */
    public final WeakReference activityRef;

    public SwipeDismissTouchListener(HomeFragment2 homeFragment2, int i, float f, StorifymeWebView storifymeWebView, Function0 function0, WeakReference weakReference, float f2, Function0 function02, Function0 function03) {
        this.storyHost = homeFragment2;
        this.direction = i;
        this.startCoord = f;
        this.webView = storifymeWebView;
        this.pauseStory = function0;
        this.activityRef = weakReference;
        this.threshold = f2;
        this.finishActivity = function02;
        this.resumeStory = function03;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        HomeFragment2 homeFragment2 = this.storyHost;
        Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
        StorifymeWebView webView = this.webView;
        Intrinsics.checkNotNullParameter(webView, "$webView");
        Function0 pauseStory = this.pauseStory;
        Intrinsics.checkNotNullParameter(pauseStory, "$pauseStory");
        Function0 finishActivity = this.finishActivity;
        Intrinsics.checkNotNullParameter(finishActivity, "$finishActivity");
        Function0 resumeStory = this.resumeStory;
        Intrinsics.checkNotNullParameter(resumeStory, "$resumeStory");
        // The values compared here are MotionEvent actions: 0 down, 1 up, 2 move, 3 cancel, 4
        // outside.
        int action = event.getAction();
        if (action != 0) {
            WeakReference weakReference = this.activityRef;
            if (action != 1) {
                if (action == 2) {
                    // Once the gesture is locked to vertical, horizontal handling is skipped for
                    // the rest of it.
                    if (!homeFragment2.swipingVertically) {
                        // The previous distance is kept so movingRight or movingLeft reflects
                        // whether the latest move increased the distance.
                        float f3 = homeFragment2.distanceX;
                        float abs = Math.abs(event.getRawY() - homeFragment2.initialY);
                        int i = this.direction;
                        float f4 = this.startCoord;
                        if (i == 0) {
                            // The distance is clamped at 0, so dragging left of the start point
                            // while direction is 0 gives no offset.
                            float max = Math.max(event.getRawX() - homeFragment2.initialX, 0.0f);
                            homeFragment2.distanceX = max;
                            homeFragment2.movingRight = max > f3;
                            // The offset grows less and less as the drag lengthens. With
                            // startCoord 1000, a 200-pixel drag gives 80 × e^-0.3 ≈ 59, and a
                            // 1000-pixel drag gives 400 × e^-1.5 ≈ 89.
                            homeFragment2.offsetX = max * 0.4f * (float) Math.exp((max / f4) * -1.5f);
                            // The gesture locks to horizontal when vertical drift is under 0.7 of
                            // the horizontal distance; for example, 50 over 100 is 0.5. With no
                            // horizontal distance the ratio is infinite or NaN, so this test
                            // fails.
                            if (homeFragment2.swipingRight || abs / homeFragment2.distanceX < 0.7d) {
                                homeFragment2.swipingRight = true;
                                webView.setTranslationX(homeFragment2.offsetX);
                                // The storyPaused flag makes the pause happen only once per
                                // gesture. Turning off pager input stops ViewPager2 from changing
                                // page while the view is being dragged.
                                if (!homeFragment2.storyPaused && homeFragment2.offsetX > 0.0f) {
                                    homeFragment2.storyPaused = true;
                                    pauseStory.invoke();
                                    if (weakReference != null) {
                                        LeaderboardHeaderBinding activity2 = (LeaderboardHeaderBinding) weakReference.get();
                                        if (activity2 != null) {
                                            ViewPager2 viewPager2 = ((SliderActivity) activity2).viewPager2;
                                            if (viewPager2 == null) {
                                                // If the slider's viewPager2 was never set, this
                                                // throws instead of being skipped.
                                                Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                                                throw null;
                                            } else {
                                                viewPager2.setUserInputEnabled(false);
                                            }
                                        }
                                    }
                                }
                                // The event is consumed only while the damped offset is positive.
                                return homeFragment2.offsetX > 0.0f;
                            }
                        } else if (weakReference != null) {
                            LeaderboardHeaderBinding activity3 = (LeaderboardHeaderBinding) weakReference.get();
                            if (activity3 != null) {
                                StoryAdapter storyAdapter = ((SliderActivity) activity3).sliderAdapter;
                                if (storyAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sliderAdapter");
                                    throw null;
                                } else if (i == storyAdapter.items.size() - 1) {
                                    float max2 = Math.max(homeFragment2.initialX - event.getRawX(), 0.0f);
                                    homeFragment2.distanceX = max2;
                                    homeFragment2.movingLeft = max2 > f3;
                                    homeFragment2.offsetX = max2 * 0.4f * (float) Math.exp((max2 / f4) * -1.5f);
                                    if (homeFragment2.swipingLeft || abs / homeFragment2.distanceX < 0.7d) {
                                        homeFragment2.swipingLeft = true;
                                        // The offset is negated so the view moves left.
                                        webView.setTranslationX(-homeFragment2.offsetX);
                                        if (!homeFragment2.storyPaused && homeFragment2.offsetX > 0.0f) {
                                            homeFragment2.storyPaused = true;
                                            pauseStory.invoke();
                                            LeaderboardHeaderBinding activity4 = (LeaderboardHeaderBinding) weakReference.get();
                                            if (activity4 != null) {
                                                ViewPager2 viewPager3 = ((SliderActivity) activity4).viewPager2;
                                                if (viewPager3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                                                    throw null;
                                                } else {
                                                    viewPager3.setUserInputEnabled(false);
                                                }
                                            }
                                        }
                                        return homeFragment2.offsetX > 0.0f;
                                    }
                                }
                            }
                        }
                    }
                    // This is reached when the horizontal block did not return. A gesture already
                    // locked to a right swipe never translates vertically.
                    if (!homeFragment2.swipingRight) {
                        float f5 = homeFragment2.distanceY;
                        float max3 = Math.max(event.getRawY() - homeFragment2.initialY, 0.0f);
                        homeFragment2.distanceY = max3;
                        homeFragment2.movingDown = max3 > f5;
                        // Vertical damping uses threshold as its scale. With threshold 2000, a
                        // 400-pixel drag down gives 160 × e^-0.3 ≈ 119. Upward drags are clamped
                        // to 0.
                        homeFragment2.offsetY = max3 * 0.4f * (float) Math.exp((max3 / this.threshold) * -1.5f);
                        float abs2 = Math.abs(event.getRawX() - homeFragment2.initialX);
                        if (homeFragment2.swipingVertically || abs2 / homeFragment2.distanceY < 0.7d) {
                            homeFragment2.swipingVertically = true;
                            webView.setTranslationY(homeFragment2.offsetY);
                            if (!homeFragment2.storyPaused && homeFragment2.offsetY > 0.0f) {
                                homeFragment2.storyPaused = true;
                                pauseStory.invoke();
                                if (weakReference != null) {
                                    LeaderboardHeaderBinding activity5 = (LeaderboardHeaderBinding) weakReference.get();
                                    if (activity5 != null) {
                                        ViewPager2 viewPager4 = ((SliderActivity) activity5).viewPager2;
                                        if (viewPager4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                                            throw null;
                                        } else {
                                            viewPager4.setUserInputEnabled(false);
                                        }
                                    }
                                }
                            }
                            return homeFragment2.offsetY > 0.0f;
                        }
                    }
                    // A move that neither axis claims is forwarded to the activity and not
                    // consumed.
                    if (weakReference != null) {
                        LeaderboardHeaderBinding activity6 = (LeaderboardHeaderBinding) weakReference.get();
                        if (activity6 != null) {
                            ((SliderActivity) activity6).onTouchEvent(event);
                        }
                    }
                    return false;
                }
                // Cancel puts both translations back to 0 at once, re-enables paging, and resumes
                // the story only if this gesture paused it.
                if (action == 3) {
                    webView.setTranslationY(0.0f);
                    webView.setTranslationX(0.0f);
                    if (weakReference != null) {
                        LeaderboardHeaderBinding activity7 = (LeaderboardHeaderBinding) weakReference.get();
                        if (activity7 != null && ((SliderActivity) activity7).viewPager2 != null) {
                            ((SliderActivity) activity7).viewPager2.setUserInputEnabled(true);
                        }
                    }
                    if (homeFragment2.storyPaused) {
                        homeFragment2.storyPaused = false;
                        resumeStory.invoke();
                    }
                    return true;
                }
                // Up (1) and outside (4) fall through to the release handling below; any other
                // action is not consumed.
                if (action != 4) {
                    return false;
                }
            }
            if (weakReference != null) {
                LeaderboardHeaderBinding activity = (LeaderboardHeaderBinding) weakReference.get();
                if (activity != null) {
                    ViewPager2 viewPager = ((SliderActivity) activity).viewPager2;
                    if (viewPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                        throw null;
                    } else {
                        viewPager.setUserInputEnabled(true);
                    }
                }
            }
            // With no horizontal swipe, a release within 3 pixels vertically of the start counts
            // as a tap. The saved down event is replayed to the web view, and the release is not
            // consumed.
            if (!homeFragment2.swipingRight && !homeFragment2.swipingLeft) {
                if (homeFragment2.initialY == event.getRawY() || Math.abs(event.getRawY() - homeFragment2.initialY) <= 3.0f) {
                    webView.setTranslationY(0.0f);
                    MotionEvent motionEvent = homeFragment2.initialMotionEvent;
                    if (motionEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("initialMotionEvent");
                        throw null;
                    }
                    webView.onTouchEvent(motionEvent);
                    return false;
                }
            } else if (!homeFragment2.swipingVertically && (homeFragment2.initialX == event.getRawX() || Math.abs(homeFragment2.distanceX) <= 3.0f)) {
                webView.setTranslationX(0.0f);
                MotionEvent motionEvent2 = homeFragment2.initialMotionEvent;
                if (motionEvent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initialMotionEvent");
                    throw null;
                }
                webView.onTouchEvent(motionEvent2);
                return false;
            }
            float f2 = homeFragment2.distanceX;
            // Dismissal uses the raw distances, not the damped offsets, and requires the last move
            // to still be heading outward. For example, dragging right to 120 and then back to 100
            // leaves movingRight false, so the view springs back instead of dismissing.
            if ((f2 > 50.0f && homeFragment2.movingRight) || (f2 > 50.0f && homeFragment2.movingLeft) || (homeFragment2.distanceY > 400.0f && homeFragment2.movingDown)) {
                finishActivity.invoke();
            } else if (homeFragment2.swipingVertically) {
                // The spring-back runs 75 ms from the current offset to 0. The listener resumes
                // the story 100 ms after the animation ends.
                ObjectAnimator duration = ObjectAnimator.ofFloat(webView, "translationY", homeFragment2.offsetY, 0.0f).setDuration(75L);
                duration.addListener(new ResumeAnimatorListener(resumeStory, 0));
                duration.start();
            } else {
                boolean z = homeFragment2.swipingRight;
                if (z || homeFragment2.swipingLeft) {
                    // The starting value uses the same sign that was applied during the drag, so
                    // the animation starts where the view currently sits.
                    ObjectAnimator duration2 = ObjectAnimator.ofFloat(webView, "translationX", z ? homeFragment2.offsetX : -homeFragment2.offsetX, 0.0f).setDuration(75L);
                    duration2.addListener(new ResumeAnimatorListener(resumeStory, 1));
                    duration2.start();
                }
            }
            // Past the tap check, the release is consumed even when there is no swipe to animate.
            return true;
        }
        homeFragment2.initialX = event.getRawX();
        homeFragment2.initialY = event.getRawY();
        // A copy of the down event is kept because it is replayed to the web view if the release
        // turns out to be a tap.
        homeFragment2.initialMotionEvent = MotionEvent.obtain(event);
        homeFragment2.distanceX = 0.0f;
        homeFragment2.distanceY = 0.0f;
        homeFragment2.offsetY = 0.0f;
        homeFragment2.offsetX = 0.0f;
        homeFragment2.storyPaused = false;
        homeFragment2.movingDown = false;
        homeFragment2.swipingVertically = false;
        homeFragment2.movingRight = false;
        homeFragment2.swipingRight = false;
        homeFragment2.movingLeft = false;
        homeFragment2.swipingLeft = false;
        // Returning false on down lets the web view's own touch handling receive the event as
        // well.
        return false;
    }
}
