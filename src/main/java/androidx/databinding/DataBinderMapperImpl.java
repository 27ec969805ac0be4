/*
 * Turns data-binding layouts into their generated binding classes and back. getDataBinder takes a
 * layout resource id and an inflated root view and builds the matching *BindingImpl. getLayoutId
 * takes a root tag string and gives back that layout id. convertBrIdToString takes a BR variable
 * id and gives its name. The layout lists in getDataBinder and getLayoutId must name the same
 * layouts with identical tag strings, and BR_KEYS must follow BR's numbering; a layout added to
 * only one place is either rejected or never bound. The array form of getDataBinder and
 * collectDependencies contribute nothing: one always returns null, the other an empty list.
 */
package androidx.databinding;

import android.view.View;

import com.talsazo.hrd.R;
import com.talsazo.hrd.databinding.ActivityECertificateFilterBindingImpl;
import com.talsazo.hrd.databinding.ActivityECertificateUploadFileBindingImpl;
import com.talsazo.hrd.databinding.ActivityECertificateUrlLinkBindingImpl;
import com.talsazo.hrd.databinding.ActivityFlashCardUgcBindingImpl;
import com.talsazo.hrd.databinding.ActivityLearningPlaylistShareBindingImpl;
import com.talsazo.hrd.databinding.DialogAddECertificateBindingImpl;
import com.talsazo.hrd.databinding.FragmentECertificateBindingImpl;
import com.talsazo.hrd.databinding.FragmentECertificateDetailBindingImpl;
import com.talsazo.hrd.databinding.FragmentECertificateExternalBindingImpl;
import com.talsazo.hrd.databinding.FragmentECertificateInternalBindingImpl;
import com.talsazo.hrd.databinding.FragmentFlashCardUgcBindingImpl;
import com.talsazo.hrd.databinding.ItemAccountFilterListBindingImpl;
import com.talsazo.hrd.databinding.ItemAccountListBindingImpl;
import com.talsazo.hrd.databinding.ItemECertificateExternalBindingImpl;
import com.talsazo.hrd.databinding.ItemECertificateInternalBindingImpl;
import com.talsazo.hrd.databinding.ItemPassScoreBindingImpl;
import com.talsazo.hrd.databinding.ItemShareToCollabListBindingImpl;
import com.talsazo.hrd.databinding.ViewFlashCardCardToolbarBindingImpl;
import com.talsazo.hrd.databinding.ViewFragmentECertificateTopicBindingImpl;
import com.talsazo.hrd.databinding.ViewLearningPlaylistToolbarBindingImpl;
import com.talsazo.hrd.databinding.ViewToolbarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their *BindingImpl classes. DataBindingUtil loads this class by
 * name. A layout is bound only when its root carries the tag layout/<name>_0 that the data-binding
 * layouts set.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexed by BR id, so entry i is the name of the variable whose BR constant is i: id 0 gives
   * _all and id 15 gives viewModel. The order must match BR exactly (alphabetical, with _all
   * first). Inserting or reordering here without renumbering BR makes convertBrIdToString report
   * the wrong name.
   */
  private static final String[] BR_KEYS = {
      "_all",
      "eCertificate",
      "external",
      "externalCertificateTextView",
      "image",
      "internal",
      "internalCertificateTextView",
      "isShowBackButton",
      "isShowEditButton",
      "isShowMoreButton",
      "isShowPreviewButton",
      "isShowShareButton",
      "name",
      "position",
      "title",
      "viewModel"
  };

  /**
   * Chooses the binding class by layout id first, then checks the root's tag to confirm the view
   * came from that layout's data-binding form. A known id with a wrong tag throws. An id not
   * listed here returns null, so the caller can treat that layout as having no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is compared with String.equals, so a tag that is not a String, or is a String naming
    // another layout, fails every check below.
    Object tag = view.getTag();
    // This test runs before any layout id is compared, so an untagged view throws even when the
    // layout id is one this mapper does not list.
    if (tag == null) {
      // A RuntimeException here and an IllegalArgumentException in the branches below tell a
      // missing tag apart from a mismatched one.
      throw new RuntimeException("view must have a tag");
    }
    // Each branch pairs one R.layout id with the tag layout/<name>_0. Only the _0 suffix is
    // accepted for each layout.
    if (layoutId == R.layout.activity_e_certificate_filter) {
      if ("layout/activity_e_certificate_filter_0".equals(tag)) {
        return new ActivityECertificateFilterBindingImpl(component, view);
      }
      // Throwing instead of falling through stops a view from being bound with another layout's
      // class. For example, a view inflated from item_account_list but passed with
      // R.layout.item_pass_score reaches the item_pass_score branch, fails its tag check and
      // reports the tag it received.
      throw new IllegalArgumentException("The tag for activity_e_certificate_filter is invalid. Received: " + tag);
    } else if (layoutId == R.layout.activity_e_certificate_upload_file) {
      if ("layout/activity_e_certificate_upload_file_0".equals(tag)) {
        return new ActivityECertificateUploadFileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_e_certificate_upload_file is invalid. Received: " + tag);
    } else if (layoutId == R.layout.activity_e_certificate_url_link) {
      if ("layout/activity_e_certificate_url_link_0".equals(tag)) {
        return new ActivityECertificateUrlLinkBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_e_certificate_url_link is invalid. Received: " + tag);
    } else if (layoutId == R.layout.activity_flash_card_ugc) {
      if ("layout/activity_flash_card_ugc_0".equals(tag)) {
        return new ActivityFlashCardUgcBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_flash_card_ugc is invalid. Received: " + tag);
    } else if (layoutId == R.layout.activity_learning_playlist_share) {
      if ("layout/activity_learning_playlist_share_0".equals(tag)) {
        return new ActivityLearningPlaylistShareBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_learning_playlist_share is invalid. Received: " + tag);
    } else if (layoutId == R.layout.dialog_add_e_certificate) {
      if ("layout/dialog_add_e_certificate_0".equals(tag)) {
        return new DialogAddECertificateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_add_e_certificate is invalid. Received: " + tag);
    } else if (layoutId == R.layout.fragment_e_certificate) {
      if ("layout/fragment_e_certificate_0".equals(tag)) {
        return new FragmentECertificateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_e_certificate is invalid. Received: " + tag);
    } else if (layoutId == R.layout.fragment_e_certificate_detail) {
      if ("layout/fragment_e_certificate_detail_0".equals(tag)) {
        return new FragmentECertificateDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_e_certificate_detail is invalid. Received: " + tag);
    } else if (layoutId == R.layout.fragment_e_certificate_external) {
      if ("layout/fragment_e_certificate_external_0".equals(tag)) {
        return new FragmentECertificateExternalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_e_certificate_external is invalid. Received: " + tag);
    } else if (layoutId == R.layout.fragment_e_certificate_internal) {
      if ("layout/fragment_e_certificate_internal_0".equals(tag)) {
        return new FragmentECertificateInternalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_e_certificate_internal is invalid. Received: " + tag);
    } else if (layoutId == R.layout.fragment_flash_card_ugc) {
      if ("layout/fragment_flash_card_ugc_0".equals(tag)) {
        return new FragmentFlashCardUgcBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_flash_card_ugc is invalid. Received: " + tag);
    } else if (layoutId == R.layout.item_account_filter_list) {
      if ("layout/item_account_filter_list_0".equals(tag)) {
        return new ItemAccountFilterListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_account_filter_list is invalid. Received: " + tag);
    } else if (layoutId == R.layout.item_account_list) {
      if ("layout/item_account_list_0".equals(tag)) {
        return new ItemAccountListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
    } else if (layoutId == R.layout.item_e_certificate_external) {
      if ("layout/item_e_certificate_external_0".equals(tag)) {
        return new ItemECertificateExternalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_e_certificate_external is invalid. Received: " + tag);
    } else if (layoutId == R.layout.item_e_certificate_internal) {
      if ("layout/item_e_certificate_internal_0".equals(tag)) {
        return new ItemECertificateInternalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_e_certificate_internal is invalid. Received: " + tag);
    } else if (layoutId == R.layout.item_pass_score) {
      if ("layout/item_pass_score_0".equals(tag)) {
        return new ItemPassScoreBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_pass_score is invalid. Received: " + tag);
    } else if (layoutId == R.layout.item_share_to_collab_list) {
      if ("layout/item_share_to_collab_list_0".equals(tag)) {
        return new ItemShareToCollabListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_share_to_collab_list is invalid. Received: " + tag);
    } else if (layoutId == R.layout.view_flash_card_card_toolbar) {
      if ("layout/view_flash_card_card_toolbar_0".equals(tag)) {
        return new ViewFlashCardCardToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_flash_card_card_toolbar is invalid. Received: " + tag);
    } else if (layoutId == R.layout.view_fragment_e_certificate_topic) {
      if ("layout/view_fragment_e_certificate_topic_0".equals(tag)) {
        return new ViewFragmentECertificateTopicBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_fragment_e_certificate_topic is invalid. Received: " + tag);
    } else if (layoutId == R.layout.view_learning_playlist_toolbar) {
      if ("layout/view_learning_playlist_toolbar_0".equals(tag)) {
        return new ViewLearningPlaylistToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_learning_playlist_toolbar is invalid. Received: " + tag);
    } else if (layoutId == R.layout.view_toolbar_layout) {
      if ("layout/view_toolbar_layout_0".equals(tag)) {
        return new ViewToolbarLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_toolbar_layout is invalid. Received: " + tag);
    }
    // Reached only for a layout id outside this list. Returning null means no binding applies
    // here; it is not treated as an error.
    return null;
  }

  /**
   * The several-root-views form of getDataBinder. It returns null for every input: a null or empty
   * array exits first, and any other array also gets null because no layout here is handled this
   * way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // None of the data-binding layouts has a <merge> root.
    return null;
  }

  /**
   * The reverse of getDataBinder: it maps a root tag to its layout resource id, for when only the
   * inflated view is known. Each tag string here must be identical to the one checked in
   * getDataBinder. Otherwise a view would map to a layout whose binding branch then rejects its
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the value for "no layout": Android never assigns 0 as a resource id, so callers can
    // test the result against it.
    if (tag == null) {
      return 0;
    }
    // Tags are tested in the same order as in getDataBinder and the first equal string wins. Every
    // tag is distinct, so the order never changes the result.
    if ("layout/activity_e_certificate_filter_0".equals(tag)) {
      return R.layout.activity_e_certificate_filter;
    }
    if ("layout/activity_e_certificate_upload_file_0".equals(tag)) {
      return R.layout.activity_e_certificate_upload_file;
    }
    if ("layout/activity_e_certificate_url_link_0".equals(tag)) {
      return R.layout.activity_e_certificate_url_link;
    }
    if ("layout/activity_flash_card_ugc_0".equals(tag)) {
      return R.layout.activity_flash_card_ugc;
    }
    if ("layout/activity_learning_playlist_share_0".equals(tag)) {
      return R.layout.activity_learning_playlist_share;
    }
    if ("layout/dialog_add_e_certificate_0".equals(tag)) {
      return R.layout.dialog_add_e_certificate;
    }
    if ("layout/fragment_e_certificate_0".equals(tag)) {
      return R.layout.fragment_e_certificate;
    }
    if ("layout/fragment_e_certificate_detail_0".equals(tag)) {
      return R.layout.fragment_e_certificate_detail;
    }
    if ("layout/fragment_e_certificate_external_0".equals(tag)) {
      return R.layout.fragment_e_certificate_external;
    }
    if ("layout/fragment_e_certificate_internal_0".equals(tag)) {
      return R.layout.fragment_e_certificate_internal;
    }
    if ("layout/fragment_flash_card_ugc_0".equals(tag)) {
      return R.layout.fragment_flash_card_ugc;
    }
    if ("layout/item_account_filter_list_0".equals(tag)) {
      return R.layout.item_account_filter_list;
    }
    if ("layout/item_account_list_0".equals(tag)) {
      return R.layout.item_account_list;
    }
    if ("layout/item_e_certificate_external_0".equals(tag)) {
      return R.layout.item_e_certificate_external;
    }
    if ("layout/item_e_certificate_internal_0".equals(tag)) {
      return R.layout.item_e_certificate_internal;
    }
    if ("layout/item_pass_score_0".equals(tag)) {
      return R.layout.item_pass_score;
    }
    if ("layout/item_share_to_collab_list_0".equals(tag)) {
      return R.layout.item_share_to_collab_list;
    }
    if ("layout/view_flash_card_card_toolbar_0".equals(tag)) {
      return R.layout.view_flash_card_card_toolbar;
    }
    if ("layout/view_fragment_e_certificate_topic_0".equals(tag)) {
      return R.layout.view_fragment_e_certificate_topic;
    }
    if ("layout/view_learning_playlist_toolbar_0".equals(tag)) {
      return R.layout.view_learning_playlist_toolbar;
    }
    if ("layout/view_toolbar_layout_0".equals(tag)) {
      return R.layout.view_toolbar_layout;
    }
    // Any tag not listed above ends here with 0, the same value a null tag gets.
    return 0;
  }

  /**
   * A bounds-checked read of BR_KEYS. For example, 0 gives _all, 15 gives viewModel, and -1 or 16
   * give null instead of an ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId >= 0 && localId < BR_KEYS.length ? BR_KEYS[localId] : null;
  }

  /**
   * Each call returns a new, empty, mutable list, so this mapper pulls in no other mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }
}
