/*
 * One editor-action listener serves the search boxes of four fragments, picked by the index given
 * at construction: 0 for CollectionsFragment2, 1 for RecentsFragment, 2 for RentalsFragment, and
 * any other value for SubscriptionsFragment. On the search action, each case sends the box's text,
 * together with the application context's hash code, to that fragment's presenter or view model.
 * The index must match the fragment's actual type: the cast runs only when the action fires, and a
 * mismatch throws ClassCastException at that moment.
 */
package app.collections.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.comic.view.SubscriptionsFragment;
import app.fragment3.RecentsFragment;
import app.rental.ui.RentalsFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects both the fragment cast and the method called; it never changes after construction.
     */
    public final int index;
    public final Fragment fragment;

    public SearchEditorActionListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled;
        switch (this.index) {
            case 0:
                // 3 is EditorInfo.IME_ACTION_SEARCH; other action ids return false so the TextView
                // applies its default handling.
                if (i == 3) {
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            CollectionsFragment2 collectionsFragment = (CollectionsFragment2) this.fragment;
                            Context context = collectionsFragment.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    // Text is sent as typed, without trimming, so "abc " and "abc"
                                    // reach the presenter as different queries.
                                    collectionsFragment.getPresenter().search(applicationContext.hashCode(), text.toString());
                                }
                            }
                        }
                    }
                    // Reported as handled even when nothing was searched because the view, the
                    // text or the context was missing, so the keyboard action is still consumed.
                    handled = true;
                } else
                    handled = false;
                return handled;
            case 1:
                if (i == 3) {
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            RecentsFragment recentsFragment = (RecentsFragment) this.fragment;
                            Context context = recentsFragment.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    // Recents sends the query to selectComic on its view model
                                    // rather than to a search method.
                                    recentsFragment.getViewModel().selectComic(applicationContext.hashCode(), text.toString());
                                }
                            }
                        }
                    }
                    handled = true;
                } else
                    handled = false;
                return handled;
            case 2:
                if (i == 3) {
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            RentalsFragment rentalsFragment = (RentalsFragment) this.fragment;
                            Context context = rentalsFragment.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    // Rentals passes the query through showMessage on its
                                    // presenter.
                                    rentalsFragment.getPresenter().showMessage(applicationContext.hashCode(), text.toString());
                                }
                            }
                        }
                    }
                    handled = true;
                } else
                    handled = false;
                return handled;
            default:
                if (i == 3) {
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            // Any index other than 0, 1 or 2 lands here, so an unknown value still
                            // casts to SubscriptionsFragment.
                            SubscriptionsFragment subscriptionsFragment = (SubscriptionsFragment) this.fragment;
                            Context context = subscriptionsFragment.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    subscriptionsFragment.getViewModel().showMessage(applicationContext.hashCode(), text.toString());
                                }
                            }
                        }
                    }
                    handled = true;
                } else
                    handled = false;
                return handled;
        }
    }
}
