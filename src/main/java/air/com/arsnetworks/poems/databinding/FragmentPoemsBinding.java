/*
 * Binds the poems list layout: a FrameLayout root with a loading ProgressBar and the poems
 * RecyclerView. inflate builds the tree from R.layout.fragment_poems. bind collects the two
 * children and throws a NullPointerException naming whichever one is missing first.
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

public final class FragmentPoemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RecyclerView rvPoems;

  private FragmentPoemsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar prbLoading,
      @NonNull RecyclerView rvPoems) {
    this.rootView = rootView;
    this.prbLoading = prbLoading;
    this.rvPoems = rvPoems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own FrameLayout and not
    // parent; the optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_poems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // prb_loading is checked before rv_poems, so a layout lacking both reports prb_loading.
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_poems;
      RecyclerView rvPoems = ViewBindings.findChildViewById(rootView, id);
      if (rvPoems == null) {
        break missingId;
      }

      return new FragmentPoemsBinding((FrameLayout) rootView, prbLoading, rvPoems);
    }
    // id still holds whichever lookup failed; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
