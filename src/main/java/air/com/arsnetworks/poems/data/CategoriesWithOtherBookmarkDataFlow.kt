/*
 * Adapts a flow of category-with-count lists to bookmark-data lists: each collect call starts a
 * new upstream collection, whose lists pass through a CategoriesWithOtherFlowCollector that wraps
 * the downstream collector.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoriesWithOtherBookmarkDataFlow(
    private val upstream: Flow<List<CatAndCount>>
) : Flow<List<BookmarkData<CatAndCount>>> {
    override suspend fun collect(collector: FlowCollector<List<BookmarkData<CatAndCount>>>) {
        upstream.collect(CategoriesWithOtherFlowCollector(collector))
    }
}
