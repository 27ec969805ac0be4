/*
 * Binds the activity_identification_camera layout to typed view references. The layout can be
 * inflated here or handed in already inflated. inflate() builds the view tree and passes its root
 * to bind(). bind() looks up every required child by resource id and hands the results to the
 * private constructor, which stores them in public final fields. Callers then read these fields
 * instead of calling findViewById. The root must be a LinearLayout: it is returned by getRoot()
 * and also stored as layoutMain. If any required id is not found, bind() stops at that id and
 * throws instead of returning a partly filled binding.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

/**
 * Every instance holds the same root and child views it was built from. All fields are final, so
 * to use a newly inflated tree you must call inflate() or bind() again rather than update this
 * object.
 */
public final class ActivityIdentificationCameraBinding implements ViewBinding {
  /**
   * This is the same object as layoutMain, because bind() casts the root it was given and passes
   * it for both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once construction finishes, because bind() breaks out before the
   * constructor whenever a lookup returns null.
   */
  @NonNull
  public final ImageView btnCameraMask;

  @NonNull
  public final ImageView btnCaptureImage;

  @NonNull
  public final ConstraintLayout btnConfirmProgress;

  @NonNull
  public final ConstraintLayout btnConfirmProgress2;

  @NonNull
  public final ImageView btnSwitchCamera;

  /**
   * This is a CameraX PreviewView. The binding only holds the reference; attaching a camera
   * preview to it is up to the caller.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final CheckBox checkboxSuggestion;

  @NonNull
  public final ConstraintLayout clIdCardResourceType;

  @NonNull
  public final ConstraintLayout clStepSuggestion;

  /**
   * A ConstraintLayout Guideline is found by id like any other child, so it must be present in the
   * layout even though it is not drawn.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgCheck;

  /**
   * The declared type matters: bind() assigns each lookup to a variable of this type, so the view
   * with this id must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView imgCheck1;

  @NonNull
  public final AppCompatImageView imgCheck2;

  @NonNull
  public final AppCompatImageView imgDash1;

  @NonNull
  public final AppCompatImageView imgDash2;

  @NonNull
  public final ImageView imgMask;

  @NonNull
  public final ImageView imgMask2;

  @NonNull
  public final ImageView imgShowPreview;

  @NonNull
  public final AppCompatImageView ivTakePhoto;

  @NonNull
  public final AppCompatImageView ivUploadPhoto;

  @NonNull
  public final LinearLayout layoutBtnTakePhoto;

  @NonNull
  public final LinearLayout layoutCameraView;

  /**
   * There is no lookup for this one. bind() uses the root view itself, so layoutMain and getRoot()
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutMask3;

  @NonNull
  public final ConstraintLayout layoutPreview;

  @NonNull
  public final LinearLayout layoutStepProgress;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  /**
   * This is an EmptyView from the santalu emptyview library, found and stored like any other
   * child.
   */
  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final ImageView mask1;

  @NonNull
  public final ImageView mask2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * These fields use the project's TextViewCustom class, so the layout must declare these ids with
   * that class or a subclass.
   */
  @NonNull
  public final TextViewCustom tvAttempt;

  @NonNull
  public final TextViewCustom tvBlinkText;

  @NonNull
  public final TextViewCustom tvConfirmBtn;

  @NonNull
  public final TextViewCustom tvConfirmBtn2;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvOr;

  @NonNull
  public final TextViewCustom tvRetakePhoto;

  @NonNull
  public final TextViewCustom tvStep1;

  @NonNull
  public final TextViewCustom tvStep2;

  @NonNull
  public final TextViewCustom tvStep3;

  @NonNull
  public final TextViewCustom tvStepSuggestion;

  @NonNull
  public final TextViewCustom tvSuccess;

  @NonNull
  public final TextViewCustom tvSuccessSecond;

  @NonNull
  public final TextViewCustom tvSuggestionTitle;

  @NonNull
  public final TextViewCustom tvTakePhoto;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvUploadPhoto;

  @NonNull
  public final TextViewCustom tvsubTitle;

