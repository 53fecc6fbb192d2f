/*
 * Binds the action_layout_styled_view layout, whose single view is a CheckBox used as the root.
 * inflate builds it and bind null-checks and casts it. getRoot then hands back the CheckBox typed
 * as such, so callers need no cast.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActionLayoutStyledViewBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ActionLayoutStyledViewBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutStyledViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutStyledViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The view is added afterwards when attachToParent
    // is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.action_layout_styled_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutStyledViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a CheckBox.
    return new ActionLayoutStyledViewBinding((CheckBox) rootView);
  }
}
