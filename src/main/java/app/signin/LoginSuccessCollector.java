package app.signin;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.user.SNS;
import com.lorvarix.library.data.core.user.UserWithAuthToken;

/**
 * Collects a signed-in user with its token for one SNS provider. Branches 0 to 5 publish to
 * signUpLiveData and log a breadcrumb to Crashlytics. Branch 6 and above publish to signInLiveData
 * instead, with no breadcrumb.
 */
public final class LoginSuccessCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final int branch;
   public final SNS sns;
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
      app.unit.D_2 unit = app.unit.D_2.a;
      bh.f holder;
      Zg.d_2 scope;
      switch (branch) {
         case 0: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            // A token whose getUser() is null throws here, before any job is launched.
            viewModel.signUpLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            Zg.d_2 logScope = viewModel.scope;
            // Jobs launch only while the view model has a scope. With a null scope both jobs are
            // skipped, but the LiveData updates still happen.
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new LoginAccessLogContinuation(viewModel, source, token, sns, null), 3);
            }

            try {
               // The breadcrumb is best-effort, and a failure must not stop the loading update
               // below.
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            // Loading is updated only after the logging job has been launched and the breadcrumb
            // written.
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsStatusCollector(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 1: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new LogSignInCoroutine(viewModel, source, token, sns, null), 3);
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsStatusCoroutine(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 2: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new LoginXApiLambda(viewModel, source, token, sns, null), 3);
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsRemoveLambda(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 3: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new LogXApiLoginCoroutine(viewModel, source, token, sns, null), 3);
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new ResetSignInSnsCoroutine(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 4: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new LogXApiLoginAction(viewModel, source, token, sns, null), 3);
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new UnlinkSocialAccount(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 5: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            viewModel.errorLiveData.setValue(token);
            viewModel.signUpLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new LogXApiLoginRetry(viewModel, source, token, sns, null), 3);
            }

            try {
               FirebaseCrashlytics.getInstance().log("[SocialAccountViewModel] Success Login");
            } catch (Throwable e) {
            }

            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsLoginContinuation(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 6: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            // Here the logging job is launched before the sign-in result is published, which is
            // the reverse of branches 0 to 5.
            Hf.x_2[] kPropertyArr = SocialAccountViewModel.delegatedProperties;
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new UserSignInLambda(viewModel, source, token, sns, null), 3);
            }

            // A token whose getUser() is null throws here, after the logging job has already been
            // launched.
            viewModel.signInLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsLinkLambda(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 7: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            Hf.x_2[] kPropertyArr = SocialAccountViewModel.delegatedProperties;
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new SnsSignUpContinuation(viewModel, source, token, sns, null), 3);
            }

            viewModel.signInLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsStatusCheckContinuation(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 8: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            Hf.x_2[] kPropertyArr = SocialAccountViewModel.delegatedProperties;
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new SignUpTrackingStarter(viewModel, source, token, sns, null), 3);
            }

            viewModel.signInLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsLoginCoroutine(viewModel, sns, null), 2);
            }

            return unit;
         }
         case 9: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            Hf.x_2[] kPropertyArr = SocialAccountViewModel.delegatedProperties;
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new SignUpCoroutine(viewModel, source, token, sns, null), 3);
            }

            viewModel.signInLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SnsUnlinkLambda(viewModel, sns, null), 2);
            }

            return unit;
         }
         default: {
            UserWithAuthToken token = (UserWithAuthToken) value;
            Hf.x_2[] kPropertyArr = SocialAccountViewModel.delegatedProperties;
            Zg.d_2 logScope = viewModel.scope;
            if (logScope != null) {
               kotlinx.coroutines.BuildersKt.A(logScope, null, null, new SignUpFlowLambda(viewModel, source, token, sns, null), 3);
            }

            viewModel.signInLiveData.setValue(new mf.m_2(sns, String.valueOf(token.getUser().getId())));
            viewModel.loadingLiveData.setValue(unit);
            scope = viewModel.scope;
            if (scope != null) {
               holder = kotlinx.coroutines.Dispatchers.a;
               kotlinx.coroutines.BuildersKt.A(scope, bh.e.a, null, new SaveSignInSnsCoroutine(viewModel, sns, null), 2);
            }

            return unit;
         }
      }
   }
}
