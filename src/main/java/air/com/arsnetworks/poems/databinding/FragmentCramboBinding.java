/*
 * Binds the fragment_crambo layout to typed fields: a FrameLayout root with an empty-state
 * container, a top image, a loading ProgressBar and two RecyclerViews, rvAlphabet and rvVerses.
 * inflate builds the tree and hands its root to bind. bind looks up the five ids in order and
 * builds the holder only when all are present; the first id that is not found is reported in a
 * NullPointerException.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All view fields are final and non-null once construction succeeds, so callers need no null
 * checks on them.
 */
public final class FragmentCramboBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RecyclerView rvAlphabet;

  @NonNull
  public final RecyclerView rvVerses;

  private FragmentCramboBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerEmpty, @NonNull ImageView ivTop,
      @NonNull ProgressBar prbLoading, @NonNull RecyclerView rvAlphabet,
      @NonNull RecyclerView rvVerses) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.ivTop = ivTop;
    this.prbLoading = prbLoading;
    this.rvAlphabet = rvAlphabet;
    this.rvVerses = rvVerses;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCramboBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and the caller
    // attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCramboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crambo, parent, false);
    // Done after inflation instead of by the inflater, so a null parent with attachToParent true
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCramboBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rv_alphabet;
      // The two RecyclerViews share a type, so only the distinct ids rv_alphabet and rv_verses
      // keep them apart; swapping those ids in the layout would bind each field to the other list
      // without any error.
      RecyclerView rvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rvAlphabet == null) {
        break missingId;
      }

      id = R.id.rv_verses;
      RecyclerView rvVerses = ViewBindings.findChildViewById(rootView, id);
      if (rvVerses == null) {
        break missingId;
      }

      return new FragmentCramboBinding((FrameLayout) rootView, containerEmpty, ivTop, prbLoading,
          rvAlphabet, rvVerses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
