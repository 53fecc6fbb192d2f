/*
 * Shows a small modal dialog with two language choices and a close button. Tapping a choice passes
 * its code to the optional listener and then closes the dialog. All wiring and window setup happen
 * in onCreate.
 */
package air.com.arsnetworks.poems.ui.dialog.custom

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.DialogChangeLanguageBinding
import air.com.arsnetworks.poems.utils.interfaces.SelectedItemListener

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout

class ChangeLanguageDialog(
    context: Context,
    private val callback: SelectedItemListener? = null,
) : Dialog(context) {

    private lateinit var binding: DialogChangeLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvEn.setOnClickListener {
            changeLanguage("en")
        }

        binding.tvFa.setOnClickListener {
            changeLanguage("fa")
        }

        // Width is 85% of the screen width, cut to whole pixels by toInt. On a 1080-pixel screen,
        // 918.0 becomes 918. Height follows the content.
        window?.let { window ->
            val width = window.context.resources.displayMetrics.widthPixels * 0.85
            window.setLayout(width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
            window.attributes.windowAnimations = R.style.MessageDialogStyle
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The listener is told before dismissing. With no listener, a tap only closes the dialog.
     */
    private fun changeLanguage(lang: String) {
        callback?.onItemSelect(lang)
        dismiss()
    }
}
