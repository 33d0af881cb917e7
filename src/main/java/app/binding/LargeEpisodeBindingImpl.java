package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

import app.terms.AgreementBase;

/**
 * Binds layout terms_of_service_agreement_fragment to its AgreementBase: the four check boxes follow allAgreed /
 * termsAgreed / privacyAgreed / marketingAgreed, the confirm button is enabled by canProceed and the header shows the
 * error message. Observed slots: 0 terms, 1 privacy, 2 marketing, 3 all, 4 can proceed, 5 error message. Bits: one per
 * slot, 0x40 view model, 0x80 full rebind.
 */
public final class LargeEpisodeBindingImpl extends LargeEpisodeBinding {

    public long dirtyFlags;

    public LargeEpisodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, null));
    }

    private LargeEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LdsButton) bindings[1], (MaterialTextView) bindings[2],
                (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[4], (MaterialTextView) bindings[5],
                (View) bindings[6], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[8],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[12], (MaterialTextView) bindings[13], (ConstraintLayout) bindings[14],
                (MaterialTextView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17],
                (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[19], (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[21], (ConstraintLayout) bindings[22], (MaterialTextView) bindings[23],
                (ConstraintLayout) bindings[24], (MaterialCheckBox) bindings[25], (View) bindings[26],
                (MaterialCheckBox) bindings[27], (View) bindings[28], (MaterialCheckBox) bindings[29],
                (View) bindings[30], (MaterialCheckBox) bindings[31], (View) bindings[32]);
        this.dirtyFlags = -1L;
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(AgreementBase viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            setViewModel((AgreementBase) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        AgreementBase viewModel = this.mViewModel;
        if ((flags & 0xc1L) != 0) {
            LiveData<Boolean> terms = viewModel != null ? viewModel.getTermsAgreed() : null;
            updateLiveDataRegistration(0, terms);
            this.termsOfServiceAgreementPrivacyPolicy.setChecked(isTrue(terms));
        }
        if ((flags & 0xc2L) != 0) {
            LiveData<Boolean> privacy = viewModel != null ? viewModel.getPrivacyAgreed() : null;
            updateLiveDataRegistration(1, privacy);
            this.termsOfServiceAgreementNotification.setChecked(isTrue(privacy));
        }
        if ((flags & 0xc4L) != 0) {
            LiveData<Boolean> marketing = viewModel != null ? viewModel.getMarketingAgreed() : null;
            updateLiveDataRegistration(2, marketing);
            this.termsOfServiceAgreementExtra.setChecked(isTrue(marketing));
        }
        if ((flags & 0xc8L) != 0) {
            LiveData<Boolean> all = viewModel != null ? viewModel.getAllAgreed() : null;
            updateLiveDataRegistration(3, all);
            this.termsOfServiceAgreementGeneral.setChecked(isTrue(all));
        }
        if ((flags & 0xd0L) != 0) {
            LiveData<Boolean> canProceed = viewModel != null ? viewModel.getCanProceed() : null;
            updateLiveDataRegistration(4, canProceed);
            this.actionButton.setEnabled(isTrue(canProceed));
        }
        if ((flags & 0xe0L) != 0) {
            LiveData<String> error = viewModel != null ? viewModel.getErrorMessage() : null;
            updateLiveDataRegistration(5, error);
            String message = error != null ? error.getValue() : null;
            this.descriptionView.setText(message);
            this.descriptionView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private static boolean isTrue(LiveData<Boolean> liveData) {
        return liveData != null && Boolean.TRUE.equals(liveData.getValue());
    }
}
