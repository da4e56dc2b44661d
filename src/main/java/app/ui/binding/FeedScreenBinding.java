package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;
import com.calbedex.android_sdk.ui.view.StoriesView;

/**
 * Holds a direct reference to every view of the feed screen, so callers read fields instead of
 * searching the view tree. Every field is final and set once in the constructor. None is checked
 * for null here.
 */
public final class FeedScreenBinding implements n1.a_2 {
  public final ConstraintLayout rootLayout;

  /**
   * topSection and bottomSection share the SectionBinding type, and firstCard and secondCard share
   * CardSectionBinding, so only their constructor positions tell them apart.
   */
  public final SectionBinding topSection;

  public final SectionBinding bottomSection;

  public final RecyclerView topList;

  public final ImageView bannerImage;

  public final CardSectionBinding firstCard;

  public final ViewPagerCarouselView carousel;

  public final HeaderBinding header;

  public final ImageView logoImage;

  public final AudioPlayerView audioPlayer;

  public final TextView titleText;

  public final RecyclerView feedList;

  public final ImageView menuIcon;

  public final ImageView notificationIcon;

  public final ImageView profileIcon;

  public final ToolbarBinding toolbar;

  public final AppCompatButton actionButton;

  public final BannerBinding banner;

  public final ImageView shareIcon;

  public final CardSectionBinding secondCard;

  public final RecyclerView relatedList;

  public final StoriesView storiesView;

  public final TextView subtitleText;

  public final SwipeRefreshLayout swipeRefresh;

  public final PlayerCardBinding playerCard;

  public final TextView footerText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final WebView webView;

  /**
   * Arguments are positional and many share a type: six ImageViews, three RecyclerViews, three
   * TextViews and three ConstraintLayouts. Swapping two of the same type still compiles but binds
   * the wrong views, so keep every call site in step with this order.
   */
  public FeedScreenBinding(ConstraintLayout rootLayout, SectionBinding topSection,
      SectionBinding bottomSection, RecyclerView topList, ImageView bannerImage,
      CardSectionBinding firstCard, ViewPagerCarouselView carousel, HeaderBinding header,
      ImageView logoImage, AudioPlayerView audioPlayer, TextView titleText, RecyclerView feedList,
      ImageView menuIcon, ImageView notificationIcon, ImageView profileIcon, ToolbarBinding toolbar,
      AppCompatButton actionButton, BannerBinding banner, ImageView shareIcon,
      CardSectionBinding secondCard, RecyclerView relatedList, StoriesView storiesView,
      TextView subtitleText, SwipeRefreshLayout swipeRefresh, PlayerCardBinding playerCard,
      TextView footerText, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      WebView webView) {
    this.rootLayout = rootLayout;
    this.topSection = topSection;
    this.bottomSection = bottomSection;
    this.topList = topList;
    this.bannerImage = bannerImage;
    this.firstCard = firstCard;
    this.carousel = carousel;
    this.header = header;
    this.logoImage = logoImage;
    this.audioPlayer = audioPlayer;
    this.titleText = titleText;
    this.feedList = feedList;
    this.menuIcon = menuIcon;
    this.notificationIcon = notificationIcon;
    this.profileIcon = profileIcon;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.banner = banner;
    this.shareIcon = shareIcon;
    this.secondCard = secondCard;
    this.relatedList = relatedList;
    this.storiesView = storiesView;
    this.subtitleText = subtitleText;
    this.swipeRefresh = swipeRefresh;
    this.playerCard = playerCard;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.webView = webView;
  }
}
