/*
 * Wraps the dialog_change_language layout: a LinearLayout root with the iv_close image and the
 * tv_en and tv_fa texts. inflate loads the layout and forwards it to bind, and bind also accepts a
 * view that is already inflated. Each child is looked up in turn, and the first missing one ends
 * the search with an exception that names it, so every public field of a returned object is set.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final TextView tvFa;

  /**
   * The constructor is private, so bind is the only way to build an instance and its checks cannot
   * be skipped.
   */
  private DialogChangeLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvEn, @NonNull TextView tvFa) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEn = tvEn;
    this.tvFa = tvFa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the dialog root is returned detached, for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_en;
      TextView tvEn = ViewBindings.findChildViewById(rootView, id);
      if (tvEn == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      TextView tvFa = ViewBindings.findChildViewById(rootView, id);
      if (tvFa == null) {
        break missingId;
      }

      return new DialogChangeLanguageBinding((LinearLayout) rootView, ivClose, tvEn, tvFa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
