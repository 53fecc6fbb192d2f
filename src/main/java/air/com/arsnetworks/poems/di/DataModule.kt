/*
 * Builds the app's storage layer in Hilt's application-wide component: two Room databases, a
 * wrapper around each, and a preferences holder over the default shared preferences. Every
 * provider is @Singleton, so all injection sites share one instance of each object, and each
 * wrapper gets the same database instance that the module builds.
 */
package air.com.arsnetworks.poems.di

import air.com.arsnetworks.poems.data.local.extra.ExtraDatabase
import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase
import air.com.arsnetworks.poems.data.local.main.MainDatabase
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase
import air.com.arsnetworks.poems.data.local.preference.AppPreference

import android.app.Application

import androidx.preference.PreferenceManager
import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideExtraDatabase(application: Application): ExtraDatabase {
        // No migrations are added, so a schema version change wipes the stored data instead of
        // crashing.
        return Room.databaseBuilder(application, ExtraDatabase::class.java, "settings_database.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideMainDatabase(application: Application): MainDatabase {
        // Copies the bundled asset database into place when app_database.db is first created. With
        // destructive fallback, a schema version that has no migration drops the stored data
        // instead of failing.
        return Room.databaseBuilder(application, MainDatabase::class.java, "app_database.db")
            .createFromAsset("database/Forough.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideAppLocalDatabase(mainDatabase: MainDatabase): MainLocalDatabase {
        return MainLocalDatabase(mainDatabase)
    }

    @Provides
    @Singleton
    fun provideSettingsLocalDatabase(extraDatabase: ExtraDatabase): ExtraLocalDatabase {
        return ExtraLocalDatabase(extraDatabase)
    }

    @Provides
    @Singleton
    fun provideAppPreference(application: Application): AppPreference {
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        return AppPreference(preferences)
    }

}
