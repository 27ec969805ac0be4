/*
 * Wraps the learning-material detail layout in an object that holds each of its widgets in a typed
 * final field, so an activity reaches them without repeated ID lookups. Either inflate overload
 * inflates the layout resource and hands the resulting root to bind, and bind can also be called
 * directly on a view that was inflated elsewhere. bind looks up every required child by resource
 * ID in a fixed order. It stops at the first one it cannot find and reports it by resource name;
 * otherwise it passes every view to the private constructor. Two included sub-layouts are wrapped
 * in their own binding classes rather than stored as raw views.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import com.santalu.emptyview.EmptyView;

/**
 * Instances cannot change once built: every field is final and is set only by the private
 * constructor, and that constructor is reached only from bind after all lookups succeed. So a
 * binding either holds every view of the layout or is never created at all.
 */
public final class ActivityLearningMaterialDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the same root view into layoutMaterial as
   * well, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom btnAddToPlaylist;

  @NonNull
  public final TextViewCustom btnBottom;

  @NonNull
  public final ImageView btnShrinkScreen;

  /**
   * The five numbered star icons each have a Player twin, and bind looks up all ten by separate
   * IDs, so a layout missing any one of them fails binding as a whole.
   */
  @NonNull
  public final ImageView iconStar1;

  @NonNull
  public final ImageView iconStar1Player;

  @NonNull
  public final ImageView iconStar2;

  @NonNull
  public final ImageView iconStar2Player;

  @NonNull
  public final ImageView iconStar3;

  @NonNull
  public final ImageView iconStar3Player;

  @NonNull
  public final ImageView iconStar4;

  @NonNull
  public final ImageView iconStar4Player;

  @NonNull
  public final ImageView iconStar5;

  @NonNull
  public final ImageView iconStar5Player;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBackgroundPlayer;

  /**
   * Bound from the ID imgCenter_layoutCenter; the field name drops the underscore and capitalises
   * the next letter, so search layouts by the ID spelling rather than the field name.
   */
  @NonNull
  public final ImageView imgCenterLayoutCenter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ImageView imgClosePlayer;

  /**
   * Bound from the ID img_cover, not imgCover; the same renaming applies to layoutCover,
   * layoutTop, layoutVpItem and layoutTopBtnNavigationBack.
   */
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutClose;

  @NonNull
  public final ConstraintLayout layoutClose2;

  @NonNull
  public final ConstraintLayout layoutClosePlayer;

  @NonNull
  public final ConstraintLayout layoutCover;

  @NonNull
  public final FrameLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutEnd;

  /**
   * Typed as ImageView even though the name starts with layout; the declared type follows the view
   * found under this ID, not the prefix.
   */
  @NonNull
  public final ImageView layoutEndBackground;

  @NonNull
  public final ImageView layoutEndBackgroundPlayer;

  @NonNull
  public final ConstraintLayout layoutEndPlayer;

  @NonNull
  public final LinearLayout layoutEnroll;

  /**
   * Not found by ID lookup: bind casts the root view itself into this field, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutMaterial;

  @NonNull
  public final ConstraintLayout layoutReviewBackGround;

  @NonNull
  public final ConstraintLayout layoutReviewBackGroundPlayer;

  @NonNull
  public final ConstraintLayout layoutReviewDetail;

  @NonNull
  public final ConstraintLayout layoutReviewDetailPlayer;

  @NonNull
  public final ConstraintLayout layoutReviewEnd;

  @NonNull
  public final ConstraintLayout layoutReviewEndPlayer;

  @NonNull
  public final ConstraintLayout layoutScore;

  /**
   * Spelled layoutScoreBackgrond in both the field and the resource ID; renaming one without the
   * other breaks the lookup.
   */
  @NonNull
  public final ImageView layoutScoreBackgrond;

  @NonNull
  public final ImageView layoutScoreBackgrondPlayer;

  @NonNull
  public final ConstraintLayout layoutScorePlayer;

  @NonNull
  public final ConstraintLayout layoutStar;

  @NonNull
  public final ConstraintLayout layoutStarPlayer;

  @NonNull
  public final LinearLayout layoutStarfill;

  @NonNull
  public final LinearLayout layoutStarfillPlayer;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView layoutTopBtnNavigationBack;

  @NonNull
  public final LinearLayout layoutVpItem;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewCustom tvContentEnd;

  @NonNull
  public final TextViewCustom tvContentEndPlayer;

  @NonNull
  public final TextViewCustom tvDownloadName;

  @NonNull
  public final TextViewCustom tvMainReview;

  @NonNull
  public final TextViewCustom tvMainReviewPlayer;

  @NonNull
  public final TextViewCustom tvReviewApply;

  @NonNull
  public final TextViewCustom tvReviewApplyPlayer;

  @NonNull
  public final TextViewCustom tvReviewClose;

  @NonNull
  public final TextViewCustom tvReviewClosePlayer;

  @NonNull
  public final TextViewCustom tvReviewEnd;

  @NonNull
  public final TextViewCustom tvReviewEndPlayer;

  @NonNull
  public final TextViewCustom tvStar;

  @NonNull
  public final TextViewCustom tvStarPlayer;

  @NonNull
  public final TextViewCustom tvpageIndicator;

  /**
   * Holds a nested binding object rather than a View, built by that binding's own bind method from
   * the included layout's root.
   */
  @NonNull
  public final ViewBottomPlaylistNavigationBinding viewBottomPlaylistNavigation;

  @NonNull
  public final ViewBottomScheduleNavigationBinding viewBottomScheduleNavigation;

  /**
   * Declared as plain View, so any widget class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final ViewPager vpItem;

  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only assigns; it performs no lookups or null checks, so the non-null promise of every field
   * rests on bind having rejected nulls first. The parameter order must match the call in bind
   * exactly, and because many neighbouring parameters share a type, such as the ImageView star
   * icons, swapping two arguments would still compile and silently attach the wrong widget to a
   * field.
   */
  private ActivityLearningMaterialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnAddToPlaylist, @NonNull TextViewCustom btnBottom,
      @NonNull ImageView btnShrinkScreen, @NonNull ImageView iconStar1,
      @NonNull ImageView iconStar1Player, @NonNull ImageView iconStar2,
      @NonNull ImageView iconStar2Player, @NonNull ImageView iconStar3,
      @NonNull ImageView iconStar3Player, @NonNull ImageView iconStar4,
      @NonNull ImageView iconStar4Player, @NonNull ImageView iconStar5,
      @NonNull ImageView iconStar5Player, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBackgroundPlayer, @NonNull ImageView imgCenterLayoutCenter,
      @NonNull ImageView imgClose, @NonNull ImageView imgClose2,
      @NonNull ImageView imgClosePlayer, @NonNull ImageView imgCover,
      @NonNull ImageView imgDownload, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCenter, @NonNull ConstraintLayout layoutClose,
      @NonNull ConstraintLayout layoutClose2, @NonNull ConstraintLayout layoutClosePlayer,
      @NonNull ConstraintLayout layoutCover, @NonNull FrameLayout layoutDocument,
      @NonNull LinearLayout layoutDownload, @NonNull ConstraintLayout layoutEnd,
      @NonNull ImageView layoutEndBackground, @NonNull ImageView layoutEndBackgroundPlayer,
      @NonNull ConstraintLayout layoutEndPlayer, @NonNull LinearLayout layoutEnroll,
      @NonNull ConstraintLayout layoutMaterial, @NonNull ConstraintLayout layoutReviewBackGround,
      @NonNull ConstraintLayout layoutReviewBackGroundPlayer,
      @NonNull ConstraintLayout layoutReviewDetail,
      @NonNull ConstraintLayout layoutReviewDetailPlayer,
      @NonNull ConstraintLayout layoutReviewEnd,
      @NonNull ConstraintLayout layoutReviewEndPlayer, @NonNull ConstraintLayout layoutScore,
      @NonNull ImageView layoutScoreBackgrond, @NonNull ImageView layoutScoreBackgrondPlayer,
      @NonNull ConstraintLayout layoutScorePlayer, @NonNull ConstraintLayout layoutStar,
      @NonNull ConstraintLayout layoutStarPlayer, @NonNull LinearLayout layoutStarfill,
      @NonNull LinearLayout layoutStarfillPlayer, @NonNull ConstraintLayout layoutTop,
      @NonNull ImageView layoutTopBtnNavigationBack, @NonNull LinearLayout layoutVpItem,
      @NonNull EmptyView loadingView, @NonNull PDFView pdfView, @NonNull PlayerView playerView,
      @NonNull RecyclerView rvItem, @NonNull SeekBar seekBar, @NonNull TabLayout tabLayout,
      @NonNull TextViewCustom tvContentEnd, @NonNull TextViewCustom tvContentEndPlayer,
      @NonNull TextViewCustom tvDownloadName, @NonNull TextViewCustom tvMainReview,
      @NonNull TextViewCustom tvMainReviewPlayer, @NonNull TextViewCustom tvReviewApply,
      @NonNull TextViewCustom tvReviewApplyPlayer, @NonNull TextViewCustom tvReviewClose,
      @NonNull TextViewCustom tvReviewClosePlayer, @NonNull TextViewCustom tvReviewEnd,
      @NonNull TextViewCustom tvReviewEndPlayer, @NonNull TextViewCustom tvStar,
      @NonNull TextViewCustom tvStarPlayer, @NonNull TextViewCustom tvpageIndicator,
      @NonNull ViewBottomPlaylistNavigationBinding viewBottomPlaylistNavigation,
      @NonNull ViewBottomScheduleNavigationBinding viewBottomScheduleNavigation,
      @NonNull View viewLine1, @NonNull ViewPager vpItem,
      @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar,
      @NonNull YouTubePlayerView youtubePlayerView) {
    // Each field is written exactly once here; since the views all come from one inflated tree,
    // the fields stay valid as long as that tree is in use.
    this.rootView = rootView;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnBottom = btnBottom;
    this.btnShrinkScreen = btnShrinkScreen;
    this.iconStar1 = iconStar1;
    this.iconStar1Player = iconStar1Player;
    this.iconStar2 = iconStar2;
    this.iconStar2Player = iconStar2Player;
    this.iconStar3 = iconStar3;
    this.iconStar3Player = iconStar3Player;
    this.iconStar4 = iconStar4;
    this.iconStar4Player = iconStar4Player;
    this.iconStar5 = iconStar5;
    this.iconStar5Player = iconStar5Player;
    this.imgBackground = imgBackground;
    this.imgBackgroundPlayer = imgBackgroundPlayer;
    this.imgCenterLayoutCenter = imgCenterLayoutCenter;
    this.imgClose = imgClose;
    this.imgClose2 = imgClose2;
    this.imgClosePlayer = imgClosePlayer;
    this.imgCover = imgCover;
    this.imgDownload = imgDownload;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutClose = layoutClose;
    this.layoutClose2 = layoutClose2;
    this.layoutClosePlayer = layoutClosePlayer;
    this.layoutCover = layoutCover;
    this.layoutDocument = layoutDocument;
    this.layoutDownload = layoutDownload;
    this.layoutEnd = layoutEnd;
    this.layoutEndBackground = layoutEndBackground;
    this.layoutEndBackgroundPlayer = layoutEndBackgroundPlayer;
    this.layoutEndPlayer = layoutEndPlayer;
    this.layoutEnroll = layoutEnroll;
    this.layoutMaterial = layoutMaterial;
    this.layoutReviewBackGround = layoutReviewBackGround;
    this.layoutReviewBackGroundPlayer = layoutReviewBackGroundPlayer;
    this.layoutReviewDetail = layoutReviewDetail;
    this.layoutReviewDetailPlayer = layoutReviewDetailPlayer;
    this.layoutReviewEnd = layoutReviewEnd;
    this.layoutReviewEndPlayer = layoutReviewEndPlayer;
    this.layoutScore = layoutScore;
    this.layoutScoreBackgrond = layoutScoreBackgrond;
    this.layoutScoreBackgrondPlayer = layoutScoreBackgrondPlayer;
    this.layoutScorePlayer = layoutScorePlayer;
    this.layoutStar = layoutStar;
    this.layoutStarPlayer = layoutStarPlayer;
    this.layoutStarfill = layoutStarfill;
    this.layoutStarfillPlayer = layoutStarfillPlayer;
    this.layoutTop = layoutTop;
    this.layoutTopBtnNavigationBack = layoutTopBtnNavigationBack;
    this.layoutVpItem = layoutVpItem;
    this.loadingView = loadingView;
    this.pdfView = pdfView;
    this.playerView = playerView;
    this.rvItem = rvItem;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.tvContentEnd = tvContentEnd;
    this.tvContentEndPlayer = tvContentEndPlayer;
    this.tvDownloadName = tvDownloadName;
    this.tvMainReview = tvMainReview;
    this.tvMainReviewPlayer = tvMainReviewPlayer;
    this.tvReviewApply = tvReviewApply;
    this.tvReviewApplyPlayer = tvReviewApplyPlayer;
    this.tvReviewClose = tvReviewClose;
    this.tvReviewClosePlayer = tvReviewClosePlayer;
    this.tvReviewEnd = tvReviewEnd;
    this.tvReviewEndPlayer = tvReviewEndPlayer;
    this.tvStar = tvStar;
    this.tvStarPlayer = tvStarPlayer;
    this.tvpageIndicator = tvpageIndicator;
    this.viewBottomPlaylistNavigation = viewBottomPlaylistNavigation;
    this.viewBottomScheduleNavigation = viewBottomScheduleNavigation;
    this.viewLine1 = viewLine1;
    this.vpItem = vpItem;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the inflated layout root typed as ConstraintLayout to satisfy the ViewBinding
   * contract; it is the same instance stored in layoutMaterial.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout parameters
   * from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityLearningMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself only when asked. This
   * keeps the return value the inflated layout root, whereas LayoutInflater returns the parent
   * when it attaches on its own. A non-null parent with false still lets the inflater build layout
   * parameters suited to that parent.
   */
  @NonNull
  public static ActivityLearningMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_learning_material_detail, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if a required view is missing; when attachToParent was true the root has
    // already been added to parent by that point, so the failure leaves it attached.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. If it is a ViewGroup but not a
   * ConstraintLayout, the lookups before layoutMaterial still run, and then the cast there fails
   * with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static ActivityLearningMaterialDetailBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by its resource name.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break jumps past the return
    // to the reporting code after the block, so a run that finds every view never reaches the
    // throw.
    missingId: {
      // Lookups run in the order written and stop at the first miss. For example, if
      // btnAddToPlaylist and btnBottom are found but btnShrinkScreen is not, id still holds
      // ResourceIds.id.btnShrinkScreen at the break, so the exception names that entry even if
      // later views are missing too.
      id = ResourceIds.id.btnAddToPlaylist;
      // The generic return type is inferred from the variable, so a view found under this ID but
      // of another class fails with ClassCastException at this assignment instead of returning
      // null.
      TextViewCustom btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.btnBottom;
      TextViewCustom btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShrinkScreen;
      ImageView btnShrinkScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnShrinkScreen == null) {
        break missingId;
      }

      // Each star icon and its Player twin are looked up separately, ten lookups in all, and each
      // has its own break.
      id = ResourceIds.id.iconStar1;
      ImageView iconStar1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar1 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar1Player;
      ImageView iconStar1Player = ViewBindings.findChildViewById(rootView, id);
      if (iconStar1Player == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar2;
      ImageView iconStar2 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar2 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar2Player;
      ImageView iconStar2Player = ViewBindings.findChildViewById(rootView, id);
      if (iconStar2Player == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar3;
      ImageView iconStar3 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar3 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar3Player;
      ImageView iconStar3Player = ViewBindings.findChildViewById(rootView, id);
      if (iconStar3Player == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar4;
      ImageView iconStar4 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar4 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar4Player;
      ImageView iconStar4Player = ViewBindings.findChildViewById(rootView, id);
      if (iconStar4Player == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar5;
      ImageView iconStar5 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar5 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar5Player;
      ImageView iconStar5Player = ViewBindings.findChildViewById(rootView, id);
      if (iconStar5Player == null) {
        break missingId;
      }

      id = ResourceIds.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.imgBackgroundPlayer;
      ImageView imgBackgroundPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundPlayer == null) {
        break missingId;
      }

      // The resource ID is imgCenter_layoutCenter while the local and field drop the underscore;
      // the error message reports the ID spelling.
      id = ResourceIds.id.imgCenter_layoutCenter;
      ImageView imgCenterLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterLayoutCenter == null) {
        break missingId;
      }

      id = ResourceIds.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ResourceIds.id.imgClose2;
      ImageView imgClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgClosePlayer;
      ImageView imgClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePlayer == null) {
        break missingId;
      }

      // One of the IDs written with an underscore, img_cover, which bind stores as imgCover.
      id = ResourceIds.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCenter;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClose;
      ConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClose2;
      ConstraintLayout layoutClose2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClosePlayer;
      ConstraintLayout layoutClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutClosePlayer == null) {
        break missingId;
      }

      // The ID is layout_cover; it is stored as layoutCover, a separate view from imgCover above.
      id = ResourceIds.id.layout_cover;
      ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDocument;
      FrameLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDownload;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEnd;
      ConstraintLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      // An ImageView despite the layout prefix; if the layout puts a different widget class under
      // this ID, the assignment throws ClassCastException rather than breaking out.
      id = ResourceIds.id.layoutEndBackground;
      ImageView layoutEndBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEndBackgroundPlayer;
      ImageView layoutEndBackgroundPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndBackgroundPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEndPlayer;
      ConstraintLayout layoutEndPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEnroll;
      LinearLayout layoutEnroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnroll == null) {
        break missingId;
      }

      // No lookup and no update of id here: findChildViewById searches below rootView, so the root
      // is taken by a direct cast. A failed cast throws ClassCastException, not the missing-ID
      // error.
      ConstraintLayout layoutMaterial = (ConstraintLayout) rootView;

      // id is set again before this lookup, so the value left by layoutEnroll never leaks into a
      // report for a later miss.
      id = ResourceIds.id.layoutReviewBackGround;
      ConstraintLayout layoutReviewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewBackGround == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReviewBackGroundPlayer;
      ConstraintLayout layoutReviewBackGroundPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewBackGroundPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReviewDetail;
      ConstraintLayout layoutReviewDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReviewDetailPlayer;
      ConstraintLayout layoutReviewDetailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewDetailPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReviewEnd;
      ConstraintLayout layoutReviewEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReviewEndPlayer;
      ConstraintLayout layoutReviewEndPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewEndPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutScore;
      ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      // The ID keeps the layoutScoreBackgrond spelling; a lookup with the corrected spelling would
      // name a resource that this layout does not define.
      id = ResourceIds.id.layoutScoreBackgrond;
      ImageView layoutScoreBackgrond = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreBackgrond == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutScoreBackgrondPlayer;
      ImageView layoutScoreBackgrondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreBackgrondPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutScorePlayer;
      ConstraintLayout layoutScorePlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutScorePlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStar;
      ConstraintLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStarPlayer;
      ConstraintLayout layoutStarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStarfill;
      LinearLayout layoutStarfill = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarfill == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStarfillPlayer;
      LinearLayout layoutStarfillPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarfillPlayer == null) {
        break missingId;
      }

      // The ID layout_top is stored as layoutTop; it is looked up separately from
      // layoutTop_btnNavigationBack below.
      id = ResourceIds.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The ID contains an underscore, layoutTop_btnNavigationBack, which bind maps to
      // layoutTopBtnNavigationBack.
      id = ResourceIds.id.layoutTop_btnNavigationBack;
      ImageView layoutTopBtnNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBtnNavigationBack == null) {
        break missingId;
      }

      // The ID layout_vpItem is a LinearLayout distinct from the ViewPager vpItem looked up later.
      id = ResourceIds.id.layout_vpItem;
      LinearLayout layoutVpItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutVpItem == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Library views such as this one are only located here; bind does not configure, load or
      // start any of them.
      id = ResourceIds.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ResourceIds.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentEnd;
      TextViewCustom tvContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentEndPlayer;
      TextViewCustom tvContentEndPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEndPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDownloadName;
      TextViewCustom tvDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMainReview;
      TextViewCustom tvMainReview = ViewBindings.findChildViewById(rootView, id);
      if (tvMainReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMainReviewPlayer;
      TextViewCustom tvMainReviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvMainReviewPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReviewApply;
      TextViewCustom tvReviewApply = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewApply == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReviewApplyPlayer;
      TextViewCustom tvReviewApplyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewApplyPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReviewClose;
      TextViewCustom tvReviewClose = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewClose == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReviewClosePlayer;
      TextViewCustom tvReviewClosePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewClosePlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReviewEnd;
      TextViewCustom tvReviewEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReviewEndPlayer;
      TextViewCustom tvReviewEndPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewEndPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStar;
      TextViewCustom tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStarPlayer;
      TextViewCustom tvStarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPlayer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvpageIndicator;
      TextViewCustom tvpageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvpageIndicator == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View under the include's ID, and its null
      // check uses the same break path as every other view.
      id = ResourceIds.id.view_bottom_playlist_navigation;
      View viewBottomPlaylistNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPlaylistNavigation == null) {
        break missingId;
      }
      // The nested bind runs outside this method's null-check chain, so any failure inside it
      // propagates unchanged from that call rather than through the missing-ID report below.
      ViewBottomPlaylistNavigationBinding binding_viewBottomPlaylistNavigation = ViewBottomPlaylistNavigationBinding.bind(viewBottomPlaylistNavigation);

      // id is reassigned before this lookup, so a missing schedule include is reported by its own
      // ID, not the playlist one.
      id = ResourceIds.id.view_bottom_schedule_navigation;
      View viewBottomScheduleNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomScheduleNavigation == null) {
        break missingId;
      }
      // Built the same way as the playlist binding, after the include's root has passed its null
      // check.
      ViewBottomScheduleNavigationBinding binding_viewBottomScheduleNavigation = ViewBottomScheduleNavigationBinding.bind(viewBottomScheduleNavigation);

      // Declared as plain View, so this lookup can fail only by absence, never by class mismatch.
      id = ResourceIds.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = ResourceIds.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      id = ResourceIds.id.youtubePlayerSeekbar;
      YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // Last lookup: once it passes, every required view is non-null, and the constructor call
      // below can no longer fail for missing views.
      id = ResourceIds.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this cast already succeeded into
      // layoutMaterial, so both fields hold the same object. The argument order has to follow the
      // constructor's parameter order exactly.
      return new ActivityLearningMaterialDetailBinding((ConstraintLayout) rootView, btnAddToPlaylist,
          btnBottom, btnShrinkScreen, iconStar1, iconStar1Player, iconStar2, iconStar2Player,
          iconStar3, iconStar3Player, iconStar4, iconStar4Player, iconStar5, iconStar5Player,
          imgBackground, imgBackgroundPlayer, imgCenterLayoutCenter, imgClose, imgClose2,
          imgClosePlayer, imgCover, imgDownload, layoutBottom, layoutCenter, layoutClose,
          layoutClose2, layoutClosePlayer, layoutCover, layoutDocument, layoutDownload, layoutEnd,
          layoutEndBackground, layoutEndBackgroundPlayer, layoutEndPlayer, layoutEnroll,
          layoutMaterial, layoutReviewBackGround, layoutReviewBackGroundPlayer, layoutReviewDetail,
          layoutReviewDetailPlayer, layoutReviewEnd, layoutReviewEndPlayer, layoutScore,
          layoutScoreBackgrond, layoutScoreBackgrondPlayer, layoutScorePlayer, layoutStar,
          layoutStarPlayer, layoutStarfill, layoutStarfillPlayer, layoutTop, layoutTopBtnNavigationBack,
          layoutVpItem, loadingView, pdfView, playerView, rvItem, seekBar, tabLayout, tvContentEnd,
          tvContentEndPlayer, tvDownloadName, tvMainReview, tvMainReviewPlayer, tvReviewApply,
          tvReviewApplyPlayer, tvReviewClose, tvReviewClosePlayer, tvReviewEnd, tvReviewEndPlayer,
          tvStar, tvStarPlayer, tvpageIndicator, binding_viewBottomPlaylistNavigation,
          binding_viewBottomScheduleNavigation, viewLine1, vpItem, youtubePlayerSeekbar,
          youtubePlayerView);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null;
    // getResourceName turns that number into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException whose message ends with the resource name, for example
    // ending in id/btnShrinkScreen in the earlier case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
