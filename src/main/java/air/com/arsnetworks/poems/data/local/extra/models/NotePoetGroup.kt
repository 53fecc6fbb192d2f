/*
 * Groups notes for an expandable list, with poet as group title and notes as children.
 */
package air.com.arsnetworks.poems.data.local.extra.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class NotePoetGroup(val poet: String?, val notes: List<NotePoem>?) :
    ExpandableGroup<NotePoem>(poet, notes)
