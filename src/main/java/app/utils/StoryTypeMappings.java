package app.utils;

import app.deferred.StringHelper;

/**
 * The switch map the story insert adapter uses for StoryEntity.storyType: indexed by the type's
 * position, it gives 1 DEFAULT, 2 AD and 3 CUSTOM_AD.
 */
public final class StoryTypeMappings {
    public static final int[] byOrdinal = StringHelper.createArray(3);

    private StoryTypeMappings() {
    }
}
