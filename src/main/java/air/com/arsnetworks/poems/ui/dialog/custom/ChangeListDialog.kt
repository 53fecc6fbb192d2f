/*
 * Displays a title and an HTML-formatted message in a fixed-size dialog, with a checkbox whose
 * every state change is forwarded to an optional listener. Nothing is reported when the dialog
 * closes, so a caller that needs the final checkbox state must keep the last value it received.
 */
package air.com.arsnetworks.poems.ui.dialog.custom

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.DialogChangeListBinding
import air.com.arsnetworks.poems.utils.interfaces.CheckedChangeListener

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.core.text.HtmlCompat

class ChangeListDialog constructor(
    context: Context,
    private val title: String,
    private val message: String,
    private val callback: CheckedChangeListener? = null,
) : Dialog(context) {

    private lateinit var binding: DialogChangeListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = title
        // FROM_HTML_MODE_COMPACT turns the message's HTML tags into styled text and separates
        // block elements with single line breaks.
        binding.tvMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)

        // Fires on every toggle, not once at the end, so checking and then unchecking reports true
        // and then false.
        binding.cbNotShow.setOnCheckedChangeListener { _, isChecked ->
            callback?.onChecked(isChecked)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // The height comes from a dimension resource rather than from the content. Both values are
        // cut to whole pixels.
        window?.let { window ->
            val width = window.context.resources.displayMetrics.widthPixels * 0.85
            val height = window.context.resources.getDimension(R.dimen._350sdp)
            window.setLayout(width.toInt(), height.toInt())
            window.attributes.windowAnimations = R.style.MessageDialogStyle
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
