/*
 * Produces the user flow for a fixed request. invoke copies itself through create, carrying over
 * the view model and request and dropping the User.Social argument, so the result is the same for
 * every provider. invokeSuspend then returns UserSessionViewModel.userFlow applied to that
 * request.
 */
package app.social.login;

import kotlin.ResultKt;
import app.auth4.UserSessionViewModel;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import android.content.ContextWrapper;
import kotlin.Unit;
import com.lorvarix.library.data.core.user.User;

public final class SocialUnlinkLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   public final SocialLoginViewModel viewModel;
   /**
    * Set once at construction and passed to every copy that create makes.
    */
   public final ContextWrapper request;

   public SocialUnlinkLambda(SocialLoginViewModel viewModel, ContextWrapper request, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.request = request;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new SocialUnlinkLambda(this.viewModel, this.request, continuation);
   }

   public final Object invoke(Object social, Object continuation) {
      return ((SocialUnlinkLambda)this.create((User.Social)social, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      UserSessionViewModel user = this.viewModel.user;
      ContextWrapper request = this.request;
      // getClass throws NullPointerException when viewModel.user is null, so a missing session
      // fails before userFlow is reached; userFlow itself is called statically.
      user.getClass();
      return UserSessionViewModel.userFlow(request);
   }
}
