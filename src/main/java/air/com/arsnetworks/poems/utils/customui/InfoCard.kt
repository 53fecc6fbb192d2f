/*
 * A card that inflates its own layout and fills an icon, a title and an info text from the
 * cardIcon, cardTitle and cardInfo XML attributes. Public setters can change each of them later.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.LayoutInfoCardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView

class InfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views are children of this card
     * before the init block runs.
     */
    private var binding = LayoutInfoCardBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.InfoCard)

        // Without a cardIcon the card falls back to ic_home. A missing title or info stays null,
        // and the text view shows nothing.
        val iconId =
            attributes.getResourceId(R.styleable.InfoCard_cardIcon, R.drawable.ic_home)
        val title = attributes.getString(R.styleable.InfoCard_cardTitle)
        val info = attributes.getString(R.styleable.InfoCard_cardInfo)

        attributes.recycle()
        setIcon(iconId)
        setTitle(title)
        setInfo(info)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    fun setInfo(info: String?) {
        binding.tvInfo.text = info
    }

    fun setIcon(
        @DrawableRes
        resId: Int
    ) {
        binding.ivIcon.setImageResource(resId)
    }
}
