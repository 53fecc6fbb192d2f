/*
 * Hilt entry point installed in FragmentComponent. The component implements
 * injectDailyPoemsFragment, which fills the injected members of a DailyPoemsFragment instance.
 */
package air.com.arsnetworks.poems.ui.daily.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyPoemsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyPoemsFragment_GeneratedInjector {
  void injectDailyPoemsFragment(DailyPoemsFragment dailyPoemsFragment);
}
