/*
 * Serves the app's poem data from the main Room database by delegating each request to the
 * matching DAO: poems, categories, verses, omens and poets. Most methods pass their arguments
 * straight through and return the DAO result as a suspend value or a Flow. Search methods choose
 * among three DAO queries based on SearchType and encode the search term first. Several methods
 * combine queries, such as looking up a poem's category before listing its sibling poems, or
 * adding a synthetic "other" category to a category list.
 */
package air.com.arsnetworks.poems.data.local.main

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Counter
import air.com.arsnetworks.poems.data.local.main.entities.Omen
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndVerses
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.data.local.main.models.PoemDetailTitles
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.enums.SearchType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state besides the injected database, so every call goes straight to a DAO and instances
 * can be shared.
 */
class MainLocalDatabase @Inject constructor(
    private val db: MainDatabase
) {
    fun getPoemsWithTextVerses(catId: Int): Flow<List<PoemAndFirstVerse>> {
        return db.poemDao().getPoemsWithTextVerses(catId)
    }

    suspend fun getPoemWithVerses(poemId : Int) : PoemAndVerses{
        return db.poemDao().getPoemWithVerses(poemId)
    }

    suspend fun getPoemWithDetails(poemId: Int) : FavoritePoem{
        return db.poemDao().getPoemWithDetails(poemId)
    }

    suspend fun getCategories(catId : Int) : List<Cat>{
        return db.categoriesDao().getCategories(catId)
    }

    /**
     * Only checks whether the count is positive, so a category with zero children returns false.
     */
    suspend fun hasSubCategory(catId: Int) : Boolean{
        return db.categoriesDao().getSubCategoriesCount(catId) > 0
    }

    suspend fun getBookmark(verseId : Int) : Bookmark{
        return db.verseDao().getBookmarkIds(verseId)
    }

    /**
     * A null or empty poet list means no poet filter, so the random poem is drawn from every poet
     * except those in hidePoets; otherwise it is drawn only from poetsIds, still excluding
     * hidePoets.
     */
    suspend fun createDailyPoem(poetsIds : List<Int>? ,hidePoets : List<Int>) : DailyPoem{
        return if (poetsIds.isNullOrEmpty()){
            db.verseDao().getRandomDailyPoem(hidePoets)
        } else{
            db.verseDao().getRandomDailyPoemByIds(poetsIds,hidePoets)
        }
    }

    /**
     * This overload excludes the hidden poets, while the poetId overload below limits results to
     * one poet.
     */
    suspend fun getVerseByLetter(letter : String , hidePoets : List<Int>) : List<VerseWithDetails>{
        return db.verseDao().getVerseByLetter(letter,hidePoets)
    }
    
    suspend fun getVerseByLetter(letter: String, poetId: Int): List<VerseWithDetails> {
        return db.verseDao().getVerseByLetter(letter,poetId)
    }
          

    /**
     * Every branch encodes the term with DataUtils.encodeData before querying. PART sends the word
     * as typed. ALL first pads it with one space on each side, so "rose" is sent as the encoded "
     * rose ". START uses its own DAO query.
     */
    suspend fun searchVerses(word : String, hidePoets: List<Int>, type : SearchType) : List<VerseWithDetails>{
        return when(type){
            SearchType.PART -> {
                db.verseDao().searchVerses(DataUtils.encodeData(word),hidePoets)
            }
            SearchType.ALL -> {
                db.verseDao().searchVerses(DataUtils.encodeData(" $word "),hidePoets)
            }
            SearchType.START -> {
                db.verseDao().searchVersesStart(DataUtils.encodeData(word),hidePoets)
            }
        }
    }

    /**
     * Same three branches as the hidePoets overload, but each query is limited to a single poet
     * instead of excluding a list.
     */
    suspend fun searchVerses(word: String, poetId : Int, type: SearchType) : List<VerseWithDetails>{
        return when(type){
            SearchType.PART -> {
                db.verseDao().searchVerses(DataUtils.encodeData(word),poetId)
            }
            SearchType.ALL -> {
                db.verseDao().searchVerses(DataUtils.encodeData(" $word "),poetId)
            }
            SearchType.START -> {
                db.verseDao().searchVersesStart(DataUtils.encodeData(word),poetId)
            }
        }
    }

    /**
     * Mirrors searchVerses with the same padding and encoding rules, but queries poemDao and still
     * returns VerseWithDetails rows.
     */
    suspend fun searchPoems(word: String, poetId: Int, type: SearchType) : List<VerseWithDetails>{
        return when(type){
            SearchType.PART -> {
                db.poemDao().searchPoems(DataUtils.encodeData(word),poetId)
            }
            SearchType.ALL -> {
                db.poemDao().searchPoems(DataUtils.encodeData(" $word "),poetId)
            }
            SearchType.START -> {
                db.poemDao().searchPoemsStart(DataUtils.encodeData(word),poetId)
            }
        }
    }

    suspend fun searchPoems(word: String, hidePoets: List<Int>, type: SearchType): List<VerseWithDetails> {
        return when (type) {
            SearchType.PART -> db.poemDao().searchPoems(DataUtils.encodeData(word), hidePoets)
            SearchType.ALL -> db.poemDao().searchPoems(DataUtils.encodeData(" $word "), hidePoets)
            SearchType.START -> db.poemDao().searchPoemsStart(DataUtils.encodeData(word), hidePoets)
            
        }
    }

    suspend fun takeOmen() : List<Omen>{
        return db.omenDao().getOmen()
    }

    suspend fun getPoetsIds() : List<Int>{
        return db.poetDao().getPoetsIds()
    }

    /**
     * True only when the DAO counts at least one row for this poem in this category.
     */
    suspend fun isExist(poemId : Int,catId : Int) : Boolean{
        return db.poemDao().countPoem(poemId,catId) > 0
    }

    suspend fun getPoemDetailTitles(poemId : Int): PoemDetailTitles{
        return db.poemDao().getPoemDetailTitles(poemId)
    }

    suspend fun getCategoryId(poemId: Int) : Int{
        return db.poemDao().getCategoryId(poemId)
    }

    /**
     * Runs two queries in order: it first finds the poem's category, then lists every poem id in
     * that category, which includes the given poem.
     */
    suspend fun getPoemsIdList(poemId : Int) : List<Int>{
        val catId = getCategoryId(poemId)
        return db.poemDao().getPoemsIdList(catId)
    }

    fun getPoets() : Flow<List<PoetAndCats>>{
        return db.poetDao().getPoetsWithCats()
    }

    fun getNotificationPoets() : Flow<List<Poet>>{
        return db.poetDao().getNotificationPoets()
    }

    /**
     * Built with the flow builder, so both queries run each time the flow is collected, and it
     * emits one list per collection.
     */
    fun getCategoriesWithOther(catId: Int) : Flow<List<CatAndCount>>{
        return flow {
            // Copied into a mutable list so the synthetic entry can be appended.
            val list = db.categoriesDao().getCatsWithCount(catId).toMutableList()
            // Counts poems attached to this category, separately from the per-subcategory counts
            // above.
            val count = db.poemDao().getPoemsCount(catId)
            // Poems directly under this category are shown as an extra "other" entry
            if (count > 0){
                // The extra entry reuses the parent's own catId, so selecting it targets the poems
                // attached directly to this category. poetId and parentId are null because it is
                // not a real row.
                list.add(CatAndCount(
                    Cat(
                        id = catId,
                        poetId = null,
                        text = DataUtils.encodeData("سایر"),
                        parentId = null
                    ) , Counter(
                    id = -1,
                    catId = -1,
                    counting = count
                )
                ))
            }
            // Emits the list with the extra entry only when count is positive; otherwise it emits
            // the DAO list unchanged.
            emit(list)
        }
    }

    fun getPoet(poetId: Int) : Flow<Poet>{
        return db.poetDao().getPoet(poetId)
    }

}
