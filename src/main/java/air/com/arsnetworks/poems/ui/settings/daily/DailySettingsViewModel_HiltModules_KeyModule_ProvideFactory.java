/*
 * Supplies the KeyModule flag for DailySettingsViewModel as a boxed Boolean; get and provide both
 * delegate to KeyModule.provide, so the result is always true.
 */
package air.com.arsnetworks.poems.ui.settings.daily;

import dagger.internal.Factory;

public final class DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DailySettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first runs, and class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    static final DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
