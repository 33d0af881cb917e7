/*
 * Abstract base binding for a sign-in form. It holds email and password inputs with their layouts
 * and groups, an LdsButton, an app bar, a nested toolbar binding, several icons and texts, and a
 * SocialAccountViewModel variable. The constructor stores every view it is given and then looks up
 * an optional highlight group by id under the root. Two inflate overloads build the binding from
 * the same layout resource with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.signin.SocialAccountViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;

public abstract class SignUpFormBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Not final, so it can change after construction; the abstract setViewModel takes this type.
     */
    public SocialAccountViewModel viewModel;

    public final LdsButton signInEmailButton;

    public final MaterialTextView title;

    public final AppBarLayout appBar;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final Group emailGroup;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final Group passwordGroup;

    public final AppCompatImageView logoImage;

    public final MaterialTextView headerText;

    public final MaterialTextView subtitleText;

    public final ScrollView scrollView;

    public final ToolbarBinding3 toolbar;
    
    public final ConstraintLayout rootLayout;

    /** Only in layout variants that hold the highlight; null in the others. */
    @Nullable
    public final Group signInHighlightGroup;

    /**
     * Parameter names rarely match the fields: mImgv becomes logoImage and mCnstrLyBuuyPg becomes
     * formLayout. mTxtView becomes footerText, and mImgView, toolbarIcon, mImgVw, mImg and mImgVew
     * become closeIcon, backIcon, helpIcon, infoIcon and menuIcon in that order.
     */
    public SignUpFormBinding(DataBindingComponent dataBindingComponent, View view,
            MaterialTextView mTxt, ConstraintLayout constraintLayout, AppBarLayout appBarLayout,
            FrameLayout frame, LdsButton mDwnBtn, TextInputEditText mTietRegisterEmail,
            TextInputLayout mTxLytRegisterEmailLayout, Group emailGroup,
            TextInputEditText mTietRegisterPassword,TextInputLayout mTxLytRegisterPasswordLy,
            Group passwordGroup,AppCompatImageView mImgv, ConstraintLayout mCnstrLyBuuyPg,
            MaterialTextView mPcss, MaterialTextView mTxtAsst, ScrollView scrollView,
            MaterialTextView mTxtView, AppCompatImageView mImgView,
            AppCompatImageView toolbarIcon, AppCompatImageView mImgVw,
            AppCompatImageView mImg,  AppCompatImageView mImgVew,
            ConstraintLayout constraintLYT, MaterialTextView ertxt,
            ToolbarBinding3 toolbarBinding3) {

        // Reserves three local field observer slots, so field ids 0 to 2.
        super((Object) dataBindingComponent, view, 3);
        this.title = mTxt;
        this.rootLayout = constraintLayout;
        this.appBar = appBarLayout;
        this.frame = frame;
        this.signInEmailButton = mDwnBtn;
        this.emailInput = mTietRegisterEmail;
        this.emailLayout = mTxLytRegisterEmailLayout;
        this.emailGroup = emailGroup;
        this.passwordInput = mTietRegisterPassword;
        this.passwordLayout = mTxLytRegisterPasswordLy;
        this.passwordGroup = passwordGroup;
        this.logoImage = mImgv;
        this.formLayout = mCnstrLyBuuyPg;
        this.headerText = mPcss;
        this.subtitleText = mTxtAsst;
        this.scrollView = scrollView;
        this.footerText = mTxtView;
        this.closeIcon = mImgView;
        this.backIcon = toolbarIcon;
        this.helpIcon = mImgVw;
        this.infoIcon = mImg;
        this.menuIcon = mImgVew;
        this.bottomLayout = constraintLYT;
        this.errorText = ertxt;
        this.toolbar = toolbarBinding3;
        // findViewById searches the whole tree under the root and returns null when no view has
        // this id, so callers must check this field for null.
        this.signInHighlightGroup = view.findViewById(com.lorvarix.comics.R.id.sign_in_highlight_group);
    }

    public abstract void setViewModel(SocialAccountViewModel viewModel);

    /**
     * Declared below the constructor but still assigned in it, as Java requires of final instance
     * fields.
     */
    public final ConstraintLayout bottomLayout;

    public final MaterialTextView errorText;

    public final MaterialTextView footerText;

    public final AppCompatImageView closeIcon,backIcon,helpIcon,infoIcon,menuIcon;

    public final ConstraintLayout formLayout;

    public final FrameLayout frame;

  /** Inflates layout sign_in_activity. */
  @NonNull
  public static SignUpFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SignUpFormBinding>inflateInternal(inflater, 2131559050, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params that a parent would supply are not applied, and
    // the root is not attached.
    return ViewDataBinding.<SignUpFormBinding>inflateInternal(inflater, 2131559050, null, false, DataBindingUtil.getDefaultComponent());
  }
}
