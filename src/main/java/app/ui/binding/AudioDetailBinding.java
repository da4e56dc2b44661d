/*
 * Holds the views of one screen layout in public final fields for callers to read directly. The
 * static bind looks up each required id under a given root in a fixed order. It builds a
 * MilestoneListBinding from an included layout and a SlotCardBinding from another, then returns a
 * variant-0 binding, or throws NullPointerException naming the first id it could not find. A
 * second constructor fills the same fields with a different set of view classes, which is why many
 * of them are typed View, ViewGroup or Object. Both constructors finish by copying several fields
 * into second names, so each pair refers to one view object.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.presentation.views.AudioPlayerView;

import n1.a_2;

public final class AudioDetailBinding implements a_2 {

  /**
   * 0 when the first constructor built this binding (the one bind calls), 1 for the second.
   * Several fields below hold different view classes in each case, so check this before casting
   * them. For example, artworkList is a RecyclerView when variant is 0 and a TextView when it is
   * 1.
   */
  public final int variant;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView audioTitle;

  @NonNull public final ImageView thumbnail;

  @NonNull public final ImageView artworkContainer;

  @NonNull public final View artworkList;

  @NonNull public final TextView headerTitle;

  /**
   * Any View in variant 0, a TextView in variant 1.
   */
  @NonNull public final View dot;

  @NonNull public final ConstraintLayout milestoneInfo;

  /**
   * A MilestoneListBinding in variant 0 and a TextView in variant 1, hence Object;
   * milestoneSection below is likewise a SlotCardBinding or an AppCompatButton.
   */
  @NonNull public final Object milestoneList;

  @NonNull public final Object milestoneSection;

  @NonNull public final TextView note;

  /**
   * An AudioPlayerView in variant 0, a CardView in variant 1.
   */
  @NonNull public final FrameLayout playerContainer;

  @NonNull public final TextView playerTitle;

  /**
   * An AudioPlayerView in variant 0, an AppCompatButton in variant 1.
   */
  @NonNull public final View playerThumbnail;

  @NonNull public final TextView playerBadge;

  @NonNull public final ConstraintLayout metaBullet;

  /**
   * A ConstraintLayout in variant 0, a TextView in variant 1.
   */
  @NonNull public final View metaNote;

  @NonNull public final ImageView metaPrice;

  /**
   * A WebView in variant 0, a CardView in variant 1.
   */
  @NonNull public final ViewGroup metaProvider;

  /*
   * The tier screen's names. Its top-tier rate card (bind): cover = the video player's close
   * button (metaPrice), footer = the video thumbnail's layout (milestoneInfo), caption = the story
   * link (note), list = the milestones (artworkList), infoPanel = the player's panel (metaNote),
   * webContainer = the player (metaProvider). Its tier comparison (the variant-1 constructor):
   * actions = the current tier's button (milestoneSection), secondaryPlayer = the next tier's
   * button (playerThumbnail).
   */
  @NonNull public final ImageView cover;

  @NonNull public final ConstraintLayout footer;

  @NonNull public final TextView caption;

  @NonNull public final View list;

  @NonNull public final View infoPanel;

  @NonNull public final ViewGroup webContainer;

  @NonNull public final Object actions;

  @NonNull public final View secondaryPlayer;

  /** The root under the name the tier screen's refresh reads. */
  @NonNull public final ConstraintLayout root;

  /**
   * Variant-0 constructor, the one bind calls. It stores each argument as given and then points
   * every alias at an already-stored field, so both names share one object. For example, cover and
   * metaPrice are the same ImageView, and a listener set through either name lands on that one
   * view.
   */
  public AudioDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioTitle,
      @NonNull ImageView thumbnail, @NonNull ImageView artworkContainer,
      @NonNull RecyclerView artworkList, @NonNull TextView headerTitle, @NonNull View dot,
      @NonNull ConstraintLayout milestoneInfo, @NonNull MilestoneListBinding milestoneList,
      @NonNull SlotCardBinding milestoneSection, @NonNull TextView note,
      @NonNull AudioPlayerView playerContainer, @NonNull TextView playerTitle,
      @NonNull AudioPlayerView playerThumbnail, @NonNull TextView playerBadge,
      @NonNull ConstraintLayout metaBullet, @NonNull ConstraintLayout metaNote,
      @NonNull ImageView metaPrice, @NonNull WebView metaProvider) {
    this.variant = 0;
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.thumbnail = thumbnail;
    this.artworkContainer = artworkContainer;
    this.artworkList = artworkList;
    this.headerTitle = headerTitle;
    this.dot = dot;
    this.milestoneInfo = milestoneInfo;
    this.milestoneList = milestoneList;
    this.milestoneSection = milestoneSection;
    this.note = note;
    this.playerContainer = playerContainer;
    this.playerTitle = playerTitle;
    this.playerThumbnail = playerThumbnail;
    this.playerBadge = playerBadge;
    this.metaBullet = metaBullet;
    this.metaNote = metaNote;
    this.metaPrice = metaPrice;
    this.metaProvider = metaProvider;
    // These read fields assigned above, so they must stay after those assignments.
    this.cover = this.metaPrice;
    this.footer = this.milestoneInfo;
    this.caption = this.note;
    this.list = this.artworkList;
    this.infoPanel = this.metaNote;
    this.webContainer = this.metaProvider;
    this.actions = this.milestoneSection;
    this.secondaryPlayer = this.playerThumbnail;
    this.root = this.rootView;
  }

  /**
   * Each step sets id before its lookup, so when a lookup gives null and control breaks out, id
   * still names the view that was not found. A non-null view of the wrong class fails its cast
   * with ClassCastException instead of producing the missing-view error. On success the method
   * returns from inside the blocks and never reaches the throws.
   */
  @NonNull
  public static AudioDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361934;
      TextView audioTitle = (TextView) B1.f_2.d0(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = 2131362030;
      ImageView thumbnail = (ImageView) B1.f_2.d0(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362105;
      ImageView artworkContainer = (ImageView) B1.f_2.d0(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = 2131362108;
      RecyclerView artworkList = (RecyclerView) B1.f_2.d0(rootView, id);
      if (artworkList == null) {
        break missingId;
      }

      id = 2131362181;
      TextView headerTitle = (TextView) B1.f_2.d0(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = 2131362293;
      View dot = B1.f_2.d0(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = 2131362601;
      ConstraintLayout milestoneInfo = (ConstraintLayout) B1.f_2.d0(rootView, id);
      if (milestoneInfo == null) {
        break missingId;
      }

      id = 2131362780;
      // Held as a plain View because its children are looked up under it first; it is cast to
      // ConstraintLayout only when MilestoneListBinding is built.
      View milestoneListView = B1.f_2.d0(rootView, id);
      if (milestoneListView == null) {
        break missingId;
      }

      // Views missing inside the included milestone list are reported against its own root.
      missingChildId: {
        // Same id as audioTitle, but looked up under the included list's root instead of rootView.
        id = 2131361934;
        TextView listTitle = (TextView) B1.f_2.d0(milestoneListView, id);
        if (listTitle == null) {
          break missingChildId;
        }

        id = 2131361955;
        AudioPlayerView listPlayer = (AudioPlayerView) B1.f_2.d0(milestoneListView, id);
        if (listPlayer == null) {
          break missingChildId;
        }

        id = 2131362159;
        TextView listSubtitle = (TextView) B1.f_2.d0(milestoneListView, id);
        if (listSubtitle == null) {
          break missingChildId;
        }

        id = 2131362324;
        ImageView listIcon = (ImageView) B1.f_2.d0(milestoneListView, id);
        if (listIcon == null) {
          break missingChildId;
        }

        id = 2131362325;
        ImageView listBadge = (ImageView) B1.f_2.d0(milestoneListView, id);
        if (listBadge == null) {
          break missingChildId;
        }

        id = 2131362594;
        ImageView listArrow = (ImageView) B1.f_2.d0(milestoneListView, id);
        if (listArrow == null) {
          break missingChildId;
        }

        // Same id as playerBadge further down, again looked up under the included list's root.
        id = 2131363403;
        TextView listFooter = (TextView) B1.f_2.d0(milestoneListView, id);
        if (listFooter == null) {
          break missingChildId;
        }

        // Built only after all seven children were found; the included layout's root must be a
        // ConstraintLayout for this cast.
        MilestoneListBinding milestoneList = new MilestoneListBinding(
            (ConstraintLayout) milestoneListView, listTitle, listPlayer, listSubtitle, listIcon,
            listBadge, listArrow, listFooter);

        // Lookups are back on rootView from here, so a miss breaks the outer block and is reported
        // against rootView, although control is still inside missingChildId.
        id = 2131363002;
        // Checked for presence only; this view is not stored in any field.
        if ((ImageView) B1.f_2.d0(rootView, id) == null) {
          break missingId;
        }

        id = 2131363053;
        View milestoneSectionView = B1.f_2.d0(rootView, id);
        if (milestoneSectionView == null) {
          break missingId;
        }
        // The found section view is handed to SlotCardBinding.bind, whose result becomes both
        // milestoneSection and actions.
        SlotCardBinding milestoneSection = SlotCardBinding.bind(milestoneSectionView);

        id = 2131363311;
        TextView note = (TextView) B1.f_2.d0(rootView, id);
        if (note == null) {
          break missingId;
        }

        id = 2131363321;
        AudioPlayerView playerContainer = (AudioPlayerView) B1.f_2.d0(rootView, id);
        if (playerContainer == null) {
          break missingId;
        }

        id = 2131363322;
        TextView playerTitle = (TextView) B1.f_2.d0(rootView, id);
        if (playerTitle == null) {
          break missingId;
        }

        id = 2131363399;
        AudioPlayerView playerThumbnail = (AudioPlayerView) B1.f_2.d0(rootView, id);
        if (playerThumbnail == null) {
          break missingId;
        }

        id = 2131363403;
        TextView playerBadge = (TextView) B1.f_2.d0(rootView, id);
        if (playerBadge == null) {
          break missingId;
        }

        id = 2131363483;
        ConstraintLayout metaBullet = (ConstraintLayout) B1.f_2.d0(rootView, id);
        if (metaBullet == null) {
          break missingId;
        }

        id = 2131363484;
        ConstraintLayout metaNote = (ConstraintLayout) B1.f_2.d0(rootView, id);
        if (metaNote == null) {
          break missingId;
        }

        id = 2131363485;
        ImageView metaPrice = (ImageView) B1.f_2.d0(rootView, id);
        if (metaPrice == null) {
          break missingId;
        }

        id = 2131363514;
        WebView metaProvider = (WebView) B1.f_2.d0(rootView, id);
        if (metaProvider == null) {
          break missingId;
        }

        // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new AudioDetailBinding((ConstraintLayout) rootView, audioTitle, thumbnail,
            artworkContainer, artworkList, headerTitle, dot, milestoneInfo, milestoneList,
            milestoneSection, note, playerContainer, playerTitle, playerThumbnail, playerBadge,
            metaBullet, metaNote, metaPrice, metaProvider);
      }
      // Reached only by break missingChildId, with id still set to the child id whose lookup gave
      // null.
      String missingId = milestoneListView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached by every break missingId, including the ones taken after the milestone list was
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Variant-1 constructor, not called by bind. It takes TextViews, buttons and cards where variant
   * 0 takes a list, players and a WebView. Its parameter order also differs from the first
   * constructor's (milestoneInfo comes second), so match arguments by name, not by position.
   */
  public AudioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout milestoneInfo, @NonNull TextView audioTitle,
      @NonNull TextView headerTitle, @NonNull TextView note, @NonNull ImageView thumbnail,
      @NonNull ImageView artworkContainer, @NonNull ConstraintLayout metaBullet,
      @NonNull TextView playerTitle, @NonNull TextView playerBadge, @NonNull TextView metaNote,
      @NonNull TextView artworkList, @NonNull TextView dot, @NonNull ImageView metaPrice,
      @NonNull TextView milestoneList, @NonNull AppCompatButton milestoneSection,
      @NonNull CardView playerContainer, @NonNull AppCompatButton playerThumbnail,
      @NonNull CardView metaProvider) {
    this.variant = 1;
    this.rootView = rootView;
    this.milestoneInfo = milestoneInfo;
    this.audioTitle = audioTitle;
    this.headerTitle = headerTitle;
    this.note = note;
    this.thumbnail = thumbnail;
    this.artworkContainer = artworkContainer;
    this.metaBullet = metaBullet;
    this.playerTitle = playerTitle;
    this.playerBadge = playerBadge;
    this.metaNote = metaNote;
    this.artworkList = artworkList;
    this.dot = dot;
    this.metaPrice = metaPrice;
    this.milestoneList = milestoneList;
    this.milestoneSection = milestoneSection;
    this.playerContainer = playerContainer;
    this.playerThumbnail = playerThumbnail;
    this.metaProvider = metaProvider;
    // Same aliasing as the first constructor, so here actions is the AppCompatButton passed as
    // milestoneSection, and secondaryPlayer is the one passed as playerThumbnail.
    this.cover = this.metaPrice;
    this.footer = this.milestoneInfo;
    this.caption = this.note;
    this.list = this.artworkList;
    this.infoPanel = this.metaNote;
    this.webContainer = this.metaProvider;
    this.actions = this.milestoneSection;
    this.secondaryPlayer = this.playerThumbnail;
    this.root = this.rootView;
  }
}
