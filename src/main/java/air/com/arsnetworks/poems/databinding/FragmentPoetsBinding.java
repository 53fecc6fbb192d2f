/*
 * Binds the poets list layout, whose root FrameLayout also serves as containerPoet, together with
 * a loading ProgressBar and the poets RecyclerView. bind casts the root to obtain containerPoet
 * without any lookup. It then finds the two children in order and throws, naming the first one
 * that is absent.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPoetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field affect the
   * one root view.
   */
  @NonNull
  public final FrameLayout containerPoet;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RecyclerView rvPoets;

  private FragmentPoetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerPoet, @NonNull ProgressBar prbLoading,
      @NonNull RecyclerView rvPoets) {
    this.rootView = rootView;
    this.containerPoet = containerPoet;
    this.prbLoading = prbLoading;
    this.rvPoets = rvPoets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root by cast, so it can never be missing and id is not set for it;
      // a root that is not a FrameLayout fails here with ClassCastException before any lookup.
      FrameLayout containerPoet = (FrameLayout) rootView;

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_poets;
      RecyclerView rvPoets = ViewBindings.findChildViewById(rootView, id);
      if (rvPoets == null) {
        break missingId;
      }

      return new FragmentPoetsBinding((FrameLayout) rootView, containerPoet, prbLoading, rvPoets);
    }
    // For example, a layout with prb_loading but no rv_poets leaves id at R.id.rv_poets, so the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
