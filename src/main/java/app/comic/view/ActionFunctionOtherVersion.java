package app.comic.view;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Kind 1 of ActionFunction, moved here verbatim: only the other version's onViewCreated body
 * (SubscriptionsFragmentOtherVersion) constructs it, and it reads getErrorState()/getPageErrorState(),
 * which no version of the view model declares. Left out of the build.
 */
final class ActionFunctionOtherVersion {

   static Object invokeKind(SubscriptionsFragment fragment) {
      kotlin.jvm.functions.Function0 retry;
      switch (1) {
      case 1:
         // Both the list error and the page error are retried if present, list first.
         CoroutineState.Error state = (CoroutineState.Error)fragment.getViewModel().getErrorState().getValue();
         if (state != null) {
            retry = state.getRetry();
            if (retry != null) {
               retry.invoke();
            }
         }

         state = (CoroutineState.Error)fragment.getViewModel().getPageErrorState().getValue();
         if (state != null) {
            retry = state.getRetry();
            if (retry != null) {
               retry.invoke();
            }
         }
         break;
      }
      return kotlin.Unit.INSTANCE;
   }
}
