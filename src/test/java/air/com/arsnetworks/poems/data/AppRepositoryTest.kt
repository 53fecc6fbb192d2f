/*
 * Checks AppRepository end to end against real Room databases under Robolectric, covering reading,
 * search and each kind of saved user data. setUp builds the repository through the same providers
 * the app uses, and tearDown closes both databases. The expected ids, counts and texts are those
 * of the shipped main data.
 */
package air.com.arsnetworks.poems.data

import air.com.arsnetworks.poems.data.local.extra.ExtraDatabase
import air.com.arsnetworks.poems.data.local.main.MainDatabase
import air.com.arsnetworks.poems.data.local.main.models.CatIds
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.di.DataModule
import air.com.arsnetworks.poems.di.NetworkModule
import air.com.arsnetworks.poems.di.RepoModule
import air.com.arsnetworks.poems.utils.DataUtils.decodeData
import air.com.arsnetworks.poems.utils.DataUtils.encodeData
import air.com.arsnetworks.poems.utils.enums.SearchType

import android.app.Application

import androidx.test.core.app.ApplicationProvider

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repository as the app's modules build it, over the shipped database and a new extra one. */
@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var mainDatabase: MainDatabase
    private lateinit var extraDatabase: ExtraDatabase
    private lateinit var repo: AppRepository

    @Before
    fun setUp() {
        mainDatabase = DataModule.provideMainDatabase(app)
        extraDatabase = DataModule.provideExtraDatabase(app)
        // The remote side is built by hand, innermost first: interceptor, client, Retrofit,
        // service, remote repository.
        val network = NetworkModule
        repo = RepoModule.provideAppRepository(
            DataModule.provideAppLocalDatabase(mainDatabase),
            DataModule.provideSettingsLocalDatabase(extraDatabase),
            DataModule.provideAppPreference(app),
            network.provideRemoteRepo(network.provideRemoteService(
                network.provideRetrofit(network.provideOkHttpClient(network.provideInterceptor()))))
        )
    }

    @After
    fun tearDown() {
        // Closed after every test so the next one opens the databases anew.
        mainDatabase.close()
        extraDatabase.close()
    }

    @Test
    fun browsesPoetsCategoriesPoemsAndVerses() = runBlocking {
        val poets = repo.getPoets().first().map { it.data }
        assertEquals(listOf(1, 2), poets.map { it.poet.id })
        // Category names come back encoded and are decoded before comparing.
        assertEquals(listOf("دفتر اول", "دفتر دوم"), poets[0].cats.map(::decodeData))

        // the poet's root holds one poem itself: it is listed last as "other", under the root's id
        val categories = repo.getCategoriesWithOther(1).first().map { it.data }
        assertEquals(listOf(2, 3, 1), categories.map { it.cat.id })
        assertEquals(listOf(2, 2, 1), categories.map { it.count.counting })
        assertEquals("سایر", decodeData(categories[2].cat.text))
        // catId -1 marks the row that stands for the root's own poems, while its cat id stays 1.
        assertEquals(-1, categories[2].count.catId)
        assertTrue(repo.hasSubCategory(2))
        assertFalse(repo.hasSubCategory(4))

        val poems = repo.getPoemsWithTextVerses(2).first().map { it.data }
        assertEquals(listOf(1, 2), poems.map { it.id })
        assertEquals("پنجره", decodeData(poems[0].title))
        assertEquals("امشب پنجره را به سوی باغ باز کردم", decodeData(poems[0].text))

        val poem = repo.getPoemWithVerses(1)
        // The poem has seven verses. The first four alternate positions 0 and 1, and the last
        // three have -1; vorder numbers them 1 to 7 in order.
        assertEquals(listOf(0, 1, 0, 1, -1, -1, -1), poem.verses.map { it.position })
        assertEquals((1..7).toList(), poem.verses.map { it.vorder })
        assertEquals(listOf(1, 2), repo.getPoemsIdList(1))

        // Titles go up from the poem: its category, that category's parent and the poet.
        val titles = repo.getPoemDetailTitles(5)
        assertEquals(listOf("خانه کوچک", "بخش نخست", "دفتر اول", "فروغ"),
            listOf(titles.poem, titles.category, titles.parentCategory, titles.poet).map(::decodeData))
    }

    @Test
    fun searchesVersesAndTitlesByEachType() = runBlocking {
        fun texts(list: List<VerseWithDetails>) = list.map { decodeData(it.firstText) }

        assertEquals(5, repo.searchVerses("باران", type = SearchType.PART).size)
        // ALL wants the word between spaces, START at the head of the line
        val whole = repo.searchVerses("باران", type = SearchType.ALL)
        assertEquals(4, whole.size)
        assertTrue(texts(whole).all { it.contains(" باران ") })
        assertEquals(listOf("باران روی بام کهنه آواز خواند"),
            texts(repo.searchVerses("باران", type = SearchType.START)))
        // With 1 as the second argument, the four whole-word matches narrow to two.
        assertEquals(2, repo.searchVerses("باران", 1, SearchType.ALL).size)
        assertTrue(repo.searchVerses("زمستان‌ها", type = SearchType.PART).isEmpty())

        val byTitle = repo.searchPoems("باران", type = SearchType.PART)
        assertEquals(listOf("آواز باران در شب"), byTitle.map { decodeData(it.title) })
        assertEquals(2, byTitle[0].poemId)
        // START with 2 as the second argument finds two titles that begin with the word.
        assertEquals(2, repo.searchPoems("غزل", 2, SearchType.START).size)
        assertTrue(repo.searchPoems("زمستان‌ها", type = SearchType.ALL).isEmpty())

        // Letters are passed encoded, as the stored texts are. All nine verses found begin with
        // that letter, and 2 as the second argument narrows them to three.
        val letter = repo.getVerseByLetter(encodeData("ا"))
        assertEquals(9, letter.size)
        assertTrue(texts(letter).all { it.startsWith("ا") })
        assertEquals(3, repo.getVerseByLetter(encodeData("ا"), 2).size)

        val omen = repo.takeOmen()
        // An omen is three verses from one group, with positions 0, 0 and 1.
        assertEquals(listOf(0, 0, 1), omen.map { it.position })
        assertEquals(1, omen.map { it.grp }.distinct().size)
    }

    @Test
    fun bookmarksAreAddedAndRemoved() = runBlocking {
        // Bookmarking verse 20 alone also makes its poem 5, poet 1 and category pair (4, 2) read
        // back as bookmarked.
        repo.addBookmark(20)
        assertEquals(listOf(20), repo.getVerseBookmarks())
        assertEquals(listOf(5), repo.getPoemBookmarks().first())
        assertEquals(listOf(1), repo.getPoetBookmarks().first())
        assertEquals(listOf(CatIds(4, 2)), repo.getCatBookmarks().first())
        repo.removeBookmark(20)
        assertTrue(repo.getVerseBookmarks().isEmpty())

        repo.addBookmark(1)
        repo.addBookmark(3)
        // Removing by header 1 clears both verse 1 and verse 3, not only verse 1.
        repo.removeHeaderBookmark(1)
        assertTrue(repo.getVerseBookmarks().isEmpty())
    }

    @Test
    fun favouritesAreAddedAndRemoved() = runBlocking {
        repo.addToFavorite(7)
        assertTrue(repo.isFavorite(7))
        // The favourite is listed under 2 and not under 1, and its poem title and first verse come
        // back encoded.
        val favorite = repo.getFavorites(2).first().single()
        assertEquals("غزل صبح", decodeData(favorite.poem))
        assertEquals("سحر که باد صبا از کنار باغ گذشت", decodeData(favorite.firstVerse))
        assertTrue(repo.getFavorites(1).first().isEmpty())
        repo.removeFavorite(7)
        assertFalse(repo.isFavorite(7))
    }

    @Test
    fun noteIsCreatedThenSaved() = runBlocking {
        val note = repo.getOrCreateNote(3).first()
        // A new note takes the poet and poem names and an empty text.
        assertEquals(listOf("فروغ", "باد و باغ", ""), listOf(note.poet, note.poem, note.note))
        // The date has the full Solar form: day, month name and a year from 1400 to 1499.
        assertTrue(note.date!!.matches(Regex("\\d{1,2} \\S+ 14\\d\\d")))

        note.note = "یادداشت من"
        repo.addNote(note)
        // Once saved, getOrCreateNote returns the stored note rather than a new one.
        assertEquals("یادداشت من", repo.getOrCreateNote(3).first().note)
        assertEquals(listOf(3), repo.getNotes(1).first().map { it.poemId })
    }

    @Test
    fun hiddenPoetIsLeftOutUntilRestored() = runBlocking {
        repo.hidePoet(repo.getPoet(1).first())
        val hidden = repo.getHiddenPoets().first().single()
        // Hiding copies the poet's id, encoded name and image key into the hidden record.
        assertEquals(listOf(1, "فروغ", "forough"), listOf(hidden.poetId, decodeData(hidden.name), hidden.image))
        assertEquals(listOf(1), repo.getHidePoetsIds())
        // of the four whole-word matches, the two of the hidden poet are left out
        assertEquals(listOf(7, 9), repo.searchVerses("باران", type = SearchType.ALL).map { it.poemId })

        repo.restorePoet(1)
        assertTrue(repo.getHidePoetsIds().isEmpty())
        // Restoring the poet brings all four matches back.
        assertEquals(4, repo.searchVerses("باران", type = SearchType.ALL).size)
    }

    @Test
    fun poetOrderIsSaved() = runBlocking {
        repo.initPoetsSort(2, 1)
        // The order is kept as given, and changeSort overwrites it.
        assertEquals(listOf(2, 1), repo.getPoetsSort().first()!!.sort)
        repo.changeSort(listOf(1, 2))
        assertEquals(listOf(1, 2), repo.getPoetsSort().first()!!.sort)
    }

    @Test
    fun dailyPoemIsCreatedAndSaved() = runBlocking {
        val poem = repo.createDailyPoem(listOf(2))
        // The daily poem is drawn only from the poets passed, here poet 2.
        assertEquals(2, poem.poetId)
        repo.saveDailyPoem(poem)
        val saved = repo.getDailyPoems().first().single()
        assertEquals(poem.firstVerse, saved.firstVerse)
        // Saved daily poems carry the short Solar date: a four-digit year and a two-digit month
        // and day.
        assertTrue(saved.date!!.matches(Regex("14\\d\\d/\\d\\d/\\d\\d")))

        // newest first, and a poem saved under a stored id replaces that row
        repo.saveDailyPoem(repo.createDailyPoem(listOf(1)))
        // Ids 1 and 2 came from the two saves, listed newest first.
        assertEquals(listOf(2, 1), repo.getDailyPoems().first().map { it.id })
        repo.saveDailyPoem(repo.createDailyPoem(listOf(1)).apply { id = saved.id })
        // Saving under id 1 replaces the poet-2 row, so both rows now hold poet 1.
        assertEquals(listOf(1, 1), repo.getDailyPoems().first().map { it.poetId })
    }
}
