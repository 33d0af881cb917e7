package app.library;

import app.collections.ui.CollectionsFragment2;

import app.comicdata.DownloadListFragment;

import app.fragment3.RecentsFragment;

import app.rental.ui.RentalsFragment;

import app.comic.view.SubscriptionsFragment;

import app.coroutine.NoArgFunction;

import okhttp3.OkHttpClient;

/**
 * Returns an object chosen by kind. Cases 0 to 4 build a new fragment on every call, one per
 * LibraryTab; any other kind builds the OkHttp client. Kinds no caller constructs stand in
 * ObjectCreatorLibraryRepeats.
 */
public final class ObjectCreator implements NoArgFunction {
    public final int kind;

    /**
     * kind is fixed here, so repeated invoke calls always make the same selection.
     */
    public ObjectCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Object result = null;
        switch (selector) {
            // LibraryTab relies on kinds 0 to 4; renumbering them changes which page each tab
            // builds.
            case 0:
                result = new RecentsFragment();
                break;
            case 1:
                result = new SubscriptionsFragment();
                break;
            case 2:
                result = new CollectionsFragment2();
                break;
            case 3:
                result = new RentalsFragment();
                break;
            case 4:
                result = new DownloadListFragment();
                break;
            default:
                result = new OkHttpClient();
                break;
        }

        return result;
    }
}
