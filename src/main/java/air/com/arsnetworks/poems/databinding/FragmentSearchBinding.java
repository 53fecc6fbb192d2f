/*
 * Holds typed references to the seven child views of the fragment_search layout under its
 * LinearLayout root: the btn_back ImageView, an EditText, a ProgressBar, a RadioGroup, a
 * RecyclerView, a TabLayout and a TextView. The inflate methods inflate the layout and hand it to
 * bind, which can also wrap an existing view. bind looks up the children one by one and throws,
 * naming the first missing id, so a returned object has all seven set.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar prbLoading;

  @NonNull
  public final RadioGroup rgSearchType;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TabLayout tblSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private: instances come only from bind, after all seven lookups succeed.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull EditText edtSearch, @NonNull ProgressBar prbLoading, @NonNull RadioGroup rgSearchType, @NonNull RecyclerView rvSearch, @NonNull TabLayout tblSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.prbLoading = prbLoading;
    this.rgSearchType = rgSearchType;
    this.rvSearch = rvSearch;
    this.tblSearch = tblSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error exit: any failed lookup breaks out with id holding
    // the id it was searching for.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.prb_loading;
      ProgressBar prbLoading = ViewBindings.findChildViewById(rootView, id);
      if (prbLoading == null) {
        break missingId;
      }

      id = R.id.rg_search_type;
      RadioGroup rgSearchType = ViewBindings.findChildViewById(rootView, id);
      if (rgSearchType == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      // For example, if the first five lookups succeed but tbl_search is absent, the break leaves
      // id at R.id.tbl_search and the message ends in id/tbl_search.
      id = R.id.tbl_search;
      TabLayout tblSearch = ViewBindings.findChildViewById(rootView, id);
      if (tblSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentSearchBinding((LinearLayout) rootView, btnBack, edtSearch, prbLoading, rgSearchType, rvSearch, tblSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
