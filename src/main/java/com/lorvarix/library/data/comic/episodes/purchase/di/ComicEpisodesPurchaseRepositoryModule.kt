/*
 * Declares an empty class whose instance the purchase repository factory takes as its first
 * argument.
 */
package com.lorvarix.library.data.comic.episodes.purchase.di

class ComicEpisodesPurchaseRepositoryModule
