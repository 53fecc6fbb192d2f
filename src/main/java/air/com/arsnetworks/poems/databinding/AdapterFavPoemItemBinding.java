/*
 * Holds typed references into the adapter_fav_poem_item layout: a MaterialCardView root with two
 * spacer views, top and bottom border images, and two text views. inflate creates the tree from
 * the layout resource and delegates to bind, which can also be used on a view tree inflated
 * elsewhere. bind checks six ids in order and fails on the first one that is absent. Every field
 * is final and non-null once an instance exists, so callers need no null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class AdapterFavPoemItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Typed as plain View, so the layout may use any view class for this spacer and bind still
     * accepts it.
     */
    @NonNull
    public final View bottomSpace;

    @NonNull
    public final ImageView ivBorderBottom;

    @NonNull
    public final ImageView ivBorderTop;

    @NonNull
    public final View topSpace;

    @NonNull
    public final TextView tvFirstVerse;

    @NonNull
    public final TextView tvPoem;

    /**
     * Private; instances come only from bind, which has already checked that none of these
     * arguments is null.
     */
    private AdapterFavPoemItemBinding(@NonNull MaterialCardView rootView,
            @NonNull View bottomSpace, @NonNull ImageView ivBorderBottom,
            @NonNull ImageView ivBorderTop, @NonNull View topSpace, @NonNull TextView tvFirstVerse,
            @NonNull TextView tvPoem) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.ivBorderBottom = ivBorderBottom;
        this.ivBorderTop = ivBorderTop;
        this.topSpace = topSpace;
        this.tvFirstVerse = tvFirstVerse;
        this.tvPoem = tvPoem;
    }

    /**
     * Returns the MaterialCardView root, the same object that was handed to bind.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterFavPoemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterFavPoemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps the returned root as the card
        // itself, whichever value attachToParent has.
        View root = inflater.inflate(R.layout.adapter_fav_poem_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterFavPoemItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The first lookup whose result is null ends the block; later ids such as tv_poem are
            // then not searched at all.
            id = R.id.bottom_space;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.iv_border_bottom;
            ImageView ivBorderBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBorderBottom == null) {
                break missingId;
            }

            id = R.id.iv_border_top;
            ImageView ivBorderTop = ViewBindings.findChildViewById(rootView, id);
            if (ivBorderTop == null) {
                break missingId;
            }

            id = R.id.top_space;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.tv_first_verse;
            TextView tvFirstVerse = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstVerse == null) {
                break missingId;
            }

            id = R.id.tv_poem;
            TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
            if (tvPoem == null) {
                break missingId;
            }

            // The cast assumes the layout root is a MaterialCardView; any other root type throws
            // ClassCastException here.
            return new AdapterFavPoemItemBinding((MaterialCardView) rootView, bottomSpace,
                    ivBorderBottom, ivBorderTop, topSpace, tvFirstVerse, tvPoem);
        }
        // Runs only after a break, so id is never one that was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
