/*
 * Binds the omen screen, a ConstraintLayout with a top bar, a title, close and share icons, a
 * scrolling omen area, omen and result texts and a button for a new omen. inflate reads
 * R.layout.fragment_omen and delegates to bind, which fetches the eight children one after
 * another. Once all are found, the holder is built. At the first lookup that returns null it stops
 * and throws a NullPointerException naming that id, leaving the later ids unchecked.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOmenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNewOmen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ScrollView svOmen;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvOmen;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private FragmentOmenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnNewOmen, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull ScrollView svOmen, @NonNull RelativeLayout topBar, @NonNull TextView tvOmen,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNewOmen = btnNewOmen;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.svOmen = svOmen;
    this.topBar = topBar;
    this.tvOmen = tvOmen;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the root's layout attributes have no container to turn
   * them into layout parameters, and the view is left detached.
   */
  @NonNull
  public static FragmentOmenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_omen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOmenBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set, so the code after the block knows
    // which view failed.
    missingId: {
      id = R.id.btn_new_omen;
      ImageButton btnNewOmen = ViewBindings.findChildViewById(rootView, id);
      if (btnNewOmen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The resource id is spelled sv_Omen with a capital O while the field is svOmen, so renaming
      // the id in the layout means changing this reference as well.
      id = R.id.sv_Omen;
      ScrollView svOmen = ViewBindings.findChildViewById(rootView, id);
      if (svOmen == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_omen;
      TextView tvOmen = ViewBindings.findChildViewById(rootView, id);
      if (tvOmen == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new FragmentOmenBinding((ConstraintLayout) rootView, btnNewOmen, ivClose, ivShare,
          svOmen, topBar, tvOmen, tvResult, tvTitle);
    }
    // For example, a layout missing tv_result yields the fixed prefix followed by that resource's
    // full name, and the NullPointerException propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
