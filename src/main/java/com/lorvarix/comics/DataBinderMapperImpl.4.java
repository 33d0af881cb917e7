/*
 * Turns a data-binding layout id plus the tag read from an inflated root view into a ready
 * ViewDataBinding for one block of layout ids. Each case follows the same path. It checks the tag
 * string, and calls ViewDataBinding.mapBindings to collect tagged views into an array indexed by
 * binding slot. It casts those slots, builds the binding, marks it dirty, clears view tags, links
 * included bindings, stores the binding on the root and invalidates it. The only shared state read
 * is the static includes and viewsWithIds tables on the binding classes. A tag that matches no
 * expected string throws IllegalArgumentException, and an unhandled id returns null.
 */
package com.lorvarix.comics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.material.a_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.core.badge.BadgesLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;
import binding.AppBarToolbarBinding;
import binding.CouponDialogFragmentBinding;
import binding.CurationSectionBinding;
import binding.DefaultToolbarBinding;
import binding.DeleteAccountActivityBinding;
import binding.DialogNetworkErrorBinding;
import binding.EmailVerificationActivityBinding;
import binding.EmptySearchPreviewBinding;
import binding.EmptySearchPreviewSw600dpBinding;
import binding.EmptySearchReadyBinding;
import binding.EmptySearchReadySw600dpBinding;
import binding.EmptySearchResultFragmentBinding;
import binding.ErrorRetrySectionBinding;
import binding.ErrorRetrySectionSw600dpBinding;
import binding.ExploreDetailActivityBinding;
import binding.ExploreDetailFragmentBinding;
import binding.ExploreDetailPreferenceDialogFragmentBinding;
import binding.FreeBannerFragmentBinding;
import binding.FreeCoinZoneActivityBinding;
import binding.FreeCoinZoneEntryActivityUsVideoBinding;
import binding.FreeCoinZoneEntryActivityUsVideoSw540dpBinding;
import binding.FreeCoinZoneEntryActivityUsVideoSw540dpLandBinding;
import binding.FreeCoinZoneInfoDialogUsVideoBinding;
import binding.FreeContainerFragmentBinding;
import binding.FreeContentsFragmentBinding;
import binding.FreeContentsItemBinding;
import binding.FreeGenresFragmentBinding;
import binding.FreeTopFragmentBinding;
import binding.FreeTopFragmentSw600dpBinding;
import binding.FreeTopItemBinding;
import binding.FyberUsFreeCoinZoneActivityBinding;
import binding.FyberUsFreeCoinZoneFragmentBinding;
import binding.GenreDetailActivityBinding;
import binding.GenreDetailFragmentBinding;
import binding.GenreDetailPreferenceDialogFragmentBinding;
import binding.GenreHeaderBinding;
import binding.HomeCoinZoneFragmentBinding;
import binding.HomeComicNewFragmentBinding;
import binding.HomeComicScheduledLatestFragmentBinding;
import binding.HomeCompanyInformationFragmentBinding;
import binding.HomeCustomerSupportFragmentBinding;
import binding.HomeFragmentBinding;
import binding.HomeOrderComingSoonFragmentBinding;
import binding.HomeOrderCurationComicsFragmentBinding;
import binding.HomeOrderCurationFragmentBinding;
import binding.HomeOrderExploreFragmentBinding;
import binding.HomeOrderExploreItemBinding;
import binding.HomeOrderManualCurationFragmentBinding;
import binding.HomeOrderOriginalFragmentBinding;
import binding.HomeOrderOriginalItemBinding;
import binding.HomeOrderProductsFragmentBinding;
import binding.HomeOrderRecentFragmentBinding;
import binding.HomeOrderRecommendedTagsFragmentBinding;
import binding.HomeOrderRecommendedTagsItemBinding;
import binding.HomeOrderUpSubscriptionFragmentBinding;
import binding.HomePublisherBannerFragmentBinding;
import binding.HomePublisherBannerItemBinding;
import binding.HomeRankingSectionFragmentBinding;
import binding.HomeSubBannerFragmentBinding;
import binding.SectionStateBinding;
import section.SectionHeaderBinding;

