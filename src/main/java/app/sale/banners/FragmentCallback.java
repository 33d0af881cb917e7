package app.sale.banners;

import kotlin.Unit;

public final class FragmentCallback implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final SaleFragment fragment;

    public FragmentCallback(SaleFragment saleFragment, int i) {
        this.caseId = i;
        this.fragment = saleFragment;
    }

    @Override
    public final Object invoke() {
        // Case 0 reloads the view model's banners and returns Unit.INSTANCE. Any other id returns the fragment's
        // activity, which may be null.
        switch (this.caseId) {
            case 0:
                this.fragment.getViewModel().reload();
                return Unit.INSTANCE;
            default:
                return this.fragment.getActivity();
        }
    }
}
