/*
 * Wraps any item with mutable bookmark and viewed flags, both starting false.
 */
package air.com.arsnetworks.poems.data.local.extra.models

data class BookmarkData<T>(val data: T, var isBookmark: Boolean = false, var isViewed: Boolean=false)
