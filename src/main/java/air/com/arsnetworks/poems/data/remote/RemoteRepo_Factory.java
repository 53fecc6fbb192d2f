/*
 * Builds a RemoteRepo on top of a PoemApi. create keeps the API provider, and each get asks it for
 * an API object and constructs a RemoteRepo through newInstance.
 */
package air.com.arsnetworks.poems.data.remote;

import air.com.arsnetworks.poems.data.remote.api.PoemApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteRepo_Factory implements Factory<RemoteRepo> {
  private final Provider<PoemApi> poemApiProvider;

  public RemoteRepo_Factory(Provider<PoemApi> poemApiProvider) {
    this.poemApiProvider = poemApiProvider;
  }

  @Override
  public RemoteRepo get() {
    return newInstance(poemApiProvider.get());
  }

  public static RemoteRepo_Factory create(Provider<PoemApi> poemApiProvider) {
    return new RemoteRepo_Factory(poemApiProvider);
  }

  public static RemoteRepo newInstance(PoemApi poemApi) {
    return new RemoteRepo(poemApi);
  }
}
