/*
 * Links the Naver account. invoke copies itself through create, with a Pair of access token and
 * expiry stored in tokenAndExpiry. invokeSuspend unpacks the pair and returns whatever setSocial
 * gives for the session's auth token, the user id, Naver as the provider and a SocialOAuth2
 * holding that token and expiry.
 */
package app.social.login;

import kotlin.ResultKt;
import app.auth4.UserSessionViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Pair;
import kotlin.Unit;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

public final class SocialTokenSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   /**
    * Holds the Pair handed to create: the first element is the access token and the second is the
    * expiry.
    */
   public Object tokenAndExpiry;
   public final SocialLoginViewModel viewModel;

   public SocialTokenSetter(SocialLoginViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      SocialTokenSetter setter = new SocialTokenSetter(this.viewModel, continuation);
      setter.tokenAndExpiry = value;
      return setter;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((SocialTokenSetter)this.create((Pair)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Pair pair = (Pair)this.tokenAndExpiry;
      // A first element that is not a String makes this cast throw; a null first element passes
      // through as null.
      String accessToken = (String)pair.getFirst();
      // Any Number is accepted and widened to long; for example, an Integer 90000 becomes 90000L.
      // A null second element throws here.
      long expiresAt = ((Number)pair.getSecond()).longValue();
      SetSocial setSocial = this.viewModel.setSocial;
      UserSessionViewModel user = this.viewModel.user;
      // idToken, refreshToken and enabled are left at their defaults (null).
      return setSocial.setSocial(
         user.getAuthToken(), user.getUserId(), User.Social.Naver, new SocialOAuth2(accessToken, null, null, Long.valueOf(expiresAt)), null
      );
   }
}
