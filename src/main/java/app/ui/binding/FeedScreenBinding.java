package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.views.AudioPlayerView;
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;
import com.calbedex.android_sdk.ui.view.StoriesView;

/**
 * Binding of the home screen (layout fragment_home), built by HomeFragment.onCreateView from the
 * views it looks up, in that order. Every field is final and set once in the constructor.
 *
 * The home code reaches several views under more than one name (HomeFragment, the response
 * handler and the click listeners were written apart): those second names are fields too, set to
 * the same views, listed after the constructor's own. The Saathi program section and the profile
 * texts are not passed in: they are found under the root by their ids. The section bindings the
 * home code reads by name (the alert and app-update cards, the section headers, the PAN countdown
 * card) are typed views of the same section roots, found there by the sections' ids.
 */
public final class FeedScreenBinding implements n1.a_2 {
  public final ConstraintLayout rootLayout;

  /** The pending-alert card at the top (update your profile). */
  public final PageLayoutBinding headerBinding;

  /** The app-update card. */
  public final PageLayoutBinding appUpdateBinding;

  /** The nudge carousel (center zoom). */
  public final RecyclerView feedList;

  /** The play button of the home video. */
  public final ImageView playVideoIv;

  /** Title and audio of the image carousel. */
  public final SectionHeader topSection;

  /** The image carousel. */
  public final ViewPagerCarouselView banner;

  public final ListItemBinding chatSupportLayout;

  /** Icon, audio and title of the jobs section. */
  public final ImageView headerIv;

  public final AudioPlayerView audioPlayer;

  public final TextView audioTitleTv;

  /** The jobs list. */
  public final RecyclerView relatedList;

  /** The profile picture (a click changes it). */
  public final ImageView shareIcon;

  /** The verification badge icons beside the profile picture. */
  public final ImageView centerIcon;

  public final ImageView endIcon;

  public final SlotCardBinding progressLayout;

  /** Refer now. */
  public final AppCompatButton actionButton;

  public final ScreenBinding profileCard;

  /** The single banner. */
  public final ImageView bottomIv;

  /** Title and audio of the stats section. */
  public final SectionHeader sideSection;

  /** The stats grid. */
  public final RecyclerView storyList;

  public final StoriesView stories;

  public final TextView storiesTitleTv;

  public final SwipeRefreshLayout refresher;

  /** The PAN (TDS) countdown card. */
  public final TdsCard tdsCard;

  public final TextView footerTv;

  /** The profile section. */
  public final ConstraintLayout contentLayout;

  public final ConstraintLayout videoLayout;

  public final WebView webViewVideoPlayer;

  // The same views under the other names the home code uses.

  public final ConstraintLayout root;

  public final AlertCard header;

  public final AppUpdateCard footer;

  public final ViewPagerCarouselView carousel;

  /** The nudge carousel, as the response handler calls it. */
  public final RecyclerView cardBinding;

  public final ImageView thumbnail;

  public final AudioPlayerView jobsAudioPlayer;

  public final TextView jobsTitleTv;

  public final ImageView likeIcon;

  public final ImageView menuIcon;

  public final ImageView singleBanner;

  public final SectionHeader statsRow;

  public final RecyclerView statsList;

  public final StoriesView storiesView;

  public final SwipeRefreshLayout swipeRefresh;

  public final PlayerCardBinding playerCard;

  public final ConstraintLayout footerLayout;

  public final WebView webView;

  /** The worker's name in the profile section. */
  public final TextView title;

  /** The line under the name (verified or not). */
  public final TextView subtitle;

  public final SaathiProgramBinding saathiProgramBinding;

