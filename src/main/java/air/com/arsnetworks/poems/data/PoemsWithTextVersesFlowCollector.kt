/*
 * Wraps a downstream collector so that each emitted PoemAndFirstVerse list is converted by
 * DataUtils.mapToBookmarkData and forwarded as a list of BookmarkData.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.utils.DataUtils

import kotlinx.coroutines.flow.FlowCollector

class PoemsWithTextVersesFlowCollector(
    private val collector: FlowCollector<List<BookmarkData<PoemAndFirstVerse>>>
) : FlowCollector<List<PoemAndFirstVerse>> {
    override suspend fun emit(value: List<PoemAndFirstVerse>) {
        collector.emit(DataUtils.mapToBookmarkData(value))
    }
}
