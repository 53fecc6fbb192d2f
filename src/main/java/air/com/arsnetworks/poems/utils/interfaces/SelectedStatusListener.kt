/*
 * Callback told, as one Boolean, whether select mode is now on or off.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface SelectedStatusListener {
    fun onChangeSelectStatus(isSelectMode: Boolean)
}
