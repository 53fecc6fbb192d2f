/*
 * Binds the adapter_daily_poet_item layout to typed fields: a LinearLayout root containing a
 * ConstraintLayout, a Material card, three images and a name label. Both inflate overloads create
 * the view tree and pass it to bind. bind resolves all six children by id in a fixed order and
 * hands them to the private constructor, so a binding never exists with a missing child. Callers
 * read the public fields directly and use getRoot for the container-level view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AdapterDailyPoetItemBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clItems;

    @NonNull
    public final MaterialCardView cvPoetItem;

    @NonNull
    public final ImageView ivBorderTop;

    @NonNull
    public final ImageView ivPoet;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    /**
     * All seven references are set once here and are final, so a binding stays tied to the same
     * view tree for its whole life.
     */
    private AdapterDailyPoetItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clItems, @NonNull MaterialCardView cvPoetItem,
            @NonNull ImageView ivBorderTop, @NonNull ImageView ivPoet, @NonNull ImageView ivSelect,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clItems = clItems;
        this.cvPoetItem = cvPoetItem;
        this.ivBorderTop = ivBorderTop;
        this.ivPoet = ivPoet;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a container; the result is not attached anywhere and must be
     * added by the caller.
     */
    @NonNull
    public static AdapterDailyPoetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDailyPoetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is only used to build LayoutParams for the root. Attaching is
        // done separately by addView, so inflate always returns the root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_daily_poet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDailyPoetItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView, so the root itself
            // is never matched against these ids.
            id = R.id.cl_items;
            ConstraintLayout clItems = ViewBindings.findChildViewById(rootView, id);
            if (clItems == null) {
                break missingId;
            }

            id = R.id.cv_poet_item;
            MaterialCardView cvPoetItem = ViewBindings.findChildViewById(rootView, id);
            if (cvPoetItem == null) {
                break missingId;
            }

            id = R.id.iv_border_top;
            ImageView ivBorderTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBorderTop == null) {
                break missingId;
            }

            // R.id constants are shared across layouts, so iv_poet here is the same id the daily
            // poem item looks up.
            id = R.id.iv_poet;
            ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
            if (ivPoet == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast comes after all lookups succeed, so a view tree whose root is not a
            // LinearLayout produces a ClassCastException here, not the NullPointerException below.
            return new AdapterDailyPoetItemBinding((LinearLayout) rootView, clItems, cvPoetItem,
                    ivBorderTop, ivPoet, ivSelect, tvName);
        }
        // id still holds the first id that was not found; its resource name makes the message
        // identify the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
