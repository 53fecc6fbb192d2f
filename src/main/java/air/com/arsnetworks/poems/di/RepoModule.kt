/*
 * Assembles AppRepository from the two local database wrappers, the preferences holder and the
 * remote repository.
 */
package air.com.arsnetworks.poems.di

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.data.remote.RemoteRepo

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepoModule {

    /**
     * This provider has no scope, so each injection gets a new AppRepository. All of those
     * instances still share the same singleton databases, preferences and RemoteRepo.
     */
    @Provides
    fun provideAppRepository(
        mainLocalDatabase: MainLocalDatabase,
        extraLocalDatabase: ExtraLocalDatabase,
        appPreference: AppPreference,
        remoteRepo: RemoteRepo
    ): AppRepository {
        return AppRepository(
            mainLocalDatabase,
            extraLocalDatabase,
            appPreference,
            remoteRepo
        )
    }

}
