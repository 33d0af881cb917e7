/*
 * Turns a layout resource id and the root view inflated from it into the matching ViewDataBinding
 * subclass, acting as the DataBinderMapper for this module. A static SparseIntArray, filled once
 * when the class initializes, folds raw layout ids into small indexes. getDataBinder looks the id
 * up, requires the root view to carry a tag, then switches on the index and builds the binding
 * whose expected tag string equals that tag. An id that is not in the table, or an index with no
 * case, yields null, while a known id whose view has no tag or an unexpected tag throws. The other
 * overrides map tag strings to layout ids through LayoutIds, name the single BR id kept in
 * InnerBrLookup, and return the base adapters mapper as the one dependency.
 */
package com.lorvarix.comics;

import app.binding.ComicInfoItemBinding;
import app.binding.ProgressItemBindingImpl;
import app.binding.AppBarBinding3;
import app.binding.MainNavigationBinding;
import app.binding.ComicEpisodesDetailItemBinding;
import app.binding.ScrollableDetailBinding;
import app.binding.ListFragmentBinding2;
import app.binding.ActionButtonsBinding2;
import app.binding.ErrorTabBinding;
import app.binding.ProgressBinding4;
import app.binding.SingleTextBinding;
import app.binding.TextOnlyBinding;
import app.binding.LoadingToolbarBinding;
import app.binding.ProductDetailBinding;
import app.binding.ReaderContentBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import app.di.LayoutIds;
import app.binding.CommentPreviewBindingImpl;
import app.binding.TitleTextBinding2;
import app.binding.AppBarContentBinding3;
import app.binding.TabbedToolbarBindingImpl;
import app.binding.ListToolbarBinding;
import app.binding.ToolbarFragmentBinding;
import app.binding.ListBinding4;
import app.binding.CalendarBindingImpl;
import app.binding.ListBindingImpl;
import app.binding.HomeRankingBinding;
import app.binding.HomeComicScheduledLatestBinding;
import app.binding.TextPanelBinding;
import app.binding.ProgressHeaderBinding;
import app.binding.LoginFormBinding3;
import app.binding.ListEmptyBinding;
import app.binding.SwipeListBinding2;
import app.binding.LabelRowBindingImpl;
import app.binding.ViewPagerBinding2;
import app.binding.TabPagerBindingImpl;
import app.binding.RecyclerPageBinding;
import app.binding.HeaderInfoBindingImpl;
import app.binding.ProfileHeaderBindingImpl2;
import app.binding.HeaderCardBindingImpl;
import app.binding.ListItemBinding;
import app.binding.ErrorListBindingImpl;
import app.binding.ErrorScreenBindingImpl;
import app.binding.SearchResultBinding4;
import app.binding.RecyclerLoadingBindingImpl;
import app.binding.RefreshListBinding3;
import app.binding.ListSectionBinding;
import app.binding.LoadingListBinding;
import app.binding.SwipeListBinding;
import app.binding.TitleBodyBinding;
import app.binding.ProfileHeaderBinding;
import app.binding.StatusCardBinding;
import app.binding.SingleViewBindingImpl2;
import app.binding.FrameItemBinding3;
import app.binding.FrameContentBinding;
import app.binding.FrameBindingImpl;
import app.binding.FrameItemBinding;
import app.binding.PlaceholderBinding;
import app.binding.ActionButtonsBinding;
import app.binding.BackgroundToggleBinding;
import app.binding.BackgroundVisibilityBinding;
import app.binding.BannerBinding;
import app.binding.ButtonClickBinding;
import app.binding.ButtonPairBinding;
import app.binding.ButtonRowBindingImpl;
import app.binding.ButtonTextBinding2;
import app.binding.ButtonPairBinding5;
import app.binding.ButtonGroupBindingImpl;
import app.binding.ButtonPairBinding2;
import app.binding.ToolbarTabsBinding;
import app.binding.LoadingStateBinding2;
import app.binding.ListScreenBindingImpl;
import app.binding.CardGridBinding2;
import app.binding.CardRowBinding;
import app.binding.ConstraintListBindingImpl;
import app.binding.ContentItemBinding;
import app.binding.DialogBinding;
import app.binding.EmptyBindingImpl;
import app.binding.EmptyFrameBinding2;
import app.binding.EmptyFrameBinding3;
import app.binding.EpisodeListBinding;
import app.binding.FormInputBinding;
import app.binding.FrameBinding10;
import app.binding.FrameBinding12;
import app.binding.FrameBindingImpl2;
import app.binding.FrameContainerBinding;
import app.binding.FrameContainerBinding3;
import app.binding.FrameContainerBinding6;
import app.binding.FrameLayoutBinding;
import app.binding.FrameLayoutBindingImpl;
import app.binding.FrameOverlayBindingImpl;
import app.binding.IconTextBindingImpl;
import app.binding.ImageCardBinding;
import app.binding.ImageGridBinding2;
import app.binding.ImageListBinding2;
import app.binding.TagSearchBinding;
import app.binding.EpisodeListBindingImpl;
import app.binding.InfoCardBinding;
import app.binding.AppBarTextFieldBinding;
import app.binding.EmptyErrorBindingImpl;
import app.binding.TabbedListBinding2;
import app.binding.ReadingOptionsBinding;
import app.binding.RecyclerFrameBindingImpl;
import app.binding.ListLayoutBinding;
import app.binding.ProgressBinding8;
import app.binding.ConstraintListBinding;
import app.binding.FormBinding;
import app.binding.InputFormBinding2;
import app.binding.SettingsBinding;
import app.binding.ListWithToolbarBinding;
import app.binding.ImageRowBinding;
import app.binding.ItemDetailBinding;
import app.binding.ItemHeaderBinding2;
import app.binding.LabelGroupBinding;
import app.binding.LdsErrorBindingImpl;
import app.binding.ListItemBinding2;
import app.binding.ListItemGridBinding;
import app.binding.ListLoadingBindingImpl;
import app.binding.MaterialButtonBinding;
import app.binding.PageContentBinding;
import app.binding.PagerScreenBinding;
import app.binding.PanelBindingImpl;
import app.binding.PlaceholderFrameBindingImpl;
import app.binding.PlainFrameBinding;
import app.binding.ProfileActionsBinding;
import app.binding.ProfileCardBinding;
import app.binding.ProfileContentBinding;
import app.binding.ProfileHeaderBinding3;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.ProgressCardBindingImpl;
import app.binding.ProgressPanelBindingImpl;
import app.binding.RecyclerBinding5;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerBindingImpl2;
import app.binding.RecyclerButtonBindingImpl;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerListBinding2;
import app.binding.RecyclerTitleBinding2;
import app.binding.SingleLayoutBinding;
import app.binding.StatsRowBinding;
import app.binding.SwitchRowBinding;
import app.binding.TagSearchBinding2;
import app.binding.TextBinding3;
import app.binding.TextButtonBinding;
import app.binding.TextListBindingImpl;
import app.binding.TextPairBinding;
import app.binding.TextPairBindingImpl;
import app.binding.TextViewBinding2;
import app.binding.ThumbnailGridBinding;
import app.binding.ThumbnailImageBinding;
import app.binding.TitleBinding;
import app.binding.TitleTextBinding;
import app.binding.ToolbarBinding4;
import app.binding.ToolbarBindingImpl;
import app.binding.TripleItemBinding;
import app.binding.ViewPairBinding;
import app.binding.WebViewBinding2;
import databinding.FrameContainerBindingImpl;
import databinding.RecentBooksComicItemBindingImpl;
import java.util.ArrayList;
import java.util.List;

// Maps layout resource ids to their binding indexes.
public class DataBinderMapperImpl extends DataBinderMapper {


































































































































































































































































































































































































































































































































































































































































































































































































































































































































  /**
   * Holds a table index, not a resource id: getDataBinder switches on the value that
   * layoutIdToIndex returns, and this constant is the case label for it. The put of 2131558438 in
   * the static block carries 1, so a call with that id reaches the adult_authentication_activity
   * case. These constants are labels of a single switch, so giving two of them the same value
   * would stop the class from compiling. None of them is 0, the value SparseIntArray.get returns
   * for a key it does not hold.
   */
  private static final int LAYOUT_ADULTAUTHENTICATIONACTIVITY = 1;

  /**
   * Index 330 lies above the 1 to 319 range that the numeric puts use, so the only key leading
   * here is R.layout.viewer_layout in the second half of the static block. Without that put, the
   * viewer_layout case could never be selected and getDataBinder would return null for that
   * layout.
   */
  private static final int LAYOUT_VIEWERLAYOUT = 330;

  /**
   * The indexes fed by R.layout references run from 320 to 332 and from 360 to 364. No constant in
   * the class uses 333 to 359, so a new R.layout entry can take one of those values, or one above
   * 364, without clashing with a numeric index or an existing case label.
   */
  private static final int LAYOUT_CONTENTFRAME = 360;

  /**
   * Index 361 is put for R.layout.frame. Its case casts the root view itself to FrameLayout and
   * passes it as a third constructor argument, so inflating this layout with any other root type
   * ends in a ClassCastException rather than an IllegalArgumentException.
   */
  private static final int LAYOUT_FRAME = 361;

  /**
   * Index 362 comes from the last put of the static block. The case it selects builds
   * databinding.ChallengeSuperActivityBinding, written with its full package because it is not
   * imported, in the same way that several app.binding classes in the switch are written out in
   * full.
   */
  private static final int LAYOUT_CHALLENGESUPERACTIVITY = 362;

  /**
   * Index 363 selects TitleTextBinding2, the class that the membership_settings_notice_fragment
   * case (index 174) also builds. A change to that class's constructor therefore affects both
   * layouts at once.
   */
  private static final int LAYOUT_ITEMMEMBERSHIPSETTINGSPAYMENTMETHODLABEL = 363;

  /**
   * Index 331 leads to PlaceholderBinding, which the settings_coin_usage_activity case (index 273)
   * constructs as well. The two layouts differ only in the tag string each case expects.
   */
  private static final int LAYOUT_FRAMEHOLDER = 331;

  /**
   * Index 332 is put for R.layout.frame_wrapper. Like indexes 360, 361 and 364, its case hands the
   * root view to the binding a second time, cast to FrameLayout.
   */
  private static final int LAYOUT_FRAMEWRAPPER = 332;

  /**
   * Index 329 is put for R.layout.main_app_bar. Its case passes the view before the component.
   * Argument order differs from class to class in the switch, and each call follows the
   * constructor of the class it builds.
   */
  private static final int LAYOUT_MAINAPPBAR = 329;

  /**
   * The put of 2131558836 carries 183, and the put of 2131558835 just before it carries 182. These
   * two neighbouring ids therefore reach original_fragment and original_comic_loading
   * respectively.
   */
  private static final int LAYOUT_ORIGINALFRAGMENT = 183;

  private static final int LAYOUT_ORIGINALCOMICLOADING = 182;

  /**
   * Reached from the put of 2131558665, which carries 126. The case then accepts only the tag
   * layout/genre_detail_fragment_0.
   */
  private static final int LAYOUT_GENREDETAILFRAGMENT = 126;

  /**
   * The put of 2131558650 carries 113, while the put just before it, 2131558617, carries 112. The
   * ids jump by 33 but the index only by one, so an index cannot be worked out from an id's
   * distance to another id; it comes only from the table.
   */
  private static final int LAYOUT_FREEBANNERFRAGMENT = 113;

  /**
   * The put of 2131558532 carries 63. The neighbouring scroll item layouts sit at 61, 62 and 64 to
   * 70, each taken from the next id in turn.
   */
  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLFRAGMENT = 63;

  /**
   * The put of 2131558528 carries 60, and the next put, 2131558530, carries 61. Id 2131558529 has
   * no put, so it reads back 0 and getDataBinder returns null for it without reading the view's
   * tag.
   */
  private static final int LAYOUT_COMICEPISODECONTENTSPAGEFRAGMENT = 60;

  private static final int LAYOUT_BOOKSHOMEMAINBANNERFRAGMENT = 27;

  /**
   * Reached from the put of 2131559006, which carries 247. The sibling search result tabs for
   * artists, comics, publishers and tags use 248, 249, 254 and 256.
   */
  private static final int LAYOUT_SEARCHRESULTALLFRAGMENT = 247;

  /**
   * The puts of 2131558464 and 2131558465 carry 26 and 27, selecting books_home_fragment and
   * books_home_main_banner_fragment. Both cases build classes from app.binding written with their
   * full package.
   */
  private static final int LAYOUT_BOOKSHOMEFRAGMENT = 26;

  private static final int LAYOUT_EMPTYSEARCHRESULTFRAGMENT = 108;

  private static final int LAYOUT_FREECONTENTSFRAGMENT = 118;

  private static final int LAYOUT_RANKINGDETAILFRAGMENT = 199;

  private static final int LAYOUT_FREEGENRESFRAGMENT = 120;

  private static final int LAYOUT_BOOKSHOMECONTAINERFRAGMENT = 24;

  private static final int LAYOUT_BOOKSFRAGMENT = 22;

  private static final int LAYOUT_SEARCHRESULTPUBLISHERSFRAGMENT = 254;

  private static final int LAYOUT_SEARCHRESULTARTISTSFRAGMENT = 248;

  private static final int LAYOUT_SEARCHRESULTTAGSFRAGMENT = 256;

  private static final int LAYOUT_SEARCHRESULTCOMICSFRAGMENT = 249;

  private static final int LAYOUT_RENTALSITEMLOADING = 226;

  private static final int LAYOUT_RENTALSFRAGMENT = 224;

  private static final int LAYOUT_SEARCHRESULTITEMLOADING = 253;

  private static final int LAYOUT_SUBSCRIPTIONSITEMLOADING = 294;

  private static final int LAYOUT_SETTINGSCOINUSAGEITEMLOADING = 276;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONITEMLOADING = 272;

  private static final int LAYOUT_RECENTSITEMLOADING = 221;

  private static final int LAYOUT_RECENTORIGINALCOMICLOADING = 217;