/**
 * createBinding is static and reads no field of this class. Its result depends only on its four
 * arguments and on static tables held by the binding classes it names, so it can be called without
 * an instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150, picking the layout variant that matches the view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case checks the tag before building anything. One layout id can cover several resource
    // folders, and each folder has its own binding class; the folder prefix in the root's tag
    // tells which file was inflated. For example, id 109 with tag
    // "layout-sw600dp/error_retry_section_0" yields ErrorRetrySectionSw600dpBinding, while
    // "layout/error_retry_section_0" yields ErrorRetrySectionBinding.
    switch (layoutId) {
      case 101:
        // equals is called on the literal, not on tag, so a null tag gives false and reaches the
        // exception rather than a NullPointerException. A tag from another folder or layout fails
        // the same way, because the match is an exact, case-sensitive string compare.
        if (!"layout/coupon_dialog_fragment_0".equals(tag)) {
          // The received tag is passed in along with the fixed text, so the exception message can
          // report the tag that was actually found on the root view.
          String message = a_2.n(tag, "The tag for coupon_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Simple cases like this hand (view, component) straight to the binding's constructor, so
        // any view lookup happens inside that class. Note the argument order here is the reverse
        // of the (component, view, ...) constructors used in most other cases.
        return new CouponDialogFragmentBinding(view, component);
      case 102: {
        if (!"layout/default_toolbar_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for default_toolbar is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // One slot, with no includes table and no id table, means mapBindings can only fill slot
        // 0, which holds the root itself. The cast therefore requires this layout's root element
        // to be a MaterialToolbar, or it throws ClassCastException.
        MaterialToolbar toolbar = (MaterialToolbar) ViewDataBinding.mapBindings(component, view, 1, null,
            null)[0];
        DefaultToolbarBinding binding = new DefaultToolbarBinding(component, view, toolbar);
        // -1L has every bit of the long set, so every dirty flag starts raised and each bound
        // expression counts as changed before the first binding pass.
        binding.dirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate this view, so once setup is done
        // the view's tag is null and free for other use.
        binding.toolbar.setTag(null);
        // setRootTag records this binding on the root view, which is how the data binding library
        // later finds the binding from the view. It runs after the field and tag setup above.
        binding.setRootTag(view);
        // invalidateAll comes last, after the dirty flags, cleared tags and root link are in
        // place, so the first rebind it requests works on a fully set-up binding.
        binding.invalidateAll();
        return binding;
      }
      case 103:
        if (!"layout/delete_account_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for delete_account_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Like case 101, the constructor receives (view, component) and sets itself up, so a
        // change to this layout does not touch this method.
        return new DeleteAccountActivityBinding(view, component);
      case 104:
        if (!"layout/dialog_network_error_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for dialog_network_error is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new DialogNetworkErrorBinding(view, component);
      case 105:
        if (!"layout/email_verification_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for email_verification_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new EmailVerificationActivityBinding(view, component);
      // The sw600dp tag is tested before the default one. A match builds the wide-screen binding
      // and returns, so it never reaches the validity check below.
      case 106: {
        if ("layout-sw600dp/empty_search_preview_0".equals(tag)) {
          Object viewsWithIds = EmptySearchPreviewSw600dpBinding.viewsWithIds;
          // Three slots are mapped. Slot 0 is the root, and slots 1 and 2 are located through the
          // class's static viewsWithIds table. Passing null for includes means no slot holds an
          // included binding. If views are added to the layout, the slot count and the indexes
          // below must change together, or the array read throws ArrayIndexOutOfBoundsException.
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
              EmptySearchPreviewSw600dpBinding.viewsWithIds);
          LottieAnimationView animationView = (LottieAnimationView) views[2];
          LdsEmpty emptyView = (LdsEmpty) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          EmptySearchPreviewSw600dpBinding binding = new EmptySearchPreviewSw600dpBinding(component, view,
              animationView, rootLayout);
          binding.dirtyFlags = -1L;
          // Only the root's tag is cleared, through the field the constructor stored; the
          // animation view keeps whatever tag it had.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Reached only when the tag is not the sw600dp one. Any other value, null included, throws
        // here, so only the default-folder tag gets past this point.
        if (!"layout/empty_search_preview_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for empty_search_preview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EmptySearchPreviewBinding.viewsWithIds;
        // The default file uses the same slot positions as the sw600dp file (2 animation view, 1
        // empty view, 0 root), so both branches cast alike. If only one file changes its views,
        // only that branch's count and indexes need to change.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, EmptySearchPreviewBinding.viewsWithIds);
        LottieAnimationView animationView = (LottieAnimationView) views[2];
        LdsEmpty emptyView = (LdsEmpty) views[1];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        EmptySearchPreviewBinding binding = new EmptySearchPreviewBinding(component, view, animationView, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 107: {
        // Same structure as case 106: the sw600dp variant is tested first and returns its own
        // binding class, and every other tag falls through to the default check.
        if ("layout-sw600dp/empty_search_ready_0".equals(tag)) {
          Object viewsWithIds = EmptySearchReadySw600dpBinding.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
              EmptySearchReadySw600dpBinding.viewsWithIds);
          LottieAnimationView animationView = (LottieAnimationView) views[2];
          LdsEmpty emptyView = (LdsEmpty) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          EmptySearchReadySw600dpBinding binding = new EmptySearchReadySw600dpBinding(component, view,
              animationView, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // A tag that is neither the sw600dp one tested above nor this default one throws, so the
        // two literals must match the two layout files exactly.
        if (!"layout/empty_search_ready_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for empty_search_ready is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EmptySearchReadyBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, EmptySearchReadyBinding.viewsWithIds);
        LottieAnimationView animationView = (LottieAnimationView) views[2];
        LdsEmpty emptyView = (LdsEmpty) views[1];
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        EmptySearchReadyBinding binding = new EmptySearchReadyBinding(component, view, animationView, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 108:
        if (!"layout/empty_search_result_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for empty_search_result_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // No slot mapping happens here; the binding's (view, component) constructor does its own
        // lookup.
        return new EmptySearchResultFragmentBinding(view, component);
      case 109:
        // Both variants of this layout are built by their own (view, component) constructors, so
        // no slot mapping is done in this method for either one. Only the class differs by folder.
        if ("layout-sw600dp/error_retry_section_0".equals(tag)) {
          return new ErrorRetrySectionSw600dpBinding(view, component);
        }
        if (!"layout/error_retry_section_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for error_retry_section is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ErrorRetrySectionBinding(view, component);
      case 110: {
        if (!"layout/explore_detail_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for explore_detail_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single slot with no tables, so slot 0 is the root and must be a FrameLayout for the cast
        // to succeed.
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ExploreDetailActivityBinding binding = new ExploreDetailActivityBinding(component, view, container);
        binding.dirtyFlags = -1L;
        // The container is both the root and a binding field. Clearing its tag here is the only
        // tag reset this layout needs.
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 111:
        if (!"layout/explore_detail_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for explore_detail_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This binding is built by its own constructor from (view, component), with no slot work
        // in this method.
        return new ExploreDetailFragmentBinding(view, component);
      case 112:
        if (!"layout/explore_detail_preference_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for explore_detail_preference_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // As with case 112's neighbours, setup is left to the (view, component) constructor.
        return new ExploreDetailPreferenceDialogFragmentBinding(view, component);
      case 113: {
        if (!"layout/free_banner_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_banner_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeBannerFragmentBinding.viewsWithIds;
        // Three slots from the id table. The root, the banner view and the plain View at slots 0,
        // 1 and 2 all go to the constructor, in that order, while only the root's tag is reset
        // below.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, FreeBannerFragmentBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        LdsMainBannerView bannerView = (LdsMainBannerView) views[1];
        View plainView = (View) views[2];
        FreeBannerFragmentBinding binding = new FreeBannerFragmentBinding(component, view, rootLayout, bannerView,
            plainView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 114:
        if (!"layout/free_coin_zone_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_coin_zone_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built directly from (view, component); the layout's internals are handled by the binding
        // class.
        return new FreeCoinZoneActivityBinding(view, component);
      case 115: {
        // This id has three folder variants, tested in the order sw540dp, sw540dp-land, then the
        // default layout. The tags differ only in the folder prefix, so the exact match picks one.
        // The landscape tag does not match the first test, because "layout-sw540dp-land/..." is a
        // different string from "layout-sw540dp/...".
        if ("layout-sw540dp/free_coin_zone_entry_activity_us_video_0".equals(tag)) {
          Object includes = FreeCoinZoneEntryActivityUsVideoSw540dpBinding.includes;
          // Ten slots, and the includes table is passed as well as the id table. That is why slot
          // 2 holds the binding object of an included layout rather than a View, and why it is
          // cast to AppBarToolbarBinding instead of a widget type.
          Object[] views = ViewDataBinding.mapBindings(component, view, 10,
              FreeCoinZoneEntryActivityUsVideoSw540dpBinding.includes,
              FreeCoinZoneEntryActivityUsVideoSw540dpBinding.viewsWithIds);
          AppBarLayout appBar = (AppBarLayout) views[1];
          Space space = (Space) views[4];
          AppCompatImageView firstImage = (AppCompatImageView) views[7];
          AppCompatImageView secondImage = (AppCompatImageView) views[8];
          AppCompatImageView thirdImage = (AppCompatImageView) views[6];
          AppCompatImageView fourthImage = (AppCompatImageView) views[5];
          AppCompatImageView fifthImage = (AppCompatImageView) views[9];
          AppCompatImageView sixthImage = (AppCompatImageView) views[3];
          AppBarToolbarBinding toolbarBinding = (AppBarToolbarBinding) views[2];
          FreeCoinZoneEntryActivityUsVideoSw540dpBinding binding = new FreeCoinZoneEntryActivityUsVideoSw540dpBinding(
              component, view, appBar, toolbarBinding);
          // The appBar field is cast back to AppBarLayout before its tag is cleared. The root
          // CoordinatorLayout at slot 0 has no field of its own, so its tag is cleared through the
          // array.
          binding.dirtyFlags = -1L;
          ((AppBarLayout) binding.appBar).setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          // setContainedBinding registers this binding as the container of the included toolbar
          // binding. In this method every such call comes before setRootTag and invalidateAll, so
          // the include is linked before the first rebind is requested.
          binding.setContainedBinding((AppBarToolbarBinding) binding.toolbarBinding);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // The landscape sw540dp branch builds its own binding class, with the same slot positions
        // as the portrait sw540dp branch above.
        if ("layout-sw540dp-land/free_coin_zone_entry_activity_us_video_0".equals(tag)) {
          Object includes = FreeCoinZoneEntryActivityUsVideoSw540dpLandBinding.includes;
          // Same ten slots and includes table as the other two variants. The tables passed,
          // however, belong to the landscape class, so each variant's own slot layout is used.
          Object[] views = ViewDataBinding.mapBindings(component, view, 10,
              FreeCoinZoneEntryActivityUsVideoSw540dpLandBinding.includes,
              FreeCoinZoneEntryActivityUsVideoSw540dpLandBinding.viewsWithIds);
          AppBarLayout appBar = (AppBarLayout) views[1];
          Space space = (Space) views[4];
          AppCompatImageView firstImage = (AppCompatImageView) views[7];
          AppCompatImageView secondImage = (AppCompatImageView) views[8];
          AppCompatImageView thirdImage = (AppCompatImageView) views[6];
          AppCompatImageView fourthImage = (AppCompatImageView) views[5];
          AppCompatImageView fifthImage = (AppCompatImageView) views[9];
          AppCompatImageView sixthImage = (AppCompatImageView) views[3];
          AppBarToolbarBinding toolbarBinding = (AppBarToolbarBinding) views[2];
          FreeCoinZoneEntryActivityUsVideoSw540dpLandBinding binding =
              new FreeCoinZoneEntryActivityUsVideoSw540dpLandBinding(component, view, appBar, toolbarBinding);
          binding.dirtyFlags = -1L;
          ((AppBarLayout) binding.appBar).setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          // As in the other two branches, the included toolbar binding is linked before the root
          // tag is set.
          binding.setContainedBinding((AppBarToolbarBinding) binding.toolbarBinding);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Reached only when neither sw540dp tag matched. Any tag that is not the default one, null
        // included, throws.
        if (!"layout/free_coin_zone_entry_activity_us_video_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_coin_zone_entry_activity_us_video is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = FreeCoinZoneEntryActivityUsVideoBinding.includes;
        // The default variant maps ten slots with its own includes and id tables. Slot 2 is again
        // the included toolbar binding, and slot 0 the CoordinatorLayout root.
        Object[] views = ViewDataBinding.mapBindings(component, view, 10, FreeCoinZoneEntryActivityUsVideoBinding.includes,
            FreeCoinZoneEntryActivityUsVideoBinding.viewsWithIds);
        AppBarLayout appBar = (AppBarLayout) views[1];
        Space space = (Space) views[4];
        AppCompatImageView firstImage = (AppCompatImageView) views[7];
        AppCompatImageView secondImage = (AppCompatImageView) views[8];
        AppCompatImageView thirdImage = (AppCompatImageView) views[6];
        AppCompatImageView fourthImage = (AppCompatImageView) views[5];
        AppCompatImageView fifthImage = (AppCompatImageView) views[9];
        AppCompatImageView sixthImage = (AppCompatImageView) views[3];
        AppBarToolbarBinding toolbarBinding = (AppBarToolbarBinding) views[2];
        FreeCoinZoneEntryActivityUsVideoBinding binding = new FreeCoinZoneEntryActivityUsVideoBinding(component, view,
            appBar, toolbarBinding);
        binding.dirtyFlags = -1L;
        ((AppBarLayout) binding.appBar).setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        // The included toolbar binding gets this binding as its container, in the same position as
        // in the two sw540dp branches.
        binding.setContainedBinding((AppBarToolbarBinding) binding.toolbarBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 116: {
        if (!"layout/free_coin_zone_info_dialog_us_video_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_coin_zone_info_dialog_us_video is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeCoinZoneInfoDialogUsVideoBinding.viewsWithIds;
        // Five slots from the id table: the root at 0 and four text views at 1 to 4.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
            FreeCoinZoneInfoDialogUsVideoBinding.viewsWithIds);
        MaterialTextView firstText = (MaterialTextView) views[1];
        MaterialTextView secondText = (MaterialTextView) views[2];
        MaterialTextView thirdText = (MaterialTextView) views[3];
        MaterialTextView fourthText = (MaterialTextView) views[4];
        FreeCoinZoneInfoDialogUsVideoBinding binding = new FreeCoinZoneInfoDialogUsVideoBinding(component, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // The root's tag was cleared through slot 0, because the constructor here receives no root
        // field.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 117: {
        if (!"layout/free_container_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_container_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeContainerFragmentBinding.viewsWithIds;
        // Twelve slots from the id table. Constructor order does not follow slot order: the
        // CoordinatorLayout from slot 0 is the fifth view argument, after appBar (1), a frame (3),
        // the LdsBeltaTor (5) and a frame (7). When editing either list, keep each view in its
        // constructor position, not its slot position.
        Object[] views = ViewDataBinding.mapBindings(component, view, 12, null, FreeContainerFragmentBinding.viewsWithIds);
        AppBarLayout appBar = (AppBarLayout) views[1];
        FrameLayout firstFrame = (FrameLayout) views[3];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[2];
        LdsBeltaTor beltaTor = (LdsBeltaTor) views[5];
        FrameLayout secondFrame = (FrameLayout) views[7];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
        LdsError errorView = (LdsError) views[11];
        Guideline guideline = (Guideline) views[10];
        ConstraintLayout firstConstraintLayout = (ConstraintLayout) views[9];
        FrameLayout thirdFrame = (FrameLayout) views[6];
        ConstraintLayout secondConstraintLayout = (ConstraintLayout) views[8];
        FrameLayout fourthFrame = (FrameLayout) views[4];
        FreeContainerFragmentBinding binding = new FreeContainerFragmentBinding(component, view, appBar, firstFrame,
            beltaTor, secondFrame, coordinatorLayout, errorView, firstConstraintLayout, thirdFrame,
            secondConstraintLayout, fourthFrame);
        binding.dirtyFlags = -1L;
        // The root CoordinatorLayout is held as a field, so its tag is cleared through the binding
        // rather than through the array.
        binding.coordinatorLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 118: {
        if (!"layout/free_contents_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_contents_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeContentsFragmentBinding.viewsWithIds;
        // Five slots from the id table: root 0, product view 1, scroll view 2, error view 3 and
        // SwipeRefreshLayout 4.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, FreeContentsFragmentBinding.viewsWithIds);
        NestedScrollView scrollView = (NestedScrollView) views[2];
        LdsError errorView = (LdsError) views[3];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[4];
        AllProductView allProductView = (AllProductView) views[1];
        FreeContentsFragmentBinding binding = new FreeContentsFragmentBinding(component, view, scrollView, errorView,
            swipeRefreshLayout, allProductView);
        binding.dirtyFlags = -1L;
        // Tags are cleared on slots 2, 3, 0 and 1, which is every slot except the
        // SwipeRefreshLayout at slot 4.
        binding.scrollView.setTag(null);
        binding.errorView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.allProductView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 119: {
        if (!"layout/free_contents_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_contents_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeContentsItemBinding.viewsWithIds;
        // Ten slots from the id table. This constructor takes only the plain View from slot 9
        // among them, and the root at slot 0 has its tag cleared through the array.
        Object[] views = ViewDataBinding.mapBindings(component, view, 10, null, FreeContentsItemBinding.viewsWithIds);
        View plainView = (View) views[9];
        AppCompatImageView firstImage = (AppCompatImageView) views[5];
        MaterialTextView firstText = (MaterialTextView) views[7];
        AppCompatImageView secondImage = (AppCompatImageView) views[3];
        AppCompatImageView thirdImage = (AppCompatImageView) views[4];
        BadgesLayout badgesLayout = (BadgesLayout) views[2];
        AppCompatImageView fourthImage = (AppCompatImageView) views[1];
        MaterialTextView secondText = (MaterialTextView) views[6];
        MaterialTextView thirdText = (MaterialTextView) views[8];
        FreeContentsItemBinding binding = new FreeContentsItemBinding(component, view, plainView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 120: {
        if (!"layout/free_genres_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_genres_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeGenresFragmentBinding.viewsWithIds;
        // Eleven slots from the id table. The eight view arguments are passed in constructor
        // order, not slot order: for example, the GenresView comes from slot 7 but is the first
        // view argument.
        Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, FreeGenresFragmentBinding.viewsWithIds);
        GenresView genresView = (GenresView) views[7];
        Barrier barrier = (Barrier) views[6];
        ConstraintLayout innerLayout = (ConstraintLayout) views[8];
        AppCompatImageView imageView = (AppCompatImageView) views[9];
        View firstPlainView = (View) views[10];
        Barrier secondBarrier = (Barrier) views[2];
        View secondPlainView = (View) views[4];
        MaterialTextView firstText = (MaterialTextView) views[3];
        MaterialTextView secondText = (MaterialTextView) views[5];
        MaterialTextView thirdText = (MaterialTextView) views[1];
        FreeGenresFragmentBinding binding = new FreeGenresFragmentBinding(component, view, genresView, innerLayout,
            imageView, firstPlainView, secondPlainView, firstText, secondText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 121: {
        // Here the default folder is tested first and sw600dp second, the reverse of cases 106,
        // 107 and 109. The outcome is the same because both comparisons are exact strings, and no
        // tag can match both.
        if ("layout/free_top_fragment_0".equals(tag)) {
          Object viewsWithIds = FreeTopFragmentBinding.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, FreeTopFragmentBinding.viewsWithIds);
          RecyclerView recyclerView = (RecyclerView) views[2];
          AppCompatImageView firstImage = (AppCompatImageView) views[3];
          AppCompatImageView secondImage = (AppCompatImageView) views[1];
          FreeTopFragmentBinding binding = new FreeTopFragmentBinding(component, view, recyclerView, firstImage,
              secondImage);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Reached with any tag except the default one. Only the sw600dp tag passes, and null or
        // any other value throws.
        if (!"layout-sw600dp/free_top_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_top_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeTopFragmentSw600dpBinding.viewsWithIds;
        // The sw600dp file uses the same four-slot positions as the default file: RecyclerView 2,
        // images 3 and 1, root 0.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, FreeTopFragmentSw600dpBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[2];
        AppCompatImageView firstImage = (AppCompatImageView) views[3];
        AppCompatImageView secondImage = (AppCompatImageView) views[1];
        FreeTopFragmentSw600dpBinding binding = new FreeTopFragmentSw600dpBinding(component, view, recyclerView,
            firstImage, secondImage);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 122: {
        if (!"layout/free_top_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for free_top_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeTopItemBinding.viewsWithIds;
        // Two slots: the root at 0 and the LdsCardItem at 1, found through the id table.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, FreeTopItemBinding.viewsWithIds);
        LdsCardItem cardItem = (LdsCardItem) views[1];
        FreeTopItemBinding binding = new FreeTopItemBinding(component, view, cardItem);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 123: {
        if (!"layout/fyber_us_free_coin_zone_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for fyber_us_free_coin_zone_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single slot with no tables, so slot 0 is the root FrameLayout stored as the container
        // field.
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FyberUsFreeCoinZoneActivityBinding binding = new FyberUsFreeCoinZoneActivityBinding(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 124: {
        if (!"layout/fyber_us_free_coin_zone_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for fyber_us_free_coin_zone_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single slot again; this layout's root must be a ConstraintLayout for the cast to
        // succeed.
        ConstraintLayout rootLayout = (ConstraintLayout) ViewDataBinding.mapBindings(component, view, 1, null,
            null)[0];
        FyberUsFreeCoinZoneFragmentBinding binding = new FyberUsFreeCoinZoneFragmentBinding(component, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 125: {
        if (!"layout/genre_detail_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for genre_detail_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Same one-slot pattern as case 123: the FrameLayout root becomes the container field and
        // has its tag cleared.
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        GenreDetailActivityBinding binding = new GenreDetailActivityBinding(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 126: {
        if (!"layout/genre_detail_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for genre_detail_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = GenreDetailFragmentBinding.includes;
        // Sixteen slots, with includes and ids. Slots 4 and 5 hold the bindings of included
        // layouts (toolbar and genre header), and the remaining slots hold views.
        Object[] views = ViewDataBinding.mapBindings(component, view, 16, GenreDetailFragmentBinding.includes,
            GenreDetailFragmentBinding.viewsWithIds);
        AppBarLayout appBar = (AppBarLayout) views[1];
        NestedScrollView firstScrollView = (NestedScrollView) views[12];
        LdsError errorView = (LdsError) views[15];
        NestedScrollView secondScrollView = (NestedScrollView) views[14];
        GenresView genresView = (GenresView) views[7];
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[10];
        AppCompatTextView textView = (AppCompatTextView) views[9];
        ConstraintLayout innerLayout = (ConstraintLayout) views[8];
        LdsMainBannerView bannerView = (LdsMainBannerView) views[6];
        GenreHeaderBinding headerBinding = (GenreHeaderBinding) views[5];
        NestedScrollView thirdScrollView = (NestedScrollView) views[13];
        AllProductView allProductView = (AllProductView) views[11];
        AppBarToolbarBinding toolbarBinding = (AppBarToolbarBinding) views[4];
        GenreDetailFragmentBinding binding = new GenreDetailFragmentBinding(component, view, appBar, firstScrollView,
            errorView, secondScrollView, genresView, swipeRefreshLayout, textView, innerLayout, bannerView,
            headerBinding, thirdScrollView, allProductView, toolbarBinding);
        binding.dirtyFlags = -1L;
        // Tags are cleared on the appBar field and on slots 0, 2 and 3, which are the coordinator
        // root, collapsing toolbar and inner ConstraintLayout, none of which is passed to the
        // constructor.
        binding.appBar.setTag(null);
        ((CoordinatorLayout) views[0]).setTag(null);
        ((CollapsingToolbarLayout) views[2]).setTag(null);
        ((ConstraintLayout) views[3]).setTag(null);
        // Both included bindings, header then toolbar, are linked to this binding before
        // setRootTag.
        binding.setContainedBinding(binding.headerBinding);
        binding.setContainedBinding(binding.toolbarBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 127: {
        if (!"layout/genre_detail_preference_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag,
              "The tag for genre_detail_preference_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = GenreDetailPreferenceDialogFragmentBinding.viewsWithIds;
        // Sixteen slots from the id table alone, with no includes, so every slot is a view. The
        // constructor takes thirteen of them in its own order, which does not follow slot numbers.
        Object[] views = ViewDataBinding.mapBindings(component, view, 16, null,
            GenreDetailPreferenceDialogFragmentBinding.viewsWithIds);
        MaterialTextView firstText = (MaterialTextView) views[1];
        AppCompatImageView firstImage = (AppCompatImageView) views[3];
        ConstraintLayout firstLayout = (ConstraintLayout) views[2];
        AppCompatImageView secondImage = (AppCompatImageView) views[6];
        ConstraintLayout secondLayout = (ConstraintLayout) views[5];
        View plainView = (View) views[8];
        MaterialTextView secondText = (MaterialTextView) views[9];
        AppCompatImageView thirdImage = (AppCompatImageView) views[14];
        ConstraintLayout thirdLayout = (ConstraintLayout) views[13];
        AppCompatImageView fourthImage = (AppCompatImageView) views[11];
        ConstraintLayout fourthLayout = (ConstraintLayout) views[10];
        MaterialTextView thirdText = (MaterialTextView) views[4];
        MaterialTextView fourthText = (MaterialTextView) views[7];
        MaterialTextView fifthText = (MaterialTextView) views[15];
        MaterialTextView sixthText = (MaterialTextView) views[12];
        GenreDetailPreferenceDialogFragmentBinding binding = new GenreDetailPreferenceDialogFragmentBinding(component,
            view, firstImage, firstLayout, secondImage, secondLayout, plainView, thirdImage, thirdLayout, fourthImage,
            fourthLayout, thirdText, fourthText, fifthText, sixthText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 128: {
        if (!"layout/home_coin_zone_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_coin_zone_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeCoinZoneFragmentBinding.viewsWithIds;
        // Five slots from the id table. Only the root at slot 0 is passed to the constructor and
        // has its tag cleared.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null, HomeCoinZoneFragmentBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        AppCompatImageView firstImage = (AppCompatImageView) views[1];
        AppCompatImageView secondImage = (AppCompatImageView) views[4];
        ConstraintLayout innerLayout = (ConstraintLayout) views[2];
        MaterialTextView textView = (MaterialTextView) views[3];
        HomeCoinZoneFragmentBinding binding = new HomeCoinZoneFragmentBinding(component, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 129: {
        if (!"layout/home_comic_new_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_comic_new_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeComicNewFragmentBinding.includes;
        // Five slots with includes. Slot 2 holds an included SectionStateBinding, while slot 1
        // holds the root view of another include, which is handled below.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, HomeComicNewFragmentBinding.includes,
            HomeComicNewFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[4];
        SectionStateBinding sectionState = (SectionStateBinding) views[2];
        MaterialTextView titleText = (MaterialTextView) views[3];
        // The header slot is not cast to a binding. It is wrapped with SectionHeaderBinding.bind
        // from its View, and only when mapBindings filled the slot; otherwise header stays null
        // and the constructor receives null.
        Object headerRoot = views[1];
        SectionHeaderBinding header;
        if (headerRoot != null) {
          header = SectionHeaderBinding.bind((View) headerRoot);
        } else {
          header = null;
        }
        // This constructor starts with (header, view, component), a different order from the
        // (component, view, ...) used by most cases, so check the signature when editing
        // arguments.
        HomeComicNewFragmentBinding binding = new HomeComicNewFragmentBinding(header, view, component, recyclerView,
            titleText, sectionState);
        binding.dirtyFlags = -1L;
        // Only sectionState is linked as a contained binding; the header, built by bind, is not
        // passed to setContainedBinding.
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 130: {
        if (!"layout/home_comic_scheduled_latest_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_comic_scheduled_latest_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeComicScheduledLatestFragmentBinding.includes;
        // Seven slots with includes: the header include's root at 1, SectionStateBinding at 2,
        // inner layout 3, title 4, button 5, RecyclerView 6.
        Object[] views = ViewDataBinding.mapBindings(component, view, 7, HomeComicScheduledLatestFragmentBinding.includes,
            HomeComicScheduledLatestFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[6];
        SectionStateBinding sectionState = (SectionStateBinding) views[2];
        MaterialTextView titleText = (MaterialTextView) views[4];
        MaterialButton button = (MaterialButton) views[5];
        ConstraintLayout innerLayout = (ConstraintLayout) views[3];
        // As in case 129, a null slot yields a null header rather than a call to bind.
        Object headerRoot = views[1];
        SectionHeaderBinding header;
        if (headerRoot != null) {
          header = SectionHeaderBinding.bind((View) headerRoot);
        } else {
          header = null;
        }
        HomeComicScheduledLatestFragmentBinding binding = new HomeComicScheduledLatestFragmentBinding(component, view,
            recyclerView, sectionState, titleText, button, header);
        binding.dirtyFlags = -1L;
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 131: {
        if (!"layout/home_company_information_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_company_information_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeCompanyInformationFragmentBinding.viewsWithIds;
        // Five slots from the id table; the constructor takes the root from slot 0 and the plain
        // View from slot 4.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, null,
            HomeCompanyInformationFragmentBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        View plainView = (View) views[4];
        MaterialTextView firstText = (MaterialTextView) views[3];
        MaterialTextView secondText = (MaterialTextView) views[1];
        AppCompatImageView imageView = (AppCompatImageView) views[2];
        HomeCompanyInformationFragmentBinding binding = new HomeCompanyInformationFragmentBinding(component, view,
            rootLayout, plainView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 132: {
        if (!"layout/home_customer_support_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_customer_support_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeCustomerSupportFragmentBinding.viewsWithIds;
        // Two slots: root 0 and the MaterialButton at 1.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
            HomeCustomerSupportFragmentBinding.viewsWithIds);
        MaterialButton button = (MaterialButton) views[1];
        HomeCustomerSupportFragmentBinding binding = new HomeCustomerSupportFragmentBinding(component, view, button);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 133:
        if (!"layout/home_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built from (view, component) with no slot work in this method.
        return new HomeFragmentBinding(view, component);
      case 134: {
        if (!"layout/home_order_coming_soon_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_coming_soon_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeOrderComingSoonFragmentBinding.includes;
        // Four slots with includes. SectionStateBinding sits at slot 1 here, not slot 2 as in the
        // cases that also have a header include.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, HomeOrderComingSoonFragmentBinding.includes,
            HomeOrderComingSoonFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[3];
        SectionStateBinding sectionState = (SectionStateBinding) views[1];
        MaterialTextView titleText = (MaterialTextView) views[2];
        HomeOrderComingSoonFragmentBinding binding = new HomeOrderComingSoonFragmentBinding(view, component,
            recyclerView, titleText, sectionState);
        binding.dirtyFlags = -1L;
        // The included state binding is linked before the root's tag is cleared and before
        // setRootTag.
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 135: {
        if (!"layout/home_order_curation_comics_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_curation_comics_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeOrderCurationComicsFragmentBinding.viewsWithIds;
        // Three slots from the id table: root 0, title 1, RecyclerView 2.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            HomeOrderCurationComicsFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[2];
        MaterialTextView titleText = (MaterialTextView) views[1];
        HomeOrderCurationComicsFragmentBinding binding = new HomeOrderCurationComicsFragmentBinding(component, view,
            recyclerView, titleText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 136: {
        if (!"layout/home_order_curation_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_curation_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeOrderCurationFragmentBinding.includes;
        // The includes table is passed but the id table is null, so all four slots come from
        // binding tags or includes. Slots 2 and 3 hold included bindings, and slot 1 is a bound
        // ConstraintLayout.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, HomeOrderCurationFragmentBinding.includes, null);
        ConstraintLayout contentLayout = (ConstraintLayout) views[1];
        CurationSectionBinding curationSection = (CurationSectionBinding) views[2];
        SectionStateBinding sectionState = (SectionStateBinding) views[3];
        HomeOrderCurationFragmentBinding binding = new HomeOrderCurationFragmentBinding(component, view, contentLayout,
            curationSection, sectionState);
        binding.dirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        // Both includes, the curation section and the section state, are linked as contained
        // bindings before setRootTag.
        binding.setContainedBinding(binding.curationSection);
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 137: {
        if (!"layout/home_order_explore_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_explore_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeOrderExploreFragmentBinding.viewsWithIds;
        // Two slots: root 0 and RecyclerView 1.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, HomeOrderExploreFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[1];
        HomeOrderExploreFragmentBinding binding = new HomeOrderExploreFragmentBinding(component, view, recyclerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 138: {
        if (!"layout/home_order_explore_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_explore_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeOrderExploreItemBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, HomeOrderExploreItemBinding.viewsWithIds);
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        // This item's root is a LinearLayout at slot 0, held in the itemLayout field. Its tag is
        // cleared through that field below.
        LinearLayout itemLayout = (LinearLayout) views[0];
        MaterialTextView titleText = (MaterialTextView) views[2];
        HomeOrderExploreItemBinding binding = new HomeOrderExploreItemBinding(component, view, imageView, itemLayout,
            titleText);
        binding.dirtyFlags = -1L;
        binding.itemLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 139: {
        if (!"layout/home_order_manual_curation_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_manual_curation_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeOrderManualCurationFragmentBinding.viewsWithIds;
        // Three slots from the id table, with the same positions as case 135: title 1,
        // RecyclerView 2.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
            HomeOrderManualCurationFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[2];
        MaterialTextView titleText = (MaterialTextView) views[1];
        HomeOrderManualCurationFragmentBinding binding = new HomeOrderManualCurationFragmentBinding(component, view,
            recyclerView, titleText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 140: {
        if (!"layout/home_order_original_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_original_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeOrderOriginalFragmentBinding.includes;
        // Ten slots with includes. SectionStateBinding is at slot 1, and the other nine slots are
        // views passed partly out of slot order.
        Object[] views = ViewDataBinding.mapBindings(component, view, 10, HomeOrderOriginalFragmentBinding.includes,
            HomeOrderOriginalFragmentBinding.viewsWithIds);
        MaterialTextView firstText = (MaterialTextView) views[8];
        MaterialTextView secondText = (MaterialTextView) views[7];
        ViewPager2 viewPager = (ViewPager2) views[6];
        SectionStateBinding sectionState = (SectionStateBinding) views[1];
        MaterialTextView titleText = (MaterialTextView) views[2];
        ValidViewContent validViewContent = (ValidViewContent) views[9];
        ConstraintLayout innerLayout = (ConstraintLayout) views[3];
        AppCompatImageView imageView = (AppCompatImageView) views[5];
        MaterialTextView thirdText = (MaterialTextView) views[4];
        HomeOrderOriginalFragmentBinding binding = new HomeOrderOriginalFragmentBinding(component, view, firstText,
            secondText, viewPager, sectionState, titleText, validViewContent, innerLayout);
        binding.dirtyFlags = -1L;
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 141: {
        if (!"layout/home_order_original_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_original_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeOrderOriginalItemBinding.viewsWithIds;
        // Three slots: root 0, card item 1, plain View 2. The constructor takes the View before
        // the card item.
        Object[] views = ViewDataBinding.mapBindings(component, view, 3, null, HomeOrderOriginalItemBinding.viewsWithIds);
        View plainView = (View) views[2];
        LdsCardItem cardItem = (LdsCardItem) views[1];
        HomeOrderOriginalItemBinding binding = new HomeOrderOriginalItemBinding(component, view, plainView, cardItem);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 142: {
        // The tag names home_order_products_lorvarix_fragment even though the binding class name
        // leaves out "lorvarix". The literal follows the layout file name and must be kept in step
        // with that file.
        if (!"layout/home_order_products_lorvarix_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_products_lorvarix_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeOrderProductsFragmentBinding.includes;
        // Four slots with includes: SectionStateBinding at 1, title 2, RecyclerView 3. The
        // constructor begins with (view, component), not (component, view).
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, HomeOrderProductsFragmentBinding.includes,
            HomeOrderProductsFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[3];
        MaterialTextView titleText = (MaterialTextView) views[2];
        SectionStateBinding sectionState = (SectionStateBinding) views[1];
        HomeOrderProductsFragmentBinding binding = new HomeOrderProductsFragmentBinding(view, component, recyclerView,
            titleText, sectionState);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // In this case the root's tag is cleared before the state binding is linked. Both steps
        // still come before setRootTag.
        binding.setContainedBinding(binding.sectionState);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 143: {
        if (!"layout/home_order_recent_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_recent_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeOrderRecentFragmentBinding.includes;
        // Five slots with includes, laid out like case 129: header include root 1, state binding
        // 2, title 3, RecyclerView 4.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, HomeOrderRecentFragmentBinding.includes,
            HomeOrderRecentFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[4];
        SectionStateBinding sectionState = (SectionStateBinding) views[2];
        MaterialTextView titleText = (MaterialTextView) views[3];
        Object headerRoot = views[1];
        SectionHeaderBinding header;
        // A header is bound only when slot 1 is filled; a null slot gives a null header.
        if (headerRoot != null) {
          header = SectionHeaderBinding.bind((View) headerRoot);
        } else {
          header = null;
        }
        HomeOrderRecentFragmentBinding binding = new HomeOrderRecentFragmentBinding(header, view, component,
            recyclerView, titleText, sectionState);
        binding.dirtyFlags = -1L;
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 144: {
        if (!"layout/home_order_recommended_tags_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_recommended_tags_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeOrderRecommendedTagsFragmentBinding.includes;
        // Five slots with includes; slot 4 is a FlexboxLayout here instead of a RecyclerView.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, HomeOrderRecommendedTagsFragmentBinding.includes,
            HomeOrderRecommendedTagsFragmentBinding.viewsWithIds);
        FlexboxLayout flexboxLayout = (FlexboxLayout) views[4];
        SectionStateBinding sectionState = (SectionStateBinding) views[2];
        Object headerRoot = views[1];
        // Same null-guarded header wrapping as the if/else form used in other cases, written as a
        // conditional expression.
        SectionHeaderBinding header = headerRoot != null ? SectionHeaderBinding.bind((View) headerRoot) : null;
        MaterialTextView titleText = (MaterialTextView) views[3];
        HomeOrderRecommendedTagsFragmentBinding binding = new HomeOrderRecommendedTagsFragmentBinding(component, view,
            flexboxLayout, sectionState, header, titleText);
        binding.dirtyFlags = -1L;
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 145:
        if (!"layout/home_order_recommended_tags_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_recommended_tags_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Built directly from (view, component), with no slot mapping here.
        return new HomeOrderRecommendedTagsItemBinding(view, component);
      case 146: {
        if (!"layout/home_order_up_subscription_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_order_up_subscription_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeOrderUpSubscriptionFragmentBinding.includes;
        // Five slots with includes, the same positions as cases 129 and 143.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, HomeOrderUpSubscriptionFragmentBinding.includes,
            HomeOrderUpSubscriptionFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[4];
        SectionStateBinding sectionState = (SectionStateBinding) views[2];
        MaterialTextView titleText = (MaterialTextView) views[3];
        Object headerRoot = views[1];
        SectionHeaderBinding header;
        if (headerRoot != null) {
          header = SectionHeaderBinding.bind((View) headerRoot);
        } else {
          header = null;
        }
        // The header comes first in this constructor, followed by view and component.
        HomeOrderUpSubscriptionFragmentBinding binding = new HomeOrderUpSubscriptionFragmentBinding(header, view,
            component, recyclerView, titleText, sectionState);
        binding.dirtyFlags = -1L;
        binding.setContainedBinding(binding.sectionState);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 147: {
        if (!"layout/home_publisher_banner_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_publisher_banner_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomePublisherBannerFragmentBinding.viewsWithIds;
        // Four slots from the id table: root 0, two text views at 2 and 1, RecyclerView 3.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
            HomePublisherBannerFragmentBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) views[3];
        MaterialTextView firstText = (MaterialTextView) views[2];
        MaterialTextView secondText = (MaterialTextView) views[1];
        HomePublisherBannerFragmentBinding binding = new HomePublisherBannerFragmentBinding(component, view,
            recyclerView, firstText, secondText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 148: {
        if (!"layout/home_publisher_banner_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_publisher_banner_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomePublisherBannerItemBinding.viewsWithIds;
        // Four slots: root 0, image 1, title 2, plain View 3.
        Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, HomePublisherBannerItemBinding.viewsWithIds);
        View plainView = (View) views[3];
        AppCompatImageView imageView = (AppCompatImageView) views[1];
        MaterialTextView titleText = (MaterialTextView) views[2];
        HomePublisherBannerItemBinding binding = new HomePublisherBannerItemBinding(component, view, plainView,
            imageView, titleText);
        binding.dirtyFlags = -1L;
        // Tags are cleared on the image and title fields and on the root at slot 0; the plain View
        // at slot 3 keeps its tag.
        binding.imageView.setTag(null);
        binding.titleText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 149: {
        if (!"layout/home_ranking_section_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_ranking_section_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeRankingSectionFragmentBinding.includes;
        // Five slots with includes: header include root 1, state binding 2, title 3, RecyclerView
        // 4.
        Object[] views = ViewDataBinding.mapBindings(component, view, 5, HomeRankingSectionFragmentBinding.includes,
            HomeRankingSectionFragmentBinding.viewsWithIds);
        SectionStateBinding sectionState = (SectionStateBinding) views[2];
        RecyclerView recyclerView = (RecyclerView) views[4];
        Object headerRoot = views[1];
        // A null slot 1 leaves the header null instead of calling bind.
        SectionHeaderBinding header = headerRoot != null ? SectionHeaderBinding.bind((View) headerRoot) : null;
        MaterialTextView titleText = (MaterialTextView) views[3];
        HomeRankingSectionFragmentBinding binding = new HomeRankingSectionFragmentBinding(header, view, component,
            recyclerView, titleText, sectionState);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Here the state binding is linked after the root's tag is cleared, and still before
        // setRootTag.
        binding.setContainedBinding(binding.sectionState);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 150: {
        if (!"layout/home_sub_banner_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_sub_banner_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeSubBannerFragmentBinding.viewsWithIds;
        // Two slots: root ConstraintLayout 0 and RecyclerView 1.
        Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, HomeSubBannerFragmentBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        RecyclerView recyclerView = (RecyclerView) views[1];
        // The argument order here is (view, rootLayout, component, recyclerView), unlike every
        // other constructor in this method, so match the signature exactly when editing.
        HomeSubBannerFragmentBinding binding = new HomeSubBannerFragmentBinding(view, rootLayout, component,
            recyclerView);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Any layout id outside the cases above returns null rather than throwing, so the caller
      // must check for null. Only a known id with a wrong tag raises an exception.
      default:
        return null;
    }
  }
}
