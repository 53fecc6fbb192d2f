/*
 * Binds the fragment_take_omen layout, a LinearLayout root with one Button, btn_take_omen. inflate
 * loads the layout and passes it to bind, and bind also wraps a view that is already inflated. If
 * the button is missing, bind throws instead of returning.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTakeOmenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakeOmen;

  private FragmentTakeOmenBinding(@NonNull LinearLayout rootView, @NonNull Button btnTakeOmen) {
    this.rootView = rootView;
    this.btnTakeOmen = btnTakeOmen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeOmenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeOmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view layout params for parent, while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_take_omen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeOmenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_take_omen;
      Button btnTakeOmen = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOmen == null) {
        break missingId;
      }

      return new FragmentTakeOmenBinding((LinearLayout) rootView, btnTakeOmen);
    }
    // getResourceName turns the failed id into a readable name, such as one ending in
    // id/btn_take_omen, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