  private static final int LAYOUT_COINCHARGEINFOSETTINGSLOADING = 50;

  private static final int LAYOUT_SPLASHFRAGMENT = 291;

  private static final int LAYOUT_SEARCHREADYFRAGMENT = 243;

  private static final int LAYOUT_SEARCHFRAGMENT = 237;

  private static final int LAYOUT_RECENTBOOKSCOMICLOADING = 210;

  private static final int LAYOUT_RECENTBOOKSBANNERFRAGMENT = 206;

  private static final int LAYOUT_ORIGINALCOMICITEM = 181;

  private static final int LAYOUT_HOMEORDERORIGINALITEM = 141;

  private static final int LAYOUT_BOOKSHOMEUNDEFINEDCOMICFRAGMENT = 30;

  private static final int LAYOUT_ADULTAUTHENTICATIONWEBFRAGMENT = 2;

  private static final int LAYOUT_ARTISTCOMICSACTIVITY = 3;

  private static final int LAYOUT_ARTISTCOMICSITEM = 5;

  private static final int LAYOUT_ARTISTSACTIVITY = 6;

  private static final int LAYOUT_ARTISTSITEM = 8;

  private static final int LAYOUT_BILLINGACTIVITY = 9;

  private static final int LAYOUT_BILLINGBANNERITEM = 10;

  private static final int LAYOUT_BILLINGCOININFODIALOG = 11;

  private static final int LAYOUT_BILLINGCOININFORMATIONITEM = 12;

  private static final int LAYOUT_BILLINGCOINPRODUCTGROUPITEM = 13;

  private static final int LAYOUT_BILLINGCOINPRODUCTGROUPSTITLEITEM = 14;

  /**
   * The put of 2131558454 carries 16, and the put of 2131558453 carries 15 (billing_fragment). Id
   * 2131558452 falls between the puts for 14 and 15 and has no put of its own, so getDataBinder
   * returns null for it.
   */
  private static final int LAYOUT_BILLINGINFODIALOG = 16;

  private static final int LAYOUT_BILLINGINSUFFICIENTCOINSUMITEM = 17;

  private static final int LAYOUT_BILLINGNOTICEITEM = 18;

  private static final int LAYOUT_BOOKSACTIVITY = 20;

  private static final int LAYOUT_BOOKSCONTAINERFRAGMENT = 21;

  private static final int LAYOUT_BOOKSHOMEACTIVITY = 23;

  private static final int LAYOUT_BOOKSHOMECONTENTSFRAGMENT = 25;

  private static final int LAYOUT_BOOKSHOMEPUBLISHERBANNERFRAGMENT = 28;

  private static final int LAYOUT_BOOKSHOMEPUBLISHERBANNERITEM = 29;

  private static final int LAYOUT_BOOKSHOMEUNDEFINEDCOMICITEM = 31;

  private static final int LAYOUT_BOOKSITEM = 32;

  private static final int LAYOUT_BOOKSITEMLOADING = 33;

  /**
   * The put of 2131558474 carries 34, directly after 2131558471, which carries 33. Ids 2131558472
   * and 2131558473 are absent from the table and resolve to null.
   */
  private static final int LAYOUT_CALENDARACTIVITY = 34;

  private static final int LAYOUT_CALENDARCOMICITEM = 35;

  private static final int LAYOUT_CALENDARDETAILACTIVITY = 36;

  private static final int LAYOUT_CALENDARDETAILPREFERENCEDIALOGFRAGMENT = 38;

  private static final int LAYOUT_CALENDARHEADERITEM = 40;

  private static final int LAYOUT_CALENDARITEM = 41;

  private static final int LAYOUT_CALENDARMONTHITEM = 42;

  private static final int LAYOUT_CALENDARNOTICEDIALOGFRAGMENT = 43;

  private static final int LAYOUT_CALENDARPREFERENCEDIALOGFRAGMENT = 44;

  private static final int LAYOUT_CHANGEEMAILACTIVITY = 45;

  private static final int LAYOUT_CHANGEPASSWORDACTIVITY = 46;

  private static final int LAYOUT_COINCHARGEINFOSETTINGSACTIVITY = 47;

  private static final int LAYOUT_COLLECTIONSITEM = 52;

  private static final int LAYOUT_COMPONENTLOADINGINDICATOR = 100;

  private static final int LAYOUT_DEFAULTTOOLBAR = 102;

  private static final int LAYOUT_ERRORRETRYSECTION = 109;

  private static final int LAYOUT_GENREDETAILPREFERENCEDIALOGFRAGMENT = 127;

  private static final int LAYOUT_HOMECOMPANYINFORMATIONFRAGMENT = 131;

  private static final int LAYOUT_HOMECUSTOMERSUPPORTFRAGMENT = 132;

  private static final int LAYOUT_HOMEORDEREXPLOREITEM = 138;

  private static final int LAYOUT_HOMEORDERPRODUCTSLORVARIXFRAGMENT = 142;

  private static final int LAYOUT_HOMEPUBLISHERBANNERFRAGMENT = 147;

  private static final int LAYOUT_HOMESUBBANNERFRAGMENT = 150;

  private static final int LAYOUT_HOMESUBBANNERITEM = 151;

  private static final int LAYOUT_HOMETOPBANNERFRAGMENT = 152;

  private static final int LAYOUT_LDS2COMPONENTLOADINGINDICATOR = 157;

  private static final int LAYOUT_MAINACTIVITY = 159;

  private static final int LAYOUT_MAINNAVIGATIONSNSFRAGMENT = 161;

  private static final int LAYOUT_MAINNAVIGATIONSNSITEM = 162;

  private static final int LAYOUT_MAINNAVIGATIONUSERBALANCEFRAGMENT = 163;

  private static final int LAYOUT_MAINNAVIGATIONUSERTEMPLATEDIALOGFRAGMENT = 164;

  private static final int LAYOUT_MAINNAVIGATIONUSERTEMPLATEDIALOGITEMGENRE = 165;

  private static final int LAYOUT_MAINNAVIGATIONUSERTEMPLATEDIALOGITEMTEMPLATE = 166;

  private static final int LAYOUT_MAINNAVIGATIONUSERTEMPLATEFRAGMENT = 167;

  private static final int LAYOUT_MAINTOOLBAR = 168;

  private static final int LAYOUT_MEMBERSHIPSETTINGSACTIVITY = 169;

  private static final int LAYOUT_MEMBERSHIPSETTINGSITEMLOADING = 173;

  private static final int LAYOUT_MEMBERSHIPSETTINGSRESTARTDIALOG = 175;

  private static final int LAYOUT_MEMBERSHIPSETTINGSSTOPDIALOG = 176;

  private static final int LAYOUT_NOTIFICATIONAGREEMENTDIALOGFRAGMENT = 177;

  private static final int LAYOUT_NOTIFICATIONSACTIVITY = 178;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 179;

  private static final int LAYOUT_NOTIFICATIONSITEM = 180;

  private static final int LAYOUT_PAYMENTMETHODACTIVITY = 185;

  private static final int LAYOUT_PAYMENTMETHODITEM = 187;

  private static final int LAYOUT_PERMISSIONAGREEMENTACTIVITY = 188;

  private static final int LAYOUT_PLAYBILLINGDIALOGFRAGMENT = 189;

  private static final int LAYOUT_PRESENTSITEM = 192;

  /**
   * Reached from the put of 2131558949, which carries 194. Its case checks for the tag
   * layout/progress_0 and builds ConstraintListBindingImpl.
   */
  private static final int LAYOUT_PROGRESS = 194;

  private static final int LAYOUT_PROGRESSDIALOG = 195;

  private static final int LAYOUT_RANKINGACTIVITY = 197;

  private static final int LAYOUT_RANKINGDETAILACTIVITY = 198;

  private static final int LAYOUT_RECENTBOOKSCOMICITEM = 209;

  private static final int LAYOUT_TAGDETAILPREFERENCEDIALOGFRAGMENT = 299;

  private static final int LAYOUT_TAGSEARCHCOMICITEM = 300;

  private static final int LAYOUT_TAGSEARCHCOMICTAGITEM = 301;

  private static final int LAYOUT_TAGSEARCHEXCLUDEGROUPLAYOUT = 304;

  /**
   * The puts of 2131559041 and 2131559042 carry 278 and 279. The debug container case builds
   * SettingsBinding with the view first, the same class and argument order as the
   * settings_activity case at index 266.
   */
  private static final int LAYOUT_SETTINGSDEBUGCONTAINERFRAGMENT = 278;
  private static final int LAYOUT_SETTINGSDOWNLOADCONTAINERFRAGMENT = 279;

  /**
   * Reached from the put of 2131558575, which carries 101. Its case builds InputFormBinding2 with
   * the view passed before the component.
   */
  private static final int LAYOUT_COUPONDIALOGFRAGMENT = 101;

  /**
   * The puts of 2131559026 and 2131559027 carry 263 and 264, selecting the email and social
   * account settings cases. Those cases build EpisodeListBindingImpl and
   * app.binding.UserInfoBinding, both with the view first.
   */
  private static final int LAYOUT_SETTINGSACCOUNTEMAILFRAGMENT = 263;
  private static final int LAYOUT_SETTINGSACCOUNTSOCIALFRAGMENT = 264;
  private static final int LAYOUT_FREETOPFRAGMENT = 121;
  private static final int LAYOUT_SEARCHREADYHISTORYFRAGMENT = 244;

  private static final int LAYOUT_EXPLOREDETAILACTIVITY = 110;

  private static final int LAYOUT_EXPLOREDETAILFRAGMENT = 111;

  private static final int LAYOUT_EXPLOREDETAILPREFERENCEDIALOGFRAGMENT = 112;

  private static final int LAYOUT_REGISTERPASSWORDACTIVITY = 223;

  private static final int LAYOUT_RECENTORIGINALCOMICFRAGMENT = 215;

  private static final int LAYOUT_SUBSCRIPTIONSFRAGMENT = 292;

  private static final int LAYOUT_COMICEPISODESARTISTDIALOGFRAGMENT = 79;

  private static final int LAYOUT_COMICEPISODEPURCHASEDIALOGFRAGMENT = 75;

  private static final int LAYOUT_COMICEPISODESDETAILFRAGMENT = 85;

  private static final int LAYOUT_COMICEPISODESDETAILITEM = 86;

  private static final int LAYOUT_COMICEPISODESPURCHASEDIALOGFRAGMENT = 93;

  private static final int LAYOUT_COMICCOLLECTIONSCONTENTSHEADER = 56;

  private static final int LAYOUT_COMICEPISODEPICKDIALOGFRAGMENT = 73;

  private static final int LAYOUT_TAGDETAILFRAGMENT = 297;

  private static final int LAYOUT_SETTINGSCOINUSAGEFRAGMENT = 274;

  private static final int LAYOUT_DELETEACCOUNTACTIVITY = 103;

  private static final int LAYOUT_TAGSEARCHFRAGMENT = 305;

  private static final int LAYOUT_TAGSEARCHHEADERLAYOUT = 306;

  private static final int LAYOUT_TAGSEARCHINCLUDEGROUPITEM = 308;

  private static final int LAYOUT_TAGSEARCHPREFERENCEFRAGMENT = 309;

  private static final int LAYOUT_TAGSEARCHSELECTIONCONTAINERLAYOUT = 310;

  private static final int LAYOUT_TAGSEARCHSELECTIONGROUP = 311;

  private static final int LAYOUT_SETTINGSCOINUSAGEACTIVITY = 273;

  private static final int LAYOUT_SETTINGSNOTIFICATIONACTIVITY = 283;

  private static final int LAYOUT_SETTINGSNOTIFICATIONCONTAINERFRAGMENT = 284;

  private static final int LAYOUT_TAGDETAILACTIVITY = 296;

  private static final int LAYOUT_FYBERUSFREECOINZONEACTIVITY = 123;

  private static final int LAYOUT_FYBERUSFREECOINZONEFRAGMENT = 124;

  private static final int LAYOUT_HOMEUNDEFINEDBANNERFRAGMENT = 154;

  private static final int LAYOUT_COMICCOLLECTIONSCONTENTSITEM = 57;

  private static final int LAYOUT_FREECONTAINERFRAGMENT = 117;

  private static final int LAYOUT_SIGNUPGENDERFRAGMENT = 288;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONFRAGMENT = 269;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONITEM = 270;

  private static final int LAYOUT_SETTINGSCOINEXPIRATIONITEMHEADER = 271;

  private static final int LAYOUT_SETTINGSCOINUSAGEITEM = 275;

  private static final int LAYOUT_RECENTBOOKSBANNERITEM = 207;

  private static final int LAYOUT_SALEITEM = 235;

  private static final int LAYOUT_SEARCHACTIVITY = 236;

  private static final int LAYOUT_COMPONENTFILTERITEM = 98;

  private static final int LAYOUT_COMICEPISODEPICKDIALOGITEM = 74;

  private static final int LAYOUT_SIGNUPEMAILFRAGMENT = 287;

  private static final int LAYOUT_SIGNUPVERIFICATIONCODEFRAGMENT = 289;

  private static final int LAYOUT_HOMEORDERORIGINALFRAGMENT = 140;

  private static final int LAYOUT_HOMETOPBANNERITEM = 153;

  private static final int LAYOUT_HOMEUNDEFINEDBANNERITEM = 155;

  private static final int LAYOUT_PRESENTSCONTAINERFRAGMENT = 190;

  private static final int LAYOUT_LIBRARYCONTAINERFRAGMENT = 158;

  private static final int LAYOUT_SEARCHRESULTITEMHEADER = 252;

  private static final int LAYOUT_HOMEPUBLISHERBANNERITEM = 148;

  private static final int LAYOUT_SALEACTIVITY = 233;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLBACKGROUNDSPACEITEM = 61;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLNEXTEPISODEITEM = 65;

  private static final int LAYOUT_COMPANYINFORMATIONACTIVITY = 96;

