/*
 * A settings row that lets the user step the reading font size up or down by one and stores it as
 * "font_size" in the default shared preferences. On bind, the stored size is applied to the
 * summary text, which serves as a live preview. Each plus or minus tap takes the preview's current
 * size, changes it by one, applies it and saves it.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.utils.DataUtils
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder

/**
 * Custom Preference for changing font size.
 */
class ChangeSizePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) :
    Preference(context, attrs, defStyleAttr) {

    /**
     * VerseView reads "font_size" from this same default preferences file in its initSize.
     */
    private var pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        this.widgetLayoutResource = R.layout.preference_change_size_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.apply {
            val tvPreview = findViewById<TextView>(android.R.id.summary)
            tvPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, pref.getFloat("font_size", 14f))

            findViewById<View>(R.id.iv_plus).setOnClickListener {
                // The preview's textSize is in pixels, so it is turned back into sp before one is
                // added. For example, a 14 sp preview becomes 15 sp.
                val size = DataUtils.pxToSp(context, tvPreview.textSize) + 1f
                tvPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                saveValue(size)
            }
            findViewById<View>(R.id.iv_minus).setOnClickListener {
                val size = DataUtils.pxToSp(context, tvPreview.textSize) - 1f
                tvPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                saveValue(size)
            }
        }
    }

    private fun saveValue(value: Float) {
        pref.edit().putFloat("font_size", value).apply()
    }


}
