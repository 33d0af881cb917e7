/*
 * Member-free class passed to the activity adult-preference sync factory.
 */
package com.lorvarix.library.domain.user.di

class SyncUserAdultPreferenceActivityModule
