/*
 * Holds the selected letter and the verses for it. letters holds one BookmarkData per entry of the
 * persian_letter array, and isBookmark marks the current choice. verses is filled from the
 * repository by a coroutine in viewModelScope. Construction selects "ا" and starts its query.
 */
package air.com.arsnetworks.poems.ui.crambo

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class CramboViewModel @AssistedInject constructor(
    val repo: AppRepository, val application: Application, @Assisted private val poetId: String?
) : BaseViewModel() {

    val verses = MutableLiveData<List<VerseWithDetails>>()
    val letters = MutableLiveData<List<BookmarkData<String>>>()

    /**
     * Built once; later selections change these same objects, so letters always holds this exact
     * list.
     */
    private val letterList = application.resources.getStringArray(R.array.persian_letter)
        .asList().map { letter ->
            BookmarkData(letter, letter == "ا")
        }

    init {
        letters.value = letterList
        loadVerses("ا")
    }

    private fun loadVerses(letter: String) = viewModelScope.launch {
        // The letter is passed through DataUtils.encodeData before the query, and poetId must be
        // numeric or toInt throws.
        verses.value = repo.getVerseByLetter(DataUtils.encodeData(letter), poetId?.toInt())
    }

    fun updateLetterStatus(letter: String) {
        letterList.forEach {
            it.isBookmark = it.data == letter
        }
        // Reassigning the same list still notifies observers, which is how the new isBookmark
        // flags reach the adapter.
        letters.value = letterList
        loadVerses(letter)
    }

}
