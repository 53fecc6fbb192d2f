/*
 * Holds the class name used as the lazy map key for the KeyModule marker, plus a static field of
 * the view model type that keeps a reference to that type.
 */
package air.com.arsnetworks.poems.ui.daily.list;

public final class DailyPoemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	static DailyPoemsViewModel keepFieldType;
	public static String lazyClassKeyName = "air.com.arsnetworks.poems.ui.daily.list.DailyPoemsViewModel";
}
