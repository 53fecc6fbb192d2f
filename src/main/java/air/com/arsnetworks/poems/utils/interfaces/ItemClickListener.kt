/*
 * Generic callback that hands the clicked item, of type T, to its implementer.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface ItemClickListener<T> {
    fun onItemClick(data: T)
}
