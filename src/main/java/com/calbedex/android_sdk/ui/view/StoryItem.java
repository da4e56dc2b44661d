/*
 * Builds and styles one story entry as a ConstraintLayout: a CircleImageView with a border that
 * depends on the story's seen state, optional live and new labels, a name label, and a spoken
 * description. bind is the entry point. It clears the old children, stores the TaggedHolder and
 * StoryWithSeen in fields, then calls setupImagePreview, setupItemNewLabel and setupItemLiveLabel
 * in that order before adding the name view, and all of them share the n_2 held in constraintSet.
 * Most styling values come first from the holder's secondary WidgetAttributes, then from its
 * primary ConfigurationEntity (string colours through ColorParser.parseColor, sizes through
 * ColorParser.toPixels), and last from its extra DefaultConfiguration. onLayout then shifts the
 * labels vertically using the border width that was recorded while the image was built.
 */
package com.calbedex.android_sdk.ui.view;

import app.model.ConfigurationEntity;
import app.model.Font;
import app.model.StoryEntity;

import J8.A_2;

import stories.feed.StoryWithSeen;

import P1.h_2;

import app.util.CoroutineUtils;

import app.stories.ItemSizeMode;
import app.stories.LayoutArrays;

import app.common.StoryImageHelper;
import app.common.ColorParser;

import X.e_2;
import X.n_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import R1.b_2;

import widget.config.DefaultConfiguration;
import widget.config.WidgetAttributes;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.compat.ViewCompatO;

import app.deferred.StoryTitleTask;
import app.deferred.StringHelper;

import app.shared2.TaggedHolder;

/**
 * Both constructors set up the same state. The two GradientDrawables and the n_2 are created once
 * per view and reused on every bind, while the image and the label children are rebuilt on each
 * bind.
 */
