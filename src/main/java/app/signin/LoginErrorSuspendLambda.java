/*
 * Handles a login failure for one SNS provider. invoke receives a flow collector, the Throwable
 * and a continuation, builds a new instance carrying that Throwable and runs its body straight
 * away. The body wraps the error together with the provider in an SnsLoginException and records it
 * with Firebase Crashlytics. It then hands the original Throwable to the view model through its
 * ErrorHandler onError. caseIndex selects a switch branch in both methods, but every branch does
 * the same work, so the index only decides which copy of the code runs.
 */
package app.signin;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lorvarix.library.data.core.user.SNS;

import app.main.ErrorHandler;
import app.exception.SnsLoginException;

public final class LoginErrorSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   /**
    * Fixed per instance; invoke keeps 0 to 4 as they are and turns any other value into 5, which
    * invokeSuspend sends to its default branch.
    */
   public final int caseIndex;
   public final SNS sns;
   public final SocialAccountViewModel viewModel;
   /**
    * The only mutable field: invoke sets it on the new instance before invokeSuspend runs, and
    * invokeSuspend reads the error from here rather than from a parameter, so it must be set
    * first.
    */
   public Throwable throwable;

   public LoginErrorSuspendLambda(SNS sns, SocialAccountViewModel viewModel, kotlin.coroutines.Continuation cont, int caseIndex) {
      super(3, cont);
      this.caseIndex = caseIndex;
      this.sns = sns;
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      int caseIndex = this.caseIndex;
      kotlinx.coroutines.flow.FlowCollector adapter;
      Throwable e;
      kotlin.coroutines.Continuation callback;
      // Example: an instance built with caseIndex 7 lands in default, builds a copy with index 5,
      // and that copy's invokeSuspend also takes its default branch.
      switch (caseIndex) {
         case 0:
            adapter = (kotlinx.coroutines.flow.FlowCollector)p1;
            // p2 is cast to Throwable and p3 to Continuation; a value of another type throws
            // ClassCastException here, before anything is reported. The collector in p1 is cast
            // but not used.
            e = (Throwable) p2;
            callback = (kotlin.coroutines.Continuation) p3;
            LoginErrorSuspendLambda lambda6 = new LoginErrorSuspendLambda(sns, viewModel, callback, 0);
            // Set before invokeSuspend so the body sees this failure; the body runs synchronously,
            // and invoke returns Unit whatever the body returns.
            lambda6.throwable = e;
            kotlin.Unit unitValue5 = kotlin.Unit.INSTANCE;
            lambda6.invokeSuspend(unitValue5);
            return unitValue5;
         case 1:
            adapter = (kotlinx.coroutines.flow.FlowCollector)p1;
            e = (Throwable) p2;
            callback = (kotlin.coroutines.Continuation) p3;
            LoginErrorSuspendLambda lambda5 = new LoginErrorSuspendLambda(sns, viewModel, callback, 1);
            lambda5.throwable = e;
            kotlin.Unit unitValue4 = kotlin.Unit.INSTANCE;
            lambda5.invokeSuspend(unitValue4);
            return unitValue4;
         case 2:
            adapter = (kotlinx.coroutines.flow.FlowCollector)p1;
            e = (Throwable) p2;
            callback = (kotlin.coroutines.Continuation) p3;
            LoginErrorSuspendLambda lambda4 = new LoginErrorSuspendLambda(sns, viewModel, callback, 2);
            lambda4.throwable = e;
            kotlin.Unit unitValue3 = kotlin.Unit.INSTANCE;
            lambda4.invokeSuspend(unitValue3);
            return unitValue3;
         case 3:
            adapter = (kotlinx.coroutines.flow.FlowCollector)p1;
            e = (Throwable) p2;
            callback = (kotlin.coroutines.Continuation) p3;
            LoginErrorSuspendLambda lambda3 = new LoginErrorSuspendLambda(sns, viewModel, callback, 3);
            lambda3.throwable = e;
            kotlin.Unit unitValue2 = kotlin.Unit.INSTANCE;
            lambda3.invokeSuspend(unitValue2);
            return unitValue2;
         case 4:
            adapter = (kotlinx.coroutines.flow.FlowCollector)p1;
            e = (Throwable) p2;
            callback = (kotlin.coroutines.Continuation) p3;
            LoginErrorSuspendLambda lambda2 = new LoginErrorSuspendLambda(sns, viewModel, callback, 4);
            lambda2.throwable = e;
            kotlin.Unit unitValue1 = kotlin.Unit.INSTANCE;
            lambda2.invokeSuspend(unitValue1);
            return unitValue1;
         default:
            adapter = (kotlinx.coroutines.flow.FlowCollector)p1;
            e = (Throwable) p2;
            callback = (kotlin.coroutines.Continuation) p3;
            // Any caseIndex other than 0 to 4 reaches here and is normalised to 5.
            LoginErrorSuspendLambda lambda1 = new LoginErrorSuspendLambda(sns, viewModel, callback, 5);
            lambda1.throwable = e;
            kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
            lambda1.invokeSuspend(unitValue);
            return unitValue;
      }
   }

   @Override
   public Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      kotlin.Unit unit;
      ErrorHandler callback;
      SNS sns;
      Throwable throwable;
      switch (caseIndex) {
         case 0: {
            unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // invoke always passes Unit, so on that path this does not throw; if a failed Result
            // were passed in directly, its exception would be rethrown and nothing would be
            // reported.
            kotlin.ResultKt.throwOnFailure(result);
            throwable = this.throwable;
            // viewModel is assigned to an ErrorHandler variable, so SocialAccountViewModel is an
            // ErrorHandler, and onError is the handoff point to it.
            callback = viewModel;
            sns = this.sns;
            // The wrapper pairs the provider with the cause only for the Crashlytics record;
            // onError below still gets the original, unwrapped Throwable.
            SnsLoginException exception = new SnsLoginException(sns, throwable);
            // Any Throwable from getInstance or recordException is caught and dropped, so a
            // reporting failure never stops the onError call below.
            try {
               FirebaseCrashlytics.getInstance().recordException((Throwable)exception);
            } catch (Throwable e) {
            }
            // onError runs after reporting, so the record is attempted before the view model
            // reacts; an exception thrown by onError propagates out of invokeSuspend and invoke.
            callback.onError(throwable);
            return unit;
         }
         case 1: {
            unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            throwable = this.throwable;
            callback = viewModel;
            sns = this.sns;
            SnsLoginException exception = new SnsLoginException(sns, throwable);
            try {
               FirebaseCrashlytics.getInstance().recordException((Throwable)exception);
            } catch (Throwable e) {
            }
            callback.onError(throwable);
            return unit;
         }
         case 2: {
            unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            throwable = this.throwable;
            callback = viewModel;
            sns = this.sns;
            SnsLoginException exception = new SnsLoginException(sns, throwable);
            try {
               FirebaseCrashlytics.getInstance().recordException((Throwable)exception);
            } catch (Throwable e) {
            }
            callback.onError(throwable);
            return unit;
         }
         case 3: {
            unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            throwable = this.throwable;
            callback = viewModel;
            sns = this.sns;
            SnsLoginException exception = new SnsLoginException(sns, throwable);
            try {
               FirebaseCrashlytics.getInstance().recordException((Throwable)exception);
            } catch (Throwable e) {
            }
            callback.onError(throwable);
            return unit;
         }
         case 4: {
            unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            throwable = this.throwable;
            callback = viewModel;
            sns = this.sns;
            SnsLoginException exception = new SnsLoginException(sns, throwable);
            try {
               FirebaseCrashlytics.getInstance().recordException((Throwable)exception);
            } catch (Throwable e) {
            }
            callback.onError(throwable);
            return unit;
         }
         default: {
            unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            throwable = this.throwable;
            callback = viewModel;
            sns = this.sns;
            SnsLoginException exception = new SnsLoginException(sns, throwable);
            try {
               FirebaseCrashlytics.getInstance().recordException((Throwable)exception);
            } catch (Throwable e) {
            }
            callback.onError(throwable);
            return unit;
         }
      }
   }
}
