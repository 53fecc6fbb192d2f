/*
 * Loads an omen from the repository when created and again on each takeOmen call. Entries at
 * position 0 become the verse and entries at position 1 the interpretation, and each entry's text
 * is decoded before the pair is posted to omens.
 */
package air.com.arsnetworks.poems.ui.home.omen

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OmenViewModel @Inject constructor(private val repo: AppRepository) : BaseViewModel(){
    val omens : MutableLiveData<Pair<String,String>> = MutableLiveData()

    init {
        takeOmen()
    }

    /**
     * Each call replaces the current pair, and the launched coroutine is cancelled when the view
     * model is cleared.
     */
    fun takeOmen(): Job = viewModelScope.launch {
        val omen = repo.takeOmen()
        // position 0 holds the verse lines, position 1 the interpretation
        omens.value = Pair(omen.filter { it.position == 0 }.map { it.text ?: "" }.mapData("\n"),
            omen.filter { it.position == 1 }.map { it.text ?: "" }.mapData(" "))
    }

    /**
     * For ["x","y"] and "\n" this yields decode(x) + "\n" + decode(y); an empty list gives an
     * empty string.
     */
    private fun List<String>.mapData(divider: String): String =
        TextUtils.join(divider, map { DataUtils.decodeData(it) })
}
