package air.com.arsnetworks.poems.ui.settings.hidden;

/**
 * Holds the lazy class key name for {@link HiddenPoetsViewModel} used by
 * {@link HiddenPoetsViewModel_HiltModules.KeyModule#provide}.
 */
public final class HiddenPoetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the keyed type.
  static HiddenPoetsViewModel keepFieldType;

  // Fully qualified name of the keyed class
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.settings.hidden.HiddenPoetsViewModel";
}
