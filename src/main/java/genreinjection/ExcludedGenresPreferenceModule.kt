package genreinjection

import app.auth4.UserSessionViewModel
import app.common.AccountStore
import app.di.AppComponent
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.genre.excluded.DefaultExcludedGenreCacheDataSource
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject_Impl
import com.lorvarix.library.data.genre.GenreRepository
import com.lorvarix.library.data.genre.excluded.DefaultExcludedGenreRepository
import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import com.lorvarix.library.data.remote.genre.excluded.DefaultExcludedGenreRemoteDataSource
import com.lorvarix.library.data.remote.genre.excluded.ExcludedGenreRemoteApi
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteApiModule
import com.lorvarix.library.data.remote.genre.excluded.di.ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory
import genrepreference.PreferenceGenreViewModel
import app.lorvarix.common.ServerProvider
import javax.inject.Provider
import retrofit2.Retrofit
import com.lorvarix.library.domain.genre.DefaultGetGenres
import com.lorvarix.library.domain.genre.excluded.DefaultGetExcludedGenres
import com.lorvarix.library.domain.genre.excluded.DefaultSetExcludedGenres

/**
 * What the excluded-genres preference is built from, over the program's graph: the genre
 * repository, the excluded-genre repository (its remote API on the API host, its in-memory cache)
 * and the domain's use cases.
 */
class ExcludedGenresPreferenceModule {

    @Suppress("UNCHECKED_CAST")
    fun provideExcludedGenreRepository(appComponent: AppComponent): ExcludedGenreRepository {
        val api = ExcludedGenreRemoteApiModule_ProvideExcludedGenreRemoteDataSourceApiFactory(
            ExcludedGenreRemoteApiModule(), appComponent.serverProvider as Provider<ServerProvider>, appComponent.provider19 as Provider<Retrofit.Builder>
        ).get() as ExcludedGenreRemoteApi
        val cache = DefaultExcludedGenreCacheDataSource(
            ExcludedGenresVisibilityCacheDataAccessObject_Impl(appComponent.roomDataBase.get() as RoomDataBase)
        )
        return DefaultExcludedGenreRepository(
            appComponent.provider127.get() as GenreRepository, cache, DefaultExcludedGenreRemoteDataSource(api)
        )
    }

    fun providePreferenceGenreViewModel(appComponent: AppComponent): PreferenceGenreViewModel {
        val repository = provideExcludedGenreRepository(appComponent)
        val session = appComponent.userSessionViewModel.get() as UserSessionViewModel
        return PreferenceGenreViewModel(
            DefaultGetGenres(appComponent.provider127.get() as GenreRepository),
            DefaultGetExcludedGenres(repository),
            DefaultSetExcludedGenres(repository),
            appComponent.accountStore.get() as AccountStore
        ) { session.userId }
    }
}
