/*
 * Routes view clicks on the terms screen to the fragment's ViewModel, with one listener class
 * serving five actions selected by the index fixed at construction.
 */
package app.auth.terms;

import android.view.View;

import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment;

public final class TermsAgreementClickListener implements View.OnClickListener {
    public final int index;
    public final TermsOfServiceAgreementFragment fragment;

    public TermsAgreementClickListener(TermsOfServiceAgreementFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes, 1 agrees to all, 2 agrees, 3 opens details; any other value, such as 4
        // or a negative number, falls through to onNextClick.
        switch (this.index) {
            case 0:
                this.fragment.getViewModel().onCloseClick();
                break;
            case 1:
                this.fragment.getViewModel().onAgreeAllClick();
                break;
            case 2:
                this.fragment.getViewModel().onAgreeClick();
                break;
            case 3:
                this.fragment.getViewModel().onDetailClick();
                break;
            default:
                this.fragment.getViewModel().onNextClick();
                break;
        }
    }
}
