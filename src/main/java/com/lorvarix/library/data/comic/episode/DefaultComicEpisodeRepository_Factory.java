/*
 * Assembles a DefaultComicEpisodeRepository from five injected providers: each get call pulls one
 * value from every provider, casts it to the matching constructor parameter type and returns a new
 * repository, keeping none between calls.
 */
package com.lorvarix.library.data.comic.episode;

import app.lorvarix.common.LocaleSettings;

import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataSource;
import com.lorvarix.library.data.core.store.Store;
import com.lorvarix.library.data.remote.comic.episode.ComicEpisodeRemoteDataSource;
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteDataSource;

import di.InjectProvider;

public final class DefaultComicEpisodeRepository_Factory implements InjectProvider {
  private InjectProvider cacheProvider;
  private InjectProvider localeProvider;
  private InjectProvider remoteProvider;
  private InjectProvider storeProvider;
  private InjectProvider userSettingRemoteProvider;

  /**
   * Providers arrive in store, locale, remote, cache, user-setting order, which matches the
   * repository constructor's parameters in get; swapping two providers here only shows up later as
   * a cast failure.
   */
  public DefaultComicEpisodeRepository_Factory(InjectProvider storeProvider, InjectProvider localeProvider, InjectProvider remoteProvider, InjectProvider cacheProvider, InjectProvider userSettingRemoteProvider) {
    this.storeProvider = storeProvider;
    this.localeProvider = localeProvider;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
    this.userSettingRemoteProvider = userSettingRemoteProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the store provider is queried first and the
    // user-setting provider last; a wrong value type throws ClassCastException.
    DefaultComicEpisodeRepository defaultComicEpisodeRepository = new DefaultComicEpisodeRepository((Store) storeProvider.get(), (LocaleSettings) localeProvider.get(), (ComicEpisodeRemoteDataSource) remoteProvider.get(), (ComicEpisodeCacheDataSource) cacheProvider.get(), (UserSettingRemoteDataSource) userSettingRemoteProvider.get());
    return defaultComicEpisodeRepository;
  }
}
