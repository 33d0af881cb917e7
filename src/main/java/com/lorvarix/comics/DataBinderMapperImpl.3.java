/*
 * Builds the binding object for an inflated layout root, for a block of internal layout numbers.
 * createBindingForFirstLayouts switches on the number and checks that the root view's tag names
 * the expected layout file. It then asks ViewDataBinding.mapBindings for an array of that layout's
 * views and included bindings, casts each slot, and passes them to the binding's constructor.
 * Bindings built this way then mark all dirty flags, clear marker tags, register included
 * bindings, store themselves on the root and request a full refresh. Some layouts hand the whole
 * setup to a two-argument constructor; a wrong tag throws IllegalArgumentException and an
 * unmatched number yields null.
 */
package com.lorvarix.comics;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.material.a_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.core.badge.BadgesLayout;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import com.lorvarix.core.design_system_lds.ui_kit.inventory.manual.InventoryGroupView;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;

import app.binding.DialogButtonBarBinding;
import app.binding.ProfileContentBinding;
import app.binding.ButtonPairBinding;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.ListScreenBindingImpl;
import app.binding.TextPairBindingImpl;
import app.binding.ConstraintBinding;
import app.binding.ButtonTextBinding2;
import app.binding.ActionButtonsBinding;
import app.binding.TitleTextBinding;
import app.binding.CardGridBinding2;
import app.binding.TextViewBinding2;
import app.binding.FormInputBinding;
import app.binding.CoinProductItemBinding;
import app.binding.FormBinding;
import app.binding.FrameLayoutBinding;
import app.binding.FrameContainerBinding3;
import app.binding.LoadingToolbarBinding;
import app.binding.ListRefreshBinding;
import app.binding.SelectionStateBinding;
import app.binding.CoinChargeBinding2;
import app.binding.ProductListBinding2;
import app.binding.CircularProgressBinding;
import app.binding.PlainFrameBinding;
import app.binding.ToolbarBinding3;
import app.binding.MainScreenBinding3;
import app.binding.SingleLayoutBinding;
import app.binding.EmptyFrameBinding2;
import app.binding.ProductListBinding4;
import app.binding.MainBannerBinding;
import app.binding.WebViewBinding2;
import app.binding.FrameContainerBinding6;
import app.binding.RecyclerTitleBinding2;
import app.binding.ListBinding4;
import app.binding.TextBinding3;
import app.binding.ProfileActionsBinding;
import app.binding.InventoryGroupBinding2;
import app.binding.DialogBinding;
import app.binding.ListItemBinding2;
import app.binding.ListItemGridBinding;
import app.binding.FrameBinding10;
import app.binding.ViewPairBinding;
import app.binding.TabbedToolbarBindingImpl;
import app.binding.FrameOverlayBindingImpl;
import app.binding.LabelGroupBinding;
import app.binding.ButtonRowBindingImpl;
import app.binding.FrameBinding12;
import app.binding.EmptyFrameBinding3;
import app.binding.ImageCardBinding;
import app.binding.SwipeListBinding3;
import app.binding.ButtonClickBinding;
import app.binding.ImageGridBinding2;
import app.binding.PanelBindingImpl;
import app.binding.CalendarBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. The members shown here are all static, so
 * the factory below can be called without an instance of the mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run consecutively from 1, one per layout file. Each is used as a case
   * label in the switch below, and each value must stay distinct because Java rejects duplicate
   * case labels in one switch.
   */
  private static final int LAYOUT_ADULTAUTHENTICATIONACTIVITY = 1;

  private static final int LAYOUT_ADULTAUTHENTICATIONWEBFRAGMENT = 2;

  private static final int LAYOUT_ARTISTCOMICSACTIVITY = 3;

  private static final int LAYOUT_ARTISTCOMICSFRAGMENT = 4;

  private static final int LAYOUT_ARTISTCOMICSITEM = 5;

  private static final int LAYOUT_ARTISTSACTIVITY = 6;

  private static final int LAYOUT_ARTISTSFRAGMENT = 7;

  private static final int LAYOUT_ARTISTSITEM = 8;

  private static final int LAYOUT_BILLINGACTIVITY = 9;

  private static final int LAYOUT_BILLINGBANNERITEM = 10;

  private static final int LAYOUT_BILLINGCOININFODIALOG = 11;

  private static final int LAYOUT_BILLINGCOININFORMATIONITEM = 12;

  private static final int LAYOUT_BILLINGCOINPRODUCTGROUPITEM = 13;

  private static final int LAYOUT_BILLINGCOINPRODUCTGROUPSTITLEITEM = 14;

  private static final int LAYOUT_BILLINGFRAGMENT = 15;

  private static final int LAYOUT_BILLINGINFODIALOG = 16;

  private static final int LAYOUT_BILLINGINSUFFICIENTCOINSUMITEM = 17;

  private static final int LAYOUT_BILLINGNOTICEITEM = 18;

  private static final int LAYOUT_BILLINGRECOMMENDDIALOG = 19;

  private static final int LAYOUT_BOOKSACTIVITY = 20;

  private static final int LAYOUT_BOOKSCONTAINERFRAGMENT = 21;

  private static final int LAYOUT_BOOKSFRAGMENT = 22;

  private static final int LAYOUT_BOOKSHOMEACTIVITY = 23;

  private static final int LAYOUT_BOOKSHOMECONTAINERFRAGMENT = 24;

  private static final int LAYOUT_BOOKSHOMECONTENTSFRAGMENT = 25;

  private static final int LAYOUT_BOOKSHOMEFRAGMENT = 26;

  private static final int LAYOUT_BOOKSHOMEMAINBANNERFRAGMENT = 27;

  private static final int LAYOUT_BOOKSHOMEPUBLISHERBANNERFRAGMENT = 28;

  private static final int LAYOUT_BOOKSHOMEPUBLISHERBANNERITEM = 29;

  private static final int LAYOUT_BOOKSHOMEUNDEFINEDCOMICFRAGMENT = 30;

  private static final int LAYOUT_BOOKSHOMEUNDEFINEDCOMICITEM = 31;

  private static final int LAYOUT_BOOKSITEM = 32;

  private static final int LAYOUT_BOOKSITEMLOADING = 33;

  private static final int LAYOUT_CALENDARACTIVITY = 34;

  private static final int LAYOUT_CALENDARCOMICITEM = 35;

  private static final int LAYOUT_CALENDARDETAILACTIVITY = 36;

  private static final int LAYOUT_CALENDARDETAILFRAGMENT = 37;

  private static final int LAYOUT_CALENDARDETAILPREFERENCEDIALOGFRAGMENT = 38;

  private static final int LAYOUT_CALENDARFRAGMENT = 39;

  private static final int LAYOUT_CALENDARHEADERITEM = 40;

  private static final int LAYOUT_CALENDARITEM = 41;

  private static final int LAYOUT_CALENDARMONTHITEM = 42;

  private static final int LAYOUT_CALENDARNOTICEDIALOGFRAGMENT = 43;

  private static final int LAYOUT_CALENDARPREFERENCEDIALOGFRAGMENT = 44;

  private static final int LAYOUT_CHANGEEMAILACTIVITY = 45;

  private static final int LAYOUT_CHANGEPASSWORDACTIVITY = 46;

  private static final int LAYOUT_COINCHARGEINFOSETTINGSACTIVITY = 47;

  private static final int LAYOUT_COINCHARGEINFOSETTINGSFRAGMENT = 48;

  private static final int LAYOUT_COINCHARGEINFOSETTINGSITEM = 49;

  /**
   * Highest number this switch handles. Any number above it, or any number not listed here,
   * reaches the default branch and produces null instead of a binding.
   */
  private static final int LAYOUT_COINCHARGEINFOSETTINGSLOADING = 50;

  /**
   * SparseIntArray maps int keys to int values without boxing them. The constructor argument only
   * presizes its storage for 319 entries; the array starts empty and grows if more are put in.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(319);

  // Creates the binding for the layouts with internal ids 1 to 50, after checking the view's tag.
  public static ViewDataBinding createBindingForFirstLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId picks the branch. Inside each branch the tag check runs before any view is
    // mapped, so a mismatched layout never reaches the casts and constructors further down.
    switch (localizedLayoutId) {
      // This case is the template for the single-container layouts below. The root is the only
      // mapped slot, and the binding keeps it as its container field.
      case LAYOUT_ADULTAUTHENTICATIONACTIVITY: {
        // equals is called on the literal rather than on tag, so a null tag does not throw
        // NullPointerException. It simply fails the comparison and leads to the
        // IllegalArgumentException below, the same as a tag naming another layout.
        if (!"layout/adult_authentication_activity_0".equals(tag)) {
          // a_2.n receives the offending tag and the fixed text, and its result becomes the
          // exception message. That way the report shows what tag the view actually carried.
          String message = a_2.n(tag, "The tag for adult_authentication_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With a count of 1 and no include or id tables, mapBindings returns a one-slot array
        // holding only the root. The cast therefore requires this layout's root to be a
        // FrameLayout; any other root type fails with ClassCastException here.
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        EmptyFrameBinding2 binding = new EmptyFrameBinding2(component, view, container);
        // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every bit this binding uses as a change
        // marker starts out as changed. The first refresh then writes every bound value instead of
        // skipping some as unchanged.
        binding.dirtyFlags = -1L;
        // Clears the marker tag that let mapBindings find this view. Once the binding holds a
        // direct reference, the tag is no longer needed and the view's tag slot is free again.
        binding.container.setTag(null);
        // setRootTag stores this binding on the root view under the library's own tag key. That is
        // what lets the library later hand back this same binding when asked for the binding of
        // that root.
        binding.setRootTag(view);
        // invalidateAll runs last, after tags are cleared and the binding is stored on the root.
        // The full refresh it schedules therefore works on a binding that is completely wired.
        binding.invalidateAll();
        return binding;
      }
      // Uses a five-slot map. Slot 0 is a CoordinatorLayout root, slot 1 a ConstraintLayout, slot
      // 2 an included layout, slot 3 a Toolbar and slot 4 the WebView.
      case LAYOUT_ADULTAUTHENTICATIONWEBFRAGMENT: {
        if (!"layout/adult_authentication_web_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for adult_authentication_web_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = WebViewBinding2.INCLUDES;
        // The INCLUDES table tells mapBindings which slots hold included layouts, and
        // VIEWS_WITH_IDS tells it which slots to fill by view id rather than by marker tag. Both
        // tables belong to WebViewBinding2, so their slot numbers must agree with the casts below.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, WebViewBinding2.INCLUDES, WebViewBinding2.VIEWS_WITH_IDS);
        WebView webView = (WebView) bindings[4];
        // For an included layout, mapBindings places the included layout's binding object in the
        // slot, not a view. That is why slot 2 is cast to a binding class here.
        SelectionStateBinding selectionState = (SelectionStateBinding) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[3];
        WebViewBinding2 binding = new WebViewBinding2(component, view, webView, selectionState, toolbar);
        binding.dirtyFlags = -1L;
        // setContainedBinding links the included binding to this one as its child. The child is
        // then refreshed together with the parent rather than left on its own.
        binding.setContainedBinding(binding.selectionState);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The two layouts at slots 0 and 1 are not kept as fields; their tags are cleared through
        // the array just above, and only then is the root tag set.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Same single-container pattern as the first case, with FrameContainerBinding6 as the
      // binding class.
      case LAYOUT_ARTISTCOMICSACTIVITY: {
        if (!"layout/artist_comics_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for artist_comics_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FrameContainerBinding6 binding = new FrameContainerBinding6(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // This layout skips mapping here entirely. FrameContainer-style setup is left to
      // ListBinding4's constructor, which receives the view before the component.
      case LAYOUT_ARTISTCOMICSFRAGMENT: {
        if (!"layout/artist_comics_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for artist_comics_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Note the argument order (view, component), the reverse of the three-argument
        // constructors in this switch. Any mapping, tag clearing and refresh for this layout
        // happen inside that constructor.
        return new ListBinding4(view, component);
      }
      // Two layout variants share this number, and the tag decides between them. The phone layout
      // is tried first; only if its tag does not match is the sw600dp tag tested.
      case LAYOUT_ARTISTCOMICSITEM: {
        // A matching phone tag builds ProfileActionsBinding and returns before the sw600dp check
        // is reached.
        if ("layout/artist_comics_item_0".equals(tag)) {
          Object viewsWithIds = ProfileActionsBinding.VIEWS_WITH_IDS;
          // Nine slots, 0 to 8. Slot 0 is the ConstraintLayout root, and slots 1 to 8 are filled
          // using ProfileActionsBinding's id table.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ProfileActionsBinding.VIEWS_WITH_IDS);
          View viewAt6 = (View) bindings[6];
          AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
          MaterialButton buttonAt8 = (MaterialButton) bindings[8];
          MaterialButton buttonAt7 = (MaterialButton) bindings[7];
          MaterialTextView textAt4 = (MaterialTextView) bindings[4];
          AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
          MaterialTextView textAt5 = (MaterialTextView) bindings[5];
          MaterialTextView textAt3 = (MaterialTextView) bindings[3];
          // Arguments follow the constructor's parameter order, not slot order. For example slot 8
          // comes before slot 7, so swapping two same-typed values would still compile but wire
          // the wrong buttons.
          ProfileActionsBinding binding = new ProfileActionsBinding(component, view, viewAt6, imageAt2, buttonAt8, buttonAt7,
              textAt4, imageAt1, textAt5, textAt3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Reached only when the phone tag did not match. A tag under the sw600dp resource folder,
        // meaning screens whose smallest width is at least 600dp, gets its own binding class; a
        // tag matching neither variant throws.
        if (!"layout-sw600dp/artist_comics_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for artist_comics_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DialogBinding.VIEWS_WITH_IDS;
        // Same nine-slot shape and the same casts as the phone variant. The id table and the
        // binding class are DialogBinding's, so each variant resolves its own ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, DialogBinding.VIEWS_WITH_IDS);
        View viewAt6 = (View) bindings[6];
        AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
        MaterialButton buttonAt8 = (MaterialButton) bindings[8];
        MaterialButton buttonAt7 = (MaterialButton) bindings[7];
        MaterialTextView textAt4 = (MaterialTextView) bindings[4];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        MaterialTextView textAt5 = (MaterialTextView) bindings[5];
        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
        DialogBinding binding = new DialogBinding(component, view, viewAt6, imageAt2, buttonAt8, buttonAt7, textAt4, imageAt1,
            textAt5, textAt3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Same single-container pattern, with FrameBinding10 as the binding class.
      case LAYOUT_ARTISTSACTIVITY: {
        if (!"layout/artists_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for artists_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FrameBinding10 binding = new FrameBinding10(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // A five-slot layout. Slot 2 is an included toolbar layout, and the others are the app bar,
      // tabs, pager and the CoordinatorLayout root.
      case LAYOUT_ARTISTSFRAGMENT: {
        if (!"layout/artists_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for artists_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = TabbedToolbarBindingImpl.INCLUDES;
        // INCLUDES marks slot 2 as an included layout, and VIEWS_WITH_IDS covers the id-found
        // views. Both come from TabbedToolbarBindingImpl.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, TabbedToolbarBindingImpl.INCLUDES,
            TabbedToolbarBindingImpl.VIEWS_WITH_IDS);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        TabLayout tabs = (TabLayout) bindings[3];
        ViewPager2 pager = (ViewPager2) bindings[4];
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
        // An included layout slot, so it holds ToolbarBinding3's binding object rather than a
        // view.
        ToolbarBinding3 toolbarBinding = (ToolbarBinding3) bindings[2];
        TabbedToolbarBindingImpl binding = new TabbedToolbarBindingImpl(component, view, appBar, tabs, pager, coordinator,
            toolbarBinding);
        binding.dirtyFlags = -1L;
        // The app bar and the root coordinator both lose their marker tags before the included
        // toolbar binding is registered on the next lines.
        binding.appBar.setTag(null);
        binding.coordinator.setTag(null);
        // Registering the toolbar binding as a child makes it refresh together with this binding.
        binding.setContainedBinding(binding.toolbarBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // A four-slot layout with a ConstraintLayout root at slot 0.
      case LAYOUT_ARTISTSITEM: {
        if (!"layout/artists_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for artists_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LabelGroupBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LabelGroupBinding.VIEWS_WITH_IDS);
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        View viewAt2 = (View) bindings[2];
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        // This constructor takes its arguments in a different order from most here: view first,
        // then slot 2, slot 3, the component and slot 1. New call sites must follow that exact
        // signature.
        LabelGroupBinding binding = new LabelGroupBinding(view, viewAt2, layoutAt3, component, textAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Same single-container pattern, with FrameBinding12 as the binding class.
      case LAYOUT_BILLINGACTIVITY: {
        if (!"layout/billing_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FrameBinding12 binding = new FrameBinding12(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Two slots: the ConstraintLayout root at 0 and an image at 1. The root here is also kept as
      // the binding's rootLayout field, so its tag is cleared through that field.
      case LAYOUT_BILLINGBANNERITEM: {
        if (!"layout/billing_banner_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_banner_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageCardBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ImageCardBinding.VIEWS_WITH_IDS);
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageCardBinding binding = new ImageCardBinding(component, view, imageAt1, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // The largest map in this method: a count of 33 gives slots 0 to 32. Slot 0 is a
      // LinearLayout root.
      case LAYOUT_BILLINGCOININFODIALOG: {
        if (!"layout/billing_coin_info_dialog_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_coin_info_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonClickBinding.VIEWS_WITH_IDS;
        // Each cast below checks the runtime type of its slot, so the view found at that position
        // in the layout must match the declared class or construction stops with
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 33, null, ButtonClickBinding.VIEWS_WITH_IDS);
        MaterialButton buttonAt1 = (MaterialButton) bindings[1];
        ScrollView scrollAt3 = (ScrollView) bindings[3];
        MaterialTextView textAt17 = (MaterialTextView) bindings[17];
        MaterialTextView textAt18 = (MaterialTextView) bindings[18];
        MaterialTextView textAt20 = (MaterialTextView) bindings[20];
        MaterialTextView textAt22 = (MaterialTextView) bindings[22];
        MaterialTextView textAt15 = (MaterialTextView) bindings[15];
        AppCompatImageView imageAt19 = (AppCompatImageView) bindings[19];
        AppCompatImageView imageAt21 = (AppCompatImageView) bindings[21];
        AppCompatImageView imageAt23 = (AppCompatImageView) bindings[23];
        AppCompatImageView imageAt16 = (AppCompatImageView) bindings[16];
        MaterialTextView textAt8 = (MaterialTextView) bindings[8];
        MaterialTextView textAt4 = (MaterialTextView) bindings[4];
        MaterialTextView textAt9 = (MaterialTextView) bindings[9];
        MaterialTextView textAt11 = (MaterialTextView) bindings[11];
        MaterialTextView textAt13 = (MaterialTextView) bindings[13];
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        AppCompatImageView imageAt10 = (AppCompatImageView) bindings[10];
        AppCompatImageView imageAt12 = (AppCompatImageView) bindings[12];
        AppCompatImageView imageAt14 = (AppCompatImageView) bindings[14];
        MaterialTextView textAt6 = (MaterialTextView) bindings[6];
        AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
        MaterialTextView textAt24 = (MaterialTextView) bindings[24];
        MaterialTextView textAt25 = (MaterialTextView) bindings[25];
        MaterialTextView textAt27 = (MaterialTextView) bindings[27];
        MaterialTextView textAt29 = (MaterialTextView) bindings[29];
        MaterialTextView textAt31 = (MaterialTextView) bindings[31];
        AppCompatImageView imageAt26 = (AppCompatImageView) bindings[26];
        AppCompatImageView imageAt28 = (AppCompatImageView) bindings[28];
        AppCompatImageView imageAt30 = (AppCompatImageView) bindings[30];
        AppCompatImageView imageAt32 = (AppCompatImageView) bindings[32];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        // The constructor takes only the slot 1 button. Its tag and the root's are cleared before
        // the binding is stored on the root.
        ButtonClickBinding binding = new ButtonClickBinding(component, view, buttonAt1);
        binding.dirtyFlags = -1L;
        binding.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots with a ConstraintLayout root at 0. The constructor receives the layout from
      // slot 4.
      case LAYOUT_BILLINGCOININFORMATIONITEM: {
        if (!"layout/billing_coin_information_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_coin_information_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PanelBindingImpl.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, PanelBindingImpl.VIEWS_WITH_IDS);
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
        PanelBindingImpl binding = new PanelBindingImpl(component, view, layoutAt4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Fifteen slots, 0 to 14. The root at slot 0 is also passed in and kept as rootLayout.
      case LAYOUT_BILLINGCOINPRODUCTGROUPITEM: {
        if (!"layout/billing_coin_product_group_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_coin_product_group_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileContentBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, ProfileContentBinding.VIEWS_WITH_IDS);
        View viewAt14 = (View) bindings[14];
        MaterialTextView textAt11 = (MaterialTextView) bindings[11];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        Guideline guideline = (Guideline) bindings[4];
        MaterialTextView textAt10 = (MaterialTextView) bindings[10];
        MaterialTextView textAt5 = (MaterialTextView) bindings[5];
        ChipGroup chips = (ChipGroup) bindings[3];
        MaterialTextView textAt13 = (MaterialTextView) bindings[13];
        FrameLayout frameAt12 = (FrameLayout) bindings[12];
        MaterialTextView textAt7 = (MaterialTextView) bindings[7];
        MaterialTextView textAt9 = (MaterialTextView) bindings[9];
        MaterialTextView textAt8 = (MaterialTextView) bindings[8];
        ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
        // As elsewhere, argument order is fixed by ProfileContentBinding's constructor, not by
        // slot numbers, for example slot 14 comes first and slot 6 comes last.
        ProfileContentBinding binding = new ProfileContentBinding(component, view, viewAt14, textAt11, rootLayout, imageAt1,
            textAt2, textAt10, textAt5, chips, frameAt12, textAt7, textAt9, textAt8, layoutAt6);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots. Slot 0 is the root, passed last and kept as rootLayout.
      case LAYOUT_BILLINGCOINPRODUCTGROUPSTITLEITEM: {
        if (!"layout/billing_coin_product_groups_title_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_coin_product_groups_title_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileHeaderBindingImpl.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ProfileHeaderBindingImpl.VIEWS_WITH_IDS);
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
        View viewAt4 = (View) bindings[4];
        MaterialTextView textAt6 = (MaterialTextView) bindings[6];
        ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
        MaterialTextView textAt8 = (MaterialTextView) bindings[8];
        ConstraintLayout layoutAt7 = (ConstraintLayout) bindings[7];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ProfileHeaderBindingImpl binding = new ProfileHeaderBindingImpl(component, view, textAt3, viewAt4, textAt6, layoutAt5,
            textAt8, layoutAt7, textAt2, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left entirely to ListScreenBindingImpl's constructor, called with the view before
      // the component.
      case LAYOUT_BILLINGFRAGMENT: {
        if (!"layout/billing_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListScreenBindingImpl(view, component);
      }
      // Five slots with a LinearLayout root at 0. The button and both text views are passed to the
      // constructor.
      case LAYOUT_BILLINGINFODIALOG: {
        if (!"layout/billing_info_dialog_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_info_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonTextBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ButtonTextBinding2.VIEWS_WITH_IDS);
        MaterialButton buttonAt3 = (MaterialButton) bindings[3];
        ScrollView scrollAt4 = (ScrollView) bindings[4];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        ButtonTextBinding2 binding = new ButtonTextBinding2(component, view, buttonAt3, textAt2, textAt1);
        binding.dirtyFlags = -1L;
        // Tags are cleared on every view here that carried one: the button, the root and the two
        // text views. Views that were found by id have no marker tag to clear.
        binding.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.textAt2.setTag(null);
        binding.textAt1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Two slots: a ConstraintLayout root at 0 and one text view at 1.
      case LAYOUT_BILLINGINSUFFICIENTCOINSUMITEM: {
        if (!"layout/billing_insufficient_coin_sum_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_insufficient_coin_sum_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TitleTextBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, TitleTextBinding.VIEWS_WITH_IDS);
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        TitleTextBinding binding = new TitleTextBinding(component, view, textAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots with a ConstraintLayout root; the constructor receives the text view from slot
      // 2.
      case LAYOUT_BILLINGNOTICEITEM: {
        if (!"layout/billing_notice_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_notice_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextViewBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, TextViewBinding2.VIEWS_WITH_IDS);
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        TextViewBinding2 binding = new TextViewBinding2(component, view, textAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left to CoinProductItemBinding's constructor, which takes the view before the
      // component.
      case LAYOUT_BILLINGRECOMMENDDIALOG: {
        if (!"layout/billing_recommend_dialog_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for billing_recommend_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CoinProductItemBinding(view, component);
      }
      // Same single-container pattern, with FrameLayoutBinding as the binding class.
      case LAYOUT_BOOKSACTIVITY: {
        if (!"layout/books_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FrameLayoutBinding binding = new FrameLayoutBinding(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left to LoadingToolbarBinding's constructor, called with the view before the
      // component.
      case LAYOUT_BOOKSCONTAINERFRAGMENT: {
        if (!"layout/books_container_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_container_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LoadingToolbarBinding(view, component);
      }
      // Eleven slots, 0 to 10. Slot 2 is an included layout, slot 0 is the ConstraintLayout root,
      // and the rest are views found through ProductListBinding2's tables.
      case LAYOUT_BOOKSFRAGMENT: {
        if (!"layout/books_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ProductListBinding2.INCLUDES;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, ProductListBinding2.INCLUDES,
            ProductListBinding2.VIEWS_WITH_IDS);
        LdsEmpty empty = (LdsEmpty) bindings[10];
        LdsError error = (LdsError) bindings[1];
        View viewAt7 = (View) bindings[7];
        ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        MaterialTextView textAt6 = (MaterialTextView) bindings[6];
        GenresView genres = (GenresView) bindings[3];
        // Slot 2 is in the INCLUDES table, so it holds the included SelectionStateBinding rather
        // than a view.
        SelectionStateBinding selectionState = (SelectionStateBinding) bindings[2];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[8];
        AllProductView allProducts = (AllProductView) bindings[9];
        ProductListBinding2 binding = new ProductListBinding2(component, view, empty, error, viewAt7, imageAt5, genres,
            selectionState, refreshLayout, allProducts);
        binding.dirtyFlags = -1L;
        // The error view's marker tag is cleared before the included binding is registered and
        // before the root's tag is cleared.
        binding.error.setTag(null);
        binding.setContainedBinding(binding.selectionState);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Same single-container pattern, with PlainFrameBinding as the binding class.
      case LAYOUT_BOOKSHOMEACTIVITY: {
        if (!"layout/books_home_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        PlainFrameBinding binding = new PlainFrameBinding(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left to MainScreenBinding3's constructor, called with the view before the
      // component.
      case LAYOUT_BOOKSHOMECONTAINERFRAGMENT: {
        if (!"layout/books_home_container_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_container_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new MainScreenBinding3(view, component);
      }
      // Two slots. Unlike most layouts here, the root at slot 0 is a CoordinatorLayout, and the
      // ConstraintLayout sits at slot 1.
      case LAYOUT_BOOKSHOMECONTENTSFRAGMENT: {
        if (!"layout/books_home_contents_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_contents_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SingleLayoutBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SingleLayoutBinding.VIEWS_WITH_IDS);
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        SingleLayoutBinding binding = new SingleLayoutBinding(component, view, layoutAt1);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left to ProductListBinding4's constructor, called with the view before the
      // component.
      case LAYOUT_BOOKSHOMEFRAGMENT: {
        if (!"layout/books_home_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProductListBinding4(view, component);
      }
      // Three slots: the root, a main banner view at 1 and a plain view at 2.
      case LAYOUT_BOOKSHOMEMAINBANNERFRAGMENT: {
        if (!"layout/books_home_main_banner_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_main_banner_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = MainBannerBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, MainBannerBinding.VIEWS_WITH_IDS);
        LdsMainBannerView mainBanner = (LdsMainBannerView) bindings[1];
        View viewAt2 = (View) bindings[2];
        MainBannerBinding binding = new MainBannerBinding(component, view, mainBanner, viewAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots: the root, two text views at 1 and 2, and a RecyclerView at 3.
      case LAYOUT_BOOKSHOMEPUBLISHERBANNERFRAGMENT: {
        if (!"layout/books_home_publisher_banner_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_publisher_banner_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RecyclerTitleBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, RecyclerTitleBinding2.VIEWS_WITH_IDS);
        RecyclerView recyclerAt3 = (RecyclerView) bindings[3];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        RecyclerTitleBinding2 binding = new RecyclerTitleBinding2(component, view, recyclerAt3, textAt2, textAt1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots: the root, an image at 1, a text view at 2 and a plain view at 3.
      case LAYOUT_BOOKSHOMEPUBLISHERBANNERITEM: {
        if (!"layout/books_home_publisher_banner_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_publisher_banner_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextBinding3.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TextBinding3.VIEWS_WITH_IDS);
        View viewAt3 = (View) bindings[3];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        TextBinding3 binding = new TextBinding3(component, view, viewAt3, imageAt1, textAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots. The root at slot 0 is passed in and kept as rootLayout, so its tag is cleared
      // through that field.
      case LAYOUT_BOOKSHOMEUNDEFINEDCOMICFRAGMENT: {
        if (!"layout/books_home_undefined_comic_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_undefined_comic_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = InventoryGroupBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, InventoryGroupBinding2.VIEWS_WITH_IDS);
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerAt3 = (RecyclerView) bindings[3];
        InventoryGroupView inventoryGroup = (InventoryGroupView) bindings[2];
        InventoryGroupBinding2 binding = new InventoryGroupBinding2(component, view, textAt1, rootLayout, recyclerAt3,
            inventoryGroup);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots with a ConstraintLayout root; the constructor takes only the view at slot 8.
      case LAYOUT_BOOKSHOMEUNDEFINEDCOMICITEM: {
        if (!"layout/books_home_undefined_comic_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_home_undefined_comic_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ListItemBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ListItemBinding2.VIEWS_WITH_IDS);
        View viewAt8 = (View) bindings[8];
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        BadgesLayout badges = (BadgesLayout) bindings[2];
        MaterialTextView textAt7 = (MaterialTextView) bindings[7];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        MaterialTextView textAt6 = (MaterialTextView) bindings[6];
        ListItemBinding2 binding = new ListItemBinding2(component, view, viewAt8);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Ten slots, 0 to 9. Same shape as the previous case plus one more text view; the
      // constructor takes only slot 9.
      case LAYOUT_BOOKSITEM: {
        if (!"layout/books_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ListItemGridBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ListItemGridBinding.VIEWS_WITH_IDS);
        View viewAt9 = (View) bindings[9];
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        MaterialTextView textAt7 = (MaterialTextView) bindings[7];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        BadgesLayout badges = (BadgesLayout) bindings[2];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        MaterialTextView textAt6 = (MaterialTextView) bindings[6];
        MaterialTextView textAt8 = (MaterialTextView) bindings[8];
        ListItemGridBinding binding = new ListItemGridBinding(component, view, viewAt9);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Three slots: the root, a progress indicator at 1 and a plain view at 2, which is the one
      // passed to the constructor.
      case LAYOUT_BOOKSITEMLOADING: {
        if (!"layout/books_item_loading_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for books_item_loading is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ViewPairBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ViewPairBinding.VIEWS_WITH_IDS);
        CircularProgressIndicator indicator = (CircularProgressIndicator) bindings[1];
        View viewAt2 = (View) bindings[2];
        ViewPairBinding binding = new ViewPairBinding(component, view, viewAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Same single-container pattern, with FrameOverlayBindingImpl as the binding class.
      case LAYOUT_CALENDARACTIVITY: {
        if (!"layout/calendar_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FrameOverlayBindingImpl binding = new FrameOverlayBindingImpl(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Sixteen slots, 0 to 15. Slot 7 is a Guideline and slot 13 a Barrier, both ConstraintLayout
      // helpers.
      case LAYOUT_CALENDARCOMICITEM: {
        if (!"layout/calendar_comic_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_comic_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonRowBindingImpl.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ButtonRowBindingImpl.VIEWS_WITH_IDS);
        View viewAt15 = (View) bindings[15];
        AppCompatImageView imageAt6 = (AppCompatImageView) bindings[6];
        MaterialTextView textAt10 = (MaterialTextView) bindings[10];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        BadgesLayout badges = (BadgesLayout) bindings[3];
        Barrier barrier = (Barrier) bindings[13];
        MaterialTextView textAt14 = (MaterialTextView) bindings[14];
        MaterialTextView textAt12 = (MaterialTextView) bindings[12];
        AppCompatImageView imageAt1 = (AppCompatImageView) bindings[1];
        Guideline guideline = (Guideline) bindings[7];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        MaterialTextView textAt11 = (MaterialTextView) bindings[11];
        AppCompatImageView imageAt8 = (AppCompatImageView) bindings[8];
        MaterialTextView textAt9 = (MaterialTextView) bindings[9];
        // Twelve views go to the constructor in its own parameter order. Several are the same
        // type, so a swap between two text views or two images would compile silently.
        ButtonRowBindingImpl binding = new ButtonRowBindingImpl(component, view, viewAt15, imageAt6, textAt10, imageAt4,
            imageAt5, textAt14, textAt12, imageAt1, textAt2, textAt11, imageAt8, textAt9);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Same single-container pattern, with EmptyFrameBinding3 as the binding class.
      case LAYOUT_CALENDARDETAILACTIVITY: {
        if (!"layout/calendar_detail_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_detail_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        EmptyFrameBinding3 binding = new EmptyFrameBinding3(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Thirteen slots, 0 to 12, with two included layouts at slots 3 and 4. The root at slot 0 is
      // a CoordinatorLayout.
      case LAYOUT_CALENDARDETAILFRAGMENT: {
        if (!"layout/calendar_detail_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_detail_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = SwipeListBinding3.INCLUDES;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, SwipeListBinding3.INCLUDES,
            SwipeListBinding3.VIEWS_WITH_IDS);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        RecyclerView recyclerAt10 = (RecyclerView) bindings[10];
        MaterialButton buttonAt8 = (MaterialButton) bindings[8];
        Guideline guideline = (Guideline) bindings[7];
        MaterialButton buttonAt6 = (MaterialButton) bindings[6];
        ConstraintLayout layoutAt5 = (ConstraintLayout) bindings[5];
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[9];
        LdsEmpty empty = (LdsEmpty) bindings[11];
        LdsError error = (LdsError) bindings[12];
        // Slots 3 and 4 are included layouts, so they hold binding objects: a ConstraintBinding
        // and a ToolbarBinding3.
        ConstraintBinding constraintBinding = (ConstraintBinding) bindings[4];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        ToolbarBinding3 toolbarBinding = (ToolbarBinding3) bindings[3];
        SwipeListBinding3 binding = new SwipeListBinding3(component, view, appBar, recyclerAt10, buttonAt8, buttonAt6,
            refreshLayout, empty, error, constraintBinding, contentLayout, toolbarBinding);
        binding.dirtyFlags = -1L;
        binding.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Each included binding is registered as a child right next to the tag clearing of its
        // neighbouring views. Both includes must be registered before invalidateAll so that the
        // first refresh covers them.
        binding.setContainedBinding(binding.constraintBinding);
        binding.contentLayout.setTag(null);
        binding.setContainedBinding(binding.toolbarBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Eight slots, 0 to 7. Three ConstraintLayout and image pairs sit at slots 2 and 3, 4 and 5,
      // and 6 and 7.
      case LAYOUT_CALENDARDETAILPREFERENCEDIALOGFRAGMENT: {
        if (!"layout/calendar_detail_preference_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag,
              "The tag for calendar_detail_preference_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageGridBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ImageGridBinding2.VIEWS_WITH_IDS);
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
        ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
        // Pairs are passed as (image, layout) in the order slot 3 and 2, then 7 and 6, then 5 and
        // 4. That order is the constructor's and must be kept.
        ImageGridBinding2 binding = new ImageGridBinding2(component, view, imageAt3, layoutAt2, imageAt7, layoutAt6,
            imageAt5, layoutAt4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Fifteen slots, 0 to 14, with three included layouts at slots 4, 5 and 6. The root at slot
      // 0 is a CoordinatorLayout and slot 2 is an unkept ConstraintLayout.
      case LAYOUT_CALENDARFRAGMENT: {
        if (!"layout/calendar_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = CalendarBindingImpl.INCLUDES;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, CalendarBindingImpl.INCLUDES,
            CalendarBindingImpl.VIEWS_WITH_IDS);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        RecyclerView recyclerAt12 = (RecyclerView) bindings[12];
        // Slots 4, 5 and 6 are in CalendarBindingImpl.INCLUDES, so each holds a binding object:
        // the dialog button bar at 5, the constraint binding at 6 and the toolbar at 4.
        DialogButtonBarBinding dialogButtonBar = (DialogButtonBarBinding) bindings[5];
        ConstraintLayout layoutAt7 = (ConstraintLayout) bindings[7];
        RecyclerView recyclerAt11 = (RecyclerView) bindings[11];
        AppCompatImageView imageAt10 = (AppCompatImageView) bindings[10];
        AppCompatImageView imageAt9 = (AppCompatImageView) bindings[9];
        MaterialTextView textAt8 = (MaterialTextView) bindings[8];
        LdsEmpty empty = (LdsEmpty) bindings[13];
        LdsError error = (LdsError) bindings[14];
        ConstraintBinding constraintBinding = (ConstraintBinding) bindings[6];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        ToolbarBinding3 toolbarBinding = (ToolbarBinding3) bindings[4];
        CalendarBindingImpl binding = new CalendarBindingImpl(component, view, appBar, recyclerAt12, dialogButtonBar,
            layoutAt7, recyclerAt11, imageAt10, imageAt9, textAt8, empty, error, constraintBinding, contentLayout,
            toolbarBinding);
        binding.dirtyFlags = -1L;
        binding.appBar.setTag(null);
        // All three included bindings are registered as children, interleaved with the tag
        // clearing, and all before setRootTag and invalidateAll.
        binding.setContainedBinding(binding.dialogButtonBar);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        binding.setContainedBinding(binding.constraintBinding);
        binding.contentLayout.setTag(null);
        binding.setContainedBinding(binding.toolbarBinding);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Four slots. Slot 0 is the root and is also kept as rootLayout; slot 2 is a Guideline
      // between the two buttons.
      case LAYOUT_CALENDARHEADERITEM: {
        if (!"layout/calendar_header_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_header_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonPairBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ButtonPairBinding.VIEWS_WITH_IDS);
        MaterialButton buttonAt1 = (MaterialButton) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MaterialButton buttonAt3 = (MaterialButton) bindings[3];
        Guideline guideline = (Guideline) bindings[2];
        ButtonPairBinding binding = new ButtonPairBinding(component, view, buttonAt1, rootLayout, buttonAt3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots with a ConstraintLayout root; another ConstraintLayout at slot 1 is mapped but
      // not kept by the binding.
      case LAYOUT_CALENDARITEM: {
        if (!"layout/calendar_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RecyclerBindingImpl.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, RecyclerBindingImpl.VIEWS_WITH_IDS);
        RecyclerView recyclerAt4 = (RecyclerView) bindings[4];
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        RecyclerBindingImpl binding = new RecyclerBindingImpl(component, view, recyclerAt4, textAt3, textAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Five slots: the root, two plain views at 1 and 4, and two text views at 2 and 3.
      case LAYOUT_CALENDARMONTHITEM: {
        if (!"layout/calendar_month_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_month_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextPairBindingImpl.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, TextPairBindingImpl.VIEWS_WITH_IDS);
        View viewAt4 = (View) bindings[4];
        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
        View viewAt1 = (View) bindings[1];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        // Each view is passed in its constructor position, following the pattern slot 4, 3, 1, 2.
        TextPairBindingImpl binding = new TextPairBindingImpl(component, view, viewAt4, textAt3, viewAt1, textAt2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Seven slots. The constructor keeps the button at slot 6 and the text views at 5 and 3.
      case LAYOUT_CALENDARNOTICEDIALOGFRAGMENT: {
        if (!"layout/calendar_notice_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_notice_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActionButtonsBinding.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActionButtonsBinding.VIEWS_WITH_IDS);
        MaterialButton buttonAt6 = (MaterialButton) bindings[6];
        MaterialTextView textAt5 = (MaterialTextView) bindings[5];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
        AppCompatImageView imageAt2 = (AppCompatImageView) bindings[2];
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        ActionButtonsBinding binding = new ActionButtonsBinding(component, view, buttonAt6, textAt5, textAt3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Same eight-slot shape and casts as calendar_detail_preference_dialog_fragment, but built
      // from CardGridBinding2's id table and class.
      case LAYOUT_CALENDARPREFERENCEDIALOGFRAGMENT: {
        if (!"layout/calendar_preference_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for calendar_preference_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CardGridBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, CardGridBinding2.VIEWS_WITH_IDS);
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        ConstraintLayout layoutAt2 = (ConstraintLayout) bindings[2];
        AppCompatImageView imageAt7 = (AppCompatImageView) bindings[7];
        ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
        ConstraintLayout layoutAt4 = (ConstraintLayout) bindings[4];
        CardGridBinding2 binding = new CardGridBinding2(component, view, imageAt3, layoutAt2, imageAt7, layoutAt6,
            imageAt5, layoutAt4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left to FormInputBinding's constructor, called with the view before the
      // component.
      case LAYOUT_CHANGEEMAILACTIVITY: {
        if (!"layout/change_email_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for change_email_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FormInputBinding(view, component);
      }
      // Setup is left to FormBinding's constructor, called with the view before the component.
      case LAYOUT_CHANGEPASSWORDACTIVITY: {
        if (!"layout/change_password_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for change_password_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new FormBinding(view, component);
      }
      // Same single-container pattern, with FrameContainerBinding3 as the binding class.
      case LAYOUT_COINCHARGEINFOSETTINGSACTIVITY: {
        if (!"layout/coin_charge_info_settings_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for coin_charge_info_settings_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        FrameContainerBinding3 binding = new FrameContainerBinding3(component, view, container);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left to ListRefreshBinding's constructor, called with the view before the
      // component.
      case LAYOUT_COINCHARGEINFOSETTINGSFRAGMENT: {
        if (!"layout/coin_charge_info_settings_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for coin_charge_info_settings_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListRefreshBinding(view, component);
      }
      // Seven slots: the root, five text views at 1 to 5 and a plain view at 6.
      case LAYOUT_COINCHARGEINFOSETTINGSITEM: {
        if (!"layout/coin_charge_info_settings_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for coin_charge_info_settings_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CoinChargeBinding2.VIEWS_WITH_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, CoinChargeBinding2.VIEWS_WITH_IDS);
        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
        MaterialTextView textAt1 = (MaterialTextView) bindings[1];
        MaterialTextView textAt5 = (MaterialTextView) bindings[5];
        View viewAt6 = (View) bindings[6];
        MaterialTextView textAt2 = (MaterialTextView) bindings[2];
        MaterialTextView textAt4 = (MaterialTextView) bindings[4];
        CoinChargeBinding2 binding = new CoinChargeBinding2(component, view, textAt3, textAt1, textAt5, viewAt6, textAt2,
            textAt4);
        binding.dirtyFlags = -1L;
        // All five text views carried marker tags, so each is cleared through the binding's field.
        // The root's tag is cleared through the array afterwards.
        binding.textAt3.setTag(null);
        binding.textAt1.setTag(null);
        binding.textAt5.setTag(null);
        binding.textAt2.setTag(null);
        binding.textAt4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Setup is left to CircularProgressBinding's constructor, called with the view before the
      // component.
      case LAYOUT_COINCHARGEINFOSETTINGSLOADING: {
        if (!"layout/coin_charge_info_settings_loading_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for coin_charge_info_settings_loading is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CircularProgressBinding(view, component);
      }
      // Reached for any number without a case here. The caller receives null instead of an
      // exception, so it must check for null before using the result.
      default:
        return null;
    }
  }
}
