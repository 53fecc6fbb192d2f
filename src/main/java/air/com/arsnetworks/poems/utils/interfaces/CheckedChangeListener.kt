/*
 * Callback contract that receives the new checked state as one Boolean.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface CheckedChangeListener {
    fun onChecked(checked: Boolean)
}