  public FeedScreenBinding(ConstraintLayout rootLayout, PageLayoutBinding headerBinding,
      PageLayoutBinding appUpdateBinding, RecyclerView feedList, ImageView playVideoIv,
      AudioPlayerRowBinding topSection, ViewPagerCarouselView banner,
      ListItemBinding chatSupportLayout, ImageView headerIv, AudioPlayerView audioPlayer,
      TextView audioTitleTv, RecyclerView relatedList, ImageView shareIcon, ImageView centerIcon,
      ImageView endIcon, SlotCardBinding progressLayout, AppCompatButton actionButton,
      ScreenBinding profileCard, ImageView bottomIv, AudioPlayerRowBinding sideSection,
      RecyclerView storyList, StoriesView stories, TextView storiesTitleTv,
      SwipeRefreshLayout refresher, PlayerCardBinding tdsCard, TextView footerTv,
      ConstraintLayout contentLayout, ConstraintLayout videoLayout, WebView webViewVideoPlayer) {
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.appUpdateBinding = appUpdateBinding;
    this.feedList = feedList;
    this.playVideoIv = playVideoIv;
    this.topSection = new SectionHeader(topSection.rootView);
    this.banner = banner;
    this.chatSupportLayout = chatSupportLayout;
    this.headerIv = headerIv;
    this.audioPlayer = audioPlayer;
    this.audioTitleTv = audioTitleTv;
    this.relatedList = relatedList;
    this.shareIcon = shareIcon;
    this.centerIcon = centerIcon;
    this.endIcon = endIcon;
    this.progressLayout = progressLayout;
    this.actionButton = actionButton;
    this.profileCard = profileCard;
    this.bottomIv = bottomIv;
    this.sideSection = new SectionHeader(sideSection.rootView);
    this.storyList = storyList;
    this.stories = stories;
    this.storiesTitleTv = storiesTitleTv;
    this.refresher = refresher;
    this.tdsCard = new TdsCard(required(rootLayout, 2131363361));
    this.footerTv = footerTv;
    this.contentLayout = contentLayout;
    this.videoLayout = videoLayout;
    this.webViewVideoPlayer = webViewVideoPlayer;

    this.root = rootLayout;
    this.header = new AlertCard(required(rootLayout, 2131361912));
    this.footer = new AppUpdateCard(required(rootLayout, 2131361946));
    this.carousel = banner;
    this.cardBinding = feedList;
    this.thumbnail = headerIv;
    this.jobsAudioPlayer = audioPlayer;
    this.jobsTitleTv = audioTitleTv;
    this.likeIcon = centerIcon;
    this.menuIcon = endIcon;
    this.singleBanner = bottomIv;
    this.statsRow = this.sideSection;
    this.statsList = storyList;
    this.storiesView = stories;
    this.swipeRefresh = refresher;
    this.playerCard = tdsCard;
    this.footerLayout = videoLayout;
    this.webView = webViewVideoPlayer;

    this.title = required(rootLayout, R.id.profile_name_tv);
    this.subtitle = required(rootLayout, R.id.profile_status_tv);
    this.saathiProgramBinding = SaathiProgramBinding.bind(required(rootLayout, R.id.saathi_program_layout));
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  private static <T extends View> T required(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  /** A section title with its audio button (layout ids label and audio_player). */
  public static final class SectionHeader {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final TextView titleTv;
    public final AudioPlayerView audioPlayer;

    SectionHeader(View view) {
      this.root = (ConstraintLayout) view;
      this.rootLayout = this.root;
      this.titleTv = required(view, R.id.label);
      this.audioPlayer = required(view, R.id.audio_player);
    }
  }

  /** The pending-alert card: title, subtitle and a tag with an icon. */
  public static final class AlertCard {
    public final ConstraintLayout constraintRoot;
    public final TextView alertTitleTv;
    public final TextView alertSubtitleTv;
    public final TextView alertTagTv;

    AlertCard(View view) {
      this.constraintRoot = (ConstraintLayout) view;
      this.alertSubtitleTv = required(view, 2131361913);
      this.alertTagTv = required(view, 2131361916);
      this.alertTitleTv = required(view, 2131361917);
    }
  }

  /** The app-update card: the card itself (fifthView), its texts and buttons. */
  public static final class AppUpdateCard {
    public final View fifthView;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final TextView downloadBtn;
    public final TextView laterBtn;

    AppUpdateCard(View card) {
      this.fifthView = card;
      this.titleTv = required(card, 2131363403);
      this.subtitleTv = required(card, 2131363322);
      this.downloadBtn = required(card, 2131362188);
      this.laterBtn = required(card, 2131362696);
    }
  }

  /** The PAN (TDS) countdown card: days and hours left, one digit per view, and the PAN button. */
  public static final class TdsCard {
    public final View rootCard;
    public final TextView dayTenthPlaceTv;
    public final TextView dayUnitsPlaceTv;
    public final TextView daysTv;
    public final View fillPanCv;
    public final TextView fillPanTv;
    public final TextView hourTenthPlaceTv;
    public final TextView hourUnitsPlaceTv;
    public final TextView hoursTv;
    public final TextView titleTaxTv;

    TdsCard(View card) {
      this.rootCard = card;
      this.dayTenthPlaceTv = required(card, 2131362144);
      this.dayUnitsPlaceTv = required(card, 2131362145);
      this.daysTv = required(card, 2131362146);
      this.fillPanCv = required(card, 2131362310);
      this.fillPanTv = required(card, 2131362311);
      this.hourTenthPlaceTv = required(card, 2131362612);
      this.hourUnitsPlaceTv = required(card, 2131362613);
      this.hoursTv = required(card, 2131362614);
      this.titleTaxTv = required(card, 2131363401);
    }
  }
}
