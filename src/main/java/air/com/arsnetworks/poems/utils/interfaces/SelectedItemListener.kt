/*
 * Callback that receives the chosen item as a String each time a selection happens.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface SelectedItemListener {
    fun onItemSelect(item: String)
}
