/*
 * Wraps the adapter_fav_poet_item layout: a ConstraintLayout root with arrow, divider and poet
 * images, plus count and poet labels. The two inflate methods produce the view tree. bind then
 * resolves its five children by id and calls the private constructor only when all are found.
 * AdapterNotePoetItemBinding binds the same ids with the same types from adapter_note_poet_item.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterFavPoetItemBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; set from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivPoet;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPoet;

    /**
     * Only bind calls this, after all five lookups succeed, so no field is ever null.
     */
    private AdapterFavPoetItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull ImageView ivDivider, @NonNull ImageView ivPoet,
            @NonNull TextView tvCount, @NonNull TextView tvPoet) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivDivider = ivDivider;
        this.ivPoet = ivPoet;
        this.tvCount = tvCount;
        this.tvPoet = tvPoet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent and not attached; the caller adds getRoot to a container when
     * needed.
     */
    @NonNull
    public static AdapterFavPoetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFavPoetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.adapter_fav_poet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFavPoetItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Ids are checked from iv_arrow to tv_poet. If both iv_divider and tv_count are
            // absent, only iv_divider is reported.
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_poet;
            ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
            if (ivPoet == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_poet;
            TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
            if (tvPoet == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new AdapterFavPoetItemBinding((ConstraintLayout) rootView, ivArrow, ivDivider,
                    ivPoet, tvCount, tvPoet);
        }
        // Converts the int id kept from the failed lookup into its resource name for the message;
        // the exception thrown is a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
