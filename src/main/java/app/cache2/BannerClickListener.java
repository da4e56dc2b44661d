package app.cache2;

import com.welrotix.saathi.data.models.response.leaderboard.ButtonLinkData;

/**
 * What a banner card's button does when tapped: h(button, position) gets the tapped button (its
 * text, category and link) and the card's adapter position.
 */
public interface BannerClickListener extends z8.p_2<ButtonLinkData, Integer, kotlin.Unit> {
}
