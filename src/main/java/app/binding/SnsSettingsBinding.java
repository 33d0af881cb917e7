/*
 * Binds a sign-in form layout to a SocialAccountViewModel, with an included default toolbar
 * binding. Setting the model, a new value in its messageLiveData or a change in its isLoading
 * field sets a bit in dirtyFlags. executeBindings takes those bits under the lock and recomputes
 * only the parts whose mask matches. The message picks one of two error strings, isLoading drives
 * the email button's enabled state, and a full invalidation also sets the HTML title and footer
 * and marks the app bar. The toolbar binding is invalidated, checked, executed and given the
 * lifecycle owner along with this one.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;
import com.lorvarix.library.data.core.user.SNS;

import app.signin.SocialAccountViewModel;
import app.lorvarix.common.CommonUtils;
import app.util7.MiscUtilsKt;

@SuppressWarnings("all")
public final class SnsSettingsBinding extends SignUpFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray VIEW_IDS;

  /**
   * Bits: 0x1 messageLiveData changed, 0x2 toolbar binding changed, 0x4 isLoading changed, 0x8
   * model replaced, 0x10 full invalidation; the -1 start is overwritten with 0x10 by the
   * constructor's invalidateAll.
   */
  public long dirtyFlags=-1;

  static {
    // 33 slots: 0 is the root, 1 hosts the toolbar include whose binding is slot 6, 2 to 5 are
    // found by binding tag, and 7 to 32 by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(1, 
            new String[]{"default_toolbar"},
            new int[]{6},
            new int[]{com.lorvarix.comics.R.layout.default_toolbar});
    // These views are found by id. Each index here must agree with the cast at that position in
    // the constructor; for example, scrollView at 7 is cast to ScrollView.
    // The five SNS icons (17-20, 22) and the terms container (32) carry the ids SignInActivity
    // looks up by number (arrangeSnsButtons, showTermsOfServiceAgreement).
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(com.lorvarix.comics.R.id.scrollView, 7);
    VIEW_IDS.put(com.lorvarix.comics.R.id.logoImage, 8);
    VIEW_IDS.put(com.lorvarix.comics.R.id.headerLayout, 9);
    VIEW_IDS.put(com.lorvarix.comics.R.id.headerText, 10);
    VIEW_IDS.put(com.lorvarix.comics.R.id.subtitleText, 11);
    VIEW_IDS.put(com.lorvarix.comics.R.id.contentLayout, 12);
    VIEW_IDS.put(com.lorvarix.comics.R.id.emailContainer, 13);
    VIEW_IDS.put(com.lorvarix.comics.R.id.emailLabel, 14);
    VIEW_IDS.put(com.lorvarix.comics.R.id.emailLayout, 15);
    VIEW_IDS.put(com.lorvarix.comics.R.id.emailEdit, 16);
    VIEW_IDS.put(com.lorvarix.comics.R.id.sign_in_sns_naver, 17);
    VIEW_IDS.put(com.lorvarix.comics.R.id.sign_in_sns_facebook, 18);
    VIEW_IDS.put(com.lorvarix.comics.R.id.sign_in_sns_twitter, 19);
    VIEW_IDS.put(com.lorvarix.comics.R.id.sign_in_sns_google, 20);
    VIEW_IDS.put(com.lorvarix.comics.R.id.birthdayLabel, 21);
    VIEW_IDS.put(com.lorvarix.comics.R.id.sign_in_sns_kakao, 22);
    VIEW_IDS.put(com.lorvarix.comics.R.id.birthdayDateEdit, 23);
    VIEW_IDS.put(com.lorvarix.comics.R.id.birthdayMonthLayout, 24);
    VIEW_IDS.put(com.lorvarix.comics.R.id.birthdayMonthEdit, 25);
    VIEW_IDS.put(com.lorvarix.comics.R.id.birthdayYearLayout, 26);
    VIEW_IDS.put(com.lorvarix.comics.R.id.birthdayYearEdit, 27);
    VIEW_IDS.put(com.lorvarix.comics.R.id.genderContainer, 28);
    VIEW_IDS.put(com.lorvarix.comics.R.id.genderLabel, 29);
    VIEW_IDS.put(com.lorvarix.comics.R.id.genderSpinner, 30);
    VIEW_IDS.put(com.lorvarix.comics.R.id.groupGenderTitle, 31);
    VIEW_IDS.put(com.lorvarix.comics.R.id.sign_in_terms_container, 32);
  }

  public SnsSettingsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, VIEW_IDS));
  }

  // Receives the views resolved from the layout and hands them to the base binding.
  private SnsSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialTextView) bindings[2], (ConstraintLayout) bindings[8]
      , (AppBarLayout) bindings[1], (FrameLayout) bindings[32]
      , (LdsButton) bindings[4], (TextInputEditText) bindings[26]
      , (TextInputLayout) bindings[25], (Group) bindings[31]
      , (TextInputEditText) bindings[28], (TextInputLayout) bindings[27]
      , (Group) bindings[15], (AppCompatImageView) bindings[14]
      , (ConstraintLayout) bindings[12], (MaterialTextView) bindings[13]
      , (MaterialTextView) bindings[30], (ScrollView) bindings[7]
      , (MaterialTextView) bindings[5], (AppCompatImageView) bindings[18]
      , (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[22]
      , (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[19]
      , (ConstraintLayout) bindings[10], (MaterialTextView) bindings[3]
      , (ToolbarBinding3) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Views found by their binding tag have the tag cleared once mapped.
    this.title.setTag(null);
    this.appBar.setTag(null);
    this.footerText.setTag(null);
    this.signInEmailButton.setTag(null);
    this.errorText.setTag(null);
    // Makes the toolbar a child binding, so a rebind it requests is routed through this binding.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10, which falls inside all three masks (0x19, 0x1c, 0x10), so the next pass
        // recomputes every bound value.
        dirtyFlags = 0x10L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (this.toolbar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 30 is the one setViewModel announces with notifyPropertyChanged; any other id returns
    // false.
    if (30 == variableId) {
      setViewModel((SocialAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SocialAccountViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 lies inside both 0x19 and 0x1c, so a new model re-reads and re-registers the message
      // and loading sources but skips the 0x10-only text setup.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids: 0 is the message LiveData, 1 the toolbar binding, 2 the isLoading
    // ObservableField; unknown ids return false and change nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeMessageLiveData((LiveData<SNS>) object, fieldId);
      case 1 :
        return onChangeUiState((ToolbarBinding3) object, fieldId);
      case 2 :
        return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageLiveData(LiveData<SNS> ViewModelMessageLiveData, int fieldId) {
    // Only field id 0 sets the bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
        }
        return false;
  }
  private boolean onChangeUiState(ToolbarBinding3 UiState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
        }
        return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
        }
        return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock means a change arriving during this pass sets new
    // bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<SNS> viewModelMessageLiveData = null;
    SNS viewModelMessage = null;
    SocialAccountViewModel viewModel = this.viewModel;
    boolean viewModelIsLoadingGet = false;
    String textErrorAndroidStringSnsNoneLoginGuideTextViewTextErrorAndroidStringSnsSignInPleaseLoginTextViewTextError = null;
    ObservableField<Boolean> viewModelIsLoading = null;
    boolean viewModelMessageCheckCurrentStateLoadingD1 = false;

    // Example: messageLiveData posts a value, its handler sets 0x1, and 0x1 & 0x19 is non-zero so
    // this block runs, while 0x1 & 0x1c is 0 and the button is left untouched.
    if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = viewModel.messageLiveData;
                }
        // With a null model this registers null for slot 0, which drops any observer left on an
        // earlier model's LiveData.
        updateLiveDataRegistration(0, viewModelMessageLiveData);

                // A null model, LiveData or value leaves the message null, which is not SNS.None,
                // so the second error string is chosen; only SNS.None picks the first.
                if (viewModelMessageLiveData != null) {
                    // read viewModel.messageLiveData.getValue()
                    viewModelMessage = viewModelMessageLiveData.getValue();
                }

                // read viewModel.messageLiveData.getValue() == SNS.None
                viewModelMessageCheckCurrentStateLoadingD1 = viewModelMessage == SNS.None;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelMessageCheckCurrentStateLoadingD1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the error text depends on whether no SNS account is linked
                textErrorAndroidStringSnsNoneLoginGuideTextViewTextErrorAndroidStringSnsSignInPleaseLoginTextViewTextError = ((viewModelMessageCheckCurrentStateLoadingD1) ? (this.errorText.getResources().getString(2132019035)) : (this.errorText.getResources().getString(2132019036)));
    }

    if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
        // isLoading is an ObservableField, so it uses updateRegistration rather than the LiveData
        // variant; null likewise drops the old observer.
        updateRegistration(2, viewModelIsLoading);

                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // leaves the email button disabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading.get());
                }
    }
    // Only invalidateAll sets 0x10, so the title, footer and app-bar setup run on the first bind
    // and after each later invalidateAll, not on model changes.
    if ((dirtyFlags & 0x10L) != 0) {

            CommonUtils.setHtmlText(this.footerText, this.footerText.getResources().getString(2132019026));
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
            CommonUtils.setHtmlText(this.title, this.title.getResources().getString(2132019027));
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            // The enabled state follows isLoading.get() as read: true enables the button, and
            // false or null disables it.
            this.signInEmailButton.setEnabled(viewModelIsLoadingGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

            // The error text is written only in passes that computed it in the 0x19 block, so the
            // null placeholder from a skipped block never reaches the view.
            TextViewBindingAdapter.setText(this.errorText, textErrorAndroidStringSnsNoneLoginGuideTextViewTextErrorAndroidStringSnsSignInPleaseLoginTextViewTextError);
    }
    // Runs last on every pass, so toolbar-only changes (0x2), which match none of the masks above,
    // still reach the screen.
    executeBindingsOn(this.toolbar);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData used inside the toolbar binding follow the same
    // lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
}
