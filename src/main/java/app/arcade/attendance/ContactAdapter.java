/*
 * Acts as a coroutine flow collector for a ComicTabFragment, and the kind value picks one of two
 * jobs. Kind 0 takes a list, joins it into text and writes that text into the binding's label. Any
 * other kind takes a Boolean and shows or hides the binding's progress view, based on that flag
 * and on whether the label has text. The binding can be null, so both branches do nothing when it
 * is.
 */
package app.arcade.attendance;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.ProgressBindingBase;

import java.util.List;

public final class ContactAdapter implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Fixed at construction; 0 selects the label branch in emit, and any other value selects the
     * progress branch.
     */
    public final int kind;
    public final ComicTabFragment viewModel;

    public ContactAdapter(ComicTabFragment comicTabFragment, int i) {
        this.kind = i;
        this.viewModel = comicTabFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        CharSequence charSequence;
        AppCompatTextView appCompatTextView;
        // The cast inside each branch must match the flow it collects: a List, or null, for kind
        // 0, and a Boolean for every other kind.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ProgressBindingBase progressBindingBase = this.viewModel.getBinding();
                if (progressBindingBase != null) {
                    MaterialTextView materialTextView = progressBindingBase.label;
                    if (materialTextView != null) {
                        CharSequence text = materialTextView.getText();
                        // The list is joined with ", " and has no limit, so "..." is never added;
                        // for example ["a", "b"] becomes "a, b". A null list leaves joined null.
                        String joined = list != null ? kotlin.collections.CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null) : null;
                        // A label with no text always gets a value, and a null list becomes ""
                        // here.
                        if (text == null) {
                            if (joined == null) {
                                joined = "";
                            }
                            materialTextView.setText(joined);
                        } else if (!text.equals(joined) && joined != null) {
                            materialTextView.setText(joined);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The progress branch reads the label text first, because that text decides
                // whether the spinner may show.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ComicTabFragment comicTabFragment = this.viewModel;
                ProgressBindingBase progressBindingBase2 = comicTabFragment.getBinding();
                if (progressBindingBase2 != null) {
                    appCompatTextView = progressBindingBase2.label;
                } else {
                    appCompatTextView = null;
                }
                if (appCompatTextView != null) {
                    charSequence = appCompatTextView.getText();
                } else {
                    charSequence = null;
                }
                ProgressBindingBase progressBindingBase3 = comicTabFragment.getBinding();
                if (progressBindingBase3 != null) {
                    View view = progressBindingBase3.progress;
                    if (view != null) {
                        int i = 0;
                        // 1 shows the progress view, 0 hides it
                        int state;
                        // The progress view shows only when the flag is true and the label is null
                        // or empty. For example, false gives state 0 and the view is hidden, and
                        // true with label "x" also gives state 0.
                        if (charSequence != null && charSequence.length() != 0 || !booleanValue) {
                            state = 0;
                        } else {
                            state = 1;
                        }
                        if (state != 1) {
                            if (state != 0) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // 8 is View.GONE; otherwise i stays 0, which is View.VISIBLE.
                            i = 8;
                        }
                        view.setVisibility(i);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
