/*
 * Shows a full-width notice pinned to the top of the screen, with a title, a message and an
 * optional icon, and closes it by itself after a delay. show starts a countdown and dismiss
 * cancels it. Whichever comes first, the timer or a manual dismiss, no timer is left running.
 */
package air.com.arsnetworks.poems.ui.dialog.custom

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.databinding.DialogMessageBinding

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager

class MessageDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val resImage: Int = -1
) : Dialog(context) {

    private lateinit var binding: DialogMessageBinding
    private var countDownTimer: CountDownTimer? = null
    /**
     * Milliseconds: 8 * 1000 = 8000, so eight seconds.
     */
    private val time: Long = 8 * 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        // With the default -1, the icon is set to GONE rather than hidden, so it takes no space in
        // the layout.
        if (resImage != -1) {
                      binding.ivIcon.setImageResource(resImage)
        } else {
            binding.ivIcon.visibility = View.GONE
        }

        window?.let { window ->
            window.setGravity(Gravity.TOP)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.attributes.windowAnimations = R.style.MessageDialogStyle
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // The dialog closes itself once [time] has elapsed
    override fun show() {
        super.show()
        // Cancelling any earlier timer first means a repeated show restarts the full eight
        // seconds. Otherwise an older timer could close the dialog early.
        countDownTimer?.cancel()
        countDownTimer = null
        // Ticks every 1000 ms, but onTick does nothing. Only onFinish has an effect.
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun dismiss() {
        // Runs for both the timer's close and a manual close. Clearing the field afterwards makes
        // a second dismiss skip the cancel.
        super.dismiss()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }
}