  private static final int LAYOUT_SEARCHRESULTSECTION = 255;

  private static final int LAYOUT_RECENTORIGINALFRAGMENT = 218;

  private static final int LAYOUT_RECENTORIGINALBANNERFRAGMENT = 213;

  private static final int LAYOUT_RECENTSFRAGMENT = 219;

  private static final int LAYOUT_RANKINGFRAGMENT = 200;

  private static final int LAYOUT_HOMEORDERRECENTFRAGMENT = 143;

  private static final int LAYOUT_MEMBERSHIPSETTINGSFRAGMENT = 171;

  private static final int LAYOUT_HOMECOMICNEWFRAGMENT = 129;

  private static final int LAYOUT_HOMEORDERUPSUBSCRIPTIONFRAGMENT = 146;

  private static final int LAYOUT_PRESENTSFRAGMENT = 191;

  private static final int LAYOUT_TAGDETAILITEM = 298;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLITEM = 64;

  private static final int LAYOUT_RECENTORIGINALCOMICITEM = 216;

  private static final int LAYOUT_RESTRICTIONSITEM = 230;

  private static final int LAYOUT_RECENTBOOKSFRAGMENT = 211;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLROLLINGBANNERITEM = 68;

  private static final int LAYOUT_TAGSEARCHCONTAINERFRAGMENT = 302;

  private static final int LAYOUT_SEARCHPREVIEWTAGSITEM = 242;

  private static final int LAYOUT_LABELSFRAGMENT = 156;

  private static final int LAYOUT_PUBLISHERSFRAGMENT = 196;

  private static final int LAYOUT_PASSWORDRECOVERYDIALOG = 184;

  private static final int LAYOUT_TAPJOYUSFREECOINZONEACTIVITY = 314;

  private static final int LAYOUT_RESTRICTIONSITEMHEADER = 231;

  private static final int LAYOUT_RESTRICTIONSITEMLOADING = 232;

  private static final int LAYOUT_SEARCHPREVIEWCOMICSITEM = 239;

  private static final int LAYOUT_RESTRICTIONSFRAGMENT = 229;

  private static final int LAYOUT_TAGSEARCHSELECTIONITEM = 312;

  private static final int LAYOUT_BILLINGRECOMMENDDIALOG = 19;

  private static final int LAYOUT_COMICEPISODESARTISTDIALOGITEM = 80;

  private static final int LAYOUT_HOMEORDERRECOMMENDEDTAGSFRAGMENT = 144;

  private static final int LAYOUT_RECENTORIGINALBANNERITEM = 214;

  private static final int LAYOUT_RECENTSITEM = 220;

  private static final int LAYOUT_RENTALSITEM = 225;

  private static final int LAYOUT_RENTALSPREFERENCEFRAGMENT = 227;

  private static final int LAYOUT_SEARCHRESULTITEM = 251;

  private static final int LAYOUT_SUBSCRIPTIONSITEM = 293;

  private static final int LAYOUT_GENREDETAILACTIVITY = 125;

  private static final int LAYOUT_TERMSOFSERVICEAGREEMENTFRAGMENT = 315;

  private static final int LAYOUT_MEMBERSHIPSETTINGSITEM = 172;

  private static final int LAYOUT_COINCHARGEINFOSETTINGSITEM = 49;

  private static final int LAYOUT_PRESENTSITEMLOADING = 193;

  private static final int LAYOUT_COMICEPISODESCONTENTSITEM = 83;

  private static final int LAYOUT_EMPTYSEARCHREADY = 107;

  /**
   * Declared among the constants in the numeric range, but 327 lies above 319. The key that
   * reaches it is R.layout.dialog_service_error, put in the second half of the static block.
   */
  private static final int LAYOUT_DIALOGSERVICEERROR = 327;

  private static final int LAYOUT_SEARCHREADYTAGSFRAGMENT = 245;

  private static final int LAYOUT_SEARCHREADYTAGSITEM = 246;

  private static final int LAYOUT_HOMEFRAGMENT = 133;

  private static final int LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIONCONTAINERFRAGMENT = 259;

  private static final int LAYOUT_SEARCHPREVIEWTAGSFRAGMENT = 241;

  private static final int LAYOUT_RECENTBOOKSACTIVITY = 205;

  private static final int LAYOUT_TRANSFERAGREEMENTDIALOGFRAGMENT = 316;

  private static final int LAYOUT_SIGNINACTIVITY = 285;

  private static final int LAYOUT_COLLECTIONSFRAGMENT = 51;

  private static final int LAYOUT_COLLECTIONSPREFERENCEFRAGMENT = 54;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLROLLINGBANNERITEMCONTENTITEM = 69;

  private static final int LAYOUT_COMICEPISODESHEADERRENTALDIALOGFRAGMENT = 89;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLNEXTITEM = 66;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLNORMALBANNERITEM = 67;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLWRITERCOMMENTITEM = 70;

  private static final int LAYOUT_MEMBERSHIPSETTINGSCONTAINERFRAGMENT = 170;

  private static final int LAYOUT_HOMECOMICSCHEDULEDLATESTFRAGMENT = 130;

  private static final int LAYOUT_HOMERANKINGSECTIONFRAGMENT = 149;

  private static final int LAYOUT_HOMEORDERMANUALCURATIONFRAGMENT = 139;

  private static final int LAYOUT_CALENDARFRAGMENT = 39;

  private static final int LAYOUT_ARTISTCOMICSFRAGMENT = 4;

  private static final int LAYOUT_SIGNUPACTIVITY = 286;

  private static final int LAYOUT_SETTINGSINFORMATIONLICENSESACTIVITY = 281;

  private static final int LAYOUT_ARTISTSFRAGMENT = 7;

  private static final int LAYOUT_PAYMENTMETHODDIALOGFRAGMENT = 186;

  private static final int LAYOUT_MEMBERSHIPSETTINGSNOTICEFRAGMENT = 174;

  private static final int LAYOUT_COMICEPISODECONTENTSSCROLLCOMMENTPREVIEWITEM = 62;

  /**
   * Index 320 builds FrameContainerBindingImpl from the databinding package with two arguments.
   * Index 364 builds app.binding.FrameContainerBinding22 with the root cast to FrameLayout as a
   * third argument. The similar layout names select unrelated classes.
   */
  private static final int LAYOUT_FRAMECONTAINER = 320;
  private static final int LAYOUT_FRAMECONTAINER5 = 364;

  private static final int LAYOUT_DOWNLOADDIALOG = 321;

  private static final int LAYOUT_BUTTONGROUP = 322;

  private static final int LAYOUT_EPISODESDIALOG = 323;

  private static final int LAYOUT_LOADINGINDICATORHOLDER = 324;

  private static final int LAYOUT_LAYOUTARCADEGENREITEM = 325;

  private static final int LAYOUT_LAYOUTARCADEGENREITEMALT = 326;

  /**
   * Index 328 builds app.ui.binding.LoadingIndicatorBinding. That is a different class from
   * app.binding.LoadingIndicatorBinding, which the recent_original_comic_loading case (index 217)
   * builds; only the package tells the two apart.
   */
  private static final int LAYOUT_ITEMLOADING = 328;

  private static final int LAYOUT_RANKINGSECTIONFRAGMENT = 202;

  private static final int LAYOUT_SETTINGSACCOUNTACTIONCONTAINERFRAGMENT = 258;

  private static final int LAYOUT_EMPTYSEARCHPREVIEW = 106;

  private static final int LAYOUT_TAPJOYKRFREECOINZONEACTIVITY = 313;

  private static final int LAYOUT_SETTINGSACCOUNTWITHDRAWALACTIONCONTAINERFRAGMENT = 265;

  private static final int LAYOUT_SETTINGSNOTIFICATIONACTIONCONTAINERFRAGMENT = 282;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 250;

  private static final int LAYOUT_SETTINGSAPPLICATIONCONTAINERFRAGMENT = 267;

  private static final int LAYOUT_BILLINGFRAGMENT = 15;

  private static final int LAYOUT_SETTINGSACTIVITY = 266;

  private static final int LAYOUT_SETTINGSCONTAINERFRAGMENT = 277;

  private static final int LAYOUT_SUBSCRIPTIONSPREFERENCEFRAGMENT = 295;

  private static final int LAYOUT_COINCHARGEINFOSETTINGSFRAGMENT = 48;

  private static final int LAYOUT_RECENTSPREFERENCEFRAGMENT = 222;

  private static final int LAYOUT_SALEFRAGMENT = 234;

  /**
   * Reached from the put of 2131558961, which carries 203. Its case builds
   * app.binding.LinearListBinding with the view first.
   */
  private static final int LAYOUT_RANKINGYEARSDIALOGFRAGMENT = 203;

