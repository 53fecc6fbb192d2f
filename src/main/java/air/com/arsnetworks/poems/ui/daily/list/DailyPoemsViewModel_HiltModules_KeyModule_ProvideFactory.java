/*
 * Factory for the KeyModule marker. get and provide both delegate to KeyModule.provide, and create
 * hands out one shared instance kept in a nested holder class.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import dagger.internal.Factory;

public final class DailyPoemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DailyPoemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DailyPoemsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created when this nested class is first loaded, which
   * happens on the first call to create.
   */
  private static final class InstanceHolder {
    static final DailyPoemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyPoemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
