package feed;

/** A custom ad as the parcel creator makes it back; see stories.feed.CalbedexMeAd. */
public final class StoryAd extends stories.feed.CalbedexMeAd {
    public StoryAd(long id, String advertiserName, int creativeType, String videoURL, String imageURL,
                   String trackingURL, String clickURL, String clickThroughCTA, boolean fullScreenCTA,
                   double adDuration) {
        super(id, advertiserName, creativeType, videoURL, imageURL, trackingURL, clickURL, clickThroughCTA,
                fullScreenCTA, adDuration);
    }
}
