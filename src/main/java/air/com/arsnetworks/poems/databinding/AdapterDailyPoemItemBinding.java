/*
 * Wraps the adapter_daily_poem_item layout and exposes each child as a typed, non-null field: a
 * FrameLayout root holding two cards, a poet image and four text views. Callers either inflate the
 * layout here or pass an already inflated root to bind, and both routes end in bind. bind finds
 * every required child by id and only then calls the private constructor. Because construction
 * goes only through bind, a returned instance always has all seven children set; a layout lacking
 * one makes bind throw instead.
 */
package air.com.arsnetworks.poems.databinding;

import air.com.arsnetworks.poems.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterDailyPoemItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers get the root with its FrameLayout type
     * and need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cdVerse;

    @NonNull
    public final CardView cvHeader;

    @NonNull
    public final ImageView ivPoet;

    @NonNull
    public final TextView tvCat;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPoet;

    @NonNull
    public final TextView tvVerse;

    /**
     * Private so that bind, after checking every lookup, is the only way to build an instance;
     * each field is assigned once and never changes.
     */
    private AdapterDailyPoemItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cdVerse,
            @NonNull CardView cvHeader, @NonNull ImageView ivPoet, @NonNull TextView tvCat,
            @NonNull TextView tvDate, @NonNull TextView tvPoet, @NonNull TextView tvVerse) {
        this.rootView = rootView;
        this.cdVerse = cdVerse;
        this.cvHeader = cvHeader;
        this.ivPoet = ivPoet;
        this.tvCat = tvCat;
        this.tvDate = tvDate;
        this.tvPoet = tvPoet;
        this.tvVerse = tvVerse;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, matching the cast done in bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes get no LayoutParams from a
     * container; use the three-argument form when a parent is known.
     */
    @NonNull
    public static AdapterDailyPoemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDailyPoemItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root itself,
        // then attaches it by hand. attachToParent true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_daily_poem_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDailyPoemItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookup order decides which id is reported. If cd_verse is found but cv_header is
            // not, id still holds R.id.cv_header when the break leaves the block.
            id = R.id.cd_verse;
            CardView cdVerse = ViewBindings.findChildViewById(rootView, id);
            if (cdVerse == null) {
                break missingId;
            }

            id = R.id.cv_header;
            CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
            if (cvHeader == null) {
                break missingId;
            }

            id = R.id.iv_poet;
            ImageView ivPoet = ViewBindings.findChildViewById(rootView, id);
            if (ivPoet == null) {
                break missingId;
            }

            id = R.id.tv_cat;
            TextView tvCat = ViewBindings.findChildViewById(rootView, id);
            if (tvCat == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_poet;
            TextView tvPoet = ViewBindings.findChildViewById(rootView, id);
            if (tvPoet == null) {
                break missingId;
            }

            id = R.id.tv_verse;
            TextView tvVerse = ViewBindings.findChildViewById(rootView, id);
            if (tvVerse == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout, for example
            // when bind is handed the root of a different layout.
            return new AdapterDailyPoemItemBinding((FrameLayout) rootView, cdVerse, cvHeader,
                    ivPoet, tvCat, tvDate, tvPoet, tvVerse);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name ending in id/ plus the entry, so the message names the missing entry rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
