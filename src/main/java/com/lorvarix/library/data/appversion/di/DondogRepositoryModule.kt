/*
 * Empty class handed to its repository factory's constructor and create.
 */
package com.lorvarix.library.data.appversion.di

class DondogRepositoryModule
