package air.com.arsnetworks.poems.ui.splash;

/**
 * Holds the lazy class key name for {@link SplashViewModel} used by
 * {@link SplashViewModel_HiltModules.KeyModule#provide}.
 */
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the keyed type.
  static SplashViewModel keepFieldType;

  // Fully qualified name of the keyed class
  public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.splash.SplashViewModel";
}
