/*
 * Memberless class passed to the adult-preference-state factory as module.
 */
package com.lorvarix.library.domain.user.di

class GetStateUserAdultPreferenceModule
