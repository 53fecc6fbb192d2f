/*
 * Generic callback for a second item click, passing the affected item of type T.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface SecondItemClickListener<T> {
    fun onSecondItemClick(data: T)
}
