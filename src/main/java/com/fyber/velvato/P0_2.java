package com.fyber.velvato;

import android.view.View;

import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment;
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment;

/**
 * A Runnable whose kind picks both the target's type and the action. 25 and 26 run once a search
 * result list has committed a new page list and bring the list back to its top (publishers, tags);
 * 27 runs when the snackbar content has faded out and hides it. Kind and target must match.
 */
public final class P0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public P0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25:
                ((SearchResultPublishersFragment) this.target).scrollToTop();
                break;
            case 26:
                ((SearchResultTagsFragment) this.target).scrollToTop();
                break;
            default:
                // The faded content stays out of layout and touch until the bar is removed.
                ((View) this.target).setVisibility(View.GONE);
                break;
        }
    }
}
