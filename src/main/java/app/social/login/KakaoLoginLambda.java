/*
 * Maps a Kakao OAuthToken to the call that records it as the user's Kakao link. invoke copies
 * itself through create, with the token in kakaoToken, then runs invokeSuspend. invokeSuspend
 * reads the access token and its expiry time, wraps them in a SocialOAuth2 and returns whatever
 * setSocial gives for the session's auth token, the user id and Kakao as the provider.
 */
package app.social.login;

import kotlin.ResultKt;
import com.kakao.sdk.auth.model.OAuthToken;
import app.auth4.UserSessionViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

public final class KakaoLoginLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   /**
    * Holds the OAuthToken handed to create; it is cast back below.
    */
   public Object kakaoToken;
   public final SocialLoginViewModel viewModel;

   public KakaoLoginLambda(SocialLoginViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      KakaoLoginLambda lambda = new KakaoLoginLambda(this.viewModel, continuation);
      lambda.kakaoToken = value;
      return lambda;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((KakaoLoginLambda)this.create((OAuthToken)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // There is no null branch here, so a null token makes the getAccessToken call throw
      // NullPointerException before setSocial runs.
      OAuthToken token = (OAuthToken)this.kakaoToken;
      SetSocial setSocial = this.viewModel.setSocial;
      UserSessionViewModel user = this.viewModel.user;
      AuthToken authToken = user.getAuthToken();
      long userId = user.getUserId();
      User.Social social = User.Social.Kakao;
      String accessToken = token.getAccessToken();
      // The expiry Date becomes milliseconds since the epoch; for example, a Date 90 seconds after
      // the epoch gives 90000.
      long expiresAt = token.getAccessTokenExpiresAt().getTime();
      Long expiry = new Long(expiresAt);
      // idToken, refreshToken and the fifth setSocial argument are left at their defaults
      // (null).
      SocialOAuth2 oauth = new SocialOAuth2(accessToken, null, null, expiry);
      return setSocial.setSocial(authToken, userId, social, oauth, null);
   }
}
