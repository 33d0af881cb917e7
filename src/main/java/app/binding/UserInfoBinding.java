/*
 * Shows or hides screen sections from two inputs: the view model's login-result LiveData and the
 * locale type from LocaleSettings. Setters and the LiveData callback OR input bits into dirtyFlags
 * and request a rebind: 0x1 means the result changed, 0x2 a new view model, 0x4 a new locale and
 * 0x8 a full invalidate. executeBindings snapshots and clears those bits, works out whether the
 * result is empty and whether the locale is KOREA, and ORs branch bits (0x10 upward) into its
 * local copy only. socialLayout and userInfoLayout depend on emptiness alone, while the global and
 * message views need both inputs.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.lorvarix.common.LocaleSettings;
import app.social.login.SocialLoginViewModel2;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.user.User;

public final class UserInfoBinding extends ListItemBinding3  {

    /**
     * Covers slots 7 to 26. Slots 1 to 6 are not in this map, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.userPasswordProductRightTextView, 7);
        VIEW_ID_MAP.put(R.id.userPasswordResetButton, 8);
        VIEW_ID_MAP.put(R.id.userPasswordResetTextView, 9);
        VIEW_ID_MAP.put(R.id.userPasswordResetDocumentView, 10);
        VIEW_ID_MAP.put(R.id.userPasswordResetIconView, 11);
        VIEW_ID_MAP.put(R.id.userPasswordProductLightButtons, 12);
        VIEW_ID_MAP.put(R.id.userPasswordForgotButton, 13);
        VIEW_ID_MAP.put(R.id.userPasswordForgotTextView, 14);
        VIEW_ID_MAP.put(R.id.userPasswordChangeButton, 15);
        VIEW_ID_MAP.put(R.id.userPasswordChangeTextView, 16);
        VIEW_ID_MAP.put(R.id.userPasswordServiceGuide, 17);
        VIEW_ID_MAP.put(R.id.userReactionService, 18);
        VIEW_ID_MAP.put(R.id.userReactionKakao, 19);
        VIEW_ID_MAP.put(R.id.userReactionWarning, 20);
        VIEW_ID_MAP.put(R.id.userReactionProductLightButtons, 21);
        VIEW_ID_MAP.put(R.id.userReactionDeleteService, 22);
        VIEW_ID_MAP.put(R.id.userReactionServiceGuide, 23);
        VIEW_ID_MAP.put(R.id.userReactionPointService, 24);
        VIEW_ID_MAP.put(R.id.userReactionAdultContent, 25);
        VIEW_ID_MAP.put(R.id.userReactionPointServiceGuide, 26);
    }

    /**
     * The all-ones start value is replaced with 0x8 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public UserInfoBinding(View root, DataBindingComponent bindingComponent) {
        // 27 slots hold the root at 0 and ids up to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27,
                null, VIEW_ID_MAP));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] viewIdMap) {
        super(bindingComponent, root, (ConstraintLayout) viewIdMap[1], (View) viewIdMap[11],
                (AppCompatImageView) viewIdMap[8], (MaterialTextView) viewIdMap[9],
                (ConstraintLayout) viewIdMap[2], (View) viewIdMap[14],
                (ConstraintLayout) viewIdMap[3], (View) viewIdMap[17],
                (ConstraintLayout) viewIdMap[5], (View) viewIdMap[23],
                (ConstraintLayout) viewIdMap[6], (View) viewIdMap[26],
                (ConstraintLayout) viewIdMap[4], (View) viewIdMap[20]);
        ((ConstraintLayout) viewIdMap[0]).setTag(null);
        // Clears the tags of the six views whose visibility executeBindings sets.
        this.socialLayout.setTag(null);
        this.userInfoLayout.setTag(null);
        this.globalLayout.setTag(null);
        this.userInfoWarningMessageView.setTag(null);
        this.userInfoMessageView.setTag(null);
        this.globalExtraLayout.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass computes every visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies in both the 0xb and 0xf masks, so it selects every branch.
                this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one view model and one locale.
        SocialLoginViewModel2 item = this.mViewModel;
        LocaleSettings sortOption = this.mLocale;
        // 0xb is 0x1|0x2|0x8: a result change, a new view model or a full invalidate. A locale
        // change alone (0x4) skips this branch.
        long itemFlags = dirtyFlags & 0xbL;
        LorvarixLocaleType localeType = null;
        int globalVisibility = 0;
        LiveData loginResult;
        User.Social loginResultValue;
        boolean loginResultIsEmpty;
        int emptyVisibility;
        int socialVisibility;
        if (itemFlags != 0) {
            // A null view model gives a null LiveData, which counts as an empty result.
            if (item != null) {
                loginResult = item.getLoginResult();
            } else {
                loginResult = null;
            }
            // Ties local field 0 to the current LiveData, so its value changes come back through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, loginResult);
            if (loginResult != null) {
                loginResultValue = (User.Social) loginResult.getValue();
            } else {
                loginResultValue = null;
            }
            loginResultIsEmpty = loginResultValue == null;
            if (itemFlags != 0) {
                if (loginResultIsEmpty) {
                    // 0xa0 and 0x50 only mark the branch in the local copy. No later check reads
                    // them.
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
            // Example: a non-null result gives socialVisibility VISIBLE and emptyVisibility GONE.
            emptyVisibility = loginResultIsEmpty ? View.VISIBLE : View.GONE;
            socialVisibility = loginResultIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These zero (VISIBLE) defaults are never applied. The setVisibility block uses the
            // same 0xb mask, and the local branch bits leave it unchanged.
            emptyVisibility = 0;
            loginResultIsEmpty = false;
            loginResult = null;
            loginResultValue = null;
            socialVisibility = 0;
        }
        long localeFlags = dirtyFlags & 0xfL;
        boolean notKorea;
        boolean korea;
        if (localeFlags != 0) {
            // A null LocaleSettings leaves localeType null, which counts as not KOREA.
            if (sortOption != null) {
                localeType = sortOption.loadLocaleType();
            }
            notKorea = localeType != LorvarixLocaleType.KOREA;
            korea = localeType == LorvarixLocaleType.KOREA;
            if (localeFlags != 0) {
                dirtyFlags |= notKorea ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= korea ? 0x800L : 0x400L;
            }
        } else {
            korea = false;
            notKorea = false;
        }
        // Either 0x800 or 0x8000 is always set when any input is dirty, so this re-reads the login
        // result. Example: setLocale alone sets 0x4, and 0x4 & 0xb is 0. The branch above is
        // skipped, so this block supplies the emptiness instead.
        if ((dirtyFlags & 0x8800L) != 0) {
            if (item != null) {
                loginResult = item.getLoginResult();
            }
            updateLiveDataRegistration(0, loginResult);
            boolean isEmpty = true;
            // When there is no LiveData, the fallback value is null on every path, so a missing
            // view model reads as empty.
            if ((loginResult != null ? (User.Social) loginResult.getValue() : loginResultValue) != null) {
                isEmpty = false;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
            // This replaces the earlier emptiness and is what the locale-dependent views below
            // use.
            loginResultIsEmpty = isEmpty;
        }
        long visibilityFlags = dirtyFlags & 0xfL;
        int koreaVisibility;
        if (visibilityFlags != 0) {
            // Without a social login, Korea shows the message views and other locales the global layouts
            boolean koreaAndEmpty = korea && loginResultIsEmpty;
            boolean globalAndEmpty = notKorea && loginResultIsEmpty;
            if (visibilityFlags != 0) {
                dirtyFlags |= koreaAndEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= globalAndEmpty ? 0x200L : 0x100L;
            }
            // Example: KOREA with no result gives koreaVisibility VISIBLE and globalVisibility
            // GONE. Any other or null locale with no result gives the reverse. With a result, both
            // are GONE.
            koreaVisibility = koreaAndEmpty ? View.VISIBLE : View.GONE;
            globalVisibility = globalAndEmpty ? View.VISIBLE : View.GONE;
        } else {
            koreaVisibility = 0;
        }
        // Only result or view-model changes reach these two, so setLocale leaves them as they
        // were.
        if ((dirtyFlags & 0xbL) != 0) {
            this.socialLayout.setVisibility(socialVisibility);
            this.userInfoLayout.setVisibility(emptyVisibility);
        }
        // Runs for any input bit, since both emptiness and locale feed these four views.
        if ((dirtyFlags & 0xfL) != 0) {
            this.globalLayout.setVisibility(globalVisibility);
            this.userInfoWarningMessageView.setVisibility(koreaVisibility);
            this.userInfoMessageView.setVisibility(koreaVisibility);
            this.globalExtraLayout.setVisibility(globalVisibility);
        }
    }

    @Override
    public final void setLocale(LocaleSettings sortOption) {
        this.mLocale = sortOption;
        synchronized(this) {
            // request invalidate
            dirtyFlags |= 0x4L;
        }
        // 17 is the id that setVariable routes here, and the rebind then recomputes the
        // locale-dependent views.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(SocialLoginViewModel2 item) {
        this.mViewModel = item;
        synchronized(this) {
            // request invalidate
            dirtyFlags |= 0x2L;
        }
        // 23 is the id that setVariable routes here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the login-result LiveData registered in executeBindings.
                return onChangeItemLoginResult((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoginResult(LiveData ItemLoginResult, int fieldId) {
        // Only field id 0 sets bit 0x1. Other ids request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((SocialLoginViewModel2) variable);
        }
        else if (17 == variableId) {
            setLocale((LocaleSettings) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

}
