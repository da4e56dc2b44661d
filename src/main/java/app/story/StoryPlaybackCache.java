/*
 * Keeps playback state process-wide in one static instance: the current story id (0 until set),
 * the playback mode, and per-key lists of seen story ids.
 */
package app.story;

import java.util.LinkedHashMap;

import types.PlaybackMode;

public final class StoryPlaybackCache {
   public static final StoryPlaybackCache instance;
   public long currentStoryId;
   public PlaybackMode playbackMode;
   public LinkedHashMap seenPages;

   static {
      StoryPlaybackCache cache = new StoryPlaybackCache();
      cache.playbackMode = PlaybackMode.ALWAYS_RESUME_STORY_WHERE_STOPPED;
      cache.seenPages = new LinkedHashMap();
      instance = cache;
   }
}
