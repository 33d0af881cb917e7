/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.lorvarix.library.domain.dondog.version.di

class GetAppVersionModule
