/*
 * Request body wrapping a nullable UserAgreements value; null is allowed here.
 */
package com.lorvarix.library.data.remote.user.model

import com.lorvarix.library.data.core.user.UserAgreements

data class UserAgreementsRequest(val agreements: UserAgreements?)
