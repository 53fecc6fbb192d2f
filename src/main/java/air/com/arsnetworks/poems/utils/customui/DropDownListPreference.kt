/*
 * A settings row for choosing the reading font. Tapping the row shows or hides a list of font
 * options and animates an arrow. Tapping an option stores that font's resource id as an Int under
 * the preference's key. The summary text acts as a preview and is redrawn in the chosen typeface
 * on each bind and each choice.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder

class DropDownListPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    Preference(context, attrs, defStyleAttr) {

    /**
     * This is assigned in each onBindViewHolder, and changeFont relies on it being bound first.
     */
    private lateinit var preview: TextView
    private var pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        this.widgetLayoutResource = R.layout.preference_list_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.apply {
            val fontHolder = findViewById<View>(R.id.font_holder)
            val arrow = findViewById<View>(R.id.iv_arrow)
            preview = findViewById<TextView>(android.R.id.summary)

            // A value of -1 means nothing was saved yet, so the preview keeps its layout typeface.
            val font = pref.getInt(key, -1)
            if (font != -1) {
                changeFont(font)
            }

            findViewById<View>(R.id.main_layout).setOnClickListener {
                // isShown is used as the open state: the arrow rotates up when the list closes and
                // down when it opens.
                if (fontHolder.isShown) {
                    arrow.setAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.rotate_up
                        )
                    )
                    fontHolder.visibility = View.GONE
                } else {
                    arrow.setAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.rotate_down
                        )
                    )
                    fontHolder.visibility = View.VISIBLE
                }
            }

            findViewById<View>(R.id.tv_nastaliq).setOnClickListener {
                // Each option saves the font's resource id itself, and that id is loaded as a
                // typeface without any mapping.
                saveValue(R.font.nastaligh)
            }
            findViewById<View>(R.id.tv_rahovaran).setOnClickListener {
                saveValue(R.font.rahovaran)
            }

            findViewById<View>(R.id.tv_mitra).setOnClickListener {
                saveValue(R.font.mitra)
            }

            findViewById<View>(R.id.tv_iransans).setOnClickListener {
                saveValue(R.font.iransans_light)
            }
            findViewById<View>(R.id.tv_iransans_medium).setOnClickListener {
                saveValue(R.font.iransans_medium)
            }
        }
    }

    private fun saveValue(value: Int) {
        // The preview is updated before the value is written, and apply() writes in the
        // background.
        changeFont(value)
        pref.edit().putInt(key, value).apply()
    }

    private fun changeFont(font: Int) {
        preview.typeface = ResourcesCompat.getFont(context, font)
    }
}
