/*
 * Wraps a downstream collector so that each emitted PoetAndCats list is converted by
 * DataUtils.mapToBookmarkData and forwarded as a list of BookmarkData.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.utils.DataUtils

import kotlinx.coroutines.flow.FlowCollector

class PoetsFlowCollector(
    private val collector: FlowCollector<List<BookmarkData<PoetAndCats>>>
) : FlowCollector<List<PoetAndCats>> {
    override suspend fun emit(value: List<PoetAndCats>) {
        collector.emit(DataUtils.mapToBookmarkData(value))
    }
}
