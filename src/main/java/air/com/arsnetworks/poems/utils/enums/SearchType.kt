/*
 * Fixed set of three search choices, declared in order START, PART, ALL.
 */
package air.com.arsnetworks.poems.utils.enums

enum class SearchType {
    START, PART, ALL
}
