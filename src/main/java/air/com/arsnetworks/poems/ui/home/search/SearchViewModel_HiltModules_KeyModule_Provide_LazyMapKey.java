/*
 * Records the fully qualified SearchViewModel class name as a string, for the lazy class key of
 * the key-module entry.
 */
package air.com.arsnetworks.poems.ui.home.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.home.search.SearchViewModel";

  @SuppressWarnings({
      "unused",
      "error",
      "deprecation"
  })
  static SearchViewModel keepFieldType;
}
