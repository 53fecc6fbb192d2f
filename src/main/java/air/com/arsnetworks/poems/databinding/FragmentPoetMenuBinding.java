/*
 * Binds the poet menu screen: a FrameLayout root with a LinearLayout container, the poet's image
 * and name, a divider, an omen image, six MenuCard entries (bio, categories, crambo, favorite,
 * notes, search) and a loading ProgressBar. Both inflate overloads read
 * R.layout.fragment_poet_menu and end in bind. bind resolves twelve child ids one after another
 * and returns them in a single holder with final fields. If any lookup fails, it stops there and
 * throws a NullPointerException naming that id.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;
import air.com.arsnetworks.poems.utils.customui.MenuCard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPoetMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivOmen;

  @NonNull
  public final ImageView ivPoet;

  /**
   * MenuCard comes from the app's utils.customui package; bind finds it by id exactly as it finds
   * the platform widgets, and if the view with that id is not a MenuCard, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MenuCard mcBio;

  @NonNull
  public final MenuCard mcCategories;

  @NonNull
  public final MenuCard mcCrambo;

  @NonNull
  public final MenuCard mcFavorite;

  @NonNull
  public final MenuCard mcNotes;

  @NonNull
  public final MenuCard mcSearch;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final TextView tvPoet;

  /**
   * Private, so the only way to obtain an instance is through bind, which has checked all twelve
   * views for null first.
   */
  private FragmentPoetMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivDivider, @NonNull ImageView ivOmen,
      @NonNull ImageView ivPoet, @NonNull MenuCard mcBio, @NonNull MenuCard mcCategories,
      @NonNull MenuCard mcCrambo, @NonNull MenuCard mcFavorite, @NonNull MenuCard mcNotes,
      @NonNull MenuCard mcSearch, @NonNull ProgressBar prbLoading, @NonNull TextView tvPoet) {
    this.rootView = rootView;
    this.container = container;
    this.ivDivider = ivDivider;
    this.ivOmen = ivOmen;
    this.ivPoet = ivPoet;
    this.mcBio = mcBio;
    this.mcCategories = mcCategories;
    this.mcCrambo = mcCrambo;
    this.mcFavorite = mcFavorite;
    this.mcNotes = mcNotes;
    this.mcSearch = mcSearch;
    this.prbLoading = prbLoading;
    this.tvPoet = tvPoet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yourself keeps root equal to the FrameLayout
    // that bind casts, even when attaching to parent.
    View root = inflater.inflate(R.layout.fragment_poet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoetMenuBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order. For example, if mc_crambo is absent, the ids from
    // container through mc_categories are found, the break fires, and the error names mc_crambo
    // without checking the five ids after it.
    missingId: {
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

      id = R.id.iv_omen;
      ImageView ivOmen = ViewBindings.findChildViewById(rootView, id);
      if (ivOmen == null) {
        break missingId;
      }

      id = R.id.iv_poet;
      ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
      if (ivPoet == null) {
        break missingId;
      }

      id = R.id.mc_bio;
      MenuCard mcBio = ViewBindings.findChildViewById(rootView, id);
      if (mcBio == null) {
        break missingId;
      }

      id = R.id.mc_categories;
      MenuCard mcCategories = ViewBindings.findChildViewById(rootView, id);
      if (mcCategories == null) {
        break missingId;
      }

      id = R.id.mc_crambo;
      MenuCard mcCrambo = ViewBindings.findChildViewById(rootView, id);
      if (mcCrambo == null) {
        break missingId;
      }

      id = R.id.mc_favorite;
      MenuCard mcFavorite = ViewBindings.findChildViewById(rootView, id);
      if (mcFavorite == null) {
        break missingId;
      }

      id = R.id.mc_notes;
      MenuCard mcNotes = ViewBindings.findChildViewById(rootView, id);
      if (mcNotes == null) {
        break missingId;
      }

      id = R.id.mc_search;
      MenuCard mcSearch = ViewBindings.findChildViewById(rootView, id);
      if (mcSearch == null) {
        break missingId;
      }

      // The notes, poems and poets bindings look up the same R.id.prb_loading; each search stays
      // under its own rootView, so sharing the name across layouts does not mix up views.
      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.tv_poet;
      TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
      if (tvPoet == null) {
        break missingId;
      }

      return new FragmentPoetMenuBinding((FrameLayout) rootView, container, ivDivider, ivOmen,
          ivPoet, mcBio, mcCategories, mcCrambo, mcFavorite, mcNotes, mcSearch, prbLoading,
          tvPoet);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
