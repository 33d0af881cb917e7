/*
 * Empty module class that the genre templates factory holds.
 */
package com.lorvarix.library.domain.genre.di

class GetGenreTemplatesModule
