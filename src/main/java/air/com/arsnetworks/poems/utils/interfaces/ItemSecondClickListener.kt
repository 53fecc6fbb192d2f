/*
 * Generic callback for a second click action, passing the affected item of type T.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface ItemSecondClickListener<T> {
    fun onItemSecondClick(data: T)
}
