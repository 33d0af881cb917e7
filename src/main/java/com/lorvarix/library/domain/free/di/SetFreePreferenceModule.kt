/*
 * Empty module class that the free preference setter factory holds.
 */
package com.lorvarix.library.domain.free.di

class SetFreePreferenceModule
