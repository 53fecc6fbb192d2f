/*
 * Plays one streamed recitation at a time inside a player bar. The host sets a callback and the
 * list of people, then calls playSong with an index. Each call releases the previous MediaPlayer,
 * builds a new one and starts it when preparation ends. The play toggle starts or pauses whichever
 * player exists, and dismiss releases it and resets the toggle.
 */
package air.com.arsnetworks.poems.utils.customui

import air.com.arsnetworks.poems.data.remote.models.PoemVoiceResponse
import air.com.arsnetworks.poems.databinding.LayoutMediaPlayerBinding
import air.com.arsnetworks.poems.utils.AppConfig
import air.com.arsnetworks.poems.utils.ViewUtils
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

/**
 * Player bar for a poem's recitations: streams the chosen person's file from
 * AppConfig.STREAM_BASE_URL + folder + "/" + file and shows the person's name, with play/pause,
 * minimise and playlist controls.
 */
class CustomMediaPlayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutMediaPlayerBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: CallBack? = null
    private var musicList: List<PoemVoiceResponse.Person> = emptyList()
    /**
     * Null before the first playSong and after dismiss; the play toggle then does nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    init {
        binding.ivPlay.addCheckListener(object : CheckableImageView.CheckListener {
            override fun onChangedChecked(checked: Boolean) {
                if (checked) mediaPlayer?.start() else mediaPlayer?.pause()
            }
        })
        binding.ivMinimize.setOnClickListener {
            // Minimising hides the bar with its animation and tells the host; playback goes on.
            setVisibilityByAnim(View.GONE)
            callback?.onMinimize(true)
        }
        binding.ivPlayList.setOnClickListener {
            callback?.showPlayList(true)
        }
    }

    fun setVisibilityByAnim(visibility: Int) {
        if (visibility == View.VISIBLE) ViewUtils.showView(this) else ViewUtils.hideView(this)
    }

    fun addCallback(callback: CallBack) {
        this.callback = callback
    }

    fun addMusicList(list: List<PoemVoiceResponse.Person>) {
        musicList = list
    }

    /**
     * Stops what was playing, then streams the person at index; playback starts once prepared.
     */
    fun playSong(index: Int) {
        dismiss()
        // index must lie within the list from addMusicList; otherwise this throws after the old
        // player has already been released.
        val person = musicList[index]
        binding.tvName.text = person.name
        mediaPlayer = MediaPlayer().apply {
            setDataSource(AppConfig.STREAM_BASE_URL + person.folder + "/" + person.file)
            setOnPreparedListener {
                it.start()
                binding.ivPlay.isChecked = true
            }
            // At the end the toggle returns to paused. The player is kept, so pressing play starts
            // it again from the beginning.
            setOnCompletionListener { binding.ivPlay.isChecked = false }
            // Prepares in the background so the stream is not loaded on the calling thread.
            prepareAsync()
        }
    }

    fun dismiss() {
        mediaPlayer?.release()
        mediaPlayer = null
        binding.ivPlay.isChecked = false
    }

    interface CallBack {
        fun onMinimize(isMinimize: Boolean)
        fun showPlayList(show: Boolean)
    }
}
