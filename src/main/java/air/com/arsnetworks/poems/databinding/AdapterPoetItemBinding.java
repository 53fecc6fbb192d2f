/*
 * Wraps the views of the adapter_poet_item layout: a MaterialCardView root holding the iv_poet and
 * iv_bookmark images and the tv_name text. Both inflate methods inflate that layout and pass the
 * result to bind, which can also be called on an existing view. bind resolves the three children
 * in a fixed order and either returns them together or throws; it never returns a partly filled
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AdapterPoetItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivPoet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivBookmark;

  private AdapterPoetItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivPoet, @NonNull TextView tvName, @NonNull ImageView ivBookmark) {
    this.rootView = rootView;
    this.ivPoet = ivPoet;
    this.tvName = tvName;
    this.ivBookmark = ivBookmark;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPoetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPoetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_poet_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with a NullPointerException,
      // because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPoetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      return new AdapterPoetItemBinding((MaterialCardView) rootView, ivPoet, tvName, ivBookmark);
    }
    // After a break, id still holds the lookup that failed first; for example, a layout that lacks
    // iv_bookmark gives a message with a name ending in id/iv_bookmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
