/*
 * Callbacks for positional list changes, where moves report from and to indices and removal
 * reports only from.
 */
package air.com.arsnetworks.poems.utils.interfaces

interface ItemTouchHelperAdapter {

    fun onMovedItem(from: Int, to: Int)

    fun onMoveItem(from: Int, to: Int)

    fun onRemoveItem(from: Int)

}
