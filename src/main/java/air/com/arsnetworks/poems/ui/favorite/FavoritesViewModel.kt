/*
 * Builds the favorites list as LiveData. It takes the favorite poems, narrowed to one poet when
 * poetId is given, and drops any whose poet is hidden. It then groups what remains per poet.
 * Because both repository flows are combined, a change to either one re-runs the filter and the
 * grouping.
 */
package air.com.arsnetworks.poems.ui.favorite

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.models.FavoritePoetGroup
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import androidx.lifecycle.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * poetId must be null or a numeric string, because favorites converts it with toInt when the view
 * model is built.
 */
class FavoritesViewModel @AssistedInject constructor(
    repo: AppRepository,
    @Assisted private val poetId: String?,
) : BaseViewModel() {

    // Favorites without hidden poets, grouped by poet name
    val favorites = repo.getFavorites(poetId?.toInt())
        .combine(repo.getHiddenPoets()) { poems, hidden ->
            val hiddenPoetIds = hidden.map { it.poetId }
            // A poem is dropped when its poetId equals the poetId of any hidden entry.
            poems.filterNot { it.poetId in hiddenPoetIds }
        }
        .map {
            println(it)
            // groupBy keeps first-seen order, e.g. poems by A, B, A yield group A with two poems,
            // then B with one.
            it.groupBy { it.poet }
                .map { (poet, poems) ->
                    FavoritePoetGroup(poet, poems.map {
                        FavoritePoem(
                            it.poemId, it.poem, it.firstVerse, it.image
                        )
                    })
                }
        }
        .asLiveData()

}
