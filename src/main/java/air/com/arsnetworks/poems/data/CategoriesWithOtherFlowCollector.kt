/*
 * Wraps a downstream collector so that each emitted CatAndCount list is converted by
 * DataUtils.mapToBookmarkData and forwarded as a list of BookmarkData.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.utils.DataUtils

import kotlinx.coroutines.flow.FlowCollector

class CategoriesWithOtherFlowCollector(
    private val collector: FlowCollector<List<BookmarkData<CatAndCount>>>
) : FlowCollector<List<CatAndCount>> {
    override suspend fun emit(value: List<CatAndCount>) {
        collector.emit(DataUtils.mapToBookmarkData(value))
    }
}
