/*
 * Records the class name used as OmenViewModel's lazy map key for the BindsModule binding, and
 * keepFieldType references the OmenViewModel type.
 */
package air.com.arsnetworks.poems.ui.home.omen;

public final class OmenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.home.omen.OmenViewModel";

  static OmenViewModel keepFieldType;
}
