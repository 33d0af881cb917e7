/*
 * Function0 whose integer kind selects one of three jobs for the container fragment. Kind 0 backs
 * out through the host activity's dispatcher and returns Unit. Kind 1 returns the tab list, and
 * any other kind returns a new PagerPageListener. The return type depends on the kind, so callers
 * must cast to match the kind they built.
 */
package app.recent;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.collections.ArraysKt;
import app.collections3.CommonExtensionsKt;
import app.util7.MiscUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabFactory implements Function0 {
   public final int kind;
   public final RecentOriginalContainerFragment fragment;

   public TabFactory(RecentOriginalContainerFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // A detached fragment has no activity, and then nothing happens.
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
               OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
               if (dispatcher != null) {
                  CommonExtensionsKt.safeOnBackPressed(dispatcher);
               }
            }

            return Unit.INSTANCE;
         case 1:
            RecentOriginalContainerFragment container = this.fragment;
            // While editing, all three authority tabs are listed in the order All, Kid, Adult;
            // otherwise the list holds All alone.
            return container.getViewModel().isEditing() ? ArraysKt.asList(new AuthorityTab[]{AuthorityTab.All, AuthorityTab.Kid, AuthorityTab.Adult}) : MiscUtilsKt.toSingletonList(AuthorityTab.All);
         default:
            return new PagerPageListener(this.fragment);
      }
   }
}
