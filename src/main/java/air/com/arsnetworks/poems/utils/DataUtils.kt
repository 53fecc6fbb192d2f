/*
 * Stateless helpers for list and text data. They cover a reversible per-character shift, whose
 * decode side mapToNote applies to favorite text, and wrappers that set bookmark and viewed flags.
 * The rest are a category match test, sp/px conversion and search-term highlighting.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.CatIds

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

object DataUtils {
    /**
     * Subtracts 32 from each character code, undoing encodeData; for example, 'a' (97) becomes 'A'
     * (65). Null and empty input both give an empty string.
     */
    fun decodeData(data: String?): String {
        if (data == null || data.isEmpty()) return ""
        val sb = StringBuilder(data)
        for (i in 0 until data.length) {
            sb.setCharAt(i, (sb[i] - 32))
        }
        return sb.toString()
    }

    /**
     * Adds 32 to each character code, so 'A' (65) becomes 'a' (97), and decodeData(encodeData(s))
     * gives back s.
     */
    fun encodeData(data: String): String {
        val sb = StringBuilder(data)
        for (i in 0 until data.length) {
            sb.setCharAt(i, (sb[i] + 32))
        }
        return sb.toString()
    }

    /**
     * Sets the flag on the passed instance and returns that same object, so the caller's item is
     * changed as well.
     */
    fun <T> mapBookmark(item: BookmarkData<T>, bookmark: Boolean): BookmarkData<T> {
        item.isBookmark = bookmark
        return item
    }

    /**
     * Same in-place pattern as mapBookmark, applied to the viewed flag.
     */
    fun <T> mapViews(item: BookmarkData<T>, viewed: Boolean): BookmarkData<T> {
        item.isViewed = viewed
        return item
    }

    /**
     * Wraps every item in a new BookmarkData with false as its second argument, keeping the input
     * order.
     */
    fun <T> mapToBookmarkData(items: List<T>): List<BookmarkData<T>> {
        val list = mutableListOf<BookmarkData<T>>()
        items.map { BookmarkData(it, false) }.forEach(list::add)
        return list
    }

    /**
     * True if any entry's cat_id equals catId, or, when isOther is false, if its parent_cat_id
     * does. For example, an entry with cat_id 7 and parent 3 matches catId 3 only when isOther is
     * false.
     */
    fun compareCatIds(bookmarks: List<CatIds>, catId: Int, isOther: Boolean): Boolean {
        if (bookmarks.isEmpty()) return false
        return bookmarks.any {
            it.cat_id == catId || (it.parent_cat_id == catId && !isOther)
        }
    }

    /**
     * Poet and poem text are passed through decodeData, while the ids and the image are copied
     * unchanged.
     */
    fun mapToNote(fav: FavoritePoem): Note {
        return Note(
            fav.poemId,
            fav.poetId,
            decodeData(fav.poet),
            fav.image,
            decodeData(fav.poem),
            ""
        )
    }

    /**
     * Divides by the font-scaled density, so with a density of 2.0, 28 px becomes 14 sp; spToPx
     * multiplies instead and is its inverse.
     */
    fun pxToSp(context: Context, px: Float): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return px / scaledDensity
    }

    fun spToPx(context: Context, sp: Float): Float {
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        return sp * scaledDensity
    }

    /**
     * Every case-insensitive occurrence gets a yellow background and black text; the inclusive
     * spans grow if text is later inserted at a match's edges.
     */
    fun setHighlight(mText: String, word: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(mText)
        // The word is quoted, so regex metacharacters in it are matched literally.
        val pattern = Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(mText)
        while (matcher.find()) {
            spannable.setSpan(
                BackgroundColorSpan(Color.YELLOW),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.BLACK),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }
}
