/*
 * Supplies the KeyModule flag for HiddenPoetsViewModel as a boxed Boolean; get and provide both
 * delegate to KeyModule.provide, so the result is always true.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

import dagger.internal.Factory;

public final class HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HiddenPoetsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first runs, and class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    static final HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HiddenPoetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
