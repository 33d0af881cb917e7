/*
 * Marker interface with no members, implemented by DefaultGetStateUserAdultPreference.
 */
package com.lorvarix.library.domain.user

interface GetStateUserAdultPreference
