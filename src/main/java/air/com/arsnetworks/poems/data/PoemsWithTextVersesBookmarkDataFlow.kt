/*
 * Adapts a flow of poem-and-first-verse lists to bookmark-data lists: each collect call starts a
 * new upstream collection, and every list it yields goes to a PoemsWithTextVersesFlowCollector
 * that holds the downstream collector.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PoemsWithTextVersesBookmarkDataFlow(
    private val upstream: Flow<List<PoemAndFirstVerse>>
) : Flow<List<BookmarkData<PoemAndFirstVerse>>> {
    override suspend fun collect(collector: FlowCollector<List<BookmarkData<PoemAndFirstVerse>>>) {
        upstream.collect(PoemsWithTextVersesFlowCollector(collector))
    }
}
