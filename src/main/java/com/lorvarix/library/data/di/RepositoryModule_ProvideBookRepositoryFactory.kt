package com.lorvarix.library.data.di

import com.lorvarix.library.data.book.DefaultBookRepository
import com.lorvarix.library.data.remote.book.BookRemoteDataSource
import dagger.internal.Provider as c_2

class RepositoryModule_ProvideBookRepositoryFactory(private val remoteProvider: c_2<BookRemoteDataSource>) : c_2<DefaultBookRepository> {
  /**
   * Returns a new instance on each call; remoteProvider must be assigned first.
   */
  override fun `get`(): DefaultBookRepository = DefaultBookRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: c_2<BookRemoteDataSource>) = RepositoryModule_ProvideBookRepositoryFactory(remoteProvider)
    }
}
