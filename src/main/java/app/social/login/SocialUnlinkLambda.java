package app.social.login;

import app.auth4.UserSessionViewModel;
import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.fragment.FragmentContextWrapper;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.data.core.user.User;

/**
 * Turns each emitted Social value into the user flow for the stored request.
 */
public final class SocialUnlinkLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
   public final SocialLoginViewModel viewModel;
   public final FragmentContextWrapper request;

   public SocialUnlinkLambda(SocialLoginViewModel viewModel, FragmentContextWrapper request, ContinuationCallback continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.request = request;
   }

   public final ContinuationCallback create(Object value, ContinuationCallback continuation) {
      return new SocialUnlinkLambda(this.viewModel, this.request, continuation);
   }

   public final Object invoke(Object social, Object continuation) {
      // The Social value is only cast here and is not kept.
      return ((SocialUnlinkLambda)this.create((User.Social)social, (ContinuationCallback)continuation)).invokeSuspend(UnitValue.instance);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      MiscUtilsKt.throwIfFailure(result);
      UserSessionViewModel user = this.viewModel.user;
      FragmentContextWrapper request = this.request;
      // getClass() only forces a null check on user. userFlow is then called statically.
      user.getClass();
      return UserSessionViewModel.userFlow(request);
   }
}
