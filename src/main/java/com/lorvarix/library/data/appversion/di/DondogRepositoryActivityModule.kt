/*
 * Empty class handed to its repository factory as the module.
 */
package com.lorvarix.library.data.appversion.di

class DondogRepositoryActivityModule
