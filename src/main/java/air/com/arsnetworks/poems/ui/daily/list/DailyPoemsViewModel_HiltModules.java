/*
 * Hilt modules that register DailyPoemsViewModel in maps keyed lazily by its class name. KeyModule
 * contributes a marker value of true under that key. BindsModule binds the injected view model to
 * the ViewModel type under the same key, so a lookup by that class finds both the marker and the
 * instance binding.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DailyPoemsViewModel_HiltModules {
  private DailyPoemsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DailyPoemsViewModel.class)
    public static boolean provide() {
      // The value is only a presence marker; the key carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DailyPoemsViewModel.class)
    public abstract ViewModel binds(DailyPoemsViewModel vm);
  }
}
