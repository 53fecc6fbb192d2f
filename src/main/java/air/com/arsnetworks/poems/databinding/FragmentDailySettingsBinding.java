/*
 * Binds the fragment_daily_settings layout, a LinearLayout root, to a RecyclerView of poets, a
 * subtitle and title TextView, and a SwitchCompat for daily notifications. inflate builds the view
 * tree and hands its root to bind. bind looks up the four ids in order and creates the holder only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDailySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPoets;

  @NonNull
  public final TextView subTitle;

  /**
   * Typed as SwitchCompat from AppCompat, so the view with id sw_daily_notification must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SwitchCompat swDailyNotification;

  @NonNull
  public final TextView title;

  private FragmentDailySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPoets, @NonNull TextView subTitle,
      @NonNull SwitchCompat swDailyNotification, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvPoets = rvPoets;
    this.subTitle = subTitle;
    this.swDailyNotification = swDailyNotification;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is handled by addView just below.
    View root = inflater.inflate(R.layout.fragment_daily_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.rv_poets;
      RecyclerView rvPoets = ViewBindings.findChildViewById(rootView, id);
      if (rvPoets == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sw_daily_notification;
      SwitchCompat swDailyNotification = ViewBindings.findChildViewById(rootView, id);
      if (swDailyNotification == null) {
        break missingId;
      }

      // title is checked last, so when both sub_title and title are missing the message names
      // sub_title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new FragmentDailySettingsBinding((LinearLayout) rootView, rvPoets, subTitle,
          swDailyNotification, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
