/*
 * Empty module class; an instance is handed to its provider factory.
 */
package com.lorvarix.library.data.artist.di

class ArtistsRepositoryModule
