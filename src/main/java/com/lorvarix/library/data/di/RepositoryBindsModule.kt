/*
 * An abstract class with no members and no annotations.
 */
package com.lorvarix.library.data.di

abstract class RepositoryBindsModule
