/*
 * An image view that flips a checked flag on every click and exposes it through the Checkable
 * interface. While checked, it adds android:state_checked to its drawable state so state-list
 * drawables can react. A single optional listener is told of each real change of the flag.
 */
package air.com.arsnetworks.poems.utils.customui

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), Checkable {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    private var mChecked = false
    private var callback: CheckListener? = null

    init {
        setOnClickListener {
            toggle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room for the checked state.
        val drawableState =
            super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again neither refreshes the drawable nor calls the listener.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
            callback?.onChangedChecked(mChecked)
        }
    }

    fun addCheckListener(checkListener: CheckListener?) {
        // A null argument is ignored, so an earlier listener stays in place.
        if (checkListener != null) {
            callback = checkListener
        }
    }

    interface CheckListener {
        fun onChangedChecked(checked: Boolean)
    }
}
