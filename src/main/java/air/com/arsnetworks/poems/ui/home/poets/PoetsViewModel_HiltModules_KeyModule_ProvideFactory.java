/*
 * Supplies the boolean key-module entry for PoetsViewModel through Dagger's Factory interface.
 * create returns one shared instance held in a nested holder class. get and provide both delegate
 * to KeyModule.provide, which returns true.
 */
package air.com.arsnetworks.poems.ui.home.poets;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PoetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PoetsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PoetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
