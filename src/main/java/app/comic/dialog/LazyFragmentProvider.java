/*
 * Deferred getter for a BaseEpisodeFragment: kind 0 yields the fragment's context, and any other
 * kind its view lifecycle owner, each read at the moment invoke is called.
 */
package app.comic.dialog;

import kotlin.jvm.functions.Function0;

public final class LazyFragmentProvider implements Function0 {

    public final int kind;
    public final BaseEpisodeFragment fragment;

    public LazyFragmentProvider(BaseEpisodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.getContext();
            default:
                return this.fragment.getViewLifecycleOwner();
        }
    }
}