  /**
   * These are typed as plain View, so any widget class declared with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View viewStepSuggestion1;

  @NonNull
  public final View viewStepSuggestion2;

  @NonNull
  public final View viewStepSuggestion3;

  @NonNull
  public final View viewStepSuggestion4;

  @NonNull
  public final View viewline1;

  @NonNull
  public final View viewline2;

  /**
   * Only bind() calls this constructor. It runs only after every lookup has succeeded, so it
   * stores the references without checking them again.
   */
  private ActivityIdentificationCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCameraMask, @NonNull ImageView btnCaptureImage,
      @NonNull ConstraintLayout btnConfirmProgress, @NonNull ConstraintLayout btnConfirmProgress2,
      @NonNull ImageView btnSwitchCamera, @NonNull PreviewView cameraPreview,
      @NonNull CheckBox checkboxSuggestion, @NonNull ConstraintLayout clIdCardResourceType,
      @NonNull ConstraintLayout clStepSuggestion, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView imgCheck,
      @NonNull AppCompatImageView imgCheck1, @NonNull AppCompatImageView imgCheck2,
      @NonNull AppCompatImageView imgDash1, @NonNull AppCompatImageView imgDash2,
      @NonNull ImageView imgMask, @NonNull ImageView imgMask2, @NonNull ImageView imgShowPreview,
      @NonNull AppCompatImageView ivTakePhoto, @NonNull AppCompatImageView ivUploadPhoto,
      @NonNull LinearLayout layoutBtnTakePhoto, @NonNull LinearLayout layoutCameraView,
      @NonNull LinearLayout layoutMain, @NonNull ConstraintLayout layoutMask3,
      @NonNull ConstraintLayout layoutPreview, @NonNull LinearLayout layoutStepProgress,
      @NonNull ConstraintLayout layoutSuccess, @NonNull EmptyView loadingView,
      @NonNull ImageView mask1, @NonNull ImageView mask2, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView recyclerView,
      @NonNull TextViewCustom tvAttempt, @NonNull TextViewCustom tvBlinkText,
      @NonNull TextViewCustom tvConfirmBtn, @NonNull TextViewCustom tvConfirmBtn2,
      @NonNull TextViewCustom tvDesc, @NonNull TextViewCustom tvOr,
      @NonNull TextViewCustom tvRetakePhoto, @NonNull TextViewCustom tvStep1,
      @NonNull TextViewCustom tvStep2, @NonNull TextViewCustom tvStep3,
      @NonNull TextViewCustom tvStepSuggestion, @NonNull TextViewCustom tvSuccess,
      @NonNull TextViewCustom tvSuccessSecond, @NonNull TextViewCustom tvSuggestionTitle,
      @NonNull TextViewCustom tvTakePhoto, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvUploadPhoto, @NonNull TextViewCustom tvsubTitle,
      @NonNull View viewStepSuggestion1, @NonNull View viewStepSuggestion2,
      @NonNull View viewStepSuggestion3, @NonNull View viewStepSuggestion4, @NonNull View viewline1,
      @NonNull View viewline2) {
    // The constructor only assigns fields. The argument order must match the call in bind()
    // exactly, because most parameters share a type and a swap would not be caught at compile
    // time.
    this.rootView = rootView;
    this.btnCameraMask = btnCameraMask;
    this.btnCaptureImage = btnCaptureImage;
    this.btnConfirmProgress = btnConfirmProgress;
    this.btnConfirmProgress2 = btnConfirmProgress2;
    this.btnSwitchCamera = btnSwitchCamera;
    this.cameraPreview = cameraPreview;
    this.checkboxSuggestion = checkboxSuggestion;
    this.clIdCardResourceType = clIdCardResourceType;
    this.clStepSuggestion = clStepSuggestion;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgCheck = imgCheck;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgDash1 = imgDash1;
    this.imgDash2 = imgDash2;
    this.imgMask = imgMask;
    this.imgMask2 = imgMask2;
    this.imgShowPreview = imgShowPreview;
    this.ivTakePhoto = ivTakePhoto;
    this.ivUploadPhoto = ivUploadPhoto;
    this.layoutBtnTakePhoto = layoutBtnTakePhoto;
    this.layoutCameraView = layoutCameraView;
    this.layoutMain = layoutMain;
    this.layoutMask3 = layoutMask3;
    this.layoutPreview = layoutPreview;
    this.layoutStepProgress = layoutStepProgress;
    this.layoutSuccess = layoutSuccess;
    this.loadingView = loadingView;
    this.mask1 = mask1;
    this.mask2 = mask2;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.tvAttempt = tvAttempt;
    this.tvBlinkText = tvBlinkText;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvConfirmBtn2 = tvConfirmBtn2;
    this.tvDesc = tvDesc;
    this.tvOr = tvOr;
    this.tvRetakePhoto = tvRetakePhoto;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStepSuggestion = tvStepSuggestion;
    this.tvSuccess = tvSuccess;
    this.tvSuccessSecond = tvSuccessSecond;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
    this.tvUploadPhoto = tvUploadPhoto;
    this.tvsubTitle = tvsubTitle;
    this.viewStepSuggestion1 = viewStepSuggestion1;
    this.viewStepSuggestion2 = viewStepSuggestion2;
    this.viewStepSuggestion3 = viewStepSuggestion3;
    this.viewStepSuggestion4 = viewStepSuggestion4;
    this.viewline1 = viewline1;
    this.viewline2 = viewline2;
  }

  /**
   * This returns the root passed to bind(), typed as LinearLayout rather than the View that the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater then has no parent to build
   * LayoutParams from, so the root's layout_ attributes are not turned into LayoutParams until it
   * is added to a container.
   */
  @NonNull
  public static ActivityIdentificationCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Otherwise the addView call below
   * dereferences null.
   */
  @NonNull
  public static ActivityIdentificationCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams for the root from it.
    // attachToRoot stays false so the code below controls the attach step.
    View root = inflater.inflate(ResourceIds.layout.activity_identification_camera, parent, false);
    // Attaching here rather than through the inflater means the inflated root itself is what
    // bind() receives. For example, with attachToParent true the root is added as the parent's
    // last child and then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a tree inflated from this layout goes through the same
    // required-view checks as one passed straight to bind().
    return bind(root);
  }

  /**
   * The rootView must be the root of this layout. It must also be a LinearLayout, or the cast for
   * layoutMain throws ClassCastException once all the lookups before it have passed.
   */
  @NonNull
  public static ActivityIdentificationCameraBinding bind(@NonNull View rootView) {
    // This keeps the id of the lookup currently being tried. After a break it still names the id
    // that failed, and the error message below uses it.
    int id;
    // Any break out of this labeled block skips the return and jumps to the error path. Only the
    // last line inside the block leaves bind() normally.
    missingId: {
      id = ResourceIds.id.btnCameraMask;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing matches. Its generic result is cast to the variable's type, so a view of an
      // unrelated class with this id throws ClassCastException rather than returning null.
      ImageView btnCameraMask = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null. If several ids are absent, only
      // the first one in this sequence is reported.
      if (btnCameraMask == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCaptureImage;
      ImageView btnCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureImage == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirmProgress;
      ConstraintLayout btnConfirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirmProgress2;
      ConstraintLayout btnConfirmProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProgress2 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSwitchCamera;
      ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = ResourceIds.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = ResourceIds.id.checkboxSuggestion;
      CheckBox checkboxSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.clIdCardResourceType;
      ConstraintLayout clIdCardResourceType = ViewBindings.findChildViewById(rootView, id);
      if (clIdCardResourceType == null) {
        break missingId;
      }

      id = ResourceIds.id.clStepSuggestion;
      ConstraintLayout clStepSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (clStepSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCheck1;
      AppCompatImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCheck2;
      AppCompatImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDash1;
      AppCompatImageView imgDash1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDash1 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDash2;
      AppCompatImageView imgDash2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDash2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgMask;
      ImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
        break missingId;
      }

      id = ResourceIds.id.imgMask2;
      ImageView imgMask2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMask2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgShowPreview;
      ImageView imgShowPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPreview == null) {
        break missingId;
      }

      id = ResourceIds.id.ivTakePhoto;
      AppCompatImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = ResourceIds.id.ivUploadPhoto;
      AppCompatImageView ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      // Resource ids here keep the layout's snake_case names, while the fields use camelCase. When
      // renaming, change both the id constant and the field.
      id = ResourceIds.id.layout_btn_take_photo;
      LinearLayout layoutBtnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnTakePhoto == null) {
        break missingId;
      }

      // layoutCameraView is the last lookup before the root cast. If the root is not a
      // LinearLayout, all lookups up to this one have already run when the cast fails.
      id = ResourceIds.id.layoutCameraView;
      LinearLayout layoutCameraView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraView == null) {
        break missingId;
      }

      // This needs no null check, because rootView is annotated non-null and is the layout's outer
      // LinearLayout rather than a child.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = ResourceIds.id.layoutMask3;
      ConstraintLayout layoutMask3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask3 == null) {
        break missingId;
      }

      // Like layout_btn_take_photo, this id uses snake_case (layout_preview) while the field is
      // layoutPreview.
      id = ResourceIds.id.layout_preview;
      ConstraintLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStepProgress;
      LinearLayout layoutStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSuccess;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      // The EmptyView type is checked by the cast on assignment, as with the other typed lookups.
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.mask1;
      ImageView mask1 = ViewBindings.findChildViewById(rootView, id);
      if (mask1 == null) {
        break missingId;
      }

      id = ResourceIds.id.mask2;
      ImageView mask2 = ViewBindings.findChildViewById(rootView, id);
      if (mask2 == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // From here to tvsubTitle, each id must resolve to a TextViewCustom. Worked example: if the
      // layout drops tvDesc, every lookup before it passes, id is left as tvDesc, and the break
      // below sends control to the error path.
      id = ResourceIds.id.tvAttempt;
      TextViewCustom tvAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempt == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBlinkText;
      TextViewCustom tvBlinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlinkText == null) {
        break missingId;
      }

      id = ResourceIds.id.tvConfirmBtn;
      TextViewCustom tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.tvConfirmBtn2;
      TextViewCustom tvConfirmBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOr;
      TextViewCustom tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRetakePhoto;
      TextViewCustom tvRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRetakePhoto == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStep1;
      TextViewCustom tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStep2;
      TextViewCustom tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStep3;
      TextViewCustom tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStepSuggestion;
      TextViewCustom tvStepSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuccess;
      TextViewCustom tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuccessSecond;
      TextViewCustom tvSuccessSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSecond == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuggestionTitle;
      TextViewCustom tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTakePhoto;
      TextViewCustom tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUploadPhoto;
      TextViewCustom tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = ResourceIds.id.tvsubTitle;
      TextViewCustom tvsubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvsubTitle == null) {
        break missingId;
      }

      // With the View type, this check only tests whether the id exists, not what class the view
      // is.
      id = ResourceIds.id.viewStepSuggestion1;
      View viewStepSuggestion1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepSuggestion1 == null) {
        break missingId;
      }

      id = ResourceIds.id.viewStepSuggestion2;
      View viewStepSuggestion2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepSuggestion2 == null) {
        break missingId;
      }

      id = ResourceIds.id.viewStepSuggestion3;
      View viewStepSuggestion3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepSuggestion3 == null) {
        break missingId;
      }

      id = ResourceIds.id.viewStepSuggestion4;
      View viewStepSuggestion4 = ViewBindings.findChildViewById(rootView, id);
      if (viewStepSuggestion4 == null) {
        break missingId;
      }

      id = ResourceIds.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      // This is the final lookup. If it passes, all the lookups above have passed too, since each
      // failure would already have broken out.
      id = ResourceIds.id.viewline2;
      View viewline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewline2 == null) {
        break missingId;
      }

      // The root is cast again here rather than reusing layoutMain. Both expressions give the same
      // object, so getRoot() and layoutMain stay identical.
      return new ActivityIdentificationCameraBinding((LinearLayout) rootView, btnCameraMask,
          btnCaptureImage, btnConfirmProgress, btnConfirmProgress2, btnSwitchCamera, cameraPreview,
          checkboxSuggestion, clIdCardResourceType, clStepSuggestion, guideline1, guideline2,
          imgCheck, imgCheck1, imgCheck2, imgDash1, imgDash2, imgMask, imgMask2, imgShowPreview,
          ivTakePhoto, ivUploadPhoto, layoutBtnTakePhoto, layoutCameraView, layoutMain,
          layoutMask3, layoutPreview, layoutStepProgress, layoutSuccess, loadingView, mask1, mask2,
          progressBar, progressBar2, recyclerView, tvAttempt, tvBlinkText, tvConfirmBtn,
          tvConfirmBtn2, tvDesc, tvOr, tvRetakePhoto, tvStep1, tvStep2, tvStep3, tvStepSuggestion,
          tvSuccess, tvSuccessSecond, tvSuggestionTitle, tvTakePhoto, tvTitle, tvUploadPhoto,
          tvsubTitle, viewStepSuggestion1, viewStepSuggestion2, viewStepSuggestion3,
          viewStepSuggestion4, viewline1, viewline2);
    }
    // This is reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name. If that id is not in the app's resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception. Callers are not forced to handle
    // a layout that lacks a required view; the app fails at bind time with the id named, for
    // example "Missing required view with ID: <package>:id/tvDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
