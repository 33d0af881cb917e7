/*
 * Reacts to a successful social login or sign-up for one SNS provider. emit casts each value to
 * UserWithAuthToken and pushes the provider and the user's id, as text, into the view model's
 * LiveData. It then posts Unit to the loading LiveData and starts two coroutines in the view
 * model's scope. Branches 0 to 5 fill errorLiveData and signUpLiveData and leave a Crashlytics
 * breadcrumb; branches 6 and above, and any other value, fill signInLiveData instead and leave no
 * breadcrumb. The first coroutine gets the source, token and provider, and the second gets only
 * the provider.
 */
package app.signin;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.user.SNS;
import com.lorvarix.library.data.core.user.UserWithAuthToken;

public final class LoginSuccessCollector implements kotlinx.coroutines.flow.FlowCollector {
   /**
    * Fixed at construction; values 0 to 9 have their own cases, and every other value, negative
    * ones included, takes the default case.
    */
   public final int branch;
   public final SNS sns;
   /**
    * emit itself never reads source; it is only handed to the first coroutine of each branch.
    */
   public final String source;
   public final SocialAccountViewModel viewModel;

   public LoginSuccessCollector(SocialAccountViewModel viewModel, SNS sns, String source, int branch) {
      this.branch = branch;
      this.viewModel = viewModel;
      this.sns = sns;
      this.source = source;
   }

   @Override
   public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      int branch = this.branch;
      String source = this.source;
      SNS sns = this.sns;
      SocialAccountViewModel viewModel = this.viewModel;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      kotlinx.coroutines.CoroutineDispatcher holder;
      kotlinx.coroutines.CoroutineScope scope;
      switch (branch) {
         case 0: {
            // value must be a UserWithAuthToken or null, or the cast throws ClassCastException; a
            // null is posted to errorLiveData and then throws NullPointerException at getUser on
            // the next line.
            UserWithAuthToken token = (UserWithAuthToken) value;
            // In branches 0 to 5 the token itself is posted to errorLiveData, before the sign-up
            // pair.
            viewModel.errorLiveData.setValue(token);
            // Example: provider sns and a user id of 42 post Pair(sns, "42"), because the id goes
            // through String.valueOf.
            viewModel.signUpLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            // Each of the two launches checks viewModel.scope for null on its own; when it is null
            // no coroutine starts, but the LiveData updates above and below still happen.
            if (logScope != null) {
               // launch returns without waiting, so the logging coroutine runs in the scope's own
               // context while emit continues, and its outcome does not change what emit posts.
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginAccessLogContinuation(viewModel, source, token, sns, null));
            }

            // The breadcrumb is best effort: any Throwable from Crashlytics is swallowed, so the
            // loading and follow-up steps still run.
            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            // In every branch this comes after the result LiveData values have been posted.
            viewModel.loadingLiveData.setValue(unit);
            // scope is read again rather than reused from the first launch, so this check sees the
            // field's current value.
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               // The follow-up coroutine runs on Dispatchers.Main and takes only the view model
               // and the provider; branch decides its class, which is SnsStatusCoroutine in this
               // branch.
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsStatusCoroutine(viewModel, sns));
            }

            return unit;
         }
         case 1: {
            // Same steps as branch 0; only the logging coroutine differs, LogSignInCoroutine,
            // which takes no continuation argument.
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogSignInCoroutine(viewModel, source, token, sns));
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsStatusCoroutine(viewModel, sns));
            }

            return unit;
         }
         case 2: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               // Branches 2 and 3 share SnsRemoveLambda as the follow-up; branch 2 logs through
               // LoginXApiLambda and branch 3 through LogXApiLoginAction.
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginXApiLambda(viewModel, source, token, sns, null));
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsRemoveLambda(viewModel, sns, null));
            }

            return unit;
         }
         case 3: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogXApiLoginAction(viewModel, source, token, sns, null));
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsRemoveLambda(viewModel, sns, null));
            }

            return unit;
         }
         case 4: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               // Branch 4 uses the same logging class as branch 3 but follows up with
               // UnlinkSocialAccount.
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogXApiLoginAction(viewModel, source, token, sns, null));
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UnlinkSocialAccount(viewModel, sns, null));
            }

            return unit;
         }
         case 5: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogXApiLoginRetry(viewModel, source, token, sns, null));
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               // Branch 5 is the last of the sign-up shape and follows up with
               // SnsLoginContinuation.
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsLoginContinuation(viewModel, sns));
            }

            return unit;
         }
         case 6: {
            // From branch 6 on, errorLiveData and signUpLiveData are left untouched and no
            // breadcrumb is logged; the logging coroutine is launched before the pair is posted,
            // the reverse of branches 0 to 5.
            UserWithAuthToken token = (UserWithAuthToken) value;
            // A null value here reaches the logging coroutine before getUser throws on the sign-in
            // line.
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserSignInLambda(viewModel, source, token, sns));
            }

            // signInLiveData gets the same Pair of provider and id as text that branches 0 to 5
            // send to signUpLiveData.
            viewModel.signInLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsLinkLambda(viewModel, sns, null));
            }

            return unit;
         }
         case 7: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsSignUpContinuation(viewModel, source, token, sns, null));
            }

            // Branch 7 follows up with SnsStatusCoroutine, the same class as branches 0 and 1,
            // while branch 8 uses SnsLoginCoroutine.
            viewModel.signInLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsStatusCoroutine(viewModel, sns));
            }

            return unit;
         }
         case 8: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignUpTrackingStarter(viewModel, source, token, sns, null));
            }

            viewModel.signInLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsLoginCoroutine(viewModel, sns));
            }

            return unit;
         }
         case 9: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               // Branch 9 and the default case both follow up with SnsUnlinkLambda and differ only
               // in the logging class.
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignUpCoroutine(viewModel, source, token, sns));
            }

            viewModel.signInLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsUnlinkLambda(viewModel, sns, null));
            }

            return unit;
         }
         default: {
            // Reached by any branch outside 0 to 9, for example 10 or -1.
            UserWithAuthToken token = (UserWithAuthToken) value;
            kotlinx.coroutines.CoroutineScope logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.launch(logScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignUpFlowLambda(viewModel, source, token, sns, null));
            }

            viewModel.signInLiveData.setValue(new kotlin.Pair(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.getIO();
               kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnsUnlinkLambda(viewModel, sns, null));
            }

            return unit;
         }
      }
   }
}
