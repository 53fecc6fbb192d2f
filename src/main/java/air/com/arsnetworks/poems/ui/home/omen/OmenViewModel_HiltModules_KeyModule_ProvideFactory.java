/*
 * Supplies the KeyModule marker value as a Factory. create returns one shared instance from a
 * nested holder class, and get and provide both delegate to KeyModule.provide.
 */
package air.com.arsnetworks.poems.ui.home.omen;

import dagger.internal.Factory;

public final class OmenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OmenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OmenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on first access to INSTANCE, and does so thread-safely.
   */
  private static final class InstanceHolder {
    static final OmenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OmenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
