/*
 * View helpers: looking up drawable ids by name, playing item entry animations, fading views in
 * and out, and creating fragment ViewModels whose producer receives a SavedStateHandle.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.R
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

object ViewUtils {
    fun getImageFromDrawable(context: Context, image: String): Int {
        // getIdentifier returns 0 when no drawable with that name exists in the app's package.
        return context.resources.getIdentifier(image, "drawable", context.packageName)
    }

    fun showItemAnimation(itemView: View, fromBottom: Boolean) {
        val itemAnimation: Animation = AnimationUtils.loadAnimation(
            itemView.context, if (fromBottom) R.anim.item_animation_from_bottom
            else R.anim.item_animation_from_top
        )
        itemView.startAnimation(itemAnimation)
    }

    fun showView(v: View) {
        // The return skips the call when the view is already shown; otherwise alpha 1 and
        // translationY 0 undo the end state hideView leaves behind.
        if (v.isShown) return
        v.visibility = View.VISIBLE
        v.animate().alpha(1f).translationY(0f).setDuration(500)
    }

    fun hideView(v: View, fromTop: Boolean = false) {
        // Runs only when fully visible, so repeat calls do nothing once the fade has lowered
        // alpha; the view slides by its own height, up when fromTop, and becomes GONE after the
        // 500 ms animation.
        if (v.visibility == View.VISIBLE && v.alpha == 1f) {
            v.animate()
                .alpha(0f)
                .translationY(if (fromTop) -v.height.toFloat() else v.height.toFloat())
                .withEndAction { v.visibility = View.GONE }
                .setDuration(500)
        }
    }

    // ViewModel whose producer receives the fragment's SavedStateHandle
    inline fun <reified T : ViewModel> Fragment.assistedViewModel(
        noinline viewModelProducer: (SavedStateHandle) -> T
    ): Lazy<T> {
        // The factory uses the fragment as saved-state owner and its arguments as default state,
        // so the handle starts out with those arguments.
        val factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Unchecked because the producer returns the reified T while create declares
                    // its own separate type parameter.
                    @Suppress("UNCHECKED_CAST")
                    return viewModelProducer(handle) as T
                }
            }
        }
        val ownerProducer = AssistedViewModelOwnerProducer(this)
        // The owner is obtained only on first access, without synchronization.
        val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // Creation extras fall back to CreationExtras.Empty when the owner offers no default
        // factory.
        return createViewModelLazy(
            T::class,
            { owner.viewModelStore },
            {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer
        )
    }
}
