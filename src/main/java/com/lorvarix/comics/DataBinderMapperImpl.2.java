/*
 * Turns an inflated root view and a layout id into the matching data binding object. getDataBinder
 * first maps the incoming layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number. Numbers 1
 * to 250 go to five helper methods in blocks of fifty, and 251 to 319 are handled in two inline
 * switches. Each inline case checks the root's tag against one exact string, then either calls a
 * two-argument constructor or gathers the tagged and id-marked child views, builds the binding,
 * clears tags, attaches the binding to the root and marks every field dirty. An unknown id yields
 * null, and a known id with a missing or mismatched tag throws.
 */
package com.lorvarix.comics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.material.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.core.badge.BadgesLayout;
import com.lorvarix.core.design_system_lds.components.button.LdsButton;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.obleria.sdk.ads.splash.ObleRiaSplashAdView;
import com.obleria.sdk.ads.splash.wide.ObleRiaWideSplashAdView;
import bindings.IncludedAppBarBinding;
import bindings.IncludedContentBinding;
import bindings.SearchResultItemBindingImpl;
import bindings.SearchResultItemHeaderBindingImpl;
import bindings.SearchResultItemLoadingBindingImpl;
import bindings.SearchResultPublishersFragmentBindingImpl;
import bindings.SearchResultSectionBindingImpl;
import bindings.SearchResultTagsFragmentBindingImpl;
import bindings.ServiceStateDialogFragmentBindingImpl;
import bindings.SettingsAccountActionContainerFragmentBindingImpl;
import bindings.SettingsAccountAddedInformationActionContainerFragmentBindingImpl;
import bindings.SettingsAccountAddedInformationActivityBindingImpl;
import bindings.SettingsAccountAddedInformationContainerFragmentBindingImpl;
import bindings.SettingsAccountContainerFragmentBindingImpl;
import bindings.SettingsAccountEmailFragmentBindingImpl;
import bindings.SettingsAccountSocialFragmentBindingImpl;
import bindings.SettingsAccountWithdrawalActionContainerFragmentBindingImpl;
import bindings.SettingsActivityBindingImpl;
import bindings.SettingsApplicationContainerFragmentBindingImpl;
import bindings.SettingsCoinExpirationActivityBindingImpl;
import bindings.SettingsCoinExpirationFragmentBindingImpl;
import bindings.SettingsCoinExpirationItemBindingImpl;
import bindings.SettingsCoinExpirationItemHeaderBindingImpl;
import bindings.SettingsCoinExpirationItemLoadingBindingImpl;
import bindings.SettingsCoinUsageActivityBindingImpl;
import bindings.SettingsCoinUsageFragmentBindingImpl;
import bindings.SettingsCoinUsageItemBindingImpl;
import bindings.SettingsCoinUsageItemLoadingBindingImpl;
import bindings.SettingsContainerFragmentBindingImpl;
import bindings.SettingsDebugContainerFragmentBindingImpl;
import bindings.SettingsDownloadContainerFragmentBindingImpl;
import bindings.SettingsInformationContainerFragmentBindingImpl;
import bindings.SettingsInformationLicensesActivityBindingImpl;
import bindings.SettingsNotificationActionContainerFragmentBindingImpl;
import bindings.SettingsNotificationActivityBindingImpl;
import bindings.SettingsNotificationContainerFragmentBindingImpl;
import bindings.SignInActivityBindingImpl;
import bindings.SignUpActivityBindingImpl;
import bindings.SignUpEmailFragmentBindingImpl;
import bindings.SignUpGenderFragmentBindingImpl;
import bindings.SignUpVerificationCodeFragmentBindingImpl;
import bindings.SplashActivityBindingImpl;
import bindings.SplashFragmentBindingImpl;
import bindings.SubscriptionsFragmentBindingImpl;
import bindings.SubscriptionsItemBindingImpl;
import bindings.SubscriptionsItemLoadingBindingImpl;
import bindings.SubscriptionsPreferenceFragmentBindingImpl;
import bindings.TagDetailActivityBindingImpl;
import bindings.TagDetailFragmentBindingImpl;
import bindings.TagDetailItemBindingImpl;
import bindings.TagDetailPreferenceDialogFragmentBindingImpl;
import bindings.TagSearchComicItemBindingImpl;
import bindings.TagSearchComicTagItemBindingImpl;
import bindings.TagSearchContainerFragmentBindingImpl;
import bindings.TagSearchExcludeFilterItemBindingImpl;
import bindings.TagSearchExcludeGroupLayoutBinding;
import bindings.TagSearchExcludeGroupLayoutBindingImpl;
import bindings.TagSearchFragmentBindingImpl;
import bindings.TagSearchHeaderLayoutBinding;
import bindings.TagSearchHeaderLayoutBindingImpl;
import bindings.TagSearchIncludeFilterItemBindingImpl;
import bindings.TagSearchIncludeGroupItemBindingImpl;
import bindings.TagSearchPreferenceFragmentBindingImpl;
import bindings.TagSearchSelectionContainerLayoutBinding;
import bindings.TagSearchSelectionContainerLayoutBindingImpl;
import bindings.TagSearchSelectionGroupBinding;
import bindings.TagSearchSelectionGroupBindingImpl;
import bindings.TagSearchSelectionItemBindingImpl;
import bindings.TapjoyKrFreeCoinZoneActivityBindingImpl;
import bindings.TapjoyUsFreeCoinZoneActivityBindingImpl;
import app.binding.TermsOfServiceAgreementFragmentBinding;
import bindings.TransferAgreementDialogFragmentBindingImpl;
import bindings.TwitterAuthenticationContentBinding;
import bindings.TwitterAuthenticationFragmentBindingImpl;
import bindings.UpdateStateActivityBindingImpl;
import bindings.WebBrowserActivityBindingImpl;
import viewbinding.IncludedViewBinding;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for a binding by
 * layout id. The LAYOUT_ constants are the local numbers 251 to 319 that the inline switches match
 * on; they are not resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * First local number after the 250 covered by the helper methods: (251 - 1) / 50 = 5, so it
   * lands in the group-5 inline switch.
   */
  private static final int LAYOUT_SEARCHRESULTITEM = 251;

  private static final int LAYOUT_SEARCHRESULTITEMHEADER = 252;

  private static final int LAYOUT_SEARCHRESULTITEMLOADING = 253;

  private static final int LAYOUT_SEARCHRESULTPUBLISHERSFRAGMENT = 254;

  private static final int LAYOUT_SEARCHRESULTSECTION = 255;

  private static final int LAYOUT_SEARCHRESULTTAGSFRAGMENT = 256;

  private static final int LAYOUT_SERVICESTATEDIALOGFRAGMENT = 257;

  private static final int LAYOUT_SETTINGSACCOUNTACTIONCONTAINERFRAGMENT = 258;

  private static final int LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIONCONTAINERFRAGMENT = 259;

  /**
   * This number and 266, 268, 273, 283, 290 and 296 share one case shape: a single FrameLayout
   * root mapped into one slot and passed to the constructor as container.
   */
  private static final int LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIVITY = 260;

  private static final int LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONCONTAINERFRAGMENT = 261;

  private static final int LAYOUT_SETTINGSACCOUNTCONTAINERFRAGMENT = 262;

  private static final int LAYOUT_SETTINGSACCOUNTEMAILFRAGMENT = 263;

  private static final int LAYOUT_SETTINGSACCOUNTSOCIALFRAGMENT = 264;

  private static final int LAYOUT_SETTINGSACCOUNTWITHDRAWALACTIONCONTAINERFRAGMENT = 265;

  private static final int LAYOUT_SETTINGSACTIVITY = 266;

  private static final int LAYOUT_SETTINGSAPPLICATIONCONTAINERFRAGMENT = 267;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONACTIVITY = 268;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONFRAGMENT = 269;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONITEM = 270;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONITEMHEADER = 271;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONITEMLOADING = 272;

  private static final int LAYOUT_SETTINGSCOINUSAGEACTIVITY = 273;

  private static final int LAYOUT_SETTINGSCOINUSAGEFRAGMENT = 274;

  private static final int LAYOUT_SETTINGSCOINUSAGEITEM = 275;

  private static final int LAYOUT_SETTINGSCOINUSAGEITEMLOADING = 276;

  private static final int LAYOUT_SETTINGSCONTAINERFRAGMENT = 277;

  private static final int LAYOUT_SETTINGSDEBUGCONTAINERFRAGMENT = 278;

  private static final int LAYOUT_SETTINGSDOWNLOADCONTAINERFRAGMENT = 279;

  private static final int LAYOUT_SETTINGSINFORMATIONCONTAINERFRAGMENT = 280;

  private static final int LAYOUT_SETTINGSINFORMATIONLICENSESACTIVITY = 281;

  private static final int LAYOUT_SETTINGSNOTIFICATIONACTIONCONTAINERFRAGMENT = 282;

  private static final int LAYOUT_SETTINGSNOTIFICATIONACTIVITY = 283;

  private static final int LAYOUT_SETTINGSNOTIFICATIONCONTAINERFRAGMENT = 284;

  private static final int LAYOUT_SIGNINACTIVITY = 285;

  private static final int LAYOUT_SIGNUPACTIVITY = 286;

  private static final int LAYOUT_SIGNUPEMAILFRAGMENT = 287;

  private static final int LAYOUT_SIGNUPGENDERFRAGMENT = 288;

  private static final int LAYOUT_SIGNUPVERIFICATIONCODEFRAGMENT = 289;

  private static final int LAYOUT_SPLASHACTIVITY = 290;

  private static final int LAYOUT_SPLASHFRAGMENT = 291;

  private static final int LAYOUT_SUBSCRIPTIONSFRAGMENT = 292;

  private static final int LAYOUT_SUBSCRIPTIONSITEM = 293;

  private static final int LAYOUT_SUBSCRIPTIONSITEMLOADING = 294;

  private static final int LAYOUT_SUBSCRIPTIONSPREFERENCEFRAGMENT = 295;

  private static final int LAYOUT_TAGDETAILACTIVITY = 296;

  private static final int LAYOUT_TAGDETAILFRAGMENT = 297;

  private static final int LAYOUT_TAGDETAILITEM = 298;

  private static final int LAYOUT_TAGDETAILPREFERENCEDIALOGFRAGMENT = 299;

  /**
   * (300 - 1) / 50 = 5, so this is the last number handled by the group-5 switch, even though the
   * next constant, 301, moves to group 6.
   */
  private static final int LAYOUT_TAGSEARCHCOMICITEM = 300;

  /**
   * (301 - 1) / 50 = 6 sends this and every later constant to the group-6 switch. A case placed in
   * the wrong switch would compile but never be reached.
   */
  private static final int LAYOUT_TAGSEARCHCOMICTAGITEM = 301;

  private static final int LAYOUT_TAGSEARCHCONTAINERFRAGMENT = 302;

  private static final int LAYOUT_TAGSEARCHEXCLUDEFILTERITEM = 303;

  /**
   * Its binding type, TagSearchExcludeGroupLayoutBinding, also appears as an included binding in
   * the case for 305, so both cases read the same class.
   */
  private static final int LAYOUT_TAGSEARCHEXCLUDEGROUPLAYOUT = 304;

  private static final int LAYOUT_TAGSEARCHFRAGMENT = 305;

  /**
   * The binding type for this number is also read as an include, at slot 7, in the case for 305.
   */
  private static final int LAYOUT_TAGSEARCHHEADERLAYOUT = 306;

  private static final int LAYOUT_TAGSEARCHINCLUDEFILTERITEM = 307;

  private static final int LAYOUT_TAGSEARCHINCLUDEGROUPITEM = 308;

  private static final int LAYOUT_TAGSEARCHPREFERENCEFRAGMENT = 309;

  /**
   * Its binding is the selection container include at slot 6 of the 305 case, and it in turn
   * includes two 311 bindings.
   */
  private static final int LAYOUT_TAGSEARCHSELECTIONCONTAINERLAYOUT = 310;

  /**
   * Its binding type is used twice as an include inside the case for 310, at slots 2 and 3.
   */
  private static final int LAYOUT_TAGSEARCHSELECTIONGROUP = 311;

  private static final int LAYOUT_TAGSEARCHSELECTIONITEM = 312;

  private static final int LAYOUT_TAPJOYKRFREECOINZONEACTIVITY = 313;

  private static final int LAYOUT_TAPJOYUSFREECOINZONEACTIVITY = 314;

  /**
   * Its case builds TermsOfServiceAgreementFragmentBinding directly. This is the one hand-built
   * case in this file whose class name has no Impl suffix.
   */
  private static final int LAYOUT_TERMSOFSERVICEAGREEMENTFRAGMENT = 315;

  private static final int LAYOUT_TRANSFERAGREEMENTDIALOGFRAGMENT = 316;

  private static final int LAYOUT_TWITTERAUTHENTICATIONFRAGMENT = 317;

  private static final int LAYOUT_UPDATESTATEACTIVITY = 318;

  /**
   * Highest local number: (319 - 1) / 50 = 6. It equals the initial capacity given to the lookup
   * table below.
   */
  private static final int LAYOUT_WEBBROWSERACTIVITY = 319;

  /**
   * Maps a layout resource id to the local number used by the switches. SparseIntArray.get returns
   * 0 for a key it lacks, and getDataBinder treats 0 as not handled here. The constructor argument
   * is only an initial capacity, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(319);

  /**
   * Returns the binding for a single root view. A local number of 0 or less, which includes any id
   * missing from the table, skips all checks and returns null. For a known number the root's tag
   * must be non-null, and each inline case then demands an exact tag string, throwing
   * IllegalArgumentException otherwise. Local numbers in groups 5 and 6 with no matching case fall
   * through to null, as does any group from 7 up.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id stored with value 305 yields 305 here, while an id never stored yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values continue. The view is not examined at all for an unmapped id, so such a
    // call returns null even if the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to every branch, including the helper methods, so the null
      // check below covers all of them.
      Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any group is chosen, so a missing tag fails the same way for every local
        // number from 1 to 319.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of fifty; the first five groups have their own methods.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers local numbers 1 to 50, because (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0,
        // while 51 already gives 1.
        case 0:
          return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          // Local numbers 51 to 100 reach here: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
          return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          // For example, local number 175 gives (175 - 1) / 50 = 3 and is delegated here.
          return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          // (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4, so this last helper ends exactly where
          // LAYOUT_SEARCHRESULTITEM begins.
          return getDataBinderForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Group 5 matches local numbers 251 to 300 directly against the constants above. Each
          // returns a binding or throws, so nothing falls through between cases.
          switch(localizedLayoutId) {
            // Cases whose binding class has a (view, component) constructor return it directly.
            // The others build the binding step by step, as in the longer cases below.
            case  LAYOUT_SEARCHRESULTITEM: {
              // Calling equals on the literal means a tag that is not a String simply fails the
              // comparison and reaches the throw, rather than causing a cast error. Only the
              // string ending in _0 is accepted.
              if("layout/search_result_item_0".equals(tag)) {
                // The two-argument constructor receives the view before the component, the reverse
                // of the hand-built constructors later in this switch.
                return new SearchResultItemBindingImpl(view, component);
              }
              // Reached only with a non-null tag that is not this exact string, for example the
              // tag of another layout passed with this layout's id.
              throw new IllegalArgumentException(a_2.n(tag, "The tag for search_result_item is invalid. Received: "));
            }
            case  LAYOUT_SEARCHRESULTITEMHEADER: {
              if("layout/search_result_item_header_0".equals(tag)) {
                return new SearchResultItemHeaderBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for search_result_item_header is invalid. Received: "));
            }
            case  LAYOUT_SEARCHRESULTITEMLOADING: {
              if("layout/search_result_item_loading_0".equals(tag)) {
                return new SearchResultItemLoadingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for search_result_item_loading is invalid. Received: "));
            }
            case  LAYOUT_SEARCHRESULTPUBLISHERSFRAGMENT: {
              if("layout/search_result_publishers_fragment_0".equals(tag)) {
                return new SearchResultPublishersFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for search_result_publishers_fragment is invalid. Received: "));
            }
            case  LAYOUT_SEARCHRESULTSECTION: {
              if("layout/search_result_section_0".equals(tag)) {
                return new SearchResultSectionBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for search_result_section is invalid. Received: "));
            }
            case  LAYOUT_SEARCHRESULTTAGSFRAGMENT: {
              if("layout/search_result_tags_fragment_0".equals(tag)) {
                return new SearchResultTagsFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for search_result_tags_fragment is invalid. Received: "));
            }
            case  LAYOUT_SERVICESTATEDIALOGFRAGMENT: {
              if("layout/service_state_dialog_fragment_0".equals(tag)) {
                return new ServiceStateDialogFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for service_state_dialog_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTACTIONCONTAINERFRAGMENT: {
              if("layout/settings_account_action_container_fragment_0".equals(tag)) {
                return new SettingsAccountActionContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_action_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIONCONTAINERFRAGMENT: {
              if("layout/settings_account_added_information_action_container_fragment_0".equals(tag)) {
                return new SettingsAccountAddedInformationActionContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_added_information_action_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIVITY: {
              if("layout/settings_account_added_information_activity_0".equals(tag)) {
                // mapBindings walks the tree under the root and returns an array of the requested
                // length, 1 here, with the root placed at index 0. Because no include list or id
                // list is given, only tagged views are collected, so the container is the root
                // view itself, cast to FrameLayout.
                FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                // The constructor receives the already-found container, so mapBindings must run
                // before it.
                SettingsAccountAddedInformationActivityBindingImpl binding = new SettingsAccountAddedInformationActivityBindingImpl(component, view, container);
                // -1L sets every bit of the dirty mask, marking each variable and expression for
                // evaluation on the first pass.
                binding.mDirtyFlags = -1L;
                // Clears the marker string that let mapBindings find this view, leaving the view's
                // plain tag free for other use.
                binding.container.setTag(null);
                // Attaches the binding to the root view, so a later lookup from that view can
                // return this object instead of building another.
                binding.setRootTag(view);
                // Requests a full rebind. Together with the dirty mask, this makes the first
                // binding pass apply every value.
                binding.invalidateAll();
                // Every hand-built case follows the same order: map views, construct, mark dirty,
                // clear tags, link includes where present, set the root tag, invalidate, return.
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_added_information_activity is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONCONTAINERFRAGMENT: {
              if("layout/settings_account_added_information_container_fragment_0".equals(tag)) {
                // Same direct path as the search result cases. A mismatched tag is rejected before
                // the constructor is called.
                return new SettingsAccountAddedInformationContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_added_information_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTCONTAINERFRAGMENT: {
              if("layout/settings_account_container_fragment_0".equals(tag)) {
                return new SettingsAccountContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTEMAILFRAGMENT: {
              if("layout/settings_account_email_fragment_0".equals(tag)) {
                return new SettingsAccountEmailFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_email_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTSOCIALFRAGMENT: {
              if("layout/settings_account_social_fragment_0".equals(tag)) {
                return new SettingsAccountSocialFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_social_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACCOUNTWITHDRAWALACTIONCONTAINERFRAGMENT: {
              if("layout/settings_account_withdrawal_action_container_fragment_0".equals(tag)) {
                Object viewsWithIds = SettingsAccountWithdrawalActionContainerFragmentBindingImpl.sViewsWithIds;
                // Five slots. Index 0 is the root ConstraintLayout, and sViewsWithIds lets views
                // that carry only an id, not a binding tag, fill indexes 1 to 4.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 5, null, SettingsAccountWithdrawalActionContainerFragmentBindingImpl.sViewsWithIds);
                ConstraintLayout innerLayout = (ConstraintLayout) boundViews[2];
                View bottomView = (View) boundViews[4];
                MaterialTextView secondText = (MaterialTextView) boundViews[3];
                MaterialTextView firstText = (MaterialTextView) boundViews[1];
                // Besides the component and root, the constructor takes only the plain View from
                // index 4.
                SettingsAccountWithdrawalActionContainerFragmentBindingImpl binding = new SettingsAccountWithdrawalActionContainerFragmentBindingImpl(component, view, bottomView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                // The root has no field on this binding, so its tag was cleared through array slot
                // 0 just before.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_account_withdrawal_action_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSACTIVITY: {
              if("layout/settings_activity_0".equals(tag)) {
                // Same one-slot shape as the added-information activity: the root FrameLayout is
                // both the view argument and the container field.
                FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                SettingsActivityBindingImpl binding = new SettingsActivityBindingImpl(component, view, container);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_activity is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSAPPLICATIONCONTAINERFRAGMENT: {
              if("layout/settings_application_container_fragment_0".equals(tag)) {
                return new SettingsApplicationContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_application_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINEXPIRATIONACTIVITY: {
              if("layout/settings_coin_expiration_activity_0".equals(tag)) {
                // Another one-slot FrameLayout root. If this layout gains bound children, the
                // count passed to mapBindings and the constructor call must grow together, or
                // indexes beyond the array end will throw.
                FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                SettingsCoinExpirationActivityBindingImpl binding = new SettingsCoinExpirationActivityBindingImpl(component, view, container);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_expiration_activity is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINEXPIRATIONFRAGMENT: {
              if("layout/settings_coin_expiration_fragment_0".equals(tag)) {
                return new SettingsCoinExpirationFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_expiration_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINEXPIRATIONITEM: {
              if("layout/settings_coin_expiration_item_0".equals(tag)) {
                return new SettingsCoinExpirationItemBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_expiration_item is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINEXPIRATIONITEMHEADER: {
              if("layout/settings_coin_expiration_item_header_0".equals(tag)) {
                Object viewsWithIds = SettingsCoinExpirationItemHeaderBindingImpl.sViewsWithIds;
                // Six slots. MaterialTextViews at 1, 3 and 5 and Guidelines at 2 and 4 are located
                // by id. A cast throws ClassCastException if the view at one of these indexes
                // changes type in the layout.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, null, SettingsCoinExpirationItemHeaderBindingImpl.sViewsWithIds);
                MaterialTextView firstText = (MaterialTextView) boundViews[1];
                Guideline firstGuideline = (Guideline) boundViews[2];
                MaterialTextView secondText = (MaterialTextView) boundViews[3];
                Guideline secondGuideline = (Guideline) boundViews[4];
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                MaterialTextView thirdText = (MaterialTextView) boundViews[5];
                // Only the root from index 0 is handed to the constructor, as rootLayout.
                SettingsCoinExpirationItemHeaderBindingImpl binding = new SettingsCoinExpirationItemHeaderBindingImpl(component, view, rootLayout);
                binding.mDirtyFlags = -1L;
                // This root has a field, so its tag is cleared through binding.rootLayout rather
                // than through the array.
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_expiration_item_header is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINEXPIRATIONITEMLOADING: {
              if("layout/settings_coin_expiration_item_loading_0".equals(tag)) {
                return new SettingsCoinExpirationItemLoadingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_expiration_item_loading is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINUSAGEACTIVITY: {
              if("layout/settings_coin_usage_activity_0".equals(tag)) {
                // The index-0 cast assumes the layout's root is a FrameLayout. A different root
                // type would throw ClassCastException here, before the binding exists.
                FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                SettingsCoinUsageActivityBindingImpl binding = new SettingsCoinUsageActivityBindingImpl(component, view, container);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_usage_activity is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINUSAGEFRAGMENT: {
              if("layout/settings_coin_usage_fragment_0".equals(tag)) {
                return new SettingsCoinUsageFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_usage_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINUSAGEITEM: {
              if("layout/settings_coin_usage_item_0".equals(tag)) {
                return new SettingsCoinUsageItemBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_usage_item is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCOINUSAGEITEMLOADING: {
              if("layout/settings_coin_usage_item_loading_0".equals(tag)) {
                return new SettingsCoinUsageItemLoadingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_coin_usage_item_loading is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSCONTAINERFRAGMENT: {
              if("layout/settings_container_fragment_0".equals(tag)) {
                return new SettingsContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSDEBUGCONTAINERFRAGMENT: {
              if("layout/settings_debug_container_fragment_0".equals(tag)) {
                return new SettingsDebugContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_debug_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSDOWNLOADCONTAINERFRAGMENT: {
              if("layout/settings_download_container_fragment_0".equals(tag)) {
                return new SettingsDownloadContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_download_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSINFORMATIONCONTAINERFRAGMENT: {
              if("layout/settings_information_container_fragment_0".equals(tag)) {
                return new SettingsInformationContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_information_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSINFORMATIONLICENSESACTIVITY: {
              if("layout/settings_information_licenses_activity_0".equals(tag)) {
                // Activity layouts do not all use the hand-built path. This one, like the sign-in
                // and sign-up activities, goes through the direct constructor.
                return new SettingsInformationLicensesActivityBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_information_licenses_activity is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSNOTIFICATIONACTIONCONTAINERFRAGMENT: {
              if("layout/settings_notification_action_container_fragment_0".equals(tag)) {
                return new SettingsNotificationActionContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_notification_action_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSNOTIFICATIONACTIVITY: {
              if("layout/settings_notification_activity_0".equals(tag)) {
                // A one-slot FrameLayout root again. The slot count 1 means any other tagged view
                // in the layout would not fit in the array.
                FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                SettingsNotificationActivityBindingImpl binding = new SettingsNotificationActivityBindingImpl(component, view, container);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_notification_activity is invalid. Received: "));
            }
            case  LAYOUT_SETTINGSNOTIFICATIONCONTAINERFRAGMENT: {
              if("layout/settings_notification_container_fragment_0".equals(tag)) {
                return new SettingsNotificationContainerFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for settings_notification_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_SIGNINACTIVITY: {
              if("layout/sign_in_activity_0".equals(tag)) {
                // The sign-in and sign-up layouts, 285 to 289, all take the direct two-argument
                // constructor path.
                return new SignInActivityBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for sign_in_activity is invalid. Received: "));
            }
            case  LAYOUT_SIGNUPACTIVITY: {
              if("layout/sign_up_activity_0".equals(tag)) {
                return new SignUpActivityBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for sign_up_activity is invalid. Received: "));
            }
            case  LAYOUT_SIGNUPEMAILFRAGMENT: {
              if("layout/sign_up_email_fragment_0".equals(tag)) {
                return new SignUpEmailFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for sign_up_email_fragment is invalid. Received: "));
            }
            case  LAYOUT_SIGNUPGENDERFRAGMENT: {
              if("layout/sign_up_gender_fragment_0".equals(tag)) {
                return new SignUpGenderFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for sign_up_gender_fragment is invalid. Received: "));
            }
            case  LAYOUT_SIGNUPVERIFICATIONCODEFRAGMENT: {
              if("layout/sign_up_verification_code_fragment_0".equals(tag)) {
                return new SignUpVerificationCodeFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for sign_up_verification_code_fragment is invalid. Received: "));
            }
            case  LAYOUT_SPLASHACTIVITY: {
              if("layout/splash_activity_0".equals(tag)) {
                // The splash activity shares the single-container shape. Its fragment, next, is
                // among the larger hand-built cases.
                FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                SplashActivityBindingImpl binding = new SplashActivityBindingImpl(component, view, container);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for splash_activity is invalid. Received: "));
            }
            case  LAYOUT_SPLASHFRAGMENT: {
              if("layout/splash_fragment_0".equals(tag)) {
                Object viewsWithIds = SplashFragmentBindingImpl.sViewsWithIds;
                // Seven slots found through sViewsWithIds. The root ConstraintLayout is at 0, and
                // the two ad views sit at 4 and 6 with a FrameLayout between them at 5.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, null, SplashFragmentBindingImpl.sViewsWithIds);
                ObleRiaSplashAdView splashAdView = (ObleRiaSplashAdView) boundViews[6];
                FrameLayout adContainer = (FrameLayout) boundViews[5];
                ObleRiaWideSplashAdView wideSplashAdView = (ObleRiaWideSplashAdView) boundViews[4];
                ConstraintLayout innerLayout = (ConstraintLayout) boundViews[3];
                AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) boundViews[2];
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                // Argument order does not follow index order: index 6 comes first, then 5, 4, 3
                // and finally the root at 0. innerLayout and rootLayout share a type, so swapping
                // them would compile yet bind the wrong views.
                SplashFragmentBindingImpl binding = new SplashFragmentBindingImpl(component, view, splashAdView, adContainer, wideSplashAdView, innerLayout, rootLayout);
                binding.mDirtyFlags = -1L;
                // rootLayout is slot 0, the root view itself, so this clears the root's marker
                // string before setRootTag attaches the binding to it.
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for splash_fragment is invalid. Received: "));
            }
            case  LAYOUT_SUBSCRIPTIONSFRAGMENT: {
              if("layout/subscriptions_fragment_0".equals(tag)) {
                // The subscription layouts, 292 to 295, all use the direct constructors.
                return new SubscriptionsFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for subscriptions_fragment is invalid. Received: "));
            }
            case  LAYOUT_SUBSCRIPTIONSITEM: {
              if("layout/subscriptions_item_0".equals(tag)) {
                return new SubscriptionsItemBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for subscriptions_item is invalid. Received: "));
            }
            case  LAYOUT_SUBSCRIPTIONSITEMLOADING: {
              if("layout/subscriptions_item_loading_0".equals(tag)) {
                return new SubscriptionsItemLoadingBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for subscriptions_item_loading is invalid. Received: "));
            }
            case  LAYOUT_SUBSCRIPTIONSPREFERENCEFRAGMENT: {
              if("layout/subscriptions_preference_fragment_0".equals(tag)) {
                return new SubscriptionsPreferenceFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for subscriptions_preference_fragment is invalid. Received: "));
            }
            case  LAYOUT_TAGDETAILACTIVITY: {
              if("layout/tag_detail_activity_0".equals(tag)) {
                // The last of the seven single-FrameLayout activity cases.
                FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                TagDetailActivityBindingImpl binding = new TagDetailActivityBindingImpl(component, view, container);
                binding.mDirtyFlags = -1L;
                binding.container.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_detail_activity is invalid. Received: "));
            }
            case  LAYOUT_TAGDETAILFRAGMENT: {
              if("layout/tag_detail_fragment_0".equals(tag)) {
                Object includes = TagDetailFragmentBindingImpl.sIncludes;
                // Eleven slots with sIncludes. The included layouts at indexes 3 and 4 are filled
                // with their own binding objects rather than views, which is why they are cast to
                // IncludedAppBarBinding and IncludedContentBinding.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 11, TagDetailFragmentBindingImpl.sIncludes, TagDetailFragmentBindingImpl.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
                LdsEmpty empty = (LdsEmpty) boundViews[9];
                LdsError error = (LdsError) boundViews[10];
                IncludedContentBinding contentInclude = (IncludedContentBinding) boundViews[4];
                ConstraintLayout headerLayout = (ConstraintLayout) boundViews[2];
                RecyclerView recyclerView = (RecyclerView) boundViews[8];
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) boundViews[7];
                MaterialButton button = (MaterialButton) boundViews[6];
                ConstraintLayout buttonContainer = (ConstraintLayout) boundViews[5];
                IncludedAppBarBinding appBarInclude = (IncludedAppBarBinding) boundViews[3];
                // Ten mapped entries go to the constructor. The CoordinatorLayout root at index 0
                // is not one of them and is handled through the array below.
                TagDetailFragmentBindingImpl binding = new TagDetailFragmentBindingImpl(component, view, appBarLayout, empty, error, contentInclude, headerLayout, recyclerView, swipeRefreshLayout,
                    button, buttonContainer, appBarInclude);
                binding.mDirtyFlags = -1L;
                binding.appBarLayout.setTag(null);
                ((CoordinatorLayout) boundViews[0]).setTag(null);
                // Registers the included content binding as contained by this binding, so rebind
                // requests from it are routed through this one. The app bar include gets the same
                // treatment two steps later.
                binding.setContainedBinding(binding.contentInclude);
                // Tags are cleared on the views that carry binding markers: the app bar layout,
                // the root and the header layout.
                binding.headerLayout.setTag(null);
                binding.setContainedBinding(binding.appBarInclude);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_detail_fragment is invalid. Received: "));
            }
            case  LAYOUT_TAGDETAILITEM: {
              if("layout/tag_detail_item_0".equals(tag)) {
                Object viewsWithIds = TagDetailItemBindingImpl.sViewsWithIds;
                // Twelve slots: the root at 0, then eleven children found by id.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 12, null, TagDetailItemBindingImpl.sViewsWithIds);
                View bottomView = (View) boundViews[11];
                AppCompatImageView fourthImage = (AppCompatImageView) boundViews[5];
                MaterialTextView secondText = (MaterialTextView) boundViews[7];
                AppCompatImageView secondImage = (AppCompatImageView) boundViews[3];
                AppCompatImageView thirdImage = (AppCompatImageView) boundViews[4];
                BadgesLayout badges = (BadgesLayout) boundViews[2];
                MaterialTextView fifthText = (MaterialTextView) boundViews[10];
                MaterialTextView fourthText = (MaterialTextView) boundViews[9];
                AppCompatImageView firstImage = (AppCompatImageView) boundViews[1];
                MaterialTextView thirdText = (MaterialTextView) boundViews[8];
                MaterialTextView firstText = (MaterialTextView) boundViews[6];
                // Unlike most hand-built constructors here, this one takes the root view first and
                // the component seventh. Adding an argument means following this class's own
                // order, not the pattern of the other cases.
                TagDetailItemBindingImpl binding = new TagDetailItemBindingImpl(view, bottomView, fourthImage, secondImage, thirdImage, firstImage, component, secondText, fifthText, fourthText,
                    firstText);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                // The root ConstraintLayout has no field, so its tag was cleared through slot 0
                // immediately before.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_detail_item is invalid. Received: "));
            }
            case  LAYOUT_TAGDETAILPREFERENCEDIALOGFRAGMENT: {
              if("layout/tag_detail_preference_dialog_fragment_0".equals(tag)) {
                Object viewsWithIds = TagDetailPreferenceDialogFragmentBindingImpl.sViewsWithIds;
                // Eleven slots, laid out as pairs of a ConstraintLayout and its image: 2 with 3, 4
                // with 5, 7 with 8 and 9 with 10. The text views at 1 and 6 sit between the pairs.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 11, null, TagDetailPreferenceDialogFragmentBindingImpl.sViewsWithIds);
                MaterialTextView firstText = (MaterialTextView) boundViews[1];
                AppCompatImageView firstImage = (AppCompatImageView) boundViews[3];
                ConstraintLayout firstLayout = (ConstraintLayout) boundViews[2];
                AppCompatImageView secondImage = (AppCompatImageView) boundViews[5];
                ConstraintLayout secondLayout = (ConstraintLayout) boundViews[4];
                MaterialTextView secondText = (MaterialTextView) boundViews[6];
                AppCompatImageView fourthImage = (AppCompatImageView) boundViews[10];
                ConstraintLayout fourthLayout = (ConstraintLayout) boundViews[9];
                AppCompatImageView thirdImage = (AppCompatImageView) boundViews[8];
                ConstraintLayout thirdLayout = (ConstraintLayout) boundViews[7];
                // Pairs are passed in first, second, fourth, third order, so indexes 10 and 9 come
                // before 8 and 7. The layouts share a type and so do the images, so a mix-up would
                // compile silently.
                TagDetailPreferenceDialogFragmentBindingImpl binding = new TagDetailPreferenceDialogFragmentBindingImpl(component, view, firstImage, firstLayout, secondImage, secondLayout,
                    fourthImage, fourthLayout, thirdImage, thirdLayout);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_detail_preference_dialog_fragment is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHCOMICITEM: {
              if("layout/tag_search_comic_item_0".equals(tag)) {
                Object viewsWithIds = TagSearchComicItemBindingImpl.sViewsWithIds;
                // Fourteen slots. The text fields are AppCompatTextView except index 10, which is
                // a MaterialTextView, and each cast must match the view the layout declares.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 14, null, TagSearchComicItemBindingImpl.sViewsWithIds);
                BadgesLayout badges = (BadgesLayout) boundViews[3];
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                AppCompatImageView fourthImage = (AppCompatImageView) boundViews[6];
                AppCompatTextView secondText = (AppCompatTextView) boundViews[8];
                AppCompatImageView secondImage = (AppCompatImageView) boundViews[4];
                AppCompatImageView thirdImage = (AppCompatImageView) boundViews[5];
                MaterialTextView materialText = (MaterialTextView) boundViews[10];
                ConstraintLayout innerLayout = (ConstraintLayout) boundViews[1];
                AppCompatTextView fourthText = (AppCompatTextView) boundViews[11];
                AppCompatImageView firstImage = (AppCompatImageView) boundViews[2];
                AppCompatTextView thirdText = (AppCompatTextView) boundViews[9];
                RecyclerView recyclerView = (RecyclerView) boundViews[12];
                AppCompatTextView firstText = (AppCompatTextView) boundViews[7];
                AppCompatImageView fifthImage = (AppCompatImageView) boundViews[13];
                // The rootLayout argument is the root view from index 0, which the tag clearing
                // below relies on.
                TagSearchComicItemBindingImpl binding = new TagSearchComicItemBindingImpl(component, view, rootLayout, fourthImage, secondText, secondImage, thirdImage, materialText, fourthText,
                    firstImage, recyclerView, firstText, fifthImage);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_comic_item is invalid. Received: "));
            }
            // Reached only for a number from 251 to 300 without a constant. Each of those fifty
            // numbers has a case, so no current value gets here.
            default:
              break;
          }
          // Ends the outer switch without returning, so control drops to the final return null.
          break;
        // Group 6 starts at 301. Only 301 to 319 have cases, so 320 to 350 fall to its default and
        // give null.
        case 6:
          switch(localizedLayoutId) {
            case  LAYOUT_TAGSEARCHCOMICTAGITEM: {
              if("layout/tag_search_comic_tag_item_0".equals(tag)) {
                Object viewsWithIds = TagSearchComicTagItemBindingImpl.sViewsWithIds;
                // Two slots: the root at 0 and one text view at 1, found by id.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2, null, TagSearchComicTagItemBindingImpl.sViewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                MaterialTextView textView = (MaterialTextView) boundViews[1];
                TagSearchComicTagItemBindingImpl binding = new TagSearchComicTagItemBindingImpl(component, view, rootLayout, textView);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_comic_tag_item is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHCONTAINERFRAGMENT: {
              if("layout/tag_search_container_fragment_0".equals(tag)) {
                Object includes = TagSearchContainerFragmentBindingImpl.sIncludes;
                // Nine slots with both an include list and an id list. Index 4 becomes a data
                // binding object, while index 3 is kept as a plain View.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 9, TagSearchContainerFragmentBindingImpl.sIncludes, TagSearchContainerFragmentBindingImpl.sViewsWithIds);
                IncludedContentBinding contentInclude = (IncludedContentBinding) boundViews[4];
                LdsError error = (LdsError) boundViews[8];
                ConstraintLayout innerLayout = (ConstraintLayout) boundViews[2];
                TabLayout tabLayout = (TabLayout) boundViews[6];
                ConstraintLayout outerLayout = (ConstraintLayout) boundViews[1];
                Object includedView = boundViews[3];
                // The call is made only when mapBindings put a view in slot 3, so a layout without
                // that view skips it instead of passing null.
                if (includedView != null) {
                  IncludedViewBinding.bind((View) includedView);
                }
                MaterialToolbar toolbar = (MaterialToolbar) boundViews[5];
                ViewPager2 viewPager = (ViewPager2) boundViews[7];
                TagSearchContainerFragmentBindingImpl binding = new TagSearchContainerFragmentBindingImpl(component, view, contentInclude, error, innerLayout, tabLayout, outerLayout, toolbar, viewPager);
                binding.mDirtyFlags = -1L;
                // Here the include is linked before tags are cleared, the reverse of the tag
                // detail case. The two steps act on different objects.
                binding.setContainedBinding(binding.contentInclude);
                ((ConstraintLayout) boundViews[0]).setTag(null);
                // Both nested ConstraintLayouts carry marker tags and are cleared along with the
                // root.
                binding.innerLayout.setTag(null);
                binding.outerLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_container_fragment is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHEXCLUDEFILTERITEM: {
              if("layout/tag_search_exclude_filter_item_0".equals(tag)) {
                // A one-slot layout whose root is the MaterialTextView itself, so the textView
                // field and the root view are the same object.
                MaterialTextView textView = (MaterialTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                TagSearchExcludeFilterItemBindingImpl binding = new TagSearchExcludeFilterItemBindingImpl(component, view, textView);
                binding.mDirtyFlags = -1L;
                // Because the field is the root, this also clears the root's marker string before
                // setRootTag.
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_exclude_filter_item is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHEXCLUDEGROUPLAYOUT: {
              if("layout/tag_search_exclude_group_layout_0".equals(tag)) {
                Object viewsWithIds = TagSearchExcludeGroupLayoutBindingImpl.sViewsWithIds;
                // Eight slots: index 0 is the root, 1 an inner layout, 2 a text, 3 an image, 5 a
                // list, and three plain Views at 4, 6 and 7.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 8, null, TagSearchExcludeGroupLayoutBindingImpl.sViewsWithIds);
                ImageView imageView = (ImageView) boundViews[3];
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                View firstView = (View) boundViews[4];
                RecyclerView recyclerView = (RecyclerView) boundViews[5];
                ConstraintLayout innerLayout = (ConstraintLayout) boundViews[1];
                View thirdView = (View) boundViews[7];
                View secondView = (View) boundViews[6];
                MaterialTextView textView = (MaterialTextView) boundViews[2];
                // The three plain Views are passed as first, list, third, second, following
                // indexes 4, 5, 7, 6. Same-typed Views swapped here would still compile.
                TagSearchExcludeGroupLayoutBindingImpl binding = new TagSearchExcludeGroupLayoutBindingImpl(component, view, imageView, rootLayout, firstView, recyclerView, thirdView, secondView, textView);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_exclude_group_layout is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHFRAGMENT: {
              if("layout/tag_search_fragment_0".equals(tag)) {
                Object includes = TagSearchFragmentBindingImpl.sIncludes;
                // Twenty-two slots, the largest count in this switch after the terms case. Five of
                // them, 5 to 9, are included layouts and arrive as binding objects, and the root
                // at index 0 is the SwipeRefreshLayout.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 22, TagSearchFragmentBindingImpl.sIncludes, TagSearchFragmentBindingImpl.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[4];
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[10];
                LdsEmpty empty = (LdsEmpty) boundViews[16];
                LdsError error = (LdsError) boundViews[18];
                IncludedContentBinding contentInclude = (IncludedContentBinding) boundViews[8];
                TagSearchExcludeGroupLayoutBinding excludeGroupInclude = (TagSearchExcludeGroupLayoutBinding) boundViews[5];
                TagSearchHeaderLayoutBinding headerInclude = (TagSearchHeaderLayoutBinding) boundViews[7];
                TagSearchSelectionContainerLayoutBinding selectionContainerInclude = (TagSearchSelectionContainerLayoutBinding) boundViews[6];
                IncludedContentBinding additionalContentInclude = (IncludedContentBinding) boundViews[9];
                LdsEmpty secondEmpty = (LdsEmpty) boundViews[20];
                NestedScrollView secondScrollView = (NestedScrollView) boundViews[15];
                NestedScrollView thirdScrollView = (NestedScrollView) boundViews[17];
                NestedScrollView firstScrollView = (NestedScrollView) boundViews[14];
                NestedScrollView fourthScrollView = (NestedScrollView) boundViews[19];
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) boundViews[0];
                RecyclerView secondRecyclerView = (RecyclerView) boundViews[13];
                RecyclerView firstRecyclerView = (RecyclerView) boundViews[11];
                LdsError secondError = (LdsError) boundViews[21];
                View separatorView = (View) boundViews[12];
                // Index 0 reaches the constructor as swipeRefreshLayout, so clearing that field's
                // tag near the end clears the root's marker string.
                TagSearchFragmentBindingImpl binding = new TagSearchFragmentBindingImpl(component, view, appBarLayout, contentLayout, error, contentInclude, excludeGroupInclude, headerInclude,
                    selectionContainerInclude, additionalContentInclude, secondScrollView, thirdScrollView, firstScrollView, fourthScrollView, swipeRefreshLayout, secondRecyclerView,
                    firstRecyclerView, secondError, separatorView);
                binding.mDirtyFlags = -1L;
                // Tags are cleared on the app bar layout and content layout here, on the two
                // unnamed ConstraintLayouts at 2 and 3 after the includes are linked, and finally
                // on the root.
                binding.appBarLayout.setTag(null);
                binding.contentLayout.setTag(null);
                // Each of the five includes is registered as contained. An include left out would
                // not have its rebind requests routed through this fragment's binding.
                binding.setContainedBinding(binding.contentInclude);
                binding.setContainedBinding(binding.excludeGroupInclude);
                binding.setContainedBinding(binding.headerInclude);
                binding.setContainedBinding(binding.selectionContainerInclude);
                binding.setContainedBinding(binding.additionalContentInclude);
                ((ConstraintLayout) boundViews[2]).setTag(null);
                ((ConstraintLayout) boundViews[3]).setTag(null);
                binding.swipeRefreshLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_fragment is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHHEADERLAYOUT: {
              if("layout/tag_search_header_layout_0".equals(tag)) {
                Object viewsWithIds = TagSearchHeaderLayoutBindingImpl.sViewsWithIds;
                // Seven slots with ids only: a button at 1, an inner layout at 2, an image at 3, a
                // text at 4, a switch at 5 and a plain View at 6.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, null, TagSearchHeaderLayoutBindingImpl.sViewsWithIds);
                MaterialButton button = (MaterialButton) boundViews[1];
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                ConstraintLayout innerLayout = (ConstraintLayout) boundViews[2];
                AppCompatImageView imageView = (AppCompatImageView) boundViews[3];
                SwitchMaterial switchView = (SwitchMaterial) boundViews[5];
                View bottomView = (View) boundViews[6];
                MaterialTextView textView = (MaterialTextView) boundViews[4];
                TagSearchHeaderLayoutBindingImpl binding = new TagSearchHeaderLayoutBindingImpl(component, view, button, rootLayout, imageView, switchView, bottomView);
                binding.mDirtyFlags = -1L;
                // The root is the only view in this layout whose tag is cleared.
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_header_layout is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHINCLUDEFILTERITEM: {
              if("layout/tag_search_include_filter_item_0".equals(tag)) {
                // Same one-view shape as the exclude filter item: index 0 is both the root and the
                // text view.
                MaterialTextView textView = (MaterialTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                TagSearchIncludeFilterItemBindingImpl binding = new TagSearchIncludeFilterItemBindingImpl(component, view, textView);
                binding.mDirtyFlags = -1L;
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_include_filter_item is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHINCLUDEGROUPITEM: {
              if("layout/tag_search_include_group_item_0".equals(tag)) {
                Object viewsWithIds = TagSearchIncludeGroupItemBindingImpl.sViewsWithIds;
                // Six slots. The list is at 3, the text at 1, and the three plain Views at 2, 4
                // and 5.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, null, TagSearchIncludeGroupItemBindingImpl.sViewsWithIds);
                View firstView = (View) boundViews[2];
                RecyclerView recyclerView = (RecyclerView) boundViews[3];
                View thirdView = (View) boundViews[5];
                View secondView = (View) boundViews[4];
                MaterialTextView textView = (MaterialTextView) boundViews[1];
                // Arguments run first view, list, third view, second view, text, following indexes
                // 2, 3, 5, 4, 1.
                TagSearchIncludeGroupItemBindingImpl binding = new TagSearchIncludeGroupItemBindingImpl(component, view, firstView, recyclerView, thirdView, secondView, textView);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                // The ConstraintLayout root has no field, so its tag was cleared directly through
                // slot 0.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_include_group_item is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHPREFERENCEFRAGMENT: {
              if("layout/tag_search_preference_fragment_0".equals(tag)) {
                Object viewsWithIds = TagSearchPreferenceFragmentBindingImpl.sViewsWithIds;
                // Eight slots built from three layout-and-image pairs, 2 with 3, 4 with 5 and 6
                // with 7, plus a text view at 1.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 8, null, TagSearchPreferenceFragmentBindingImpl.sViewsWithIds);
                MaterialTextView textView = (MaterialTextView) boundViews[1];
                AppCompatImageView firstImage = (AppCompatImageView) boundViews[3];
                ConstraintLayout firstLayout = (ConstraintLayout) boundViews[2];
                AppCompatImageView thirdImage = (AppCompatImageView) boundViews[7];
                ConstraintLayout thirdLayout = (ConstraintLayout) boundViews[6];
                AppCompatImageView secondImage = (AppCompatImageView) boundViews[5];
                ConstraintLayout secondLayout = (ConstraintLayout) boundViews[4];
                // Pairs are passed first, third, second, following indexes 3, 2, 7, 6, 5, 4.
                TagSearchPreferenceFragmentBindingImpl binding = new TagSearchPreferenceFragmentBindingImpl(component, view, firstImage, firstLayout, thirdImage, thirdLayout, secondImage, secondLayout);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_preference_fragment is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHSELECTIONCONTAINERLAYOUT: {
              if("layout/tag_search_selection_container_layout_0".equals(tag)) {
                Object includes = TagSearchSelectionContainerLayoutBindingImpl.sIncludes;
                // Six slots. Indexes 2 and 3 hold two instances of the same included selection
                // group layout, each arriving as its own TagSearchSelectionGroupBinding.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, TagSearchSelectionContainerLayoutBindingImpl.sIncludes, TagSearchSelectionContainerLayoutBindingImpl.sViewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                View bottomView = (View) boundViews[5];
                TagSearchSelectionGroupBinding secondSelectionGroup = (TagSearchSelectionGroupBinding) boundViews[3];
                TagSearchSelectionGroupBinding firstSelectionGroup = (TagSearchSelectionGroupBinding) boundViews[2];
                AppCompatImageView imageView = (AppCompatImageView) boundViews[4];
                // The second group, at index 3, is passed before the first, at index 2. Both have
                // the same type, so a swap would compile and bind the wrong include.
                TagSearchSelectionContainerLayoutBindingImpl binding = new TagSearchSelectionContainerLayoutBindingImpl(component, view, rootLayout, bottomView, secondSelectionGroup, firstSelectionGroup, imageView);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                ((LinearLayout) boundViews[1]).setTag(null);
                // Both included groups are registered as contained after the root and the
                // LinearLayout at index 1 have had their tags cleared.
                binding.setContainedBinding(binding.secondSelectionGroup);
                binding.setContainedBinding(binding.firstSelectionGroup);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_selection_container_layout is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHSELECTIONGROUP: {
              if("layout/tag_search_selection_group_0".equals(tag)) {
                Object viewsWithIds = TagSearchSelectionGroupBindingImpl.sViewsWithIds;
                // Five slots: an image at 1, a list at 2 and two plain Views at 3 and 4 under the
                // ConstraintLayout root.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 5, null, TagSearchSelectionGroupBindingImpl.sViewsWithIds);
                ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                RecyclerView recyclerView = (RecyclerView) boundViews[2];
                AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
                View secondView = (View) boundViews[4];
                View firstView = (View) boundViews[3];
                // The two plain Views are passed second first, index 4 before index 3.
                TagSearchSelectionGroupBindingImpl binding = new TagSearchSelectionGroupBindingImpl(component, view, rootLayout, recyclerView, imageView, secondView, firstView);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_selection_group is invalid. Received: "));
            }
            case  LAYOUT_TAGSEARCHSELECTIONITEM: {
              if("layout/tag_search_selection_item_0".equals(tag)) {
                // The third one-view layout in this switch: the MaterialTextView at index 0 is the
                // whole layout.
                MaterialTextView textView = (MaterialTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                TagSearchSelectionItemBindingImpl binding = new TagSearchSelectionItemBindingImpl(component, view, textView);
                binding.mDirtyFlags = -1L;
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tag_search_selection_item is invalid. Received: "));
            }
            case  LAYOUT_TAPJOYKRFREECOINZONEACTIVITY: {
              if("layout/tapjoy_kr_free_coin_zone_activity_0".equals(tag)) {
                Object includes = TapjoyKrFreeCoinZoneActivityBindingImpl.sIncludes;
                // Six slots with an include list. Index 2 is the app bar include, delivered as an
                // IncludedAppBarBinding, and the text and progress indicator sit at 4 and 5.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, TapjoyKrFreeCoinZoneActivityBindingImpl.sIncludes, TapjoyKrFreeCoinZoneActivityBindingImpl.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[3];
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) boundViews[5];
                IncludedAppBarBinding appBarInclude = (IncludedAppBarBinding) boundViews[2];
                MaterialTextView textView = (MaterialTextView) boundViews[4];
                TapjoyKrFreeCoinZoneActivityBindingImpl binding = new TapjoyKrFreeCoinZoneActivityBindingImpl(component, view, appBarLayout, progressIndicator, appBarInclude, textView);
                binding.mDirtyFlags = -1L;
                binding.appBarLayout.setTag(null);
                ((ConstraintLayout) boundViews[0]).setTag(null);
                // The app bar include is registered as contained only after the app bar layout and
                // root have had their tags cleared.
                binding.setContainedBinding(binding.appBarInclude);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tapjoy_kr_free_coin_zone_activity is invalid. Received: "));
            }
            case  LAYOUT_TAPJOYUSFREECOINZONEACTIVITY: {
              if("layout/tapjoy_us_free_coin_zone_activity_0".equals(tag)) {
                Object includes = TapjoyUsFreeCoinZoneActivityBindingImpl.sIncludes;
                // Same slot layout as the previous case: six slots, the app bar include at 2, the
                // text at 4 and the progress indicator at 5. The two cases differ only in the tag
                // string and the binding class.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, TapjoyUsFreeCoinZoneActivityBindingImpl.sIncludes, TapjoyUsFreeCoinZoneActivityBindingImpl.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
                ConstraintLayout contentLayout = (ConstraintLayout) boundViews[3];
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) boundViews[5];
                IncludedAppBarBinding appBarInclude = (IncludedAppBarBinding) boundViews[2];
                MaterialTextView textView = (MaterialTextView) boundViews[4];
                TapjoyUsFreeCoinZoneActivityBindingImpl binding = new TapjoyUsFreeCoinZoneActivityBindingImpl(component, view, appBarLayout, progressIndicator, appBarInclude, textView);
                binding.mDirtyFlags = -1L;
                binding.appBarLayout.setTag(null);
                ((ConstraintLayout) boundViews[0]).setTag(null);
                binding.setContainedBinding(binding.appBarInclude);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for tapjoy_us_free_coin_zone_activity is invalid. Received: "));
            }
            case  LAYOUT_TERMSOFSERVICEAGREEMENTFRAGMENT: {
              if("layout/terms_of_service_agreement_fragment_0".equals(tag)) {
                Object viewsWithIds = TermsOfServiceAgreementFragmentBinding.sViewsWithIds;
                // Twenty-nine slots, all but the root located by id: four rows spread over indexes
                // 1 to 15, a lower section at 16 to 24, and a bottom area at 25 to 28 ending with
                // the LdsButton.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 29, null, TermsOfServiceAgreementFragmentBinding.sViewsWithIds);
                LdsButton button = (LdsButton) boundViews[28];
                ConstraintLayout buttonContainer = (ConstraintLayout) boundViews[27];
                MaterialTextView fourthRowSecondText = (MaterialTextView) boundViews[15];
                AppCompatImageView fourthRowImage = (AppCompatImageView) boundViews[13];
                ConstraintLayout fourthRowLayout = (ConstraintLayout) boundViews[12];
                MaterialTextView fourthRowText = (MaterialTextView) boundViews[14];
                View bottomView = (View) boundViews[25];
                ConstraintLayout bottomLayout = (ConstraintLayout) boundViews[26];
                AppCompatImageView firstRowImage = (AppCompatImageView) boundViews[2];
                ConstraintLayout firstRowLayout = (ConstraintLayout) boundViews[1];
                ConstraintLayout lowerFirstLayout = (ConstraintLayout) boundViews[17];
                ConstraintLayout lowerSectionLayout = (ConstraintLayout) boundViews[16];
                AppCompatImageView lowerFirstImage = (AppCompatImageView) boundViews[20];
                AppCompatImageView firstRowSecondImage = (AppCompatImageView) boundViews[3];
                ConstraintLayout lowerSecondLayout = (ConstraintLayout) boundViews[18];
                MaterialTextView firstRowText = (MaterialTextView) boundViews[4];
                ConstraintLayout lowerThirdLayout = (ConstraintLayout) boundViews[19];
                MaterialTextView firstRowSecondText = (MaterialTextView) boundViews[5];
                AppCompatImageView thirdRowSecondImage = (AppCompatImageView) boundViews[11];
                AppCompatImageView thirdRowImage = (AppCompatImageView) boundViews[10];
                ConstraintLayout thirdRowLayout = (ConstraintLayout) boundViews[9];
                MaterialTextView lowerText = (MaterialTextView) boundViews[23];
                ConstraintLayout lowerFifthLayout = (ConstraintLayout) boundViews[24];
                AppCompatImageView lowerSecondImage = (AppCompatImageView) boundViews[22];
                AppCompatImageView secondRowImage = (AppCompatImageView) boundViews[7];
                ConstraintLayout secondRowLayout = (ConstraintLayout) boundViews[6];
                MaterialTextView secondRowText = (MaterialTextView) boundViews[8];
                ConstraintLayout lowerFourthLayout = (ConstraintLayout) boundViews[21];
                // The constructor takes 24 views after the component and root, in an order
                // unrelated to the indexes. The many ConstraintLayouts and images share types, so
                // they must be passed in exactly the order this binding class declares.
                TermsOfServiceAgreementFragmentBinding binding = new TermsOfServiceAgreementFragmentBinding(component, view, button, fourthRowSecondText, fourthRowImage, fourthRowLayout,
                    fourthRowText, bottomView, bottomLayout, firstRowImage, firstRowLayout, lowerFirstLayout, lowerFirstImage, firstRowSecondImage, firstRowText, lowerThirdLayout,
                    firstRowSecondText, thirdRowSecondImage, thirdRowImage, thirdRowLayout, lowerFifthLayout, lowerSecondImage, secondRowImage, secondRowLayout, secondRowText,
                    lowerFourthLayout);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                // Tags are cleared on indexes 1 to 15, every view in the four rows, after the
                // root. Views 16 to 28 are not cleared here.
                binding.fourthRowSecondText.setTag(null);
                binding.fourthRowImage.setTag(null);
                binding.fourthRowLayout.setTag(null);
                binding.fourthRowText.setTag(null);
                binding.firstRowImage.setTag(null);
                binding.firstRowLayout.setTag(null);
                binding.firstRowSecondImage.setTag(null);
                binding.firstRowText.setTag(null);
                binding.firstRowSecondText.setTag(null);
                binding.thirdRowSecondImage.setTag(null);
                binding.thirdRowImage.setTag(null);
                binding.thirdRowLayout.setTag(null);
                binding.secondRowImage.setTag(null);
                binding.secondRowLayout.setTag(null);
                binding.secondRowText.setTag(null);
                // Setting the root tag comes after all fifteen clears, matching the order used in
                // every other hand-built case.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for terms_of_service_agreement_fragment is invalid. Received: "));
            }
            case  LAYOUT_TRANSFERAGREEMENTDIALOGFRAGMENT: {
              if("layout/transfer_agreement_dialog_fragment_0".equals(tag)) {
                // Layouts 316, 318 and 319 return through two-argument constructors, which take
                // the view before the component.
                return new TransferAgreementDialogFragmentBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for transfer_agreement_dialog_fragment is invalid. Received: "));
            }
            case  LAYOUT_TWITTERAUTHENTICATIONFRAGMENT: {
              if("layout/twitter_authentication_fragment_0".equals(tag)) {
                Object includes = TwitterAuthenticationFragmentBindingImpl.sIncludes;
                // Two slots with includes but no id list. Index 0 is the root ConstraintLayout,
                // and index 1 is the included content, returned as a
                // TwitterAuthenticationContentBinding.
                Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2, TwitterAuthenticationFragmentBindingImpl.sIncludes, null);
                TwitterAuthenticationContentBinding contentInclude = (TwitterAuthenticationContentBinding) boundViews[1];
                TwitterAuthenticationFragmentBindingImpl binding = new TwitterAuthenticationFragmentBindingImpl(component, view, contentInclude);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                // Without this link, the included content binding would not have this binding as
                // its container.
                binding.setContainedBinding(binding.contentInclude);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for twitter_authentication_fragment is invalid. Received: "));
            }
            case  LAYOUT_UPDATESTATEACTIVITY: {
              if("layout/update_state_activity_0".equals(tag)) {
                // The update-state and web-browser layouts end the table with direct constructors.
                return new UpdateStateActivityBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for update_state_activity is invalid. Received: "));
            }
            case  LAYOUT_WEBBROWSERACTIVITY: {
              if("layout/web_browser_activity_0".equals(tag)) {
                return new WebBrowserActivityBindingImpl(view, component);
              }
              throw new IllegalArgumentException(a_2.n(tag, "The tag for web_browser_activity is invalid. Received: "));
            }
            // Numbers 320 to 350 reach here and leave the inner switch with no binding.
            default:
              break;
          }
          break;
        // Group 7 and above, meaning local number 351 upward, lands here. Zero and negative
        // numbers never reach the switch because of the positive check.
        default:
          break;
      }
    }
    // Reached for an unmapped layout id, or for a mapped number whose group or case has no branch.
    // Callers get null in those cases rather than an exception.
    return null;
  }

  /**
   * Used for layouts inflated into several root views. It checks only that, for a mapped layout
   * id, the first view has a tag, and throws if not. In every other case, including a null or
   * empty array, it returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The order of tests matters: the null and length checks run first, so views[0] is never read
    // from a null or empty array. An unmapped id returns 0 from the lookup and skips the tag read.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
