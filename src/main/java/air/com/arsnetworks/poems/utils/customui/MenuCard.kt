/*
 * A menu card that inflates its own layout and styles its title and icon from XML attributes read
 * once in init. These cover size, color, font, icon, title and an optional border on one side. All
 * setters are private, so the look is fixed after construction.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.LayoutMenuCardBinding
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

class MenuCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(
    context,
    attrs,
    defStyleAttr
) {
    private var binding = LayoutMenuCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MenuCard)

        // The default size is 42 px, since setTextSize uses pixels.
        val textSize = attributes.getDimension(R.styleable.MenuCard_cardTitleSize, 42f)
        val textColor = attributes.getColor(
            R.styleable.MenuCard_cardTitleColor, Color.parseColor("#284A58")
        )
        val textFontFamily =
            attributes.getResourceId(R.styleable.MenuCard_android_fontFamily, R.font.iransans_light)
        val iconId =
            attributes.getResourceId(R.styleable.MenuCard_cardIcon, R.drawable.ic_home)
        val title = attributes.getString(R.styleable.MenuCard_cardTitle)
        // The value is -1 when the attribute is unset; showBorder decides which values show a
        // border.
        val border = attributes.getInt(R.styleable.MenuCard_cardBoarder, -1)
        attributes.recycle()

        setIcon(iconId)
        setTitle(title)
        setTextSize(textSize)
        setTextColor(textColor)
        setFont(textFontFamily)
        showBorder(border)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    private fun setFont(textFontFamily: Int) {
        // In the layout editor preview, fonts are loaded through Resources.getFont, which needs
        // API 26. On older APIs the preview keeps the default typeface.
        if (!isInEditMode) {
            binding.tvTitle.typeface = ResourcesCompat.getFont(context, textFontFamily)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.tvTitle.typeface = resources.getFont(textFontFamily)
            }
        }
    }

    private fun setTextColor(textColor: Int) {
        binding.tvTitle.setTextColor(textColor)
    }

    /**
     * Pixels are used so that an XML dimension such as 16sp, already converted by getDimension, is
     * not scaled a second time.
     */
    private fun setTextSize(textSize: Float) {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun showBorder(border: Int) {
        // A value of 0 shows the left border image and 1 shows the right one. Any other value
        // changes neither, leaving the layout's own visibility.
        when (border) {
            0 -> {
                this.binding.ivLeftBoarder.visibility = View.VISIBLE
            }
            1 -> {
                this.binding.ivRightBoarder.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    private fun setIcon(@DrawableRes resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }
}
