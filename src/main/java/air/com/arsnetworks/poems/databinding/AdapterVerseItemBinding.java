/*
 * Binds the adapter_verse_item layout: a LinearLayout root holding the cb_select check box, an
 * inner container LinearLayout, the iv_divider image and a VerseView. The inflate methods inflate
 * the layout and pass it to bind, and bind can also wrap a view created elsewhere. bind looks up
 * the four children in that order and either returns an object with all of them set or throws,
 * naming the first missing id.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.VerseView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterVerseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * This is a second LinearLayout, separate from the root; the root is held privately and exposed
   * through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final VerseView verse;

  private AdapterVerseItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect, @NonNull LinearLayout container, @NonNull ImageView ivDivider, @NonNull VerseView verse) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.container = container;
    this.ivDivider = ivDivider;
    this.verse = verse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVerseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVerseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root as its rootView.
    View root = inflater.inflate(R.layout.adapter_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVerseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.verse;
      VerseView verse = ViewBindings.findChildViewById(rootView, id);
      if (verse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on another kind of view
      // throws ClassCastException here.
      return new AdapterVerseItemBinding((LinearLayout) rootView, cbSelect, container, ivDivider, verse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, for example a name
    // ending in id/cb_select when the check box is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
