/*
 * Registers PoetsViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps the class to the view model itself as a ViewModel, and KeyModule maps the same
 * class key to true.
 */
package air.com.arsnetworks.poems.ui.home.poets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PoetsViewModel_HiltModules {
  private PoetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PoetsViewModel.class)
    public abstract ViewModel binds(PoetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PoetsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
