/*
 * Holds MainViewModel's class name as the lazy map key string, plus a field typed as MainViewModel
 * that is left null.
 */
package air.com.arsnetworks.poems.ui;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.MainViewModel";

  static MainViewModel keepFieldType = null;
}
