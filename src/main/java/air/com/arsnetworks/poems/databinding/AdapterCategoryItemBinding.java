/*
 * Wraps one adapter_category_item card: a MaterialCardView root holding a ConstraintLayout, top
 * and bottom spacer views, top and bottom border images, a bookmark image, and texts for the
 * category and a count. inflate creates the card and bind resolves all eight children by id. A
 * binding exists only when every one of them was found, and its fields never change afterwards.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AdapterCategoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its card type, so callers get MaterialCardView
   * methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout clHolder;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivBorderBottom;

  @NonNull
  public final ImageView ivBorderTop;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCount;

  private AdapterCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View bottomSpace, @NonNull ConstraintLayout clHolder, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivBorderBottom, @NonNull ImageView ivBorderTop, @NonNull View topSpace,
      @NonNull TextView tvCategory, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.clHolder = clHolder;
    this.ivBookmark = ivBookmark;
    this.ivBorderBottom = ivBorderBottom;
    this.ivBorderTop = ivBorderTop;
    this.topSpace = topSpace;
    this.tvCategory = tvCategory;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not add the card. The addView below
    // adds it when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.adapter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The eight lookups run in this order: bottom_space, cl_holder, iv_bookmark, iv_border_bottom,
    // iv_border_top, top_space, tv_category, tv_count. id holds the current one, so the first null
    // breaks out with that id. For example, if only tv_count is absent, seven lookups succeed and
    // the error names tv_count.
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cl_holder;
      ConstraintLayout clHolder = ViewBindings.findChildViewById(rootView, id);
      if (clHolder == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_border_bottom;
      ImageView ivBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderBottom == null) {
        break missingId;
      }

      id = R.id.iv_border_top;
      ImageView ivBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderTop == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView. A layout with a different root type fails here with
      // ClassCastException.
      return new AdapterCategoryItemBinding((MaterialCardView) rootView, bottomSpace, clHolder,
          ivBookmark, ivBorderBottom, ivBorderTop, topSpace, tvCategory, tvCount);
    }
    // This line is reached only after a break. id then names the missing child, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
