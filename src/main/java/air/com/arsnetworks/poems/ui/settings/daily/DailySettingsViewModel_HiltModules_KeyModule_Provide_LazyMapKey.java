package air.com.arsnetworks.poems.ui.settings.daily;

/**
 * Holds the lazy class key name for {@link DailySettingsViewModel} used by
 * {@link DailySettingsViewModel_HiltModules.KeyModule#provide}.
 */
public final class DailySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the keyed type.
  static DailySettingsViewModel keepFieldType;

  // Fully qualified name of the keyed class
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.settings.daily.DailySettingsViewModel";
}
