package app.social.login;

import kotlin.ResultKt;
import app.auth4.UserSessionViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.unit.Pair2;
import kotlin.Unit;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

/**
 * Coroutine step that records a Naver token on the signed-in user's account. The incoming value is
 * a pair whose first element is the access token and whose second is the expiry.
 */
public final class SocialTokenSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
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
      return ((SocialTokenSetter)this.create((Pair2)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Pair2 pair = (Pair2)this.tokenAndExpiry;
      String accessToken = (String)pair.first;
      // Any Number is accepted and widened to long. A null or non-Number second element throws
      // here.
      long expiresAt = ((Number)pair.second).longValue();
      SetSocial setSocial = this.viewModel.setSocial;
      UserSessionViewModel user = this.viewModel.user;
      // Mask 6 leaves the second and third SocialOAuth2 arguments at their defaults, and mask 16
      // does the same for the fifth setSocial argument.
      return SetSocial.DefaultImpls.setSocial$default(
         setSocial, user.getAuthToken(), user.getUserId(), User.Social.Naver, new SocialOAuth2(accessToken, null, null, new Long(expiresAt), 6, null), null, 16
      );
   }
}
