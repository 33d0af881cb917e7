/*
 * Supplies one of two values from a fragment on demand, chosen by mode at construction: mode 0
 * yields the fragment's context, and any other mode yields its view lifecycle owner.
 */
package app.content2;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0 {

    public final int mode;
    public final BaseFragment fragment;

    public FragmentProvider(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return fragment.getContext();
            default:
                return fragment.getViewLifecycleOwner();
        }
    }
}
