/*
 * Renders a list of verses as a vertical stack of TextViews, one per verse, styled first from XML
 * attributes and then from saved preferences. Init reads color, size and font from the attributes,
 * then lets the "font" and "font_size" preferences override the font and size. setItems rebuilds
 * every row with the current values. Selectability and the highlight word only affect rows built
 * by later setItems calls, so they must be set before it. In the layout editor, a two-verse sample
 * is shown instead.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.utils.DataUtils
import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.preference.PreferenceManager

/**
 * View for custom built verses :)
 */
class VerseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var textSize: Float = 14f
    private var textFontFamily: Int = R.font.iransans_light
    /**
     * Starts as the colorText resource and may be replaced by verseTextColor. It is public, but
     * rows only pick it up when setItems runs.
     */
    var textColor: Int = -1
    private var selectable: Boolean = true
    private var highlightText: String = ""

    init {
        orientation = VERTICAL

        this.textColor = ResourcesCompat.getColor(resources, R.color.colorText, null)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerseView)
        textColor = typedArray.getColor(R.styleable.VerseView_verseTextColor, textColor)
        // The attribute dimension arrives in pixels, so it is turned back into sp for setTextSize
        // with COMPLEX_UNIT_SP. The fallback is 14 sp converted to pixels, so it ends up as 14 sp
        // again.
        textSize = DataUtils.pxToSp(
            context,
            typedArray.getDimension(R.styleable.VerseView_verseTextSize, DataUtils.spToPx(context, 14f))
        )
        textFontFamily =
            typedArray.getResourceId(R.styleable.VerseView_verseFont, R.font.iransans_light)
        typedArray.recycle()


        // These run after the attributes are read, so saved preferences take priority over XML
        // values.
        initFont()
        initSize()

        if (isInEditMode) {
            setPadding(40, 20, 40, 20)
            setItems(
                listOf(
                    Verse(1, 1, 1, 0, "گر خدا داری ز غم آزاد شو"),
                    Verse(1, 1, 2, 1, "از خیال بیش و کم آزاد شو")
                )
            )
        }
    }

    fun setItems(verses: List<Verse>) {
        // Old rows are removed first, so each call replaces the whole list.
        this.removeAllViews()
        for (verse in verses) {
            val textView = TextView(context)

            // The editor's preview shows the sample text as it is.
            if (isInEditMode) {
                textView.text = processText(verse.text ?: "")
            } else {
                textView.text = processText(
                    DataUtils.decodeData(verse.text)
                )
            }

            textView.setTextColor(textColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            textView.setTextIsSelectable(selectable)

            if (!isInEditMode) {
                textView.typeface = ResourcesCompat.getFont(context, textFontFamily)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    textView.typeface = resources.getFont(textFontFamily)
                }
            }

            val position = verse.position
            // A position of -1 or 0 aligns the line right, 1 aligns it left, and any other value
            // centers it.
            textView.gravity = when {
                position == -1 || position == 0 -> {
                    Gravity.RIGHT
                }
                position == 1 -> {
                    Gravity.LEFT
                }
                else -> {
                    Gravity.CENTER
                }
            }
            textView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            this.addView(textView)
        }
    }


    private fun processText(verse: String): SpannableStringBuilder? {
        // An empty highlight word gives plain text with no spans.
        return if (highlightText.isEmpty()) {
            SpannableStringBuilder(verse)
        } else {
            DataUtils.setHighlight(verse, highlightText)
        }
    }

    fun changeSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setHighlightWord(word: String) {
        highlightText = word
    }

    private fun initFont() {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val font = pref.getInt("font", -1)

        if (font != -1) {
            textFontFamily = font
        }
    }

    private fun initSize() {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val size = pref.getFloat("font_size", -1f)

        // A value of -1 means no size was saved, so the attribute size is kept.
        if (size != -1f) {
            textSize = size
        }
    }
}
