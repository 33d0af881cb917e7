/*
 * Empty class with no members, passed to its provide factory.
 */
package com.lorvarix.library.data.cache.user.di

class UserAdultPreferenceDataAccessObjectModule
