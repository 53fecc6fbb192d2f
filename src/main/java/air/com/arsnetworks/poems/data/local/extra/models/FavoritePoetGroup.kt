/*
 * Groups favorite poems for an expandable list, with poet as group title and favPoem as children.
 */
package air.com.arsnetworks.poems.data.local.extra.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class FavoritePoetGroup(val poet: String?, val favPoem: List<FavoritePoem>?) :
    ExpandableGroup<FavoritePoem>(poet, favPoem)
