/*
 * Holds MainViewModel's class name as the lazy key string for the provide binding, plus a field
 * typed as MainViewModel that is left null.
 */
package air.com.arsnetworks.poems.ui;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.MainViewModel";

  static MainViewModel keepFieldType = null;
}
