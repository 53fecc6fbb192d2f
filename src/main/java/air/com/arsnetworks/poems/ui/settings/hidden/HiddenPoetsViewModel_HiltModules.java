/*
 * Registers HiddenPoetsViewModel in two maps keyed lazily by its class. BindsModule maps the key
 * to the instance, exposed as a ViewModel. KeyModule maps the same key to true, which marks the
 * class as present in the key set.
 */
package air.com.arsnetworks.poems.ui.settings.hidden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HiddenPoetsViewModel_HiltModules {
  private HiddenPoetsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HiddenPoetsViewModel.class)
    public abstract ViewModel binds(HiddenPoetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HiddenPoetsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
