/*
 * Builds an ExtraLocalDatabase around the ExtraDatabase from its single provider. create stores
 * the provider, and get asks it for a database on every call and passes it to newInstance.
 */
package air.com.arsnetworks.poems.data.local.extra;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExtraLocalDatabase_Factory implements Factory<ExtraLocalDatabase> {
  private final Provider<ExtraDatabase> dbProvider;

  public ExtraLocalDatabase_Factory(Provider<ExtraDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ExtraLocalDatabase get() {
    return newInstance(dbProvider.get());
  }

  public static ExtraLocalDatabase_Factory create(Provider<ExtraDatabase> dbProvider) {
    return new ExtraLocalDatabase_Factory(dbProvider);
  }

  public static ExtraLocalDatabase newInstance(ExtraDatabase db) {
    return new ExtraLocalDatabase(db);
  }
}
