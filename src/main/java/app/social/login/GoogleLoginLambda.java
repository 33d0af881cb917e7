/*
 * Maps a Google sign-in account to the call that records it as the user's Google link. invoke
 * copies itself through create, with the account stored in account, then runs invokeSuspend. A
 * null account returns a FlowAdapter around a GoogleSocialEmitter. Otherwise invokeSuspend calls
 * setSocial with the session's auth token, the user id, Google as the provider and a SocialOAuth2
 * that carries only the id token. The lambda's value is whatever setSocial returns.
 */
package app.social.login;

import kotlin.ResultKt;
import app.auth4.UserSessionViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.flow.FlowAdapter;
import kotlin.Unit;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.library.data.core.user.social.SocialOAuth2;
import com.lorvarix.library.domain.user.social.SetSocial;

public final class GoogleLoginLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   /**
    * Holds the GoogleSignInAccount handed to create; invokeSuspend casts it back.
    */
   public Object account;
   public final SocialLoginViewModel viewModel;

   public GoogleLoginLambda(SocialLoginViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      GoogleLoginLambda lambda = new GoogleLoginLambda(this.viewModel, continuation);
      lambda.account = value;
      return lambda;
   }

   public final Object invoke(Object value, Object continuation) {
      return ((GoogleLoginLambda)this.create((GoogleSignInAccount)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      GoogleSignInAccount signInAccount = (GoogleSignInAccount)this.account;
      // A null account skips the token read, and setSocial is not called.
      if(signInAccount == null) {
         GoogleSocialEmitter emitter = new GoogleSocialEmitter(2, null);
         return new FlowAdapter(emitter);
      } else {
         SetSocial setSocial = this.viewModel.setSocial;
         UserSessionViewModel user = this.viewModel.user;
         AuthToken authToken = user.getAuthToken();
         long userId = user.getUserId();
         User.Social social = User.Social.Google;
         String idToken = signInAccount.getIdToken();
         String token = idToken;
         // A missing id token is replaced by an empty string, so the first SocialOAuth2 argument
         // is never null. Null becomes "", and any other value passes through unchanged.
         if(idToken == null) {
            token = "";
         }

         // The second through fourth arguments are left at their defaults (null), so no expiry
         // is sent for Google.
         SocialOAuth2 oauth = new SocialOAuth2(token, null, null, null);
         return setSocial.setSocial(authToken, userId, social, oauth, null);
      }
   }
}
