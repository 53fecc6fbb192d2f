/*
 * Lets a RecyclerView's items be reordered by long-press dragging up or down and removed by
 * swiping right, passing each gesture on to an ItemTouchHelperAdapter. onMove reports every
 * intermediate step through onMoveItem and keeps the latest target position. onSelectedChanged
 * stores the start position when a drag begins and reports the whole move once, through
 * onMovedItem, when the gesture goes idle. onSwiped calls onRemoveItem, and onChildDraw paints a
 * background, icon and label behind an item swiped right unless hideBackground is set.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.utils.interfaces.ItemTouchHelperAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Only UP and DOWN are accepted for dragging and only RIGHT for swiping, so left swipes never
 * reach onSwiped.
 */
class ItemTouchHelperCallback(
    private val context: Context,
    private val adapter: ItemTouchHelperAdapter
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT) {
    private val paint: Paint = Paint().apply { color = Color.parseColor("#FFD32F2F") }
    val text = context.getString(R.string.gone)
    private val textBounds = Rect()
    private val textPaint = TextPaint().apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 32f
        typeface = ResourcesCompat.getFont(context, R.font.iransans_light)
        getTextBounds(text, 0, text.length, textBounds)
    }

    var hideBackground: Boolean = false
    private var isDrag = false
    var activeDrag = true
    /**
     * Both hold -1 as "no position" until a drag starts and a move step happens.
     */
    private var start = -1
    private var to = -1

    override fun onMove(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val position = holder.adapterPosition
        // Overwritten on every step, so after the last step it holds the final drop position.
        to = target.adapterPosition
        adapter.onMoveItem(position, to)
        return true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return activeDrag
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        // Remember where a drag started and report the whole move once it ends
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // Dragging from 2 to 5 and back to 2 leaves start == to, so no onMovedItem call is
                // made even though onMoveItem ran for each step.
                if (isDrag && start != -1 && to != -1 && start != to)  {
                    adapter.onMovedItem(start, to)
                    isDrag = false
                }
            }
            ItemTouchHelper.ACTION_STATE_DRAG -> {
                isDrag = true
                start = viewHolder?.adapterPosition ?: -1
                // Cleared so a drag that never triggers onMove is not reported as a move.
                to = -1
            }
        }
    }

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        val position = holder.adapterPosition
        adapter.onRemoveItem(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (!hideBackground) {
                val itemView = viewHolder.itemView
                // A third of the item height; for a 90 px item, value is 30, so the icon fills a
                // 30 by 30 square at left+30, top+30, and the text is centred at left+120 with its
                // baseline at top+50.
                val value = (itemView.bottom.toFloat() - itemView.top) / 3
                // The filled rectangle runs from the item's left edge to the x coordinate dX, so
                // it grows as the swipe goes right.
                if (dX > 0) {
                    c.drawRect(
                        RectF(
                            itemView.left.toFloat(),
                            itemView.top.toFloat(),
                            dX,
                            itemView.bottom.toFloat()
                        ),
                        paint
                    )
                    val icon = AppCompatResources.getDrawable(context, R.drawable.ic_hidden)
                    c.drawBitmap(
                        icon!!.toBitmap(),
                        null,
                        RectF(
                            itemView.left + value,
                            itemView.top + value,
                            itemView.left + value * 2,
                            itemView.bottom - value
                        ),
                        paint
                    )
                    c.drawText(
                        text,
                        itemView.left + value * 4,
                        itemView.top + itemView.height / 2 + value / 6,
                        textPaint
                    )
                }
            }
            // Moves the item by the swipe offset.
            viewHolder.itemView.translationX = dX
        }
        // Called for every action state, so dragging keeps the default drawing.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
