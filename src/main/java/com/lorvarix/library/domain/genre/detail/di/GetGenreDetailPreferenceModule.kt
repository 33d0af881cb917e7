/*
 * Empty module class that the genre-detail preference getter factory holds.
 */
package com.lorvarix.library.domain.genre.detail.di

class GetGenreDetailPreferenceModule
