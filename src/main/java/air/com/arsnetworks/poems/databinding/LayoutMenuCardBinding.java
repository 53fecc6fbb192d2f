/*
 * Binds the layout_menu_card layout, a LinearLayout root containing a TextView and three
 * ImageViews, and exposes each view as a field. The inflate overloads create the view tree and
 * defer to bind. bind looks up tv_title, iv_icon, iv_left_boarder and iv_right_boarder in turn and
 * constructs the holder only when every lookup succeeds.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMenuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftBoarder;

  @NonNull
  public final ImageView ivRightBoarder;

  /**
   * All five arguments come from bind after its null checks.
   */
  private LayoutMenuCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivIcon, @NonNull ImageView ivLeftBoarder, @NonNull ImageView ivRightBoarder) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.ivLeftBoarder = ivLeftBoarder;
    this.ivRightBoarder = ivRightBoarder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_card, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the throw, with id still set to that check's
    // id. A card missing only iv_right_boarder reports R.id.iv_right_boarder.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_boarder;
      ImageView ivLeftBoarder = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBoarder == null) {
        break missingId;
      }

      id = R.id.iv_right_boarder;
      ImageView ivRightBoarder = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBoarder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutMenuCardBinding((LinearLayout) rootView, tvTitle, ivIcon, ivLeftBoarder, ivRightBoarder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
