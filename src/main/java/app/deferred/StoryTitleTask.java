package app.deferred;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ColorParser;
import app.model.ConfigurationEntity;
import app.shared2.TaggedHolder;
import app.stories.ItemSizeMode;

import com.calbedex.android_sdk.ui.view.StoryItem;

import stories.feed.StoryWithSeen;

/**
 * The story item's title styling, posted once the name view is attached (the live branch of the
 * merged {@link DeferredTask}, whose other branches are library internals): one line in FIXED size
 * mode, else up to four, centred under the image, shown and styled as the widget's configuration
 * says, with the story's name as text.
 */
public final class StoryTitleTask implements Runnable {
    private final StoryItem storyItem;
    private final ItemSizeMode sizeMode;
    private final TaggedHolder itemData;
    private final StoryWithSeen story;

    public StoryTitleTask(StoryItem storyItem, ItemSizeMode sizeMode, TaggedHolder itemData, StoryWithSeen story) {
        this.storyItem = storyItem;
        this.sizeMode = sizeMode;
        this.itemData = itemData;
        this.story = story;
    }

    @Override
    public void run() {
        AppCompatTextView name = storyItem.nameView;
        ConfigurationEntity configuration = (ConfigurationEntity) itemData.primary;
        name.setMaxLines(sizeMode == ItemSizeMode.FIXED ? 1 : 4);
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        name.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        name.setVisibility(configuration.itemTitleShow ? View.VISIBLE : View.GONE);
        Integer color = ColorParser.parseColor(configuration.itemColor);
        if (color != null) {
            name.setTextColor(color);
        }
        name.setTextSize(configuration.itemFontSize);
        name.setText(story.story.name);
    }
}
