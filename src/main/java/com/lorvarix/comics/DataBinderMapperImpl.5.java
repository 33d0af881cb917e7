/*
 * Turns an inflated view and its internal layout number into a typed data-binding object for the
 * numbers 151 to 200. One static method switches on the number and compares the view's tag with
 * the exact layout tag expected for that number. It throws IllegalArgumentException when the tag
 * differs. On a match it takes one of two paths. It either hands the view straight to a binding
 * constructor, or it first calls ViewDataBinding.mapBindings to collect the child views into a
 * slot array. On that second path it casts each slot to its view type, builds the binding, clears
 * marker tags, stores the binding on the root view and calls invalidateAll. Numbers outside the
 * range give null.
 */
package com.lorvarix.comics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.material.a_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem;
import com.lorvarix.core.design_system_lds.components.chips.LdsFilterRecyclerView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.components.tooltip.LdsTooltip;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import app.binding.ActionButtonsBinding2;
import app.binding.AppBarContentBinding3;
import binding.AppBarIncludeBinding;
import app.binding.BackgroundVisibilityBinding;
import app.binding.BannerBinding;
import app.binding.CardItemBinding5;
import app.binding.ConstraintListBindingImpl;
import app.binding.ContentItemBinding;
import binding.DialogIncludeBinding;
import app.binding.EmptyBindingImpl;
import app.binding.EpisodeListBinding;
import app.binding.ErrorTabBinding;
import app.binding.FilterListBinding;
import app.binding.FrameBindingImpl2;
import app.binding.FrameContainerBinding;
import app.binding.FrameContainerBinding2;
import app.binding.FrameContainerBinding6;
import app.binding.FrameLayoutBindingImpl;
import app.binding.ImageRowBinding;
import app.binding.ItemHeaderBinding2;
import app.binding.ItemImageBinding;
import app.binding.ListEmptyBinding;
import binding.ListHeaderBinding;
import app.binding.ListWithToolbarBinding;
import app.binding.LoginFormBinding3;
import app.binding.MainNavigationBinding;
import binding.MainNavigationBinding2;
import app.binding.MainScreenBinding2;
import app.binding.MembershipItemBindingImpl;
import app.binding.PagerScreenBinding;
import app.binding.PlaceholderFrameBindingImpl;
import app.binding.ProfileCardBinding;
import app.binding.ProfileHeaderBinding3;
import app.binding.ProgressBinding4;
import app.binding.ProgressBindingImpl;
import app.binding.ProgressCardBindingImpl;
import app.binding.ProgressPanelBindingImpl;
import app.binding.RecyclerBindingImpl2;
import app.binding.RecyclerButtonBindingImpl;
import app.binding.RefreshListBinding3;
import app.binding.SearchResultBinding4;
import app.binding.StatsRowBinding;
import app.binding.SwipeListBinding;
import app.binding.SwipeListBinding2;
import app.binding.TabBarBindingImpl;
import app.binding.TabPagerBinding;
import app.binding.TextButtonBinding;
import app.binding.TextPairBinding;
import app.binding.ThumbnailBinding;
import app.binding.ThumbnailBinding2;
import app.binding.ThumbnailImageBinding;
import app.binding.TitleTextBinding2;
import app.binding.ToolbarBindingImpl;
import app.binding.ViewModelProgressBinding;