  /**
   * Filled once by the static block below and then only read by both getDataBinder overloads. The
   * constructor argument is just a starting capacity: the block puts 337 keys, 319 numeric and 18
   * from R.layout, and SparseIntArray grows its storage as keys are added. A lookup for an id with
   * no put returns 0, which is why both overloads test for a value above 0.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(323);


  static {
    // Traced example: getDataBinder(component, view, 2131558438) reads 1 here and passes the test
    // for a value above 0. It then matches case LAYOUT_ADULTAUTHENTICATIONACTIVITY and, if the tag
    // is layout/adult_authentication_activity_0, returns a new EmptyFrameBinding2.
    layoutIdToIndex.put(2131558438, 1);
    layoutIdToIndex.put(2131558439, 2);
    layoutIdToIndex.put(2131558440, 3);
    layoutIdToIndex.put(2131558441, 4);
    layoutIdToIndex.put(2131558442, 5);
    layoutIdToIndex.put(2131558443, 6);
    layoutIdToIndex.put(2131558444, 7);
    layoutIdToIndex.put(2131558445, 8);
    layoutIdToIndex.put(2131558446, 9);
    layoutIdToIndex.put(2131558447, 10);
    layoutIdToIndex.put(2131558448, 11);
    layoutIdToIndex.put(2131558449, 12);
    layoutIdToIndex.put(2131558450, 13);
    layoutIdToIndex.put(2131558451, 14);
    // The id skips from 2131558451 to 2131558453 while the index goes from 14 to 15 with no gap.
    // Any id left out of the block, such as 2131558452, is simply absent and reads back 0.
    layoutIdToIndex.put(2131558453, 15);
    layoutIdToIndex.put(2131558454, 16);
    layoutIdToIndex.put(2131558455, 17);
    layoutIdToIndex.put(2131558456, 18);
    layoutIdToIndex.put(2131558457, 19);
    layoutIdToIndex.put(2131558458, 20);
    layoutIdToIndex.put(2131558459, 21);
    layoutIdToIndex.put(2131558460, 22);
    layoutIdToIndex.put(2131558461, 23);
    layoutIdToIndex.put(2131558462, 24);
    layoutIdToIndex.put(2131558463, 25);
    layoutIdToIndex.put(2131558464, 26);
    layoutIdToIndex.put(2131558465, 27);
    layoutIdToIndex.put(2131558466, 28);
    layoutIdToIndex.put(2131558467, 29);
    layoutIdToIndex.put(2131558468, 30);
    layoutIdToIndex.put(2131558469, 31);
    layoutIdToIndex.put(2131558470, 32);
    layoutIdToIndex.put(2131558471, 33);
    layoutIdToIndex.put(2131558474, 34);
    layoutIdToIndex.put(2131558475, 35);
    layoutIdToIndex.put(2131558476, 36);
    // Index 37 has no matching constant and no case. A view inflated from 2131558477 therefore
    // passes the tag check, falls to the default branch and gets null back.
    layoutIdToIndex.put(2131558477, 37);
    layoutIdToIndex.put(2131558478, 38);
    layoutIdToIndex.put(2131558479, 39);
    layoutIdToIndex.put(2131558480, 40);
    layoutIdToIndex.put(2131558481, 41);
    layoutIdToIndex.put(2131558482, 42);
    layoutIdToIndex.put(2131558483, 43);
    layoutIdToIndex.put(2131558484, 44);
    layoutIdToIndex.put(2131558486, 45);
    layoutIdToIndex.put(2131558487, 46);
    layoutIdToIndex.put(2131558488, 47);
    layoutIdToIndex.put(2131558489, 48);
    layoutIdToIndex.put(2131558490, 49);
    layoutIdToIndex.put(2131558491, 50);
    layoutIdToIndex.put(2131558492, 51);
    layoutIdToIndex.put(2131558493, 52);
    layoutIdToIndex.put(2131558494, 53);
    layoutIdToIndex.put(2131558495, 54);
    // The id jumps from 2131558494 (index 54) to 2131558522 (index 55). The ids in between have no
    // put and resolve to null.
    layoutIdToIndex.put(2131558522, 55);
    layoutIdToIndex.put(2131558523, 56);
    layoutIdToIndex.put(2131558524, 57);
    layoutIdToIndex.put(2131558525, 58);
    layoutIdToIndex.put(2131558527, 59);
    layoutIdToIndex.put(2131558528, 60);
    layoutIdToIndex.put(2131558530, 61);
    layoutIdToIndex.put(2131558531, 62);
    layoutIdToIndex.put(2131558532, 63);
    layoutIdToIndex.put(2131558533, 64);
    layoutIdToIndex.put(2131558534, 65);
    layoutIdToIndex.put(2131558535, 66);
    layoutIdToIndex.put(2131558536, 67);
    layoutIdToIndex.put(2131558537, 68);
    layoutIdToIndex.put(2131558538, 69);
    layoutIdToIndex.put(2131558539, 70);
    layoutIdToIndex.put(2131558540, 71);
    layoutIdToIndex.put(2131558541, 72);
    layoutIdToIndex.put(2131558542, 73);
    layoutIdToIndex.put(2131558543, 74);
    layoutIdToIndex.put(2131558544, 75);
    layoutIdToIndex.put(2131558545, 76);
    layoutIdToIndex.put(2131558546, 77);
    layoutIdToIndex.put(2131558548, 78);
    layoutIdToIndex.put(2131558549, 79);
    layoutIdToIndex.put(2131558550, 80);
    layoutIdToIndex.put(2131558551, 81);
    layoutIdToIndex.put(2131558552, 82);
    layoutIdToIndex.put(2131558553, 83);
    layoutIdToIndex.put(2131558554, 84);
    layoutIdToIndex.put(2131558555, 85);
    layoutIdToIndex.put(2131558556, 86);
    layoutIdToIndex.put(2131558558, 87);
    layoutIdToIndex.put(2131558559, 88);
    layoutIdToIndex.put(2131558560, 89);
    layoutIdToIndex.put(2131558562, 90);
    layoutIdToIndex.put(2131558563, 91);
    layoutIdToIndex.put(2131558564, 92);
    layoutIdToIndex.put(2131558565, 93);
    layoutIdToIndex.put(2131558566, 94);
    layoutIdToIndex.put(2131558567, 95);
    layoutIdToIndex.put(2131558569, 96);
    layoutIdToIndex.put(2131558570, 97);
    layoutIdToIndex.put(2131558571, 98);
    layoutIdToIndex.put(2131558572, 99);
    layoutIdToIndex.put(2131558573, 100);
    layoutIdToIndex.put(2131558575, 101);
    layoutIdToIndex.put(2131558577, 102);
    layoutIdToIndex.put(2131558578, 103);
    // Indexes 104 and 105 have no case labels. Ids 2131558594 and 2131558599 therefore reach the
    // default branch after the tag check and return null.
    layoutIdToIndex.put(2131558594, 104);
    layoutIdToIndex.put(2131558599, 105);
    layoutIdToIndex.put(2131558600, 106);
    layoutIdToIndex.put(2131558601, 107);
    layoutIdToIndex.put(2131558602, 108);
    layoutIdToIndex.put(2131558603, 109);
    layoutIdToIndex.put(2131558615, 110);
    layoutIdToIndex.put(2131558616, 111);
    layoutIdToIndex.put(2131558617, 112);
    layoutIdToIndex.put(2131558650, 113);
    layoutIdToIndex.put(2131558651, 114);
    layoutIdToIndex.put(2131558652, 115);
    layoutIdToIndex.put(2131558653, 116);
    layoutIdToIndex.put(2131558654, 117);
    layoutIdToIndex.put(2131558655, 118);
    layoutIdToIndex.put(2131558656, 119);
    layoutIdToIndex.put(2131558658, 120);
    layoutIdToIndex.put(2131558659, 121);
    layoutIdToIndex.put(2131558660, 122);
    layoutIdToIndex.put(2131558662, 123);
    layoutIdToIndex.put(2131558663, 124);
    layoutIdToIndex.put(2131558664, 125);
    layoutIdToIndex.put(2131558665, 126);
    layoutIdToIndex.put(2131558666, 127);
    layoutIdToIndex.put(2131558667, 128);
    layoutIdToIndex.put(2131558668, 129);
    layoutIdToIndex.put(2131558669, 130);
    layoutIdToIndex.put(2131558670, 131);
    layoutIdToIndex.put(2131558671, 132);
    layoutIdToIndex.put(2131558672, 133);
    layoutIdToIndex.put(2131558673, 134);
    layoutIdToIndex.put(2131558674, 135);
    layoutIdToIndex.put(2131558675, 136);
    layoutIdToIndex.put(2131558676, 137);
    layoutIdToIndex.put(2131558677, 138);
    layoutIdToIndex.put(2131558678, 139);
    layoutIdToIndex.put(2131558679, 140);
    layoutIdToIndex.put(2131558680, 141);
    layoutIdToIndex.put(2131558681, 142);
    layoutIdToIndex.put(2131558682, 143);
    layoutIdToIndex.put(2131558683, 144);
    layoutIdToIndex.put(2131558684, 145);
    layoutIdToIndex.put(2131558685, 146);
    layoutIdToIndex.put(2131558686, 147);
    layoutIdToIndex.put(2131558687, 148);
    layoutIdToIndex.put(2131558688, 149);
    layoutIdToIndex.put(2131558690, 150);
    layoutIdToIndex.put(2131558691, 151);
    layoutIdToIndex.put(2131558692, 152);
    layoutIdToIndex.put(2131558693, 153);
    layoutIdToIndex.put(2131558694, 154);
    layoutIdToIndex.put(2131558695, 155);
    layoutIdToIndex.put(2131558729, 156);
    layoutIdToIndex.put(2131558730, 157);
    layoutIdToIndex.put(2131558735, 158);
    layoutIdToIndex.put(2131558745, 159);
    layoutIdToIndex.put(2131558746, 160);
    layoutIdToIndex.put(2131558747, 161);
    layoutIdToIndex.put(2131558748, 162);
    layoutIdToIndex.put(2131558749, 163);
    layoutIdToIndex.put(2131558750, 164);
    layoutIdToIndex.put(2131558751, 165);
    layoutIdToIndex.put(2131558752, 166);
    layoutIdToIndex.put(2131558753, 167);
    layoutIdToIndex.put(2131558754, 168);
    layoutIdToIndex.put(2131558769, 169);
    layoutIdToIndex.put(2131558770, 170);
    layoutIdToIndex.put(2131558771, 171);
    layoutIdToIndex.put(2131558773, 172);
    layoutIdToIndex.put(2131558774, 173);
    layoutIdToIndex.put(2131558775, 174);
    layoutIdToIndex.put(2131558777, 175);
    layoutIdToIndex.put(2131558778, 176);
    layoutIdToIndex.put(2131558816, 177);
    layoutIdToIndex.put(2131558830, 178);
    layoutIdToIndex.put(2131558831, 179);
    layoutIdToIndex.put(2131558832, 180);
    layoutIdToIndex.put(2131558834, 181);
    layoutIdToIndex.put(2131558835, 182);
    layoutIdToIndex.put(2131558836, 183);
    layoutIdToIndex.put(2131558838, 184);
    layoutIdToIndex.put(2131558839, 185);
    layoutIdToIndex.put(2131558840, 186);
    layoutIdToIndex.put(2131558841, 187);
    layoutIdToIndex.put(2131558842, 188);
    // The id jumps from 2131558842 (index 188) to 2131558927 (index 189), a gap of 85 and the
    // widest in the block. Index 189 selects the play_billing_dialog_fragment case, which builds
    // EmptyBindingImpl.
    layoutIdToIndex.put(2131558927, 189);
    layoutIdToIndex.put(2131558945, 190);
    layoutIdToIndex.put(2131558946, 191);
    layoutIdToIndex.put(2131558947, 192);
    layoutIdToIndex.put(2131558948, 193);
    layoutIdToIndex.put(2131558949, 194);
    layoutIdToIndex.put(2131558950, 195);
    layoutIdToIndex.put(2131558951, 196);
    layoutIdToIndex.put(2131558955, 197);
    layoutIdToIndex.put(2131558956, 198);
    layoutIdToIndex.put(2131558957, 199);
    layoutIdToIndex.put(2131558958, 200);
    layoutIdToIndex.put(2131558959, 201);
    layoutIdToIndex.put(2131558960, 202);
    layoutIdToIndex.put(2131558961, 203);
    layoutIdToIndex.put(2131558962, 204);
    layoutIdToIndex.put(2131558963, 205);
    layoutIdToIndex.put(2131558964, 206);
    layoutIdToIndex.put(2131558965, 207);
    layoutIdToIndex.put(2131558966, 208);
    layoutIdToIndex.put(2131558967, 209);
    layoutIdToIndex.put(2131558968, 210);
    layoutIdToIndex.put(2131558969, 211);
    layoutIdToIndex.put(2131558970, 212);
    layoutIdToIndex.put(2131558971, 213);
    layoutIdToIndex.put(2131558972, 214);
    layoutIdToIndex.put(2131558973, 215);
    layoutIdToIndex.put(2131558974, 216);
    layoutIdToIndex.put(2131558975, 217);
    layoutIdToIndex.put(2131558976, 218);
    layoutIdToIndex.put(2131558977, 219);
    layoutIdToIndex.put(2131558978, 220);
    layoutIdToIndex.put(2131558979, 221);
    layoutIdToIndex.put(2131558980, 222);
    layoutIdToIndex.put(2131558981, 223);
    layoutIdToIndex.put(2131558982, 224);
    layoutIdToIndex.put(2131558983, 225);
    layoutIdToIndex.put(2131558984, 226);
    layoutIdToIndex.put(2131558985, 227);
    layoutIdToIndex.put(2131558986, 228);
    layoutIdToIndex.put(2131558987, 229);
    layoutIdToIndex.put(2131558988, 230);
    layoutIdToIndex.put(2131558989, 231);
    layoutIdToIndex.put(2131558990, 232);
    layoutIdToIndex.put(2131558991, 233);
    layoutIdToIndex.put(2131558992, 234);
    layoutIdToIndex.put(2131558993, 235);
    layoutIdToIndex.put(2131558994, 236);
    layoutIdToIndex.put(2131558995, 237);
    layoutIdToIndex.put(2131558996, 238);
    layoutIdToIndex.put(2131558997, 239);
    layoutIdToIndex.put(2131558998, 240);
    layoutIdToIndex.put(2131558999, 241);
    layoutIdToIndex.put(2131559000, 242);
    layoutIdToIndex.put(2131559001, 243);
    layoutIdToIndex.put(2131559002, 244);
    layoutIdToIndex.put(2131559004, 245);
    layoutIdToIndex.put(2131559005, 246);
    layoutIdToIndex.put(2131559006, 247);
    layoutIdToIndex.put(2131559007, 248);
    layoutIdToIndex.put(2131559008, 249);
    layoutIdToIndex.put(2131559009, 250);
    layoutIdToIndex.put(2131559010, 251);
    layoutIdToIndex.put(2131559011, 252);
    layoutIdToIndex.put(2131559012, 253);
    layoutIdToIndex.put(2131559013, 254);
    layoutIdToIndex.put(2131559014, 255);
    layoutIdToIndex.put(2131559015, 256);
    layoutIdToIndex.put(2131559019, 257);
    layoutIdToIndex.put(2131559020, 258);
    layoutIdToIndex.put(2131559022, 259);
    layoutIdToIndex.put(2131559023, 260);
    layoutIdToIndex.put(2131559024, 261);
    layoutIdToIndex.put(2131559025, 262);
    layoutIdToIndex.put(2131559026, 263);
    layoutIdToIndex.put(2131559027, 264);
    layoutIdToIndex.put(2131559028, 265);
    layoutIdToIndex.put(2131559029, 266);
    layoutIdToIndex.put(2131559030, 267);
    layoutIdToIndex.put(2131559031, 268);
    layoutIdToIndex.put(2131559032, 269);
    layoutIdToIndex.put(2131559033, 270);
    layoutIdToIndex.put(2131559034, 271);
    layoutIdToIndex.put(2131559035, 272);
    layoutIdToIndex.put(2131559036, 273);
    layoutIdToIndex.put(2131559037, 274);
    layoutIdToIndex.put(2131559038, 275);
    layoutIdToIndex.put(2131559039, 276);
    layoutIdToIndex.put(2131559040, 277);
    layoutIdToIndex.put(2131559041, 278);
    layoutIdToIndex.put(2131559042, 279);
    layoutIdToIndex.put(2131559043, 280);
    layoutIdToIndex.put(2131559044, 281);
    layoutIdToIndex.put(2131559046, 282);
    layoutIdToIndex.put(2131559047, 283);
    layoutIdToIndex.put(2131559048, 284);
    layoutIdToIndex.put(2131559050, 285);
    layoutIdToIndex.put(2131559051, 286);
    layoutIdToIndex.put(2131559054, 287);
    layoutIdToIndex.put(2131559055, 288);
    layoutIdToIndex.put(2131559057, 289);
    layoutIdToIndex.put(2131559058, 290);
    layoutIdToIndex.put(2131559059, 291);
    layoutIdToIndex.put(2131559061, 292);
    layoutIdToIndex.put(2131559062, 293);
    layoutIdToIndex.put(2131559063, 294);
    layoutIdToIndex.put(2131559064, 295);
    layoutIdToIndex.put(2131559066, 296);
    layoutIdToIndex.put(2131559067, 297);
    layoutIdToIndex.put(2131559068, 298);
    layoutIdToIndex.put(2131559069, 299);
    layoutIdToIndex.put(2131559070, 300);
    layoutIdToIndex.put(2131559071, 301);
    layoutIdToIndex.put(2131559072, 302);
    layoutIdToIndex.put(2131559073, 303);
    layoutIdToIndex.put(2131559074, 304);
    layoutIdToIndex.put(2131559075, 305);
    layoutIdToIndex.put(2131559076, 306);
    layoutIdToIndex.put(2131559077, 307);
    layoutIdToIndex.put(2131559078, 308);
    layoutIdToIndex.put(2131559079, 309);
    layoutIdToIndex.put(2131559080, 310);
    layoutIdToIndex.put(2131559081, 311);
    layoutIdToIndex.put(2131559082, 312);
    layoutIdToIndex.put(2131559083, 313);
    layoutIdToIndex.put(2131559084, 314);
    layoutIdToIndex.put(2131559085, 315);
    // The put of 2131559088 carries 316, the transfer_agreement_dialog_fragment case. The two puts
    // after it carry 317 and 318, which have no case.
    layoutIdToIndex.put(2131559088, 316);
    layoutIdToIndex.put(2131559089, 317);
    // Index 318 has no case. As with 317 and the 319 below, a view inflated from this id gets a
    // null binding once its tag has been found to be non-null.
    layoutIdToIndex.put(2131559090, 318);
    // Each index is the position of its entry in this block, counting from 1. For example, the
    // thirteenth put carries 13 and the fourteenth carries 14.
    layoutIdToIndex.put(2131559109, 319);
    // From here the keys are R.layout references rather than literals, and the indexes are the
    // named constants from 320 upward. These puts run after the numeric block, and
    // SparseIntArray.put replaces an existing entry, so an R.layout id equal to one of the
    // literals above would take this later index.
    layoutIdToIndex.put(R.layout.frame_container, LAYOUT_FRAMECONTAINER);
    layoutIdToIndex.put(R.layout.frame_container5, LAYOUT_FRAMECONTAINER5);
    layoutIdToIndex.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    layoutIdToIndex.put(R.layout.button_group, LAYOUT_BUTTONGROUP);
    layoutIdToIndex.put(R.layout.episodes_dialog, LAYOUT_EPISODESDIALOG);
    layoutIdToIndex.put(R.layout.loading_indicator_holder, LAYOUT_LOADINGINDICATORHOLDER);
    layoutIdToIndex.put(R.layout.layout_arcade_genre_item, LAYOUT_LAYOUTARCADEGENREITEM);
    layoutIdToIndex.put(R.layout.layout_arcade_genre_item_alt, LAYOUT_LAYOUTARCADEGENREITEMALT);
    // Carries 327, one of the constants declared among the numeric-range ones. The index and its
    // case are linked only through this put.
    layoutIdToIndex.put(R.layout.dialog_service_error, LAYOUT_DIALOGSERVICEERROR);
    layoutIdToIndex.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    layoutIdToIndex.put(R.layout.viewer_layout, LAYOUT_VIEWERLAYOUT);
    layoutIdToIndex.put(R.layout.content_frame, LAYOUT_CONTENTFRAME);
    layoutIdToIndex.put(R.layout.frame, LAYOUT_FRAME);
    layoutIdToIndex.put(R.layout.item_membership_settings_payment_method_label, LAYOUT_ITEMMEMBERSHIPSETTINGSPAYMENTMETHODLABEL);
    layoutIdToIndex.put(R.layout.main_app_bar, LAYOUT_MAINAPPBAR);
    layoutIdToIndex.put(R.layout.frame_holder, LAYOUT_FRAMEHOLDER);
    layoutIdToIndex.put(R.layout.frame_wrapper, LAYOUT_FRAMEWRAPPER);
    // The last put of the block. Its index, 362, is out of order with its neighbours, but the
    // table is keyed by id, so put order matters only when two puts share a key, in which case the
    // later one wins.
    layoutIdToIndex.put(R.layout.challenge_super_activity, LAYOUT_CHALLENGESUPERACTIVITY);
  }

  /**
   * Resolves the binding in two steps: the id is mapped to its index, and within the chosen case
   * the root view's tag picks the class. An id without a put, or whose index has no case, returns
   * null. A known id whose view has a null tag throws RuntimeException. A known id whose tag
   * matches none of the case's strings throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 serves as "not found". With no case
    // labelled 0, an unknown id cannot be taken for a real layout.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unknown id returns null even for a view
      // that has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is rejected here, before any case runs, whatever
        // its index.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one or two literal strings of the form layout/name_0.
      // String.equals returns false for a tag that is not a String, so such a tag ends in the
      // case's IllegalArgumentException, whose message includes it through string concatenation.
      switch(localizedLayoutId) {
      // Index 330, reached only through R.layout.viewer_layout. Every tag literal in this switch
      // ends in _0, so the tag has to match exactly, folder prefix and suffix included.
      case  LAYOUT_VIEWERLAYOUT: {
        if ("layout/viewer_layout_0".equals(tag)) {
          return new app.binding.AutoScrollEpisodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFRAME: {
        // The layout's root is its one FrameLayout, the container.
        if ("layout/content_frame_0".equals(tag)) {
          return new app.binding.LoadingFrameBinding(component, view, (android.widget.FrameLayout) view);
        }
        throw new IllegalArgumentException("The tag for content_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERSHIPSETTINGSPAYMENTMETHODLABEL: {
        // The membership settings' first section (PaymentDetailFragment, a LabelBinding): the tree's one LabelBinding, the notice.
        if ("layout/item_membership_settings_payment_method_label_0".equals(tag)) {
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_settings_payment_method_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAME: {
        // The viewer's frame: its root is the FrameLayout (@id/root) the viewer fragment goes in.
        if ("layout/frame_0".equals(tag)) {
          // app.binding.FrameContainerBinding takes three arguments here and two in the
          // membership_settings_activity case (index 169). The class therefore offers both
          // constructors, and each layout uses a different one.
          return new app.binding.FrameContainerBinding(component, view, (android.widget.FrameLayout) view);
        }
        throw new IllegalArgumentException("The tag for frame is invalid. Received: " + tag);
      }
      // Index 362, put for R.layout.challenge_super_activity. A view carrying any tag other than
      // layout/challenge_super_activity_0 reaches the throw below.
      case  LAYOUT_CHALLENGESUPERACTIVITY: {
        if ("layout/challenge_super_activity_0".equals(tag)) {
          return new databinding.ChallengeSuperActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_super_activity is invalid. Received: " + tag);
      }
      // Index 329. ContentBanner2Binding is built with the view before the component, the reverse
      // of the viewer_layout case just above.
      case  LAYOUT_MAINAPPBAR: {
        if ("layout/main_app_bar_0".equals(tag)) {
          return new app.binding.ContentBanner2Binding(view, component);
        }
        throw new IllegalArgumentException("The tag for main_app_bar is invalid. Received: " + tag);
      }
      // Index 183, from 2131558836. A view tagged layout/original_fragment_0 gets
      // FilterListBinding built with the view first, and the next case, index 182, uses the same
      // argument order.
      case  LAYOUT_ORIGINALFRAGMENT: {
        if ("layout/original_fragment_0".equals(tag)) {
          return new app.binding.FilterListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for original_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORIGINALCOMICLOADING: {
        if ("layout/original_comic_loading_0".equals(tag)) {
          return new app.binding.ViewModelProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for original_comic_loading is invalid. Received: " + tag);
      }
      // Index 126, from 2131558665. MainPageBinding is built with the component first.
      case  LAYOUT_GENREDETAILFRAGMENT: {
        if ("layout/genre_detail_fragment_0".equals(tag)) {
          return new app.binding.MainPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_detail_fragment is invalid. Received: " + tag);
      }
      // Index 113, from 2131558650. This case builds MainBannerBinding3, while
      // books_home_main_banner_fragment (index 27) builds MainBannerBinding, so the two banner
      // layouts do not share a class.
      case  LAYOUT_FREEBANNERFRAGMENT: {
        if ("layout/free_banner_fragment_0".equals(tag)) {
          return new app.binding.MainBannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for free_banner_fragment is invalid. Received: " + tag);
      }
      // Index 63, from 2131558532. A view tagged layout/comic_episode_contents_scroll_fragment_0
      // gets ScrollListBindingImpl, and any other tag gets an IllegalArgumentException.
      case  LAYOUT_COMICEPISODECONTENTSSCROLLFRAGMENT: {
        if ("layout/comic_episode_contents_scroll_fragment_0".equals(tag)) {
          return new app.binding.ScrollListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_fragment is invalid. Received: " + tag);
      }
      // Index 60, from 2131558528. ComicEpisodePageBindingImpl is built here with the component
      // first.
      case  LAYOUT_COMICEPISODECONTENTSPAGEFRAGMENT: {
        if ("layout/comic_episode_contents_page_fragment_0".equals(tag)) {
          return new app.binding.ComicEpisodePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_page_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMEMAINBANNERFRAGMENT: {
        if ("layout/books_home_main_banner_fragment_0".equals(tag)) {
          return new app.binding.MainBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_main_banner_fragment is invalid. Received: " + tag);
      }
      // Index 247, from 2131559006. The search result cases for all, artists, comics, publishers
      // and tags each build a SearchResultBinding class of their own, all with the view first. The
      // ranking_fragment case (index 200) builds SearchResultBinding4 with the component first.
      case  LAYOUT_SEARCHRESULTALLFRAGMENT: {
        if ("layout/search_result_all_fragment_0".equals(tag)) {
          return new app.binding.SearchResultBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_all_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMEFRAGMENT: {
        if ("layout/books_home_fragment_0".equals(tag)) {
          return new app.binding.ProductListBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for books_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCHRESULTFRAGMENT: {
        if ("layout/empty_search_result_fragment_0".equals(tag)) {
          return new app.binding.ContentStateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for empty_search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FREECONTENTSFRAGMENT: {
        if ("layout/free_contents_fragment_0".equals(tag)) {
          return new app.binding.AllProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_contents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGDETAILFRAGMENT: {
        if ("layout/ranking_detail_fragment_0".equals(tag)) {
          return new app.binding.MainScreenBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FREEGENRESFRAGMENT: {
        if ("layout/free_genres_fragment_0".equals(tag)) {
          return new app.binding.GenresBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_genres_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMECONTAINERFRAGMENT: {
        if ("layout/books_home_container_fragment_0".equals(tag)) {
          return new app.binding.MainScreenBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for books_home_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSFRAGMENT: {
        if ("layout/books_fragment_0".equals(tag)) {
          return new app.binding.ProductListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for books_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTPUBLISHERSFRAGMENT: {
        if ("layout/search_result_publishers_fragment_0".equals(tag)) {
          return new app.binding.SearchResultBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_publishers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTARTISTSFRAGMENT: {
        if ("layout/search_result_artists_fragment_0".equals(tag)) {
          return new app.binding.SearchResultBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_artists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTTAGSFRAGMENT: {
        if ("layout/search_result_tags_fragment_0".equals(tag)) {
          return new app.binding.SearchResultBinding6(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_tags_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTCOMICSFRAGMENT: {
        if ("layout/search_result_comics_fragment_0".equals(tag)) {
          return new app.binding.SearchResultBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_comics_fragment is invalid. Received: " + tag);
      }
      // Index 226, from 2131558984. The six item loading layouts in this stretch (rentals, search
      // result, subscriptions, coin usage, coin expiration, recents) each build a different class,
      // and none of the six repeats another's class.
      case  LAYOUT_RENTALSITEMLOADING: {
        if ("layout/rentals_item_loading_0".equals(tag)) {
          return new app.binding.ProgressIndicatorBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for rentals_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALSFRAGMENT: {
        if ("layout/rentals_fragment_0".equals(tag)) {
          return new app.binding.PageListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for rentals_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTITEMLOADING: {
        if ("layout/search_result_item_loading_0".equals(tag)) {
          return new app.binding.ProgressImageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSITEMLOADING: {
        if ("layout/subscriptions_item_loading_0".equals(tag)) {
          return new app.binding.ProgressBindingImpl2(view, component);
        }
        throw new IllegalArgumentException("The tag for subscriptions_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOINUSAGEITEMLOADING: {
        if ("layout/settings_coin_usage_item_loading_0".equals(tag)) {
          return new app.binding.ProgressImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_coin_usage_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOINEXPIRATIONITEMLOADING: {
        if ("layout/settings_coin_expiration_item_loading_0".equals(tag)) {
          return new app.binding.ProgressOverlayBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_coin_expiration_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSITEMLOADING: {
        if ("layout/recents_item_loading_0".equals(tag)) {
          return new app.binding.LoadingIndicatorBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for recents_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORIGINALCOMICLOADING: {
        if ("layout/recent_original_comic_loading_0".equals(tag)) {
          return new app.binding.LoadingIndicatorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for recent_original_comic_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_COINCHARGEINFOSETTINGSLOADING: {
        if ("layout/coin_charge_info_settings_loading_0".equals(tag)) {
          return new app.binding.CircularProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for coin_charge_info_settings_loading is invalid. Received: " + tag);
      }
      // Index 291, from 2131559059. SplashAdBinding2 is built with the component first.
      case  LAYOUT_SPLASHFRAGMENT: {
        if ("layout/splash_fragment_0".equals(tag)) {
          return new app.binding.SplashAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHREADYFRAGMENT: {
        if ("layout/search_ready_fragment_0".equals(tag)) {
          return new app.binding.LoadingStateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_ready_fragment is invalid. Received: " + tag);
      }
      // Index 237, from 2131558995. AppBarSearchBindingImpl is built with the view first.
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new app.binding.AppBarSearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTBOOKSCOMICLOADING: {
        if ("layout/recent_books_comic_loading_0".equals(tag)) {
          return new app.binding.ProgressBinding9(view, component);
        }
        throw new IllegalArgumentException("The tag for recent_books_comic_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ORIGINALCOMICITEM: {
        if ("layout/original_comic_item_0".equals(tag)) {
          return new app.binding.CardItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for original_comic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERORIGINALITEM: {
        if ("layout/home_order_original_item_0".equals(tag)) {
          return new app.binding.CardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_original_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMEUNDEFINEDCOMICFRAGMENT: {
        if ("layout/books_home_undefined_comic_fragment_0".equals(tag)) {
          return new app.binding.InventoryGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_undefined_comic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADULTAUTHENTICATIONACTIVITY: {
        if ("layout/adult_authentication_activity_0".equals(tag)) {
          return new EmptyFrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adult_authentication_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADULTAUTHENTICATIONWEBFRAGMENT: {
        if ("layout/adult_authentication_web_fragment_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adult_authentication_web_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTISTCOMICSACTIVITY: {
        if ("layout/artist_comics_activity_0".equals(tag)) {
          return new FrameContainerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_comics_activity is invalid. Received: " + tag);
      }
      // The default layout folder and the layout-sw600dp folder each have a variant of
      // artist_comics_item, and the tag records which one was inflated. This case builds a
      // different class for each: ProfileActionsBinding for the default folder and DialogBinding
      // for sw600dp.
      case  LAYOUT_ARTISTCOMICSITEM: {
        if ("layout/artist_comics_item_0".equals(tag)) {
          return new ProfileActionsBinding(component, view);
        }
        // A tag from neither folder, such as layout-land/artist_comics_item_0, fails both tests
        // and throws.
        if ("layout-sw600dp/artist_comics_item_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artist_comics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTISTSACTIVITY: {
        if ("layout/artists_activity_0".equals(tag)) {
          return new FrameBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for artists_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTISTSITEM: {
        if ("layout/artists_item_0".equals(tag)) {
          return new LabelGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for artists_item is invalid. Received: " + tag);
      }
      // Index 9, from 2131558446. FrameBinding12 is built with the component first.
      case  LAYOUT_BILLINGACTIVITY: {
        if ("layout/billing_activity_0".equals(tag)) {
          return new FrameBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGBANNERITEM: {
        if ("layout/billing_banner_item_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGCOININFODIALOG: {
        if ("layout/billing_coin_info_dialog_0".equals(tag)) {
          return new ButtonClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_coin_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGCOININFORMATIONITEM: {
        if ("layout/billing_coin_information_item_0".equals(tag)) {
          return new PanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_coin_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGCOINPRODUCTGROUPITEM: {
        if ("layout/billing_coin_product_group_item_0".equals(tag)) {
          return new ProfileContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_coin_product_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGCOINPRODUCTGROUPSTITLEITEM: {
        if ("layout/billing_coin_product_groups_title_item_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_coin_product_groups_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGINFODIALOG: {
        if ("layout/billing_info_dialog_0".equals(tag)) {
          return new ButtonTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGINSUFFICIENTCOINSUMITEM: {
        if ("layout/billing_insufficient_coin_sum_item_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_insufficient_coin_sum_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGNOTICEITEM: {
        if ("layout/billing_notice_item_0".equals(tag)) {
          return new TextViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_notice_item is invalid. Received: " + tag);
      }
      // Index 20, from 2131558458. FrameLayoutBinding is built here, while the
      // payment_method_activity case (index 185) builds FrameLayoutBindingImpl.
      case  LAYOUT_BOOKSACTIVITY: {
        if ("layout/books_activity_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSCONTAINERFRAGMENT: {
        if ("layout/books_container_fragment_0".equals(tag)) {
          return new LoadingToolbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for books_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMEACTIVITY: {
        if ("layout/books_home_activity_0".equals(tag)) {
          return new PlainFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMECONTENTSFRAGMENT: {
        if ("layout/books_home_contents_fragment_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_contents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMEPUBLISHERBANNERFRAGMENT: {
        if ("layout/books_home_publisher_banner_fragment_0".equals(tag)) {
          return new RecyclerTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_publisher_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMEPUBLISHERBANNERITEM: {
        if ("layout/books_home_publisher_banner_item_0".equals(tag)) {
          return new TextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_publisher_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSHOMEUNDEFINEDCOMICITEM: {
        if ("layout/books_home_undefined_comic_item_0".equals(tag)) {
          return new ListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_undefined_comic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSITEM: {
        if ("layout/books_item_0".equals(tag)) {
          return new ListItemGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSITEMLOADING: {
        if ("layout/books_item_loading_0".equals(tag)) {
          return new ViewPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARACTIVITY: {
        if ("layout/calendar_activity_0".equals(tag)) {
          return new FrameOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARCOMICITEM: {
        if ("layout/calendar_comic_item_0".equals(tag)) {
          return new ButtonRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_comic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARDETAILACTIVITY: {
        if ("layout/calendar_detail_activity_0".equals(tag)) {
          return new EmptyFrameBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARDETAILPREFERENCEDIALOGFRAGMENT: {
        if ("layout/calendar_detail_preference_dialog_fragment_0".equals(tag)) {
          return new ImageGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_detail_preference_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARHEADERITEM: {
        if ("layout/calendar_header_item_0".equals(tag)) {
          return new ButtonPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_header_item is invalid. Received: " + tag);
      }
      // Index 41, from 2131558481. RecyclerBindingImpl is built here, while the
      // main_navigation_sns_fragment case (index 161) builds RecyclerBindingImpl2.
      case  LAYOUT_CALENDARITEM: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARMONTHITEM: {
        if ("layout/calendar_month_item_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARNOTICEDIALOGFRAGMENT: {
        if ("layout/calendar_notice_dialog_fragment_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_notice_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARPREFERENCEDIALOGFRAGMENT: {
        if ("layout/calendar_preference_dialog_fragment_0".equals(tag)) {
          return new CardGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_preference_dialog_fragment is invalid. Received: " + tag);
      }
      // Index 45. FormInputBinding is built with the view first, as is FormBinding in the
      // change_password_activity case that follows.
      case  LAYOUT_CHANGEEMAILACTIVITY: {
        if ("layout/change_email_activity_0".equals(tag)) {
          return new FormInputBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for change_email_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDACTIVITY: {
        if ("layout/change_password_activity_0".equals(tag)) {
          return new FormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for change_password_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COINCHARGEINFOSETTINGSACTIVITY: {
        if ("layout/coin_charge_info_settings_activity_0".equals(tag)) {
          return new FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_charge_info_settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONSITEM: {
        if ("layout/collections_item_0".equals(tag)) {
          return new ComicInfoItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for collections_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTLOADINGINDICATOR: {
        if ("layout/component_loading_indicator_0".equals(tag)) {
          return new BackgroundToggleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for component_loading_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTTOOLBAR: {
        if ("layout/default_toolbar_0".equals(tag)) {
          return new ToolbarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for default_toolbar is invalid. Received: " + tag);
      }
      // Both folder variants of error_retry_section build LdsErrorBindingImpl with the same
      // arguments, so the order of the two tests does not change the result. Only a tag from
      // another folder throws.
      case  LAYOUT_ERRORRETRYSECTION: {
        if ("layout-sw600dp/error_retry_section_0".equals(tag)) {
          return new LdsErrorBindingImpl(view, component);
        }
        if ("layout/error_retry_section_0".equals(tag)) {
          return new LdsErrorBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for error_retry_section is invalid. Received: " + tag);
      }
      case  LAYOUT_GENREDETAILPREFERENCEDIALOGFRAGMENT: {
        if ("layout/genre_detail_preference_dialog_fragment_0".equals(tag)) {
          return new PageContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_detail_preference_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOMPANYINFORMATIONFRAGMENT: {
        if ("layout/home_company_information_fragment_0".equals(tag)) {
          return new CardRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_company_information_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECUSTOMERSUPPORTFRAGMENT: {
        if ("layout/home_customer_support_fragment_0".equals(tag)) {
          return new MaterialButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_customer_support_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDEREXPLOREITEM: {
        if ("layout/home_order_explore_item_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_explore_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERPRODUCTSLORVARIXFRAGMENT: {
        if ("layout/home_order_products_lorvarix_fragment_0".equals(tag)) {
          return new ListLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_products_lorvarix_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPUBLISHERBANNERFRAGMENT: {
        if ("layout/home_publisher_banner_fragment_0".equals(tag)) {
          return new TextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_publisher_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBBANNERFRAGMENT: {
        if ("layout/home_sub_banner_fragment_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sub_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESUBBANNERITEM: {
        if ("layout/home_sub_banner_item_0".equals(tag)) {
          return new ImageRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sub_banner_item is invalid. Received: " + tag);
      }
      // The default folder yields PagerScreenBinding and the sw600dp folder yields BannerBinding.
      // Code that casts the returned binding for this layout has to allow for either class.
      case  LAYOUT_HOMETOPBANNERFRAGMENT: {
        if ("layout/home_top_banner_fragment_0".equals(tag)) {
          return new PagerScreenBinding(view, component);
        }
        if ("layout-sw600dp/home_top_banner_fragment_0".equals(tag)) {
          return new BannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for home_top_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LDS2COMPONENTLOADINGINDICATOR: {
        if ("layout/lds2_component_loading_indicator_0".equals(tag)) {
          return new BackgroundVisibilityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for lds2_component_loading_indicator is invalid. Received: " + tag);
      }
      // Index 159, from 2131558745. MainNavigationBinding is built with the component first.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNAVIGATIONSNSFRAGMENT: {
        if ("layout/main_navigation_sns_fragment_0".equals(tag)) {
          return new RecyclerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_sns_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNAVIGATIONSNSITEM: {
        if ("layout/main_navigation_sns_item_0".equals(tag)) {
          return new ThumbnailImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_sns_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNAVIGATIONUSERBALANCEFRAGMENT: {
        if ("layout/main_navigation_user_balance_fragment_0".equals(tag)) {
          return new ProgressPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_user_balance_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNAVIGATIONUSERTEMPLATEDIALOGFRAGMENT: {
        if ("layout/main_navigation_user_template_dialog_fragment_0".equals(tag)) {
          return new ErrorTabBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for main_navigation_user_template_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNAVIGATIONUSERTEMPLATEDIALOGITEMGENRE: {
        if ("layout/main_navigation_user_template_dialog_item_genre_0".equals(tag)) {
          return new ProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_user_template_dialog_item_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNAVIGATIONUSERTEMPLATEDIALOGITEMTEMPLATE: {
        if ("layout/main_navigation_user_template_dialog_item_template_0".equals(tag)) {
          return new ItemHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_user_template_dialog_item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINNAVIGATIONUSERTEMPLATEFRAGMENT: {
        if ("layout/main_navigation_user_template_fragment_0".equals(tag)) {
          return new ProgressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation_user_template_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOOLBAR: {
        if ("layout/main_toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toolbar is invalid. Received: " + tag);
      }
      // Index 169, from 2131558769. This is the two-argument use of
      // app.binding.FrameContainerBinding; the frame case at index 361 uses its three-argument
      // constructor.
      case  LAYOUT_MEMBERSHIPSETTINGSACTIVITY: {
        if ("layout/membership_settings_activity_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPSETTINGSITEMLOADING: {
        if ("layout/membership_settings_item_loading_0".equals(tag)) {
          return new ProgressBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for membership_settings_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPSETTINGSRESTARTDIALOG: {
        if ("layout/membership_settings_restart_dialog_0".equals(tag)) {
          return new TextButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_settings_restart_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPSETTINGSSTOPDIALOG: {
        if ("layout/membership_settings_stop_dialog_0".equals(tag)) {
          return new TextPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_settings_stop_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONAGREEMENTDIALOGFRAGMENT: {
        if ("layout/notification_agreement_dialog_fragment_0".equals(tag)) {
          return new ActionButtonsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for notification_agreement_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSACTIVITY: {
        if ("layout/notifications_activity_0".equals(tag)) {
          return new PlaceholderFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSFRAGMENT: {
        if ("layout/notifications_fragment_0".equals(tag)) {
          return new ListWithToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSITEM: {
        if ("layout/notifications_item_0".equals(tag)) {
          return new StatsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODACTIVITY: {
        if ("layout/payment_method_activity_0".equals(tag)) {
          return new FrameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODITEM: {
        if ("layout/payment_method_item_0".equals(tag)) {
          return new ProfileHeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONAGREEMENTACTIVITY: {
        if ("layout/permission_agreement_activity_0".equals(tag)) {
          return new RecyclerButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_agreement_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYBILLINGDIALOGFRAGMENT: {
        if ("layout/play_billing_dialog_fragment_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_billing_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESENTSITEM: {
        if ("layout/presents_item_0".equals(tag)) {
          return new EpisodeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for presents_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESS: {
        if ("layout/progress_0".equals(tag)) {
          return new ConstraintListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDIALOG: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      // Index 197, from 2131558955. FrameContainerBinding6 is also built by the
      // artist_comics_activity case (index 3), so both layouts depend on its constructor.
      case  LAYOUT_RANKINGACTIVITY: {
        if ("layout/ranking_activity_0".equals(tag)) {
          return new FrameContainerBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGDETAILACTIVITY: {
        if ("layout/ranking_detail_activity_0".equals(tag)) {
          return new FrameBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_detail_activity is invalid. Received: " + tag);
      }
      // Index 209, from 2131558967. RecentBooksComicItemBindingImpl comes from the databinding
      // package through the imports.
      case  LAYOUT_RECENTBOOKSCOMICITEM: {
        if ("layout/recent_books_comic_item_0".equals(tag)) {
          return new RecentBooksComicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_books_comic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGDETAILPREFERENCEDIALOGFRAGMENT: {
        if ("layout/tag_detail_preference_dialog_fragment_0".equals(tag)) {
          return new ThumbnailGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_detail_preference_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHCOMICITEM: {
        if ("layout/tag_search_comic_item_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_comic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHCOMICTAGITEM: {
        if ("layout/tag_search_comic_tag_item_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_comic_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHEXCLUDEGROUPLAYOUT: {
        if ("layout/tag_search_exclude_group_layout_0".equals(tag)) {
          return new ImageListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_exclude_group_layout is invalid. Received: " + tag);
      }
      // Index 278. SettingsBinding is built with the view first here and in the settings_activity
      // case (index 266).
      case  LAYOUT_SETTINGSDEBUGCONTAINERFRAGMENT: {
        if ("layout/settings_debug_container_fragment_0".equals(tag)) {
          return new SettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_debug_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSDOWNLOADCONTAINERFRAGMENT: {
        if ("layout/settings_download_container_fragment_0".equals(tag)) {
          return new app.binding.SwitchSettingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_download_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONDIALOGFRAGMENT: {
        if ("layout/coupon_dialog_fragment_0".equals(tag)) {
          return new InputFormBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for coupon_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACCOUNTEMAILFRAGMENT: {
        if ("layout/settings_account_email_fragment_0".equals(tag)) {
          return new EpisodeListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_account_email_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHREADYHISTORYFRAGMENT: {
        if ("layout/search_ready_history_fragment_0".equals(tag)) {
          return new app.binding.ChipGroupBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_ready_history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FREETOPFRAGMENT: {
        if ("layout/free_top_fragment_0".equals(tag)) {
          return new app.binding.ImageListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for free_top_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACCOUNTSOCIALFRAGMENT: {
        if ("layout/settings_account_social_fragment_0".equals(tag)) {
          return new app.binding.UserInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_account_social_fragment is invalid. Received: " + tag);
      }
      // Index 110, from 2131558615. app.binding.EmptyFrameBindingImpl is also built by the
      // recent_books_activity case (index 205).
      case  LAYOUT_EXPLOREDETAILACTIVITY: {
        if ("layout/explore_detail_activity_0".equals(tag)) {
          return new app.binding.EmptyFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREDETAILFRAGMENT: {
        if ("layout/explore_detail_fragment_0".equals(tag)) {
          return new app.binding.MainScreenBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for explore_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREDETAILPREFERENCEDIALOGFRAGMENT: {
        if ("layout/explore_detail_preference_dialog_fragment_0".equals(tag)) {
          return new InfoCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for explore_detail_preference_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERPASSWORDACTIVITY: {
        if ("layout/register_password_activity_0".equals(tag)) {
          return new AppBarTextFieldBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for register_password_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSFRAGMENT: {
        if ("layout/subscriptions_fragment_0".equals(tag)) {
          return new ListFragmentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for subscriptions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORIGINALCOMICFRAGMENT: {
        if ("layout/recent_original_comic_fragment_0".equals(tag)) {
          return new ErrorListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for recent_original_comic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODEPURCHASEDIALOGFRAGMENT: {
        if ("layout/comic_episode_purchase_dialog_fragment_0".equals(tag)) {
          return new ScrollableDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episode_purchase_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODESDETAILITEM: {
        if ("layout/comic_episodes_detail_item_0".equals(tag)) {
          return new ComicEpisodesDetailItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episodes_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODESDETAILFRAGMENT: {
        if ("layout/comic_episodes_detail_fragment_0".equals(tag)) {
          return new ReaderContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episodes_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODESPURCHASEDIALOGFRAGMENT: {
        if ("layout/comic_episodes_purchase_dialog_fragment_0".equals(tag)) {
          return new ProductDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episodes_purchase_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODESARTISTDIALOGFRAGMENT: {
        if ("layout/comic_episodes_artist_dialog_fragment_0".equals(tag)) {
          return new ListLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episodes_artist_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICCOLLECTIONSCONTENTSHEADER: {
        if ("layout/comic_collections_contents_header_0".equals(tag)) {
          return new ProgressBinding8(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_collections_contents_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODEPICKDIALOGFRAGMENT: {
        if ("layout/comic_episode_pick_dialog_fragment_0".equals(tag)) {
          return new ConstraintListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episode_pick_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGDETAILFRAGMENT: {
        if ("layout/tag_detail_fragment_0".equals(tag)) {
          return new EmptyErrorBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tag_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOINUSAGEFRAGMENT: {
        if ("layout/settings_coin_usage_fragment_0".equals(tag)) {
          return new TabbedListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_coin_usage_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEACCOUNTACTIVITY: {
        if ("layout/delete_account_activity_0".equals(tag)) {
          return new ReadingOptionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for delete_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHFRAGMENT: {
        if ("layout/tag_search_fragment_0".equals(tag)) {
          return new TagSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHHEADERLAYOUT: {
        if ("layout/tag_search_header_layout_0".equals(tag)) {
          return new SwitchRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHINCLUDEGROUPITEM: {
        if ("layout/tag_search_include_group_item_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_include_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHPREFERENCEFRAGMENT: {
        if ("layout/tag_search_preference_fragment_0".equals(tag)) {
          return new TripleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_preference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHSELECTIONCONTAINERLAYOUT: {
        if ("layout/tag_search_selection_container_layout_0".equals(tag)) {
          return new TagSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_selection_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHSELECTIONGROUP: {
        if ("layout/tag_search_selection_group_0".equals(tag)) {
          return new RecyclerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_selection_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMEWRAPPER: {
        // The layout's root is its one FrameLayout, the container.
        if ("layout/frame_wrapper_0".equals(tag)) {
          return new app.binding.SimpleFrameBinding(component, view, (android.widget.FrameLayout) view);
        }
        throw new IllegalArgumentException("The tag for frame_wrapper is invalid. Received: " + tag);
      }
      // Index 331. PlaceholderBinding is built with the component first, the same call as in the
      // next case for settings_coin_usage_activity.
      case  LAYOUT_FRAMEHOLDER: {
        if ("layout/frame_holder_0".equals(tag)) {
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_holder is invalid. Received: " + tag);
      }
      // Index 273, from 2131559036. This is the same class and argument order as the frame_holder
      // case just above; only the tag differs.
      case  LAYOUT_SETTINGSCOINUSAGEACTIVITY: {
        if ("layout/settings_coin_usage_activity_0".equals(tag)) {
          return new PlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_coin_usage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSNOTIFICATIONACTIVITY: {
        if ("layout/settings_notification_activity_0".equals(tag)) {
          return new FrameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_notification_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGDETAILACTIVITY: {
        if ("layout/tag_detail_activity_0".equals(tag)) {
          return new FrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FYBERUSFREECOINZONEACTIVITY: {
        if ("layout/fyber_us_free_coin_zone_activity_0".equals(tag)) {
          return new FrameContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fyber_us_free_coin_zone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FYBERUSFREECOINZONEFRAGMENT: {
        if ("layout/fyber_us_free_coin_zone_fragment_0".equals(tag)) {
          return new app.binding.ConstraintContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fyber_us_free_coin_zone_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEUNDEFINEDBANNERFRAGMENT: {
        if ("layout/home_undefined_banner_fragment_0".equals(tag)) {
          return new app.binding.ListFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for home_undefined_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICCOLLECTIONSCONTENTSITEM: {
        if ("layout/comic_collections_contents_item_0".equals(tag)) {
          return new app.binding.DownloadButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_collections_contents_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FREECONTAINERFRAGMENT: {
        if ("layout/free_container_fragment_0".equals(tag)) {
          return new app.binding.AppBarContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPGENDERFRAGMENT: {
        if ("layout/sign_up_gender_fragment_0".equals(tag)) {
          return new app.binding.ProgressButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for sign_up_gender_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOINEXPIRATIONFRAGMENT: {
        if ("layout/settings_coin_expiration_fragment_0".equals(tag)) {
          return new app.binding.ListScreenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_coin_expiration_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOINEXPIRATIONITEM: {
        if ("layout/settings_coin_expiration_item_0".equals(tag)) {
          return new app.binding.StatBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_coin_expiration_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOINEXPIRATIONITEMHEADER: {
        if ("layout/settings_coin_expiration_item_header_0".equals(tag)) {
          return new app.binding.ConstraintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_coin_expiration_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCOINUSAGEITEM: {
        if ("layout/settings_coin_usage_item_0".equals(tag)) {
          return new app.binding.TextBlockBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_coin_usage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTBOOKSBANNERITEM: {
        if ("layout/recent_books_banner_item_0".equals(tag)) {
          return new app.binding.ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_books_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEITEM: {
        if ("layout/sale_item_0".equals(tag)) {
          return new app.binding.CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHACTIVITY: {
        if ("layout/search_activity_0".equals(tag)) {
          return new app.binding.FragmentHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTFILTERITEM: {
        if ("layout/component_filter_item_0".equals(tag)) {
          return new app.binding.TextSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for component_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODEPICKDIALOGITEM: {
        if ("layout/comic_episode_pick_dialog_item_0".equals(tag)) {
          return new app.binding.ProfileHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episode_pick_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPEMAILFRAGMENT: {
        if ("layout/sign_up_email_fragment_0".equals(tag)) {
          return new app.binding.LoginFormBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for sign_up_email_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPVERIFICATIONCODEFRAGMENT: {
        if ("layout/sign_up_verification_code_fragment_0".equals(tag)) {
          return new app.binding.ProgressFormBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for sign_up_verification_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERORIGINALFRAGMENT: {
        if ("layout/home_order_original_fragment_0".equals(tag)) {
          return new app.binding.PagerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_original_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOPBANNERITEM: {
        if ("layout/home_top_banner_item_0".equals(tag)) {
          return new app.binding.ThumbnailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for home_top_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEUNDEFINEDBANNERITEM: {
        if ("layout/home_undefined_banner_item_0".equals(tag)) {
          return new app.binding.ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_undefined_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESENTSCONTAINERFRAGMENT: {
        if ("layout/presents_container_fragment_0".equals(tag)) {
          return new app.binding.TabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for presents_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIBRARYCONTAINERFRAGMENT: {
        if ("layout/library_container_fragment_0".equals(tag)) {
          return new app.binding.TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for library_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTITEMHEADER: {
        if ("layout/search_result_item_header_0".equals(tag)) {
          return new app.binding.CheckboxCountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPUBLISHERBANNERITEM: {
        if ("layout/home_publisher_banner_item_0".equals(tag)) {
          return new app.binding.ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for home_publisher_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEACTIVITY: {
        if ("layout/sale_activity_0".equals(tag)) {
          return new FrameItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLBACKGROUNDSPACEITEM: {
        if ("layout/comic_episode_contents_scroll_background_space_item_0".equals(tag)) {
          return new SingleViewBindingImpl2(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_background_space_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLNEXTEPISODEITEM: {
        if ("layout/comic_episode_contents_scroll_next_episode_item_0".equals(tag)) {
          return new StatusCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_next_episode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYINFORMATIONACTIVITY: {
        if ("layout/company_information_activity_0".equals(tag)) {
          return new ProfileHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for company_information_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTSECTION: {
        if ("layout/search_result_section_0".equals(tag)) {
          return new TitleBodyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_section is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORIGINALFRAGMENT: {
        if ("layout/recent_original_fragment_0".equals(tag)) {
          return new app.binding.ComicTabsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for recent_original_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORIGINALBANNERFRAGMENT: {
        if ("layout/recent_original_banner_fragment_0".equals(tag)) {
          return new RecyclerFrameBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for recent_original_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESENTSFRAGMENT: {
        if ("layout/presents_fragment_0".equals(tag)) {
          return new SwipeListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for presents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOMICNEWFRAGMENT: {
        if ("layout/home_comic_new_fragment_0".equals(tag)) {
          return new ListSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_comic_new_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERUPSUBSCRIPTIONFRAGMENT: {
        if ("layout/home_order_up_subscription_fragment_0".equals(tag)) {
          return new LoadingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_up_subscription_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERRECENTFRAGMENT: {
        if ("layout/home_order_recent_fragment_0".equals(tag)) {
          return new RecyclerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_recent_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPSETTINGSFRAGMENT: {
        if ("layout/membership_settings_fragment_0".equals(tag)) {
          return new RefreshListBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for membership_settings_fragment is invalid. Received: " + tag);
      }
      // Index 200. SearchResultBinding4 is built with the component first, unlike the other
      // SearchResultBinding classes in the switch, which take the view first.
      case  LAYOUT_RANKINGFRAGMENT: {
        if ("layout/ranking_fragment_0".equals(tag)) {
          return new SearchResultBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSFRAGMENT: {
        if ("layout/recents_fragment_0".equals(tag)) {
          return new ErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recents_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGDETAILITEM: {
        if ("layout/tag_detail_item_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLITEM: {
        if ("layout/comic_episode_contents_scroll_item_0".equals(tag)) {
          return new HeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORIGINALCOMICITEM: {
        if ("layout/recent_original_comic_item_0".equals(tag)) {
          return new ProfileHeaderBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_original_comic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTRICTIONSITEM: {
        if ("layout/restrictions_item_0".equals(tag)) {
          return new HeaderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restrictions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTBOOKSFRAGMENT: {
        if ("layout/recent_books_fragment_0".equals(tag)) {
          return new app.binding.TabsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for recent_books_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTBOOKSBANNERFRAGMENT: {
        if ("layout/recent_books_banner_fragment_0".equals(tag)) {
          return new RecyclerPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_books_banner_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLROLLINGBANNERITEM: {
        if ("layout/comic_episode_contents_scroll_rolling_banner_item_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_rolling_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHCONTAINERFRAGMENT: {
        if ("layout/tag_search_container_fragment_0".equals(tag)) {
          return new ViewPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPREVIEWTAGSITEM: {
        if ("layout/search_preview_tags_item_0".equals(tag)) {
          return new LabelRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_preview_tags_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELSFRAGMENT: {
        if ("layout/labels_fragment_0".equals(tag)) {
          return new SwipeListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for labels_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHERSFRAGMENT: {
        if ("layout/publishers_fragment_0".equals(tag)) {
          return new ListEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publishers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRECOVERYDIALOG: {
        if ("layout/password_recovery_dialog_0".equals(tag)) {
          return new LoginFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for password_recovery_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TAPJOYUSFREECOINZONEACTIVITY: {
        if ("layout/tapjoy_us_free_coin_zone_activity_0".equals(tag)) {
          return new ProgressHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tapjoy_us_free_coin_zone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTRICTIONSITEMHEADER: {
        if ("layout/restrictions_item_header_0".equals(tag)) {
          return new TextPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for restrictions_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLNEXTITEM: {
        if ("layout/comic_episode_contents_scroll_next_item_0".equals(tag)) {
          return new app.binding.EpisodeCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_next_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLNORMALBANNERITEM: {
        if ("layout/comic_episode_contents_scroll_normal_banner_item_0".equals(tag)) {
          return new app.binding.ToolbarItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_normal_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLWRITERCOMMENTITEM: {
        if ("layout/comic_episode_contents_scroll_writer_comment_item_0".equals(tag)) {
          return new app.binding.CommentWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_writer_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODESHEADERRENTALDIALOGFRAGMENT: {
        if ("layout/comic_episodes_header_rental_dialog_fragment_0".equals(tag)) {
          return new app.binding.ButtonGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episodes_header_rental_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new app.binding.ToolbarTabsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHREADYTAGSFRAGMENT: {
        if ("layout/search_ready_tags_fragment_0".equals(tag)) {
          return new app.binding.RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_ready_tags_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHREADYTAGSITEM: {
        if ("layout/search_ready_tags_item_0".equals(tag)) {
          return new app.binding.ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_ready_tags_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIONCONTAINERFRAGMENT: {
        if ("layout/settings_account_added_information_action_container_fragment_0".equals(tag)) {
          return new app.binding.SwitchSettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_account_added_information_action_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPREVIEWTAGSFRAGMENT: {
        if ("layout/search_preview_tags_fragment_0".equals(tag)) {
          return new app.binding.SearchPreviewTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_preview_tags_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONSFRAGMENT: {
        if ("layout/collections_fragment_0".equals(tag)) {
          return new app.binding.CollectionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for collections_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONSPREFERENCEFRAGMENT: {
        if ("layout/collections_preference_fragment_0".equals(tag)) {
          return new app.binding.CollectionsFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for collections_preference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNINACTIVITY: {
        if ("layout/sign_in_activity_0".equals(tag)) {
          return new app.binding.SnsSettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for sign_in_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSFERAGREEMENTDIALOGFRAGMENT: {
        if ("layout/transfer_agreement_dialog_fragment_0".equals(tag)) {
          return new app.binding.LoadingErrorBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for transfer_agreement_dialog_fragment is invalid. Received: " + tag);
      }
      // Index 205, from 2131558963. This is the same class and argument order as
      // explore_detail_activity (index 110).
      case  LAYOUT_RECENTBOOKSACTIVITY: {
        if ("layout/recent_books_activity_0".equals(tag)) {
          return new app.binding.EmptyFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_books_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLROLLINGBANNERITEMCONTENTITEM: {
        if ("layout/comic_episode_contents_scroll_rolling_banner_item_content_item_0".equals(tag)) {
          return new app.binding.ImageOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_rolling_banner_item_content_item is invalid. Received: " + tag);
      }
      // Index 327, reached through R.layout.dialog_service_error. app.binding.ButtonPanelBinding
      // is built with the view first.
      case  LAYOUT_DIALOGSERVICEERROR: {
        if ("layout/dialog_service_error_0".equals(tag)) {
          return new app.binding.ButtonPanelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_service_error is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCHREADY: {
        if ("layout/empty_search_ready_0".equals(tag)) {
          return new app.binding.LottieCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODESCONTENTSITEM: {
        if ("layout/comic_episodes_contents_item_0".equals(tag)) {
          return new app.binding.DownloadItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for comic_episodes_contents_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRESENTSITEMLOADING: {
        if ("layout/presents_item_loading_0".equals(tag)) {
          return new app.binding.ProgressBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for presents_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_COINCHARGEINFOSETTINGSITEM: {
        if ("layout/coin_charge_info_settings_item_0".equals(tag)) {
          return new app.binding.CoinChargeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for coin_charge_info_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPSETTINGSITEM: {
        if ("layout/membership_settings_item_0".equals(tag)) {
          return new app.binding.MembershipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_settings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPREVIEWCOMICSITEM: {
        if ("layout/search_preview_comics_item_0".equals(tag)) {
          return new app.binding.ItemDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for search_preview_comics_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTRICTIONSFRAGMENT: {
        if ("layout/restrictions_fragment_0".equals(tag)) {
          return new app.binding.ListScreenBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for restrictions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHSELECTIONITEM: {
        if ("layout/tag_search_selection_item_0".equals(tag)) {
          return new app.binding.TextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGRECOMMENDDIALOG: {
        if ("layout/billing_recommend_dialog_0".equals(tag)) {
          return new app.binding.CoinProductItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for billing_recommend_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODESARTISTDIALOGITEM: {
        if ("layout/comic_episodes_artist_dialog_item_0".equals(tag)) {
          return new app.binding.LinearSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episodes_artist_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERRECOMMENDEDTAGSFRAGMENT: {
        if ("layout/home_order_recommended_tags_fragment_0".equals(tag)) {
          return new app.binding.FlexboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_recommended_tags_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTORIGINALBANNERITEM: {
        if ("layout/recent_original_banner_item_0".equals(tag)) {
          return new app.binding.ImageItemBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_original_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSITEM: {
        if ("layout/recents_item_0".equals(tag)) {
          return new app.binding.EpisodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recents_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALSITEM: {
        if ("layout/rentals_item_0".equals(tag)) {
          return new app.binding.GridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for rentals_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTALSPREFERENCEFRAGMENT: {
        if ("layout/rentals_preference_fragment_0".equals(tag)) {
          return new app.binding.ImageGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rentals_preference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTITEM: {
        if ("layout/search_result_item_0".equals(tag)) {
          return new app.binding.ComicItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSITEM: {
        if ("layout/subscriptions_item_0".equals(tag)) {
          return new app.binding.EpisodeItemBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriptions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GENREDETAILACTIVITY: {
        if ("layout/genre_detail_activity_0".equals(tag)) {
          return new app.binding.GenreDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for genre_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSOFSERVICEAGREEMENTFRAGMENT: {
        if ("layout/terms_of_service_agreement_fragment_0".equals(tag)) {
          return new app.binding.LargeEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_of_service_agreement_fragment is invalid. Received: " + tag);
      }
      // Index 232. ProgressItemBindingImpl is built with the view first and comes from the imports
      // rather than a fully qualified name.
      case  LAYOUT_RESTRICTIONSITEMLOADING: {
        if ("layout/restrictions_item_loading_0".equals(tag)) {
          return new ProgressItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for restrictions_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPSETTINGSCONTAINERFRAGMENT: {
        if ("layout/membership_settings_container_fragment_0".equals(tag)) {
          return new AppBarBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for membership_settings_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOMICSCHEDULEDLATESTFRAGMENT: {
        if ("layout/home_comic_scheduled_latest_fragment_0".equals(tag)) {
          return new HomeComicScheduledLatestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_comic_scheduled_latest_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMERANKINGSECTIONFRAGMENT: {
        if ("layout/home_ranking_section_fragment_0".equals(tag)) {
          return new HomeRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ranking_section_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEORDERMANUALCURATIONFRAGMENT: {
        if ("layout/home_order_manual_curation_fragment_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_order_manual_curation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARFRAGMENT: {
        if ("layout/calendar_fragment_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTISTCOMICSFRAGMENT: {
        if ("layout/artist_comics_fragment_0".equals(tag)) {
          return new ListBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for artist_comics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPACTIVITY: {
        if ("layout/sign_up_activity_0".equals(tag)) {
          return new ToolbarFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for sign_up_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSINFORMATIONLICENSESACTIVITY: {
        if ("layout/settings_information_licenses_activity_0".equals(tag)) {
          return new ListToolbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_information_licenses_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTISTSFRAGMENT: {
        if ("layout/artists_fragment_0".equals(tag)) {
          return new TabbedToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for artists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODDIALOGFRAGMENT: {
        if ("layout/payment_method_dialog_fragment_0".equals(tag)) {
          return new AppBarContentBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for payment_method_dialog_fragment is invalid. Received: " + tag);
      }
      // Index 174, from 2131558775. TitleTextBinding2 is built with the component first, the same
      // call as in the payment method label case at index 363.
      case  LAYOUT_MEMBERSHIPSETTINGSNOTICEFRAGMENT: {
        if ("layout/membership_settings_notice_fragment_0".equals(tag)) {
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_settings_notice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMICEPISODECONTENTSSCROLLCOMMENTPREVIEWITEM: {
        if ("layout/comic_episode_contents_scroll_comment_preview_item_0".equals(tag)) {
          return new CommentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_episode_contents_scroll_comment_preview_item is invalid. Received: " + tag);
      }
      // Index 364. The root view is cast to FrameLayout and passed alongside the plain view, so a
      // root of any other type throws ClassCastException here.
      case  LAYOUT_FRAMECONTAINER5: {
        if ("layout/frame_container5_0".equals(tag)) {
          return new app.binding.FrameContainerBinding22(component, view, (android.widget.FrameLayout) view);
        }
        throw new IllegalArgumentException("The tag for frame_container5 is invalid. Received: " + tag);
      }
      // Index 320. FrameContainerBindingImpl comes from the databinding package through the
      // imports and takes only the component and the view.
      case  LAYOUT_FRAMECONTAINER: {
        if ("layout/frame_container_0".equals(tag)) {
          return new FrameContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frame_container is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADDIALOG: {
        if ("layout/download_dialog_0".equals(tag)) {
          return new ButtonPairBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONGROUP: {
        if ("layout/button_group_0".equals(tag)) {
          return new ButtonGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_group is invalid. Received: " + tag);
      }
      case  LAYOUT_EPISODESDIALOG: {
        if ("layout/episodes_dialog_0".equals(tag)) {
          return new ButtonPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for episodes_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTFRAGMENT: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new ToolbarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSAPPLICATIONCONTAINERFRAGMENT: {
        if ("layout/settings_application_container_fragment_0".equals(tag)) {
          return new LoadingStateBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_application_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLINGFRAGMENT: {
        if ("layout/billing_fragment_0".equals(tag)) {
          return new ListScreenBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for billing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTARCADEGENREITEM: {
        if ("layout/layout_arcade_genre_item_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_arcade_genre_item is invalid. Received: " + tag);
      }
      // Index 326. Unlike its sibling at 325, which returns a new SingleTextBinding directly, this
      // case casts the root to MaterialTextView and keeps the binding in a local before returning
      // it.
      case  LAYOUT_LAYOUTARCADEGENREITEMALT: {
        if ("layout/layout_arcade_genre_item_alt_0".equals(tag)) {
          // The root is the only view: the title text.
          TextOnlyBinding binding = new TextOnlyBinding(component, view, (com.google.android.material.textview.MaterialTextView) view);
          // The only case that calls invalidateAll before returning. It marks every binding
          // expression dirty, so the next pending-bindings pass evaluates them all.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_arcade_genre_item_alt is invalid. Received: " + tag);
      }
      // Index 328, reached through R.layout.item_loading. The class is taken from app.ui.binding,
      // not from app.binding.
      case  LAYOUT_ITEMLOADING: {
        if ("layout/item_loading_0".equals(tag)) {
          return new app.ui.binding.LoadingIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGSECTIONFRAGMENT: {
        if ("layout/ranking_section_fragment_0".equals(tag)) {
          return new app.binding.RankingSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ranking_section_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGINDICATORHOLDER: {
        if ("layout/loading_indicator_holder_0".equals(tag)) {
          return new app.binding.LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_indicator_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_TAPJOYKRFREECOINZONEACTIVITY: {
        if ("layout/tapjoy_kr_free_coin_zone_activity_0".equals(tag)) {
          return new app.binding.ToolbarProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tapjoy_kr_free_coin_zone_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCHPREVIEW: {
        if ("layout/empty_search_preview_0".equals(tag)) {
          return new app.binding.LottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search_preview is invalid. Received: " + tag);
      }
      // Index 258. The cases at 258, 265 and 282 build their classes from app.databinding, each
      // with the view first.
      case  LAYOUT_SETTINGSACCOUNTACTIONCONTAINERFRAGMENT: {
        if ("layout/settings_account_action_container_fragment_0".equals(tag)) {
          return new app.databinding.SettingsAccountActionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_account_action_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACCOUNTWITHDRAWALACTIONCONTAINERFRAGMENT: {
        if ("layout/settings_account_withdrawal_action_container_fragment_0".equals(tag)) {
          return new app.databinding.ActivitySettingsAccountWithdrawalBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_account_withdrawal_action_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSNOTIFICATIONCONTAINERFRAGMENT: {
        if ("layout/settings_notification_container_fragment_0".equals(tag)) {
          return new app.binding.SettingsFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_notification_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSNOTIFICATIONACTIONCONTAINERFRAGMENT: {
        if ("layout/settings_notification_action_container_fragment_0".equals(tag)) {
          return new app.databinding.SettingsNotificationActionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_notification_action_container_fragment is invalid. Received: " + tag);
      }
      // Index 266, from 2131559029. SettingsBinding is also built by the
      // settings_debug_container_fragment case (index 278).
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSCONTAINERFRAGMENT: {
        if ("layout/settings_container_fragment_0".equals(tag)) {
          return new app.binding.AppBarScreenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for settings_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSPREFERENCEFRAGMENT: {
        if ("layout/subscriptions_preference_fragment_0".equals(tag)) {
          return new app.binding.SubscriptionsSortBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for subscriptions_preference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COINCHARGEINFOSETTINGSFRAGMENT: {
        if ("layout/coin_charge_info_settings_fragment_0".equals(tag)) {
          return new app.binding.ListRefreshBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for coin_charge_info_settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSPREFERENCEFRAGMENT: {
        if ("layout/recents_preference_fragment_0".equals(tag)) {
          return new app.binding.RecentsFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for recents_preference_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEFRAGMENT: {
        if ("layout/sale_fragment_0".equals(tag)) {
          return new app.binding.AppBarContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGYEARSDIALOGFRAGMENT: {
        if ("layout/ranking_years_dialog_fragment_0".equals(tag)) {
          return new app.binding.LinearListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for ranking_years_dialog_fragment is invalid. Received: " + tag);
      }
      // Reached by indexes that have a put but no case, such as 37, 104, 317, 318 and 319. These
      // leave the switch and return null below.
      default:
        break;
      }
    }
    // Reached for an id with no put, and through the default branch for an index with no case.
    return null;
  }

  /**
   * Handles layouts inflated into several root views. For a known id it only checks that the first
   * view has a tag. There is no switch here, so every path that does not throw returns null, and
   * this overload never yields a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it from an empty
    // array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same test for a value above 0 as the single-view overload, so an
    // unknown id skips the tag check.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout id through the LayoutIds.layoutIds table. It returns 0 both for
   * a null tag and for a tag the table does not hold.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is cast to Integer and unboxed only after the null test, so a missing entry gives
    // 0 rather than a NullPointerException.
    Integer tmpVal = (Integer) LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id using InnerBrLookup.sKeys. BR._all gives "_all", and any other id gives null,
   * the value SparseArray.get returns for an absent key. The first call triggers InnerBrLookup's
   * initialization, which fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of the base adapters mapper. The
   * list's capacity of 1 matches its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR name table in a nested holder. Java initializes that holder the first time sKeys
   * is accessed, so the table is built on the first convertBrIdToString call rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, which exactly fills the capacity of 1. Any other BR id this mapper should
      // name needs its own put here, or convertBrIdToString returns null for it.
      sKeys.put(BR._all, "_all");
    }
  }
}
