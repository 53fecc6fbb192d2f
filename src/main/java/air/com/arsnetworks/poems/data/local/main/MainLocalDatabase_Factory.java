/*
 * Builds a MainLocalDatabase around a MainDatabase. The provider stored by create is queried on
 * each get, and its result goes to newInstance and then to the constructor.
 */
package air.com.arsnetworks.poems.data.local.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainLocalDatabase_Factory implements Factory<MainLocalDatabase> {
  private final Provider<MainDatabase> dbProvider;

  public MainLocalDatabase_Factory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MainLocalDatabase get() {
    return newInstance(dbProvider.get());
  }

  public static MainLocalDatabase_Factory create(Provider<MainDatabase> dbProvider) {
    return new MainLocalDatabase_Factory(dbProvider);
  }

  public static MainLocalDatabase newInstance(MainDatabase db) {
    return new MainLocalDatabase(db);
  }
}
