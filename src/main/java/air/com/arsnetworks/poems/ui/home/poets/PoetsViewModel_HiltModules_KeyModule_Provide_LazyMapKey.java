/*
 * Records the fully qualified PoetsViewModel class name as a string, for the lazy class key of the
 * key-module entry.
 */
package air.com.arsnetworks.poems.ui.home.poets;

public final class PoetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.home.poets.PoetsViewModel";

  @SuppressWarnings({
      "unused",
      "error",
      "deprecation"
  })
  static PoetsViewModel keepFieldType;
}
