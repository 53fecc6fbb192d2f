/*
 * Adapts a flow of poet-and-categories lists to bookmark-data lists: each collect call collects
 * upstream afresh, through a PoetsFlowCollector that wraps the downstream collector.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoetsBookmarkDataFlow(
    private val upstream: Flow<List<PoetAndCats>>
) : Flow<List<BookmarkData<PoetAndCats>>> {
    override suspend fun collect(collector: FlowCollector<List<BookmarkData<PoetAndCats>>>) {
        upstream.collect(PoetsFlowCollector(collector))
    }
}
