package com.lorvarix.library.data.di

import com.lorvarix.library.data.book.DefaultBookRepository
import com.lorvarix.library.data.remote.book.BookRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideBookRepositoryFactory(private val remoteProvider: Provider<BookRemoteDataSource>) : Provider<DefaultBookRepository> {
  /**
   * Returns a new instance on each call; remoteProvider must be assigned first.
   */
  override fun `get`(): DefaultBookRepository = DefaultBookRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<BookRemoteDataSource>) = RepositoryModule_ProvideBookRepositoryFactory(remoteProvider)
    }
}
