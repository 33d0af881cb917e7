package app.signin

import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.UserWithAuthToken
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.catch

private suspend fun SocialAccountViewModel.LoginAccessLogContinuation(
    mng: String,
    userWithAuthToken: UserWithAuthToken,
    sns: SNS
) = logXApiLogin.logLogin(XApiCommonArgument(mng, "accessed", "login", userWithAuthToken.user.id, sns, true, ""), when(sns) {
    // Log label is empty for Naver, "x" for Twitter, otherwise the SNS value; log failures are
    // swallowed.
    SNS.Naver -> ""
    SNS.Twitter -> "x"
    else -> sns.value
})
    .catch { }
    .collect {}
