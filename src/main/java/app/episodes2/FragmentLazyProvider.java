/*
 * Supplies values from a purchase fragment on demand, with the index fixed at construction
 * deciding which value.
 */
package app.episodes2;

import app.coroutine.NoArgFunction;

public final class FragmentLazyProvider implements NoArgFunction {
   public final int index;
   public final PurchaseBaseFragment fragment;

   public FragmentLazyProvider(PurchaseBaseFragment purchaseBaseFragment, int index) {
      this.index = index;
      this.fragment = purchaseBaseFragment;
   }

    @Override
    public final Object invoke() {
        // Indexes 0 and 2 return the fragment's context, which may be null; 1 and any other value
        // return the view lifecycle owner, which throws IllegalStateException when the fragment's
        // view does not exist.
        switch (this.index) {
            case 0:
                return this.fragment.getContext();
            case 1:
                return this.fragment.getViewLifecycleOwner();
            case 2:
                return this.fragment.getContext();
            default:
                return this.fragment.getViewLifecycleOwner();
        }
    }
}
