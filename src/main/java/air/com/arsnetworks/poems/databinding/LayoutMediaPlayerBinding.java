/*
 * Binds the layout_media_player layout, a LinearLayout root with two ImageViews, a
 * CheckableImageView and a TextView, each exposed as a public final field. inflate builds the
 * views from the resource and passes the root to bind. bind resolves the four ids in a fixed order
 * and throws on the first one that is absent, naming it.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.CheckableImageView;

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

public final class LayoutMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final CheckableImageView ivPlay;

  @NonNull
  public final ImageView ivPlayList;

  @NonNull
  public final TextView tvName;

  /**
   * Private: bind is the only caller and passes four non-null views.
   */
  private LayoutMediaPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinimize, @NonNull CheckableImageView ivPlay, @NonNull ImageView ivPlayList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMinimize = ivMinimize;
    this.ivPlay = ivPlay;
    this.ivPlayList = ivPlayList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_minimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.iv_play;
      // The lookup result is cast to the variable's type, so an iv_play view of another class
      // throws ClassCastException here rather than being reported missing.
      CheckableImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_list;
      ImageView ivPlayList = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutMediaPlayerBinding((LinearLayout) rootView, ivMinimize, ivPlay, ivPlayList, tvName);
    }
    // Reached only by a break, with id holding the last id looked up, e.g. R.id.tv_name when the
    // other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
