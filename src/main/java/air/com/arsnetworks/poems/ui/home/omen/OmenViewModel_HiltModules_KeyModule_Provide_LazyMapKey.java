/*
 * Records the class name used as OmenViewModel's lazy map key for the KeyModule entry, and
 * keepFieldType references the OmenViewModel type.
 */
package air.com.arsnetworks.poems.ui.home.omen;

public final class OmenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.home.omen.OmenViewModel";

  static OmenViewModel keepFieldType;
}
