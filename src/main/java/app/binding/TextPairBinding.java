/*
 * Binds a dialog of four text views and two buttons to four variables: one Boolean and three
 * strings. Each setter stores its value, ORs one bit into dirtyFlags and requests a rebind, and
 * setVariable routes ids 9, 10, 15 and 19 to those setters. executeBindings snapshots and clears
 * the bits. It then uses the Boolean to set the title and subtitle visibility and writes each
 * string into one text view. The public constructor maps 12 slots and invalidates everything so
 * the first pass writes all four values.
 */
package app.binding;

import android.widget.ScrollView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding extends ButtonsTextBinding {
    /**
     * Bit 1 marks the Boolean, 2 the subtitle text, 4 the caption text, 8 the body text and 16 a
     * full invalidation. Bits 32 and 64 are added only to the local copy in executeBindings.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdsWithIndex = new SparseIntArray();

    public TextPairBinding(DataBindingComponent bindingComponent, View root, MaterialButton mBtnPrimary, MaterialButton mBtnSecondary, MaterialTextView mCaptionView, MaterialTextView mSubtitleView, MaterialTextView mBodyView, MaterialTextView mTitleView) {
        super(bindingComponent, root, mBtnPrimary, mBtnSecondary, mCaptionView, mSubtitleView, mBodyView, mTitleView);
    }

    @Override // app.binding.ButtonsTextBinding
    public void setRewardText(String firstText) {
        // Stored in secondText, which executeBindings writes to subtitleView under mask 18.
        this.secondText = firstText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // app.binding.ButtonsTextBinding
    public void setSecondText(String secondText) {
        // Stored in firstText, which executeBindings writes to bodyView under mask 24.
        this.firstText = secondText;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // app.binding.ButtonsTextBinding
    public void setThirdText(String thirdText) {
        this.thirdText = thirdText;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // app.binding.ButtonsTextBinding
    public void setFlag(Boolean flag) {
        // Stored in showSecondButton, which sets the visibility of titleView and subtitleView
        // through mask 17.
        this.showSecondButton = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask (17, 18, 20 and 24), so assigning it alone makes the next
            // pass update every view.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15, 9, 19 and 10 go to setFlag, setRewardText, setThirdText and setSecondText. A
        // matching id with a value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setFlag((Boolean) variable);
            return true;
        } else if (9 == variableId) {
            setRewardText((String) variable);
            return true;
        } else if (19 == variableId) {
            setThirdText((String) variable);
            return true;
        } else if (10 != variableId) {
            return false;
        } else {
            setSecondText((String) variable);
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int i;
        long j;
        synchronized (this) {
            // Taken and cleared under the lock, so setters running during the view updates leave
            // their bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag2 = this.showSecondButton;
        String str = this.secondText;
        String str2 = this.thirdText;
        String str3 = this.firstText;
        boolean flag3 = false;
        long j3 = j & 17;
        if (j3 != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag gives 8 (View.GONE) and
            // hides the title and subtitle. True gives 0 (View.VISIBLE).
            if (ViewDataBinding.safeUnbox(flag2)) {
                flag3 = true;
            }
            if (j3 != 0) {
                if (flag3) {
                    j = j | 64;
                } else {
                    j = j | 32;
                }
            }
            i = flag3 ? 0 : 8;
        } else {
            i = 0;
        }
        long j4 = j & 18;
        long j5 = j & 20;
        long j6 = j & 24;
        // Example: setFlag(true) then setThirdText("x") gives j = 5. Then 5 & 17 shows the title
        // and subtitle and 5 & 20 sets the caption. 5 & 18 and 5 & 24 are 0, so the subtitle and
        // body text stay as they were.
        if ((j & 17) != 0) {
            this.titleView.setVisibility(i);
            this.subtitleView.setVisibility(i);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.bodyView, str3);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.captionView, str2);
        }
    }

    static {
        // Slots 5 to 11 are found by id. Slots 0 to 4, the scroll root and the four text views,
        // are found by tag.
        viewIdsWithIndex.put(2131363475, 5);
        viewIdsWithIndex.put(2131363470, 6);
        viewIdsWithIndex.put(2131363472, 7);
        viewIdsWithIndex.put(2131363473, 8);
        viewIdsWithIndex.put(2131363465, 9);
        viewIdsWithIndex.put(2131363467, 10);
        viewIdsWithIndex.put(2131363466, 11);
    }

    /**
     * Finds the views of layout membership_settings_stop_dialog by their tags and ids, then binds them.
     */
    public TextPairBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots hold indexes 0 to 11; the two buttons come from slots 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdsWithIndex));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialButton) bindings[11], (MaterialButton) bindings[10], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]);
        // Set after the delegated constructor returns; invalidateAll below then replaces it with
        // 16.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the tags on the views found by tag before setRootTag stores this binding on the
        // root.
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
