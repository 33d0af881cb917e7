package mapper

import app.lanvono.LanvoNoAgreementRequest
import app.lanvono.LanvoNoAuthorizeRequest
import app.lanvono.LanvoNoAuthorizeResponse
import lanvono.LanvoNoAgreementParam
import lanvono.LanvoNoAuthorization
import lanvono.LanvoNoAuthorizeParam

/**
 * The app-to-app authorize parameters as the request body the authorize call sends; every field
 * is carried over as it is.
 */
fun convertAppToAppToAuthorizeParamType(param: LanvoNoAuthorizeParam): LanvoNoAuthorizeRequest =
    LanvoNoAuthorizeRequest(
        targetClientId = param.targetClientId,
        redirectUri = param.redirectUri,
        scope = param.scope,
        codeChallenge = param.codeChallenge,
        codeChallengeMethod = param.codeChallengeMethod,
        state = param.state,
        transactionId = param.transactionId,
        userId = param.userId,
    )

/**
 * The authorize response as the authorization the app works with; the response code becomes the
 * authorization code.
 */
fun convertAuthorizeResponse(response: LanvoNoAuthorizeResponse): LanvoNoAuthorization =
    LanvoNoAuthorization(
        authorizationCode = response.code,
        state = response.state,
        expiresIn = response.expiresIn,
        conversionId = response.conversionId,
    )

/**
 * The agreement parameters as the request body; the agreement type is sent by its value
 * (LOGIN, COIN_CONVERSION).
 */
fun toAgreementRequest(param: LanvoNoAgreementParam): LanvoNoAgreementRequest =
    LanvoNoAgreementRequest(
        targetClientId = param.targetClientId,
        agreementType = param.agreementType.value,
    )
