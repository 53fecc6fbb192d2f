/*
 * Wraps the hidden-poets layout, whose root FrameLayout also serves as containerPoet, together
 * with its rv_poets RecyclerView. Both inflate overloads build the view tree and end in bind, and
 * callers with an already inflated view can call bind directly; bind performs the single child
 * lookup and throws if it fails.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHiddenPoetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final FrameLayout containerPoet;

  @NonNull
  public final RecyclerView rvPoets;

  private FragmentHiddenPoetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerPoet, @NonNull RecyclerView rvPoets) {
    this.rootView = rootView;
    this.containerPoet = containerPoet;
    this.rvPoets = rvPoets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenPoetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenPoetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the root yet, so root
    // is always the layout's own FrameLayout; attaching happens only on request below.
    View root = inflater.inflate(R.layout.fragment_hidden_poets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenPoetsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the view
    // that was missing.
    missingId: {
      FrameLayout containerPoet = (FrameLayout) rootView;

      id = R.id.rv_poets;
      RecyclerView rvPoets = ViewBindings.findChildViewById(rootView, id);
      if (rvPoets == null) {
        break missingId;
      }

      return new FragmentHiddenPoetsBinding((FrameLayout) rootView, containerPoet, rvPoets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
