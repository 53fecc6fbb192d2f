/*
 * Registers OmenViewModel with Hilt's ViewModel maps. BindsModule binds the class into a map of
 * ViewModel. KeyModule adds an entry under the same class key.
 */
package air.com.arsnetworks.poems.ui.home.omen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OmenViewModel_HiltModules {
  private OmenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OmenViewModel.class)
    public abstract ViewModel binds(OmenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OmenViewModel.class)
    public static boolean provide() {
      // The entry's key carries the information, and this constant value only marks OmenViewModel
      // as registered.
      return true;
    }
  }
}