/**
 * No fields are declared and the one method is static, so callers use it without an instance and
 * no state is shared between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layouts 151 to 200 after checking the view's layout tag.
  public static ViewDataBinding createViewDataBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case accepts one exact tag string (two for 152) and throws IllegalArgumentException for
    // anything else before it touches the view tree. Example: internalId 153 with tag
    // "layout/home_top_banner_fragment_0" throws, even though 152 would accept that same tag. So a
    // view is never cast into the binding of a different layout.
    switch(internalId) {
      case 151: {
        // The literal sits on the left of equals, so a null tag simply fails the match and reaches
        // the throw below instead of raising a NullPointerException.
        if (!"layout/home_sub_banner_item_0".equals(tag)) {
          // a_2.n receives the tag that arrived and the fixed text, and its result becomes the
          // exception message; every other case builds its message the same way with its own
          // layout name.
          String message = a_2.n(tag, "The tag for home_sub_banner_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageRowBinding.sViewsWithIds;
        // mapBindings walks the tree under the root and fills an array of exactly 3 slots, indexed
        // 0 to 2. Slot 0 is the root; the others are views that carry binding tags or whose ids
        // appear in sViewsWithIds. A slot nothing fills stays null, and reading index 3 or more
        // would throw ArrayIndexOutOfBoundsException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ImageRowBinding.sViewsWithIds);
        // Each cast checks at run time that the layout still puts that view class at that slot; if
        // a layout edit moved the image to slot 2, the cast at slot 1 would throw
        // ClassCastException here.
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        View view2 = (View) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        // ImageRowBinding takes the root view first and the component last; constructors in this
        // method differ in argument order, so each call must follow its own class's signature
        // rather than a neighbouring case.
        ImageRowBinding binding = new ImageRowBinding(view, view2, image1, constraint0, bindingComponent);
        // -1L has all 64 bits set, so every flag the binding keeps in dirtyFlags starts set before
        // the first invalidateAll.
        binding.dirtyFlags = -1L;
        // Clears the marker tag that mapBindings matched on this view, so the marker does not stay
        // on the view once mapping is done.
        binding.container.setTag(null);
        // setRootTag stores the binding on the root view, which lets
        // DataBindingUtil.getBinding(view) return this same object later; it has to run after
        // construction and before the binding is handed out.
        binding.setRootTag(view);
        // invalidateAll comes last, after marker tags are cleared and the root tag is stored, so
        // whatever it schedules runs against a fully set up binding.
        binding.invalidateAll();
        return binding;
      }
      case 152:
        // Two tags are allowed here: the default resource and the layout-sw600dp variant, which
        // Android picks on screens whose smallest width is at least 600dp. The default gets
        // PagerScreenBinding and the wide variant gets BannerBinding, so the returned type depends
        // on which resource the device inflated.
        if ("layout/home_top_banner_fragment_0".equals(tag)) {
          return new PagerScreenBinding(view, bindingComponent);
        }
        // Reached only when the default tag did not match; a tag that is neither, for example
        // "layout-sw720dp/home_top_banner_fragment_0", throws.
        if (!"layout-sw600dp/home_top_banner_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_top_banner_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Only the layout-sw600dp tag gets this far.
        return new BannerBinding(view, bindingComponent);
      case 153:
        if (!"layout/home_top_banner_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_top_banner_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This branch does no mapping, tag clearing or invalidation itself; it returns the
        // constructor's result directly, so any such setup for this layout happens outside this
        // method.
        return new ThumbnailBinding(view, bindingComponent);
      case 154:
        if (!"layout/home_undefined_banner_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_undefined_banner_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction again, as in 153, with its own binding class for the
        // undefined-banner fragment layout.
        return new ThumbnailBinding2(view, bindingComponent);
      case 155: {
        if (!"layout/home_undefined_banner_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for home_undefined_banner_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemImageBinding.sViewsWithIds;
        // Three slots, 0 to 2: the root ConstraintLayout at 0, the image at 1 and a plain View at
        // 2.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ItemImageBinding.sViewsWithIds);
        View view2 = (View) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        ItemImageBinding binding = new ItemImageBinding(view, view2, image1, bindingComponent);
        binding.dirtyFlags = -1L;
        // The root is not a constructor argument here, so its tag is cleared through slot 0 of the
        // array on the line after this one, right after the image field's tag.
        binding.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 156: {
        if (!"layout/labels_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for labels_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = SwipeListBinding2.sIncludes;
        // sIncludes is passed along with sViewsWithIds, so mapBindings also binds the included
        // layout and stores that binding object in the array; there are 7 slots, 0 to 6.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, SwipeListBinding2.sIncludes,
            SwipeListBinding2.sViewsWithIds);
        LdsEmpty empty5 = (LdsEmpty) bindings[5];
        LdsError error6 = (LdsError) bindings[6];
        RecyclerView recycler4 = (RecyclerView) bindings[4];
        SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) bindings[3];
        // Slot 2 holds the ListHeaderBinding of the included header, not a View, which is why it
        // is cast to a binding class.
        ListHeaderBinding header2 = (ListHeaderBinding) bindings[2];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        // Here the root view comes first and the component third, with the header binding last.
        SwipeListBinding2 binding = new SwipeListBinding2(view, constraint1, bindingComponent, recycler4,
            swipeRefresh3, empty5, error6, header2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the included listHeader, so the header's rebinding
        // is tied to this parent; it reads the listHeader field, so it can only run once the
        // object exists.
        binding.setContainedBinding(binding.listHeader);
        binding.headerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 157:
        if (!"layout/lds2_component_loading_indicator_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for lds2_component_loading_indicator is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The loading-indicator layout is constructed directly, with no mapping in this method.
        return new BackgroundVisibilityBinding(view, bindingComponent);
      case 158: {
        if (!"layout/library_container_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for library_container_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TabPagerBinding.sViewsWithIds;
        // Five slots, 0 to 4: the CoordinatorLayout root at 0, the app bar at 1, the LdsBeltaTor
        // at 2, the TabLayout at 3 and the ViewPager2 at 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TabPagerBinding.sViewsWithIds);
        AppBarLayout appBar1 = (AppBarLayout) bindings[1];
        LdsBeltaTor beltaTor2 = (LdsBeltaTor) bindings[2];
        CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
        TabLayout tabs3 = (TabLayout) bindings[3];
        ViewPager2 pager4 = (ViewPager2) bindings[4];
        // Component first, then the root view, then the views in slot order 1, 2, 0, 3, 4.
        TabPagerBinding binding = new TabPagerBinding(bindingComponent, view, appBar1, beltaTor2, coordinator0,
            tabs3, pager4);
        binding.dirtyFlags = -1L;
        // Both the app bar and the coordinator root carry marker tags, and both are cleared before
        // the root tag is stored.
        binding.appBarLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 159: {
        if (!"layout/main_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for main_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = MainNavigationBinding.sViewsWithIds;
        // Six slots, 0 to 5, with the DrawerLayout root at slot 0, the pager at 1 and the bottom
        // navigation at 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, MainNavigationBinding.sViewsWithIds);
        BottomNavigationView bottomNavigation3 = (BottomNavigationView) bindings[3];
        View view2 = (View) bindings[2];
        DrawerLayout drawer0 = (DrawerLayout) bindings[0];
        NavigationView navigation4 = (NavigationView) bindings[4];
        FrameLayout frame5 = (FrameLayout) bindings[5];
        ViewPager2 pager1 = (ViewPager2) bindings[1];
        // Arguments follow the order the constructor declares, not slot order: slots 3, 2, 0, 5,
        // 1.
        MainNavigationBinding binding = new MainNavigationBinding(bindingComponent, view, bottomNavigation3, view2,
            drawer0, frame5, pager1);
        binding.dirtyFlags = -1L;
        // Only the drawer root's tag is cleared in this branch.
        binding.drawerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 160: {
        if (!"layout/main_navigation_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for main_navigation_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = MainNavigationBinding2.sViewsWithIds;
        // 45 slots, 0 to 44, the largest array in this method. The casts below fix the view class
        // expected at every slot from 1 to 44; slot 0 is cast only when its tag is cleared after
        // construction.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 45, null, MainNavigationBinding2.sViewsWithIds);
        ScrollView scroll1 = (ScrollView) bindings[1];
        View view36 = (View) bindings[36];
        ConstraintLayout constraint33 = (ConstraintLayout) bindings[33];
        AppCompatImageView image34 = (AppCompatImageView) bindings[34];
        MaterialTextView text35 = (MaterialTextView) bindings[35];
        View view24 = (View) bindings[24];
        ConstraintLayout constraint21 = (ConstraintLayout) bindings[21];
        AppCompatImageView image22 = (AppCompatImageView) bindings[22];
        MaterialTextView text23 = (MaterialTextView) bindings[23];
        View view9 = (View) bindings[9];
        ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
        AppCompatButton button3 = (AppCompatButton) bindings[3];
        View view32 = (View) bindings[32];
        ConstraintLayout constraint29 = (ConstraintLayout) bindings[29];
        AppCompatImageView image30 = (AppCompatImageView) bindings[30];
        MaterialTextView text31 = (MaterialTextView) bindings[31];
        View view16 = (View) bindings[16];
        ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
        AppCompatImageView image12 = (AppCompatImageView) bindings[12];
        AppCompatImageView image15 = (AppCompatImageView) bindings[15];
        MaterialTextView text14 = (MaterialTextView) bindings[14];
        ConstraintLayout constraint13 = (ConstraintLayout) bindings[13];
        View view28 = (View) bindings[28];
        ConstraintLayout constraint25 = (ConstraintLayout) bindings[25];
        AppCompatImageView image26 = (AppCompatImageView) bindings[26];
        MaterialTextView text27 = (MaterialTextView) bindings[27];
        View view20 = (View) bindings[20];
        ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
        AppCompatImageView image18 = (AppCompatImageView) bindings[18];
        MaterialTextView text19 = (MaterialTextView) bindings[19];
        View view40 = (View) bindings[40];
        ConstraintLayout constraint37 = (ConstraintLayout) bindings[37];
        AppCompatImageView image38 = (AppCompatImageView) bindings[38];
        MaterialTextView text39 = (MaterialTextView) bindings[39];
        View view43 = (View) bindings[43];
        ConstraintLayout constraint41 = (ConstraintLayout) bindings[41];
        MaterialTextView text42 = (MaterialTextView) bindings[42];
        FrameLayout frame44 = (FrameLayout) bindings[44];
        FrameLayout frame6 = (FrameLayout) bindings[6];
        // Slot 10 is a Barrier, a ConstraintLayout helper rather than a visible widget; it is
        // still found by tag or id like the other slots, so its class is checked here too.
        Barrier barrier10 = (Barrier) bindings[10];
        ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
        FrameLayout frame8 = (FrameLayout) bindings[8];
        View view7 = (View) bindings[7];
        MaterialTextView text5 = (MaterialTextView) bindings[5];
        // The constructor gets the component and root first, then views in its own order rather
        // than slot order; adding or removing a bound view in the layout means changing both the
        // cast list above and this argument list.
        MainNavigationBinding2 binding = new MainNavigationBinding2(bindingComponent, view, scroll1, view36, view24,
            constraint21, view9, button3, view32, constraint29, view16, constraint11, image15, view28, constraint25,
            view20, view40, view43, constraint41, frame44, frame6, constraint4, frame8, view7, text5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 161: {
        if (!"layout/main_navigation_sns_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for main_navigation_sns_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RecyclerBindingImpl2.sViewsWithIds;
        // Three slots: the root at 0, a plain View at 1 and the RecyclerView at 2; the constructor
        // takes them as the recycler first, then the view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, RecyclerBindingImpl2.sViewsWithIds);
        RecyclerView recycler2 = (RecyclerView) bindings[2];
        View view1 = (View) bindings[1];
        RecyclerBindingImpl2 binding = new RecyclerBindingImpl2(bindingComponent, view, recycler2, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 162: {
        if (!"layout/main_navigation_sns_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for main_navigation_sns_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ThumbnailImageBinding.sViewsWithIds;
        // The same three-slot shape as 155, but here only the root's tag is cleared after
        // construction.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ThumbnailImageBinding.sViewsWithIds);
        View view2 = (View) bindings[2];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        ThumbnailImageBinding binding = new ThumbnailImageBinding(view, view2, image1, bindingComponent);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 163: {
        if (!"layout/main_navigation_user_balance_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for main_navigation_user_balance_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressPanelBindingImpl.sViewsWithIds;
        // 29 slots, 0 to 28; slot 27 is a CircularProgressIndicator and slot 24 a
        // LinearLayoutCompat, so a layout change at either index fails at its cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 29, null, ProgressPanelBindingImpl.sViewsWithIds);
        ConstraintLayout constraint21 = (ConstraintLayout) bindings[21];
        AppCompatImageView image22 = (AppCompatImageView) bindings[22];
        AppCompatImageView image26 = (AppCompatImageView) bindings[26];
        LinearLayoutCompat linear24 = (LinearLayoutCompat) bindings[24];
        FrameLayout frame23 = (FrameLayout) bindings[23];
        View view20 = (View) bindings[20];
        MaterialTextView text11 = (MaterialTextView) bindings[11];
        ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
        View view12 = (View) bindings[12];
        View view8 = (View) bindings[8];
        MaterialTextView text10 = (MaterialTextView) bindings[10];
        MaterialTextView text4 = (MaterialTextView) bindings[4];
        MaterialButton button7 = (MaterialButton) bindings[7];
        ConstraintLayout constraint5 = (ConstraintLayout) bindings[5];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        MaterialTextView text15 = (MaterialTextView) bindings[15];
        ConstraintLayout constraint13 = (ConstraintLayout) bindings[13];
        View view16 = (View) bindings[16];
        MaterialTextView text14 = (MaterialTextView) bindings[14];
        MaterialTextView text19 = (MaterialTextView) bindings[19];
        ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
        MaterialTextView text18 = (MaterialTextView) bindings[18];
        CircularProgressIndicator progress27 = (CircularProgressIndicator) bindings[27];
        MaterialTextView text25 = (MaterialTextView) bindings[25];
        MaterialTextView text28 = (MaterialTextView) bindings[28];
        // Component and root come first, then views in the constructor's own order, led by the
        // image at slot 26.
        ProgressPanelBindingImpl binding = new ProgressPanelBindingImpl(bindingComponent, view, image26, frame23,
            view20, text11, constraint9, view12, view8, text4, constraint5, constraint1, text15, constraint13, view16,
            text19, constraint17, progress27, text25);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 164:
        if (!"layout/main_navigation_user_template_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag,
              "The tag for main_navigation_user_template_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction; this dialog layout needs no mapping here.
        return new ErrorTabBinding(view, bindingComponent);
      case 165: {
        if (!"layout/main_navigation_user_template_dialog_item_genre_0".equals(tag)) {
          String message = a_2.n(tag,
              "The tag for main_navigation_user_template_dialog_item_genre is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileCardBinding.sViewsWithIds;
        // Nine slots, 0 to 8: images at 2 and 7, text views at 4 to 6, ConstraintLayouts at 1 and
        // 3, and a plain View at 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ProfileCardBinding.sViewsWithIds);
        View view8 = (View) bindings[8];
        AppCompatImageView image7 = (AppCompatImageView) bindings[7];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        MaterialTextView text6 = (MaterialTextView) bindings[6];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        MaterialTextView text5 = (MaterialTextView) bindings[5];
        MaterialTextView text4 = (MaterialTextView) bindings[4];
        ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
        ProfileCardBinding binding = new ProfileCardBinding(bindingComponent, view, view8, image7, constraint1, text6,
            image2, text5, text4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 166: {
        if (!"layout/main_navigation_user_template_dialog_item_template_0".equals(tag)) {
          String message = a_2.n(tag,
              "The tag for main_navigation_user_template_dialog_item_template is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHeaderBinding2.sViewsWithIds;
        // Six slots, 0 to 5: one image at slot 4, text views at 2 and 3, a ConstraintLayout at 1
        // and a plain View at 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, ItemHeaderBinding2.sViewsWithIds);
        View view5 = (View) bindings[5];
        AppCompatImageView image4 = (AppCompatImageView) bindings[4];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        MaterialTextView text3 = (MaterialTextView) bindings[3];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        ItemHeaderBinding2 binding = new ItemHeaderBinding2(bindingComponent, view, view5, image4, constraint1, text3,
            text2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 167: {
        if (!"layout/main_navigation_user_template_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for main_navigation_user_template_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressCardBindingImpl.sViewsWithIds;
        // 14 slots, 0 to 13, with a CircularProgressIndicator at slot 10 and ConstraintLayouts at
        // 1, 4, 8 and 11.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, ProgressCardBindingImpl.sViewsWithIds);
        View view7 = (View) bindings[7];
        ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        MaterialTextView text5 = (MaterialTextView) bindings[5];
        MaterialTextView text9 = (MaterialTextView) bindings[9];
        ConstraintLayout constraint8 = (ConstraintLayout) bindings[8];
        CircularProgressIndicator progress10 = (CircularProgressIndicator) bindings[10];
        AppCompatImageView image12 = (AppCompatImageView) bindings[12];
        View view13 = (View) bindings[13];
        ConstraintLayout constraint11 = (ConstraintLayout) bindings[11];
        MaterialTextView text3 = (MaterialTextView) bindings[3];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        ProgressCardBindingImpl binding = new ProgressCardBindingImpl(bindingComponent, view, view7, text9, progress10,
            view13, constraint11);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 168: {
        if (!"layout/main_toolbar_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for main_toolbar is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarBindingImpl.sViewsWithIds;
        // Eight slots, 0 to 7; here slot 0 is a MaterialToolbar rather than a layout container,
        // and slot 7 is an LdsTooltip.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ToolbarBindingImpl.sViewsWithIds);
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        MaterialToolbar toolbar0 = (MaterialToolbar) bindings[0];
        ConstraintLayout constraint4 = (ConstraintLayout) bindings[4];
        AppCompatImageView image6 = (AppCompatImageView) bindings[6];
        View view5 = (View) bindings[5];
        LdsTooltip tooltip7 = (LdsTooltip) bindings[7];
        View view3 = (View) bindings[3];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        // The toolbar root from slot 0 is a constructor argument, and binding.toolbar is the field
        // whose tag is cleared next.
        ToolbarBindingImpl binding = new ToolbarBindingImpl(bindingComponent, view, toolbar0, view5, view3);
        binding.dirtyFlags = -1L;
        binding.toolbar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 169: {
        if (!"layout/membership_settings_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With a count of 1 and no include or id tables, the array holds only the root at slot 0,
        // which is read straight off the returned array.
        FrameLayout frame0 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        // The FrameLayout root is the only view this binding receives.
        FrameContainerBinding binding = new FrameContainerBinding(bindingComponent, view, frame0);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 170:
        if (!"layout/membership_settings_container_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_container_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction for the container fragment layout.
        return new FrameContainerBinding2(view, bindingComponent);
      case 171:
        if (!"layout/membership_settings_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction; no mapping for the settings fragment happens in this method.
        return new RefreshListBinding3(view, bindingComponent);
      case 172: {
        if (!"layout/membership_settings_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = MembershipItemBindingImpl.sViewsWithIds;
        // Ten slots, 0 to 9; the Guideline at 8 and the ConstraintLayout at 9 are found the same
        // way as the text views and buttons.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, MembershipItemBindingImpl.sViewsWithIds);
        Guideline guideline8 = (Guideline) bindings[8];
        MaterialTextView text4 = (MaterialTextView) bindings[4];
        MaterialTextView text3 = (MaterialTextView) bindings[3];
        MaterialButton button6 = (MaterialButton) bindings[6];
        MaterialButton button7 = (MaterialButton) bindings[7];
        ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        MaterialTextView text5 = (MaterialTextView) bindings[5];
        MaterialTextView text1 = (MaterialTextView) bindings[1];
        // Seven views follow the component and root, in the order slot 4, 3, 6, 7, 2, 5, 1: five
        // texts and the two buttons.
        MembershipItemBindingImpl binding = new MembershipItemBindingImpl(bindingComponent, view, text4, text3,
            button6, button7, text2, text5, text1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Seven field tags are cleared after the root's, the same count as the views passed to the
        // constructor.
        binding.firstText.setTag(null);
        binding.secondText.setTag(null);
        binding.firstButton.setTag(null);
        binding.secondButton.setTag(null);
        binding.thirdText.setTag(null);
        binding.fourthText.setTag(null);
        binding.fifthText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 173:
        if (!"layout/membership_settings_item_loading_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_item_loading is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction for the loading row.
        return new ProgressBinding4(view, bindingComponent);
      case 174: {
        if (!"layout/membership_settings_notice_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_notice_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Two slots and no id table, so slot 1 is filled only when the layout marks that text view
        // with a binding tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        MaterialTextView text1 = (MaterialTextView) bindings[1];
        TitleTextBinding2 binding = new TitleTextBinding2(bindingComponent, view, text1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.noticeText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 175: {
        if (!"layout/membership_settings_restart_dialog_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_restart_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextButtonBinding.sViewsWithIds;
        // Five slots, 0 to 4: a LinearLayout root, text views at 1 and 2, and buttons at 3 and 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TextButtonBinding.sViewsWithIds);
        MaterialButton button4 = (MaterialButton) bindings[4];
        MaterialButton button3 = (MaterialButton) bindings[3];
        MaterialTextView text1 = (MaterialTextView) bindings[1];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        // The buttons go in as slot 4 then slot 3, followed by the text at slot 1.
        TextButtonBinding binding = new TextButtonBinding(bindingComponent, view, button4, button3, text1);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.titleText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 176: {
        if (!"layout/membership_settings_stop_dialog_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for membership_settings_stop_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextPairBinding.sViewsWithIds;
        // 12 slots, 0 to 11: a ScrollView root at slot 0, buttons at 10 and 11, ConstraintLayouts
        // at 6 and 9, and text views at 1 to 5, 7 and 8.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, TextPairBinding.sViewsWithIds);
        ConstraintLayout constraint9 = (ConstraintLayout) bindings[9];
        MaterialButton button11 = (MaterialButton) bindings[11];
        MaterialButton button10 = (MaterialButton) bindings[10];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        MaterialTextView text3 = (MaterialTextView) bindings[3];
        ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
        MaterialTextView text1 = (MaterialTextView) bindings[1];
        MaterialTextView text7 = (MaterialTextView) bindings[7];
        MaterialTextView text8 = (MaterialTextView) bindings[8];
        MaterialTextView text4 = (MaterialTextView) bindings[4];
        MaterialTextView text5 = (MaterialTextView) bindings[5];
        // After the component and root, the order is slot 11, 10, 2, 3, 1, 4.
        TextPairBinding binding = new TextPairBinding(bindingComponent, view, button11, button10, text2, text3, text1,
            text4);
        binding.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        binding.firstText.setTag(null);
        binding.secondText.setTag(null);
        binding.thirdText.setTag(null);
        binding.fourthText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 177:
        if (!"layout/notification_agreement_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for notification_agreement_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction for the agreement dialog.
        return new ActionButtonsBinding2(view, bindingComponent);
      case 178: {
        if (!"layout/notifications_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for notifications_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Another single-slot layout; the FrameLayout root is cast straight from index 0.
        FrameLayout frame0 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        PlaceholderFrameBindingImpl binding = new PlaceholderFrameBindingImpl(bindingComponent, view, frame0);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 179: {
        if (!"layout/notifications_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for notifications_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ListWithToolbarBinding.sIncludes;
        // Nine slots, 0 to 8, with two included layouts: the app-bar include at slot 3 and the
        // list header at slot 4 come back as binding objects, not views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, ListWithToolbarBinding.sIncludes,
            ListWithToolbarBinding.sViewsWithIds);
        AppBarLayout appBar1 = (AppBarLayout) bindings[1];
        ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
        LdsError error8 = (LdsError) bindings[8];
        RecyclerView recycler6 = (RecyclerView) bindings[6];
        SwipeRefreshLayout swipeRefresh5 = (SwipeRefreshLayout) bindings[5];
        ListHeaderBinding header4 = (ListHeaderBinding) bindings[4];
        ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
        AppBarIncludeBinding appBarInclude3 = (AppBarIncludeBinding) bindings[3];
        ListWithToolbarBinding binding = new ListWithToolbarBinding(bindingComponent, view, appBar1, constraint7,
            error8, recycler6, swipeRefresh5, header4, constraint2, appBarInclude3);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Both includes are registered as contained bindings, header first and then app bar, each
        // after the object exists and before invalidateAll.
        binding.setContainedBinding(binding.listHeader);
        binding.headerLayout.setTag(null);
        binding.setContainedBinding(binding.appBarInclude);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 180: {
        if (!"layout/notifications_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for notifications_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = StatsRowBinding.sViewsWithIds;
        // Six slots, 0 to 5: text views at 1 to 3 and plain Views at 4 and 5 under a
        // ConstraintLayout root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, StatsRowBinding.sViewsWithIds);
        View view5 = (View) bindings[5];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        MaterialTextView text3 = (MaterialTextView) bindings[3];
        View view4 = (View) bindings[4];
        MaterialTextView text1 = (MaterialTextView) bindings[1];
        StatsRowBinding binding = new StatsRowBinding(bindingComponent, view, view5, text2, text3, view4, text1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 181: {
        if (!"layout/original_comic_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for original_comic_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single slot again; here the root is an LdsCardItem, so this cast fails if the layout's
        // root becomes any other class.
        LdsCardItem card0 = (LdsCardItem) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        CardItemBinding5 binding = new CardItemBinding5(bindingComponent, view, card0);
        binding.dirtyFlags = -1L;
        binding.cardItem.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 182:
        if (!"layout/original_comic_loading_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for original_comic_loading is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction for the loading placeholder.
        return new ViewModelProgressBinding(view, bindingComponent);
      case 183:
        if (!"layout/original_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for original_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction; the list fragment's views are not mapped here.
        return new FilterListBinding(view, bindingComponent);
      case 184: {
        if (!"layout/password_recovery_dialog_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for password_recovery_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = LoginFormBinding3.sIncludes;
        // Five slots: the dialog header include at slot 1, returned as a DialogIncludeBinding; the
        // TextInputLayout at 2, the input field at 3 and the button at 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, LoginFormBinding3.sIncludes,
            LoginFormBinding3.sViewsWithIds);
        MaterialButton button4 = (MaterialButton) bindings[4];
        DialogIncludeBinding dialogHeader1 = (DialogIncludeBinding) bindings[1];
        TextInputEditText input3 = (TextInputEditText) bindings[3];
        TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
        LoginFormBinding3 binding = new LoginFormBinding3(bindingComponent, view, button4, dialogHeader1, input3,
            inputLayout2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the included dialog header under this binding after the LinearLayout root's
        // tag is cleared.
        binding.setContainedBinding(binding.dialogHeader);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 185: {
        if (!"layout/payment_method_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for payment_method_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single-slot FrameLayout root, cast directly from index 0.
        FrameLayout frame0 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameLayoutBindingImpl binding = new FrameLayoutBindingImpl(bindingComponent, view, frame0);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 186:
        if (!"layout/payment_method_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for payment_method_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction for the payment dialog.
        return new AppBarContentBinding3(view, bindingComponent);
      case 187: {
        if (!"layout/payment_method_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for payment_method_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileHeaderBinding3.sViewsWithIds;
        // Five slots: a ConstraintLayout at 1, text at 2 and 4, and an image at 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ProfileHeaderBinding3.sViewsWithIds);
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        AppCompatImageView image3 = (AppCompatImageView) bindings[3];
        MaterialTextView text2 = (MaterialTextView) bindings[2];
        MaterialTextView text4 = (MaterialTextView) bindings[4];
        ProfileHeaderBinding3 binding = new ProfileHeaderBinding3(bindingComponent, view, constraint1, image3, text2,
            text4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 188: {
        if (!"layout/permission_agreement_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for permission_agreement_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = RecyclerButtonBindingImpl.sViewsWithIds;
        // Six slots: text at 1 and 4, the RecyclerView at 2, a ConstraintLayout at 3 and the
        // button at 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, RecyclerButtonBindingImpl.sViewsWithIds);
        MaterialTextView text4 = (MaterialTextView) bindings[4];
        ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
        RecyclerView recycler2 = (RecyclerView) bindings[2];
        MaterialTextView text1 = (MaterialTextView) bindings[1];
        MaterialButton button5 = (MaterialButton) bindings[5];
        RecyclerButtonBindingImpl binding = new RecyclerButtonBindingImpl(bindingComponent, view, recycler2, button5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 189: {
        if (!"layout/play_billing_dialog_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for play_billing_dialog_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // One slot: only the root is mapped, and its tag is cleared through the array because the
        // constructor takes no view from it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        EmptyBindingImpl binding = new EmptyBindingImpl(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 190: {
        if (!"layout/presents_container_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for presents_container_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TabBarBindingImpl.sViewsWithIds;
        // Five slots like the library container in 158, but slot 4 is a FrameLayout instead of a
        // ViewPager2, and the constructor takes it before the TabLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TabBarBindingImpl.sViewsWithIds);
        AppBarLayout appBar1 = (AppBarLayout) bindings[1];
        LdsBeltaTor beltaTor2 = (LdsBeltaTor) bindings[2];
        CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
        FrameLayout frame4 = (FrameLayout) bindings[4];
        TabLayout tabs3 = (TabLayout) bindings[3];
        TabBarBindingImpl binding = new TabBarBindingImpl(bindingComponent, view, appBar1, beltaTor2, coordinator0,
            frame4, tabs3);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 191:
        if (!"layout/presents_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for presents_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction for the presents list.
        return new SwipeListBinding(view, bindingComponent);
      case 192: {
        if (!"layout/presents_item_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for presents_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EpisodeListBinding.sViewsWithIds;
        // 27 slots, 0 to 26, with a Barrier at 26, a CircularProgressIndicator at 23 and
        // MaterialButtons at 20, 21, 24 and 25.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 27, null, EpisodeListBinding.sViewsWithIds);
        Barrier barrier26 = (Barrier) bindings[26];
        ConstraintLayout constraint13 = (ConstraintLayout) bindings[13];
        AppCompatImageView image2 = (AppCompatImageView) bindings[2];
        MaterialTextView text10 = (MaterialTextView) bindings[10];
        View view9 = (View) bindings[9];
        ConstraintLayout constraint7 = (ConstraintLayout) bindings[7];
        MaterialTextView text8 = (MaterialTextView) bindings[8];
        MaterialTextView text12 = (MaterialTextView) bindings[12];
        View view11 = (View) bindings[11];
        MaterialButton button25 = (MaterialButton) bindings[25];
        MaterialButton button24 = (MaterialButton) bindings[24];
        MaterialTextView text19 = (MaterialTextView) bindings[19];
        ConstraintLayout constraint17 = (ConstraintLayout) bindings[17];
        MaterialTextView text18 = (MaterialTextView) bindings[18];
        AppCompatImageView image1 = (AppCompatImageView) bindings[1];
        MaterialButton button21 = (MaterialButton) bindings[21];
        MaterialTextView text16 = (MaterialTextView) bindings[16];
        ConstraintLayout constraint14 = (ConstraintLayout) bindings[14];
        MaterialTextView text15 = (MaterialTextView) bindings[15];
        CircularProgressIndicator progress23 = (CircularProgressIndicator) bindings[23];
        ConstraintLayout constraint22 = (ConstraintLayout) bindings[22];
        MaterialButton button20 = (MaterialButton) bindings[20];
        MaterialTextView text4 = (MaterialTextView) bindings[4];
        View view6 = (View) bindings[6];
        ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
        AppCompatImageView image5 = (AppCompatImageView) bindings[5];
        // The constructor's order follows neither slot order nor view type, so check it against
        // the EpisodeListBinding signature whenever the layout changes.
        EpisodeListBinding binding = new EpisodeListBinding(bindingComponent, view, image2, text10, view9, text8,
            text12, view11, button25, button24, text19, constraint17, image1, button21, text16, constraint14,
            constraint22, button20, text4, view6, image5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 193:
        if (!"layout/presents_item_loading_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for presents_item_loading is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Direct construction for the loading row.
        return new ProgressBindingImpl(view, bindingComponent);
      case 194: {
        if (!"layout/progress_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for progress is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ConstraintListBindingImpl.sViewsWithIds;
        // Two slots: the ConstraintLayout root at 0 and a CircularProgressIndicator at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ConstraintListBindingImpl.sViewsWithIds);
        ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
        CircularProgressIndicator progress1 = (CircularProgressIndicator) bindings[1];
        // The root from slot 0 is passed in as a constructor argument, and its tag is cleared
        // through the binding's container field.
        ConstraintListBindingImpl binding = new ConstraintListBindingImpl(bindingComponent, view, constraint0);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 195: {
        if (!"layout/progress_dialog_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for progress_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ContentItemBinding.sViewsWithIds;
        // Two slots like 194, but the root is not passed to the constructor, so its tag is cleared
        // through bindings[0].
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ContentItemBinding.sViewsWithIds);
        CircularProgressIndicator progress1 = (CircularProgressIndicator) bindings[1];
        ContentItemBinding binding = new ContentItemBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 196: {
        if (!"layout/publishers_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for publishers_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = ListEmptyBinding.sIncludes;
        // The same seven-slot include shape as 156, built with ListEmptyBinding; slot 2 is again
        // the included header's binding.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, ListEmptyBinding.sIncludes,
            ListEmptyBinding.sViewsWithIds);
        LdsEmpty empty5 = (LdsEmpty) bindings[5];
        LdsError error6 = (LdsError) bindings[6];
        ListHeaderBinding header2 = (ListHeaderBinding) bindings[2];
        ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
        RecyclerView recycler4 = (RecyclerView) bindings[4];
        SwipeRefreshLayout swipeRefresh3 = (SwipeRefreshLayout) bindings[3];
        ListEmptyBinding binding = new ListEmptyBinding(view, constraint1, bindingComponent, recycler4, swipeRefresh3,
            empty5, error6, header2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setContainedBinding(binding.listHeader);
        binding.headerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 197: {
        if (!"layout/ranking_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for ranking_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single-slot FrameLayout root.
        FrameLayout frame0 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameContainerBinding6 binding = new FrameContainerBinding6(bindingComponent, view, frame0);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 198: {
        if (!"layout/ranking_detail_activity_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for ranking_detail_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Single-slot FrameLayout root, read straight from index 0.
        FrameLayout frame0 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameBindingImpl2 binding = new FrameBindingImpl2(bindingComponent, view, frame0);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 199: {
        if (!"layout/ranking_detail_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for ranking_detail_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = MainScreenBinding2.sIncludes;
        // Ten slots, 0 to 9, with includes at 3 (app bar) and 4 (list header) and a GenresView at
        // 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, MainScreenBinding2.sIncludes,
            MainScreenBinding2.sViewsWithIds);
        AppBarLayout appBar1 = (AppBarLayout) bindings[1];
        CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
        LdsEmpty empty8 = (LdsEmpty) bindings[8];
        LdsError error9 = (LdsError) bindings[9];
        GenresView genres5 = (GenresView) bindings[5];
        ListHeaderBinding header4 = (ListHeaderBinding) bindings[4];
        ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
        RecyclerView recycler7 = (RecyclerView) bindings[7];
        SwipeRefreshLayout swipeRefresh6 = (SwipeRefreshLayout) bindings[6];
        AppBarIncludeBinding appBarInclude3 = (AppBarIncludeBinding) bindings[3];
        MainScreenBinding2 binding = new MainScreenBinding2(bindingComponent, view, appBar1, coordinator0, empty8,
            error9, genres5, header4, constraint2, recycler7, swipeRefresh6, appBarInclude3);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        // Both includes are registered here. The appBarLayout, coordinatorLayout and headerLayout
        // marker tags are cleared around these calls, all before setRootTag.
        binding.setContainedBinding(binding.listHeader);
        binding.headerLayout.setTag(null);
        binding.setContainedBinding(binding.appBarInclude);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 200: {
        if (!"layout/ranking_fragment_0".equals(tag)) {
          String message = a_2.n(tag, "The tag for ranking_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = SearchResultBinding4.sIncludes;
        // 14 slots, 0 to 13, the widest include layout here: the app-bar include at 3, the header
        // at 4, the TabLayout at 5, the LdsFilterRecyclerView at 9 and the RecyclerView at 11.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, SearchResultBinding4.sIncludes,
            SearchResultBinding4.sViewsWithIds);
        AppBarLayout appBar1 = (AppBarLayout) bindings[1];
        CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
        LdsEmpty empty12 = (LdsEmpty) bindings[12];
        LdsError error13 = (LdsError) bindings[13];
        ListHeaderBinding header4 = (ListHeaderBinding) bindings[4];
        ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
        RecyclerView recycler11 = (RecyclerView) bindings[11];
        SwipeRefreshLayout swipeRefresh10 = (SwipeRefreshLayout) bindings[10];
        LdsFilterRecyclerView filters9 = (LdsFilterRecyclerView) bindings[9];
        ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
        View view8 = (View) bindings[8];
        MaterialButton button7 = (MaterialButton) bindings[7];
        TabLayout tabs5 = (TabLayout) bindings[5];
        AppBarIncludeBinding appBarInclude3 = (AppBarIncludeBinding) bindings[3];
        // The arguments follow the constructor, not slot order.
        SearchResultBinding4 binding = new SearchResultBinding4(bindingComponent, view, appBar1, coordinator0, empty12,
            error13, header4, constraint2, recycler11, swipeRefresh10, filters9, constraint6, view8, button7, tabs5,
            appBarInclude3);
        binding.dirtyFlags = -1L;
        binding.appBarLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        binding.setContainedBinding(binding.listHeader);
        binding.headerLayout.setTag(null);
        binding.setContainedBinding(binding.appBarInclude);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Any id outside 151 to 200 ends up here and gets null without its tag being checked; no
      // exception is thrown.
      default:
        return null;
    }
  }
}
