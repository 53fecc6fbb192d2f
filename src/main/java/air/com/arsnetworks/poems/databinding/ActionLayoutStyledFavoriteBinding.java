/*
 * Binds the action_layout_styled_favorite layout, whose root is itself a CheckBox. A CheckBox
 * holds no child views, so the binding only keeps that root. inflate creates the view and passes
 * it to bind, which checks for null and casts it.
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

public final class ActionLayoutStyledFavoriteBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ActionLayoutStyledFavoriteBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionLayoutStyledFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionLayoutStyledFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params, and the addView
    // below does the attaching. Calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.action_layout_styled_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionLayoutStyledFavoriteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CheckBox makes this cast throw ClassCastException.
    return new ActionLayoutStyledFavoriteBinding((CheckBox) rootView);
  }
}
