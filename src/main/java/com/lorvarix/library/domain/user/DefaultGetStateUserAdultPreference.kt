/*
 * Implements GetStateUserAdultPreference, which declares no members, around an injected
 * UserRepository.
 */
package com.lorvarix.library.domain.user

import com.lorvarix.library.data.user.UserRepository

internal class DefaultGetStateUserAdultPreference(
    private val repository: UserRepository
) : GetStateUserAdultPreference {

    companion object
}