public final class StoryItem extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by bind and read by every setup method and by onLayout. When it is null, none of the
     * setup methods adds a child, so the item stays empty.
     */
    public TaggedHolder itemData;
    /**
     * Must be non-null for the setup methods to build anything. bind also dereferences its story
     * directly, so bind needs it non-null.
     */
    public StoryWithSeen storyState;
    /**
     * Shared by each live label that setupItemLiveLabel creates. bind sets its colour and its 20
     * px corner radius before that method runs, so a rebind restyles the drawable in place.
     */
    public final GradientDrawable liveLabelBackground;
    public final GradientDrawable newLabelBackground;
    public final n_2 constraintSet;
    public CircleImageView circleImageView;
    public AppCompatTextView nameView;
    public AppCompatTextView liveLabelView;
    public AppCompatTextView newLabelView;
    /**
     * Border width of the current image, taken from whichever of the three seen-state branches
     * ran. onLayout subtracts it when lifting a label, so the label sits clear of the ring.
     */
    public int borderWidth;

    public StoryItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.liveLabelBackground = new GradientDrawable();
        this.newLabelBackground = new GradientDrawable();
        this.constraintSet = new n_2();
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. The image and every label are later set to 2 (NO),
        // so accessibility services read the item as one unit through the content description that
        // bind writes.
        this.setImportantForAccessibility(1);
        // The guard keeps the helper, which is applied only on API 26 and above, from running on
        // older releases.
        if (Build.VERSION.SDK_INT >= 26) {
            ViewCompatO.configure(this);
        }

        this.setFocusableInTouchMode(true);
    }

    /**
     * Same initialisation as the two-argument constructor, so a change to one should be made to
     * both.
     */
    public StoryItem(Context context) {
        super(context);
        this.liveLabelBackground = new GradientDrawable();
        this.newLabelBackground = new GradientDrawable();
        this.constraintSet = new n_2();
        this.setImportantForAccessibility(1);
        if (Build.VERSION.SDK_INT >= 26) {
            ViewCompatO.configure(this);
        }

        this.setFocusableInTouchMode(true);
    }

    /**
     * Creates the story image and stores it with setCircleImageView. The two label methods and the
     * name layout in bind read its id as their anchor, which is why bind calls this first. It
     * returns without adding anything when either field is null, and the label methods bail out
     * under the same two conditions, so they never ask for an image this method skipped.
     */
    private void setupImagePreview(n_2 set) {
        TaggedHolder itemData = this.itemData;
        if (itemData != null) {
            StoryWithSeen storyState = this.storyState;
            if (storyState != null) {
                CircleImageView circleImageView = new CircleImageView(this.getContext());
                circleImageView.setId(View.generateViewId());
                float borderRadius;
                WidgetAttributes radiusAttributes = (WidgetAttributes) itemData.secondary;
                Float itemImgBorderRadius;
                // Radius order: an attribute value used as is, then the configuration's
                // itemImgBorderRadius converted by toPixels, then the default converted the same
                // way, and 0 if toPixels returns null. The cast on the default truncates it first,
                // so 12.7 becomes 12 before conversion.
                if (radiusAttributes != null && (itemImgBorderRadius = radiusAttributes.storyImageBorderRadius) != null) {
                    borderRadius = itemImgBorderRadius;
                } else {
                    ConfigurationEntity radiusConfiguration = (ConfigurationEntity) itemData.primary;
                    Integer radius = ColorParser.toPixels(radiusConfiguration != null ? Integer.valueOf(radiusConfiguration.itemImgBorderRadius) : null);
                    if (radius != null) {
                        borderRadius = radius;
                    } else {
                        radius = ColorParser.toPixels((int) ((DefaultConfiguration) itemData.extra).storyImageBorderRadius);
                        borderRadius = radius != null ? (float) radius.intValue() : 0.0F;
                    }
                }

                circleImageView.setRadius(borderRadius);
                // The value set here comes back through getItemBorderPadding in bind, where it is
                // added to the name's bottom margin.
                circleImageView.setItemBorderPadding(itemData.getColor());
                circleImageView.setImportantForAccessibility(2);
                // Three mutually exclusive states pick the border colour and width. The
                // seen-after-last-update check wins over isSeen, and when neither is true the
                // plain item border is used.
                if (storyState.isSeenAfterLastUpdate()) {
                    WidgetAttributes attributes = (WidgetAttributes) itemData.secondary;
                    int borderColor;
                    Integer itemSeenBorderColor;
                    if (attributes != null && (itemSeenBorderColor = attributes.itemMarkAsSeen) != null) {
                        borderColor = itemSeenBorderColor;
                    } else {
                        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                        Integer colorInt = configuration != null && configuration.itemSeenBorderColor != null
                                ? ColorParser.parseColor(configuration.itemSeenBorderColor) : null;
                        borderColor = colorInt != null ? colorInt : ((DefaultConfiguration) itemData.extra).itemSeenBorderColor;
                    }

                    circleImageView.setBorderColor(borderColor);
                    circleImageView.setBorderWidth(itemData.getMarginEnd());
                    // Recorded for onLayout, which needs the same width that was applied to the
                    // image.
                    this.borderWidth = itemData.getMarginEnd();
                } else if (storyState.isSeen()) {
                    WidgetAttributes attributes = (WidgetAttributes) itemData.secondary;
                    int borderColor;
                    Integer itemLiveBorderColor;
                    if (attributes != null && (itemLiveBorderColor = attributes.itemLiveBorderColor) != null) {
                        borderColor = itemLiveBorderColor;
                    } else {
                        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                        Integer colorInt = configuration != null && configuration.itemLiveBorderColor != null
                                ? ColorParser.parseColor(configuration.itemLiveBorderColor) : null;
                        borderColor = colorInt != null ? colorInt : ((DefaultConfiguration) itemData.extra).itemLiveBorderColor;
                    }

                    circleImageView.setBorderColor(borderColor);
                    circleImageView.setBorderWidth(itemData.getTextSize());
                    this.borderWidth = itemData.getTextSize();
                } else {
                    WidgetAttributes attributes = (WidgetAttributes) itemData.secondary;
                    int borderColor;
                    Integer itemBorderColor;
                    if (attributes != null && (itemBorderColor = attributes.itemBorderColor) != null) {
                        borderColor = itemBorderColor;
                    } else {
                        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                        Integer colorInt = configuration != null && configuration.itemBorderColor != null
                                ? ColorParser.parseColor(configuration.itemBorderColor) : null;
                        // The last fallback reads storyImageBorderColor from the defaults, unlike
                        // the other two branches, which read fields named like their configuration
                        // keys.
                        borderColor = colorInt != null ? colorInt : ((DefaultConfiguration) itemData.extra).storyImageBorderColor;
                    }

                    circleImageView.setBorderColor(borderColor);
                    circleImageView.setBorderWidth(itemData.getStrokeWidth());
                    this.borderWidth = itemData.getStrokeWidth();
                }

                // The field has to be set before the next line, because getCircleImageView only
                // returns what was stored here.
                this.setCircleImageView(circleImageView);

                CircleImageView imageView = this.getCircleImageView();
                WidgetAttributes widthAttributes = (WidgetAttributes) itemData.secondary;
                int imageWidth;
                Integer storyImageWidth;
                // A width from the attributes is taken unchanged, while the configuration and
                // default widths pass through toPixels.
                if (widthAttributes != null && (storyImageWidth = widthAttributes.storyImageWidth) != null) {
                    imageWidth = storyImageWidth;
                } else {
                    ConfigurationEntity widthConfiguration = (ConfigurationEntity) itemData.primary;
                    Integer width = ColorParser.toPixels(widthConfiguration != null ? Integer.valueOf(widthConfiguration.itemImgWidth) : null);
                    imageWidth = width != null ? width : ColorParser.toPixels(((DefaultConfiguration) itemData.extra).storyImageWidth);
                }

                int imageHeight = itemData.getImageHeight();
                this.addView(imageView, new e_2(imageWidth, imageHeight));
                // Each placement calls c(this) before its e and d calls and a(this) after them.
                // Every later block in this class repeats that sequence on the same n_2.
                set.c(this);
                set.e(this.getCircleImageView().getId(), 6, 0, 6, 0);
                set.e(this.getCircleImageView().getId(), 3, 0, 3, 0);
                set.d(this.getCircleImageView().getId(), 7, 0, 7);
                set.a(this);
                // Prefer the thumbnail, then the resized poster, then the original poster.
                StoryEntity story = storyState.story;
                String url = story.thumbnail;
                if (url == null) {
                    url = story.resizedPoster;
                    if (url == null) {
                        url = story.originalPoster;
                    }
                }

                // When the story has no thumbnail and no poster of either kind, no request is made
                // and the image view stays without a picture.
                if (url != null) {
                    StoryImageHelper.instance.getValue();
                    CircleImageView targetView = this.getCircleImageView();
                    Context loaderContext = targetView.getContext();
                    // Lazily create the shared image loader.
                    G1.n_2 imageLoader = G1.a_2.b;
                    // Double-checked creation: the static field is read once without a lock and
                    // again inside the synchronized block, so two threads arriving together still
                    // build only one loader.
                    if (imageLoader == null) {
                        synchronized (G1.a_2.a) {
                            imageLoader = G1.a_2.b;
                            if (imageLoader == null) {
                                loaderContext.getApplicationContext();
                                imageLoader = G1.a_2.b = A_2.a(loaderContext);
                            }
                        }
                    }

                    // The request is built from the image view's context, holds the chosen URL,
                    // and carries a b_2 that wraps the same view. It is then passed to the
                    // loader's b method.
                    h_2 request = new h_2(targetView.getContext());
                    request.c = url;
                    request.d = new b_2(targetView);
                    request.H = null;
                    request.I = null;
                    request.O = 0;
                    imageLoader.b(request.a());
                }

            }
        }
    }

    /**
     * Creates the live label, decides whether it shows, and places it relative to the image. It
     * relies on setupImagePreview having run for the same fields, because every placement reads
     * the image's id.
     */
    private void setupItemLiveLabel(n_2 set) {
        TaggedHolder itemData = this.itemData;
        if (itemData != null) {
            StoryWithSeen storyState = this.storyState;
            if (storyState != null) {
                AppCompatTextView liveLabel = new AppCompatTextView(this.getContext(), null);
                liveLabel.setId(View.generateViewId());
                // The text size comes from getGravity on the holder.
                liveLabel.setTextSize((float) itemData.getGravity());
                liveLabel.setImportantForAccessibility(2);
                Context context = liveLabel.getContext();
                List<Font> fonts = (List<Font>) itemData.tertiary;
                if (fonts != null) {
                    Iterator<Font> iterator = fonts.iterator();
                    Font liveLabelFont;
                    // Walks the font list and stops at the first entry whose configProperty equals
                    // the live label key. If the list runs out, the result is null, and a null
                    // configProperty simply fails the comparison.
                    do {
                        if (!iterator.hasNext()) {
                            liveLabelFont = null;
                            break;
                        }

                        liveLabelFont = iterator.next();
                    } while (!Objects.equals(liveLabelFont.configProperty, "item_live_label_font"));

                    if (liveLabelFont == null || liveLabelFont.family == null) {
                        itemData.getFontFamily();
                    }
                } else {
                    itemData.getFontFamily();
                }

                // Runs whether or not a matching font was found.
                ColorParser.loadFont(context);
                this.liveLabelView = liveLabel;
                // The label is filled and shown only when the story reports isSeen.
                if (storyState.isSeen()) {
                    WidgetAttributes attributes = (WidgetAttributes) itemData.secondary;
                    String liveLabelText;
                    if (attributes == null || (liveLabelText = attributes.itemLiveLabel) == null) {
                        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                        if (configuration != null) {
                            liveLabelText = configuration.itemLiveLabel;
                            if (liveLabelText == null) {
                                liveLabelText = ((DefaultConfiguration) itemData.extra).itemLiveLabel;
                            }
                        } else {
                            liveLabelText = ((DefaultConfiguration) itemData.extra).itemLiveLabel;
                        }
                    }

                    liveLabel.setText(liveLabelText);
                    liveLabel.setBackground(this.liveLabelBackground);
                    liveLabel.setImportantForAccessibility(2);
                    WidgetAttributes colorAttributes = (WidgetAttributes) itemData.secondary;
                    int textColor;
                    Integer itemLiveColor;
                    if (colorAttributes != null && (itemLiveColor = colorAttributes.itemLiveColor) != null) {
                        textColor = itemLiveColor;
                    } else {
                        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                        Integer colorInt = configuration != null && configuration.itemLiveColor != null
                                ? ColorParser.parseColor(configuration.itemLiveColor) : null;
                        textColor = colorInt != null ? colorInt : ((DefaultConfiguration) itemData.extra).itemLiveColor;
                    }

                    liveLabel.setTextColor(textColor);
                    liveLabel.setVisibility(0);
                    // 8 dp of horizontal and 2 dp of vertical padding give the text room inside
                    // the rounded background drawable.
                    int paddingStart = CoroutineUtils.dpToPx(liveLabel.getContext(), 8);
                    int paddingTop = CoroutineUtils.dpToPx(liveLabel.getContext(), 2);
                    int paddingEnd = CoroutineUtils.dpToPx(liveLabel.getContext(), 8);
                    int paddingBottom = CoroutineUtils.dpToPx(liveLabel.getContext(), 2);
                    liveLabel.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
                } else {
                    // getOffset() == 2 chooses GONE, which frees the label's space in the layout.
                    // Any other value chooses INVISIBLE, which keeps that space reserved. The same
                    // offset value also chooses the name placement in bind.
                    liveLabel.setVisibility(itemData.getOffset() == 2 ? View.GONE : View.INVISIBLE);
                }

                this.addView(this.liveLabelView, new e_2(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                set.c(this);
                int labelPosition = itemData.getBorderWidth();
                // A position of 0 goes straight to the fallback placement without calling
                // StringHelper.ordinal or indexing labelPositionMapping. Only a mapped value of 1
                // takes this branch, which links three edges to the image with no margin and then
                // returns.
                if (labelPosition != 0 && LayoutArrays.labelPositionMapping[StringHelper.ordinal(labelPosition)] == 1) {
                    set.e(this.liveLabelView.getId(), 6, this.getCircleImageView().getId(), 6, 0);
                    set.e(this.liveLabelView.getId(), 7, this.getCircleImageView().getId(), 7, 0);
                    set.e(this.liveLabelView.getId(), 3, this.getCircleImageView().getId(), 4, 0);
                    set.a(this);
                    return;
                }

                // Fallback placement: two edges are linked to the image with an 8 dp margin each.
                int labelId = this.liveLabelView.getId();
                int imageId = this.getCircleImageView().getId();
                set.e(labelId, 6, imageId, 6, CoroutineUtils.dpToPx(this.getContext(), 8));
                int topLabelId = this.liveLabelView.getId();
                int topImageId = this.getCircleImageView().getId();
                set.e(topLabelId, 3, topImageId, 3, CoroutineUtils.dpToPx(this.getContext(), 8));
                set.a(this);
            }
        }
    }

    /**
     * Same flow as setupItemLiveLabel, but for the new label. Its text size comes from
     * getMarginStart, and its font lookup key is the new label font.
     */
    private void setupItemNewLabel(n_2 set) {
        TaggedHolder itemData = this.itemData;
        if (itemData != null) {
            StoryWithSeen storyState = this.storyState;
            if (storyState != null) {
                AppCompatTextView newLabel = new AppCompatTextView(this.getContext(), null);
                newLabel.setId(View.generateViewId());
                newLabel.setTextSize((float) itemData.getMarginStart());
                newLabel.setImportantForAccessibility(2);
                Context context = newLabel.getContext();
                List<Font> fonts = (List<Font>) itemData.tertiary;
                if (fonts != null) {
                    Iterator<Font> iterator = fonts.iterator();
                    Font newLabelFont;
                    do {
                        if (!iterator.hasNext()) {
                            newLabelFont = null;
                            break;
                        }

                        newLabelFont = iterator.next();
                    } while (!Objects.equals(newLabelFont.configProperty, "item_new_label_font"));

                    if (newLabelFont == null || newLabelFont.family == null) {
                        itemData.getFontFamily();
                    }
                } else {
                    itemData.getFontFamily();
                }

                ColorParser.loadFont(context);
                this.newLabelView = newLabel;
                // The view was just created and has not been laid out, so getHeight() is 0 and
                // this translation is zero. onLayout sets the real lift when the new label
                // position is 2.
                newLabel.setTranslationY(-((float) newLabel.getHeight()) / 2.0F);
                // The label is shown only in a dynamic layout and only for a story that is neither
                // seen nor seen after its last update. Otherwise it is hidden in the same GONE or
                // INVISIBLE way as the live label.
                if (itemData.isDynamicLayout() && !storyState.isSeen() && !storyState.isSeenAfterLastUpdate()) {
                    WidgetAttributes attributes = (WidgetAttributes) itemData.secondary;
                    String newLabelText;
                    if (attributes == null || (newLabelText = attributes.itemNewLabel) == null) {
                        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                        if (configuration != null) {
                            newLabelText = configuration.itemNewLabel;
                            if (newLabelText == null) {
                                newLabelText = ((DefaultConfiguration) itemData.extra).itemNewLabel;
                            }
                        } else {
                            newLabelText = ((DefaultConfiguration) itemData.extra).itemNewLabel;
                        }
                    }

                    newLabel.setText(newLabelText);
                    newLabel.setBackground(this.newLabelBackground);
                    WidgetAttributes colorAttributes = (WidgetAttributes) itemData.secondary;
                    int textColor;
                    Integer itemNewColor;
                    if (colorAttributes != null && (itemNewColor = colorAttributes.itemNewColor) != null) {
                        textColor = itemNewColor;
                    } else {
                        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                        Integer colorInt = configuration != null && configuration.itemNewColor != null
                                ? ColorParser.parseColor(configuration.itemNewColor) : null;
                        textColor = colorInt != null ? colorInt : ((DefaultConfiguration) itemData.extra).itemNewColor;
                    }

                    newLabel.setTextColor(textColor);
                    newLabel.setVisibility(0);
                    int paddingStart = CoroutineUtils.dpToPx(newLabel.getContext(), 8);
                    int paddingTop = CoroutineUtils.dpToPx(newLabel.getContext(), 2);
                    int paddingEnd = CoroutineUtils.dpToPx(newLabel.getContext(), 8);
                    int paddingBottom = CoroutineUtils.dpToPx(newLabel.getContext(), 2);
                    newLabel.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
                } else {
                    newLabel.setVisibility(itemData.getOffset() == 2 ? View.GONE : View.INVISIBLE);
                }

                this.addView(this.newLabelView, new e_2(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                set.c(this);
                // Uses the same getBorderWidth position as the live label, so both labels follow
                // one placement rule.
                int labelPosition = itemData.getBorderWidth();
                if (labelPosition != 0 && LayoutArrays.labelPositionMapping[StringHelper.ordinal(labelPosition)] == 1) {
                    set.e(this.newLabelView.getId(), 6, this.getCircleImageView().getId(), 6, 0);
                    set.e(this.newLabelView.getId(), 7, this.getCircleImageView().getId(), 7, 0);
                    set.e(this.newLabelView.getId(), 3, this.getCircleImageView().getId(), 4, 0);
                    set.a(this);
                    return;
                }

                int labelId = this.newLabelView.getId();
                int imageId = this.getCircleImageView().getId();
                set.e(labelId, 6, imageId, 6, CoroutineUtils.dpToPx(this.getContext(), 8));
                int topLabelId = this.newLabelView.getId();
                int topImageId = this.getCircleImageView().getId();
                set.e(topLabelId, 3, topImageId, 3, CoroutineUtils.dpToPx(this.getContext(), 8));
                set.a(this);
            }
        }
    }

    public final CircleImageView getCircleImageView() {
        return this.circleImageView;
    }

    /**
     * Drawing a fully transparent colour with SRC_OVER leaves every pixel unchanged, which clears
     * any earlier tint. invalidate makes the view redraw at once. This works only after bind has
     * built an image, because circleImageView starts out null.
     */
    public final void resetImageFilter() {
        this.getCircleImageView().setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_OVER);
        this.getCircleImageView().invalidate();
    }

    /**
     * Rebuilds the whole item for a story. storyState must be non-null because its story is read
     * immediately, while itemData may be null, in which case only the description, id and layout
     * params are set. sizeMode and itemHeight affect only the layout params, the padding, and the
     * StoryTitleTask.
     */
    public final void bind(TaggedHolder itemData, StoryWithSeen storyState, ItemSizeMode sizeMode, Integer itemHeight) {
        // Clears the children from any earlier bind, so rebinding does not stack a second image
        // and second labels on the old ones.
        this.removeAllViews();
        StoryEntity story = storyState.story;
        String description = story.name;
        if (description == null) {
            description = "";
        }

        // Example description for a live story named "Summer" whose live label is "LIVE" and which
        // was seen after its last update: "Summer. Story is LIVE and seen". If no live label can
        // be resolved, only the name remains.
        if (Objects.equals(story.live, Boolean.TRUE)) {
            if (itemData != null) {
                WidgetAttributes attributes = (WidgetAttributes) itemData.secondary;
                String liveLabelText;
                if (attributes == null || (liveLabelText = attributes.itemLiveLabel) == null) {
                    ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                    if (configuration != null) {
                        liveLabelText = configuration.itemLiveLabel;
                        if (liveLabelText == null) {
                            liveLabelText = ((DefaultConfiguration) itemData.extra).itemLiveLabel;
                        }
                    } else {
                        liveLabelText = ((DefaultConfiguration) itemData.extra).itemLiveLabel;
                    }
                }

                if (liveLabelText != null) {
                    description = description + ". " + "Story is " + liveLabelText;
                    if (storyState.isSeenAfterLastUpdate()) {
                        description = description + " and seen";
                    }
                }
            }
        } else if (!storyState.isSeenAfterLastUpdate() && itemData != null && itemData.isDynamicLayout()) {
            // Not live, not yet seen after the update, and a dynamic layout: the new label text is
            // added. For "Summer" with a new label of "NEW", the result is "Summer. Story is NEW".
            WidgetAttributes attributes = (WidgetAttributes) itemData.secondary;
            String newLabelText;
            if (attributes == null || (newLabelText = attributes.itemNewLabel) == null) {
                ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                if (configuration != null) {
                    newLabelText = configuration.itemNewLabel;
                    if (newLabelText == null) {
                        newLabelText = ((DefaultConfiguration) itemData.extra).itemNewLabel;
                    }
                } else {
                    newLabelText = ((DefaultConfiguration) itemData.extra).itemNewLabel;
                }
            }

            description = description + ". " + "Story is " + newLabelText;
        } else if (storyState.isSeenAfterLastUpdate()) {
            // Used only for a story that is not live, was seen after its last update, and did not
            // match the branch above.
            description = description + ". " + "Story is seen";
        }

        this.setContentDescription(description);
        // A fresh id is generated on every bind, so the view's id changes each time it is rebound.
        this.setId(View.generateViewId());
        // FIXED keeps the width wrapped and uses itemHeight for the height when it is given. Other
        // modes stretch the width to MATCH_PARENT only when getPaddingTop() == 2.
        if (sizeMode == ItemSizeMode.FIXED) {
            this.setLayoutParams(new e_2(ViewGroup.LayoutParams.WRAP_CONTENT,
                    itemHeight != null ? itemHeight.intValue() : ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            this.setLayoutParams(new e_2(itemData != null && itemData.getPaddingTop() == 2
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // These fields must be stored before the setup methods below run, because those methods
        // read them rather than taking parameters.
        this.itemData = itemData;
        this.storyState = storyState;
        if (itemData != null) {
            WidgetAttributes liveAttributes = (WidgetAttributes) itemData.secondary;
            int liveBackgroundColor;
            Integer itemLiveBackground;
            if (liveAttributes != null && (itemLiveBackground = liveAttributes.itemLiveBackground) != null) {
                liveBackgroundColor = itemLiveBackground;
            } else {
                ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                Integer colorInt = configuration != null && configuration.itemLiveBackground != null
                        ? ColorParser.parseColor(configuration.itemLiveBackground) : null;
                liveBackgroundColor = colorInt != null ? colorInt : ((DefaultConfiguration) itemData.extra).itemLiveBackground;
            }

            // The background colours are set before the labels are created so that setBackground
            // uses the current style. The 20 px corner radius is in pixels and does not scale with
            // density.
            this.liveLabelBackground.setColor(liveBackgroundColor);
            this.liveLabelBackground.setCornerRadius(20.0F);
            WidgetAttributes newAttributes = (WidgetAttributes) itemData.secondary;
            int newBackgroundColor;
            Integer itemNewBackground;
            if (newAttributes != null && (itemNewBackground = newAttributes.itemNewBackground) != null) {
                newBackgroundColor = itemNewBackground;
            } else {
                ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                Integer colorInt = configuration != null && configuration.itemNewBackground != null
                        ? ColorParser.parseColor(configuration.itemNewBackground) : null;
                newBackgroundColor = colorInt != null ? colorInt : ((DefaultConfiguration) itemData.extra).itemNewBackground;
            }

            this.newLabelBackground.setColor(newBackgroundColor);
            this.newLabelBackground.setCornerRadius(20.0F);
            // FIXED always pads the end side. Other modes look up orientationMapping: 1 pads the
            // end side, and 2 splits the value between top and bottom using integer division, so
            // 15 gives 7 and 7.
            if (sizeMode == ItemSizeMode.FIXED) {
                this.setPadding(0, 0, itemData.getRotation(), 0);
            } else {
                switch (LayoutArrays.orientationMapping[StringHelper.ordinal(itemData.getPaddingTop())]) {
                    case 1:
                        this.setPadding(0, 0, itemData.getRotation(), 0);
                        break;
                    case 2:
                        this.setPadding(0, itemData.getRotation() / 2, 0, itemData.getRotation() / 2);
                        break;
                    default:
                        break;
                }
            }

            float alpha;
            // Example: a cacheable item seen after its last update with an opacity of 60 gets an
            // alpha of 0.6. When a configuration exists, its opacity is used as is without a
            // fallback to the defaults. Every other bind with a holder resets the alpha to 1.0, so
            // a rebound view does not keep an old fade.
            if (itemData.isCacheable() && storyState.isSeenAfterLastUpdate()) {
                WidgetAttributes opacityAttributes = (WidgetAttributes) itemData.secondary;
                int opacity;
                Integer itemSeenOpacity;
                if (opacityAttributes != null && (itemSeenOpacity = opacityAttributes.itemSeenOpacity) != null) {
                    opacity = itemSeenOpacity;
                } else {
                    ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
                    opacity = configuration != null ? configuration.itemSeenOpacity : ((DefaultConfiguration) itemData.extra).itemSeenOpacity;
                }

                alpha = opacity * 0.01F;
            } else {
                alpha = 1.0F;
            }

            this.setAlpha(alpha);
        }

        // The order matters because both label methods anchor to the image's id, and the name
        // placement below reads the ids of the image and of both labels.
        this.setupImagePreview(this.constraintSet);
        this.setupItemNewLabel(this.constraintSet);
        this.setupItemLiveLabel(this.constraintSet);
        n_2 set = this.constraintSet;
        TaggedHolder currentItem = this.itemData;
        if (currentItem != null) {
            StoryWithSeen currentState = this.storyState;
            if (currentState != null) {
                AppCompatTextView nameLabel = new AppCompatTextView(this.getContext(), null);
                nameLabel.setId(View.generateViewId());
                nameLabel.setImportantForAccessibility(2);
                this.nameView = nameLabel;
                // The title work is posted to the name view's message queue, so it runs after bind
                // returns rather than inline.
                nameLabel.post(new StoryTitleTask(this, sizeMode, currentItem, currentState));
                this.addView(this.nameView, new e_2(0, ViewGroup.LayoutParams.WRAP_CONTENT));
                set.c(this);
                // The holder's offset decides the name's placement. When the mapped value is 1,
                // the name is linked to the image on three sides.
                int namePosition = this.itemData != null ? this.itemData.getOffset() : 0;
                if (namePosition != 0 && LayoutArrays.namePositionMapping[StringHelper.ordinal(namePosition)] == 1) {
                    int nameId = this.nameView.getId();
                    int imageId = this.getCircleImageView().getId();
                    set.e(nameId, 7, imageId, 7, CoroutineUtils.dpToPx(this.getContext(), 8));
                    int startNameId = this.nameView.getId();
                    int startImageId = this.getCircleImageView().getId();
                    set.e(startNameId, 6, startImageId, 6, CoroutineUtils.dpToPx(this.getContext(), 8));
                    int bottomNameId = this.nameView.getId();
                    int bottomImageId = this.getCircleImageView().getId();
                    // Example bottom margin: 10 dp at density 2 is 20 px, and with a border
                    // padding of 4 the margin becomes 24 px.
                    int borderPadding = (int) this.getCircleImageView().getItemBorderPadding();
                    int bottomMargin = CoroutineUtils.dpToPx(this.getContext(), 10);
                    set.e(bottomNameId, 4, bottomImageId, 4, bottomMargin + borderPadding);
                } else {
                    set.e(this.nameView.getId(), 6, this.getCircleImageView().getId(), 6, 0);
                    set.e(this.nameView.getId(), 7, this.getCircleImageView().getId(), 7, 0);
                    // When the labels use the mapped position 1, the name is linked first to the
                    // live label and then to the new label, each with a 4 dp margin. Otherwise it
                    // is linked to the image with a 4 dp margin.
                    int labelPosition = this.itemData != null ? this.itemData.getBorderWidth() : 0;
                    if (labelPosition != 0 && LayoutArrays.labelPositionMapping[StringHelper.ordinal(labelPosition)] == 1) {
                        int nameId = this.nameView.getId();
                        int liveLabelId = this.liveLabelView.getId();
                        set.e(nameId, 3, liveLabelId, 4, CoroutineUtils.dpToPx(this.getContext(), 4));
                        int belowNameId = this.nameView.getId();
                        int newLabelId = this.newLabelView.getId();
                        set.e(belowNameId, 3, newLabelId, 4, CoroutineUtils.dpToPx(this.getContext(), 4));
                    } else {
                        int nameId = this.nameView.getId();
                        int imageId = this.getCircleImageView().getId();
                        set.e(nameId, 3, imageId, 4, CoroutineUtils.dpToPx(this.getContext(), 4));
                    }
                }

                set.a(this);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TaggedHolder itemData = this.itemData;
        // A live label position of 2 lifts the label by half its height, plus the border width,
        // plus its top padding. For example, a height of 40, a border of 3 and a padding of 4 give
        // a translation of -27. The name view receives the same shift.
        if ((itemData != null ? itemData.getBorderWidth() : 0) == 2) {
            // Measuring with 0, 0 passes UNSPECIFIED specs. The formula still reads getHeight(),
            // which comes from the last layout.
            this.liveLabelView.measure(0, 0);
            float translation = (float) (-this.liveLabelView.getHeight()) * 0.5F - (float) this.borderWidth - (float) this.liveLabelView.getPaddingTop();
            this.liveLabelView.setTranslationY(translation);
            this.nameView.setTranslationY(translation);
        }

        TaggedHolder currentItem = this.itemData;
        if (currentItem != null) {
            ConfigurationEntity configuration = (ConfigurationEntity) currentItem.primary;
            int newLabelPosition;
            // This position is read only from the configuration, with the defaults used when there
            // is no configuration or when its value is 0. The widget attributes are not consulted.
            if (configuration == null || (newLabelPosition = configuration.itemNewLabelPosition) == 0) {
                newLabelPosition = ((DefaultConfiguration) currentItem.extra).itemNewLabelPosition;
            }

            // When both positions are 2, this block runs second, so the name view ends up with the
            // new label's translation.
            if (newLabelPosition == 2) {
                this.newLabelView.measure(0, 0);
                float translation = (float) (-this.newLabelView.getHeight()) * 0.5F - (float) this.borderWidth - (float) this.newLabelView.getPaddingTop();
                this.newLabelView.setTranslationY(translation);
                this.nameView.setTranslationY(translation);
            }
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * setupImagePreview calls this before anything reads the image back through
     * getCircleImageView.
     */
    public final void setCircleImageView(CircleImageView circleImageView) {
        this.circleImageView = circleImageView;
    }
}
