/*
 * Empty class with no members, annotations or state of its own.
 */
package com.lorvarix.library.data.dondog.di

class DondogRepositoryModule
