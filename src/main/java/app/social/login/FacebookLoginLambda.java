/*
 * Maps a Facebook login result to the call that records it as the user's Facebook link. invoke
 * copies itself through create, with the LoginResult placed in loginResult, then runs
 * invokeSuspend. When the result is null, invokeSuspend returns a FlowAdapter around a
 * FacebookSocialEmitter. Otherwise it calls setSocial with the session's auth token, the user id,
 * Facebook as the provider and a SocialOAuth2 built from the access token and its expiry. The
 * lambda's value is whatever setSocial returns.
 */
package app.social.login;

import kotlin.ResultKt;
import app.auth4.UserSessionViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.flow.FlowAdapter;
import kotlin.Unit;
import com.facebook.login.LoginResult;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

public final class FacebookLoginLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   /**
    * Holds the LoginResult handed to create; invokeSuspend casts it back.
    */
   public Object loginResult;
   public final SocialLoginViewModel viewModel;

   public FacebookLoginLambda(SocialLoginViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      FacebookLoginLambda lambda = new FacebookLoginLambda(this.viewModel, continuation);
      lambda.loginResult = value;
      return lambda;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((FacebookLoginLambda)this.create((LoginResult)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      LoginResult login = (LoginResult)this.loginResult;
      // A null result skips the token reads, so setSocial is not called.
      if(login == null) {
         FacebookSocialEmitter emitter = new FacebookSocialEmitter(2, null);
         return new FlowAdapter(emitter);
      } else {
         SetSocial setSocial = this.viewModel.setSocial;
         UserSessionViewModel user = this.viewModel.user;
         AuthToken authToken = user.getAuthToken();
         long userId = user.getUserId();
         User.Social social = User.Social.Facebook;
         String accessToken = login.getAccessToken().getToken();
         // getExpires gives a Date and getTime gives its milliseconds since the epoch; for
         // example, a Date 90 seconds after the epoch becomes 90000.
         long expiresAt = login.getAccessToken().getExpires().getTime();
         Long expiry = new Long(expiresAt);
         // idToken, refreshToken and the fifth setSocial argument are left at their defaults
         // (null).
         SocialOAuth2 oauth = new SocialOAuth2(accessToken, null, null, expiry);
         return setSocial.setSocial(authToken, userId, social, oauth, null);
      }
   }
}
