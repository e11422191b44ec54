/*
 * Maps Android layout resource ids and root-view tag strings to generated ViewDataBinding classes
 * for 128 layouts, and maps numeric binding-variable ids to their names. A forward lookup goes
 * from resource id to a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then goes to one
 * of three group methods, chosen by the id's block of 50, where a switch compares the view tag
 * with one exact string before constructing the binding. getLayoutId runs the reverse way, from
 * tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * The constants, both layout tables and the three switches list the same layouts and must change
 * together.
 */
package net.daum.android.dictionary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.daum.android.dictionary.databinding.AppInfoFragmentBindingImpl;
import net.daum.android.dictionary.databinding.BrowserWebviewLayoutBindingImpl;
import net.daum.android.dictionary.databinding.CameraModalActivityBindingImpl;
import net.daum.android.dictionary.databinding.CameraNavigationToolbarBindingImpl;
import net.daum.android.dictionary.databinding.CameraSearchFragmentBindingImpl;
import net.daum.android.dictionary.databinding.CharacterInputToolFragmentBindingImpl;
import net.daum.android.dictionary.databinding.CharacterInputToolListItemBindingImpl;
import net.daum.android.dictionary.databinding.CharacterInputToolListItemSubCharacterBindingImpl;
import net.daum.android.dictionary.databinding.CharacterInputToolListItemToggleBindingImpl;
import net.daum.android.dictionary.databinding.CheckableWordbookListItemBindingImpl;
import net.daum.android.dictionary.databinding.CommonWordListItemBindingImpl;
import net.daum.android.dictionary.databinding.CommonWordListItemLoadingBindingImpl;
import net.daum.android.dictionary.databinding.DetailResultDescriptionLayoutBindingImpl;
import net.daum.android.dictionary.databinding.DetailResultItemDescriptionBindingImpl;
import net.daum.android.dictionary.databinding.DictionaryNavigationToolbarBindingImpl;
import net.daum.android.dictionary.databinding.DictionarySearchFragmentBindingImpl;
import net.daum.android.dictionary.databinding.DictionarySelectFragmentBindingImpl;
import net.daum.android.dictionary.databinding.DisplaySettingFragmentBindingImpl;
import net.daum.android.dictionary.databinding.DrawerHeaderLayoutBindingImpl;
import net.daum.android.dictionary.databinding.ExpertListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.ExpertListItemBindingImpl;
import net.daum.android.dictionary.databinding.ExpertListItemHeaderBindingImpl;
import net.daum.android.dictionary.databinding.ExpertWordbookListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.ExpertWordbookListItemBindingImpl;
import net.daum.android.dictionary.databinding.FeedbackFragmentBindingImpl;
import net.daum.android.dictionary.databinding.FeedbackTypeItemBindingImpl;
import net.daum.android.dictionary.databinding.HandwritingRecognizerFragmentBindingImpl;
import net.daum.android.dictionary.databinding.HomeModalActivityBindingImpl;
import net.daum.android.dictionary.databinding.LayerDictionaryLayoutBindingImpl;
import net.daum.android.dictionary.databinding.LearningBlankLetterFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningBlankLetterPagerItemBindingImpl;
import net.daum.android.dictionary.databinding.LearningBlankLetterSettingFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningFlashCardFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningFlashCardPagerItemBindingImpl;
import net.daum.android.dictionary.databinding.LearningFlashCardSettingFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningFlashCardWordListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningFlashCardWordListItemBindingImpl;
import net.daum.android.dictionary.databinding.LearningModalActivityBindingImpl;
import net.daum.android.dictionary.databinding.LearningMultipleChoiceFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningMultipleChoicePagerItemBindingImpl;
import net.daum.android.dictionary.databinding.LearningMultipleChoiceSettingFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningNavigationToolbarBindingImpl;
import net.daum.android.dictionary.databinding.LearningResultFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningResultWordItemBindingImpl;
import net.daum.android.dictionary.databinding.LearningSetListBlankLetterItemBindingImpl;
import net.daum.android.dictionary.databinding.LearningSetListFlashCardItemBindingImpl;
import net.daum.android.dictionary.databinding.LearningSetListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.LearningSetListMultipleChoiceItemBindingImpl;
import net.daum.android.dictionary.databinding.ListControllerViewBindingImpl;
import net.daum.android.dictionary.databinding.ListControllerViewOnEditModeBindingImpl;
import net.daum.android.dictionary.databinding.ListControllerViewOnPlayModeBindingImpl;
import net.daum.android.dictionary.databinding.ListControllerViewOnViewModeBindingImpl;
import net.daum.android.dictionary.databinding.ListItemDictionaryDataBindingImpl;
import net.daum.android.dictionary.databinding.ListItemDictionaryHeaderBindingImpl;
import net.daum.android.dictionary.databinding.ListItemSuggestDataBindingImpl;
import net.daum.android.dictionary.databinding.ListItemWordDataBindingImpl;
import net.daum.android.dictionary.databinding.ListItemWordFooterBindingImpl;
import net.daum.android.dictionary.databinding.ListItemWordHeaderBindingImpl;
import net.daum.android.dictionary.databinding.ListItemWordInfoBindingImpl;
import net.daum.android.dictionary.databinding.MainActivityBindingImpl;
import net.daum.android.dictionary.databinding.MainStartGuidePagerItemBindingImpl;
import net.daum.android.dictionary.databinding.MoreHomeFragmentBindingImpl;
import net.daum.android.dictionary.databinding.MyExampleDictionaryListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.MyExampleDictionaryListItemBindingImpl;
import net.daum.android.dictionary.databinding.MyExampleListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.MySearchWordDictionaryListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.MySearchWordDictionaryListItemBindingImpl;
import net.daum.android.dictionary.databinding.MySearchWordListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.MyWordbookFragmentBindingImpl;
import net.daum.android.dictionary.databinding.MyWordbookListItemBindingImpl;
import net.daum.android.dictionary.databinding.MyWordbookListItemHeaderBindingImpl;
import net.daum.android.dictionary.databinding.NavigationToolbarBindingImpl;
import net.daum.android.dictionary.databinding.NetworkRetryDialogLayoutBindingImpl;
import net.daum.android.dictionary.databinding.NoticeBrowserFragmentBindingImpl;
import net.daum.android.dictionary.databinding.NoticeFragmentBindingImpl;
import net.daum.android.dictionary.databinding.NoticeListItemBindingImpl;
import net.daum.android.dictionary.databinding.SearchAlternativeQueriesLayoutBindingImpl;
import net.daum.android.dictionary.databinding.SearchBarFragmentBindingImpl;
import net.daum.android.dictionary.databinding.SearchBarToolbarLayoutBindingImpl;
import net.daum.android.dictionary.databinding.SearchHeaderToolbarBindingImpl;
import net.daum.android.dictionary.databinding.SearchHomeFragmentBindingImpl;
import net.daum.android.dictionary.databinding.SearchNoResultLayoutBindingImpl;
import net.daum.android.dictionary.databinding.SearchOtherDictionariesLayoutBindingImpl;
import net.daum.android.dictionary.databinding.SearchResultFragmentBindingImpl;
import net.daum.android.dictionary.databinding.SettingFragmentBindingImpl;
import net.daum.android.dictionary.databinding.SimpleAppWebFragmentBindingImpl;
import net.daum.android.dictionary.databinding.SimpleBrowserFragmentBindingImpl;
import net.daum.android.dictionary.databinding.SimpleSearchFragmentBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemContentBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemContentDictBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemContentHanjaBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemDividerBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemEnglishBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemFooterBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemHanjaBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemHeaderBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemLoadingBindingImpl;
import net.daum.android.dictionary.databinding.SimpleViewItemShortBindingImpl;
import net.daum.android.dictionary.databinding.SingleSelectableWordbookListItemBindingImpl;
import net.daum.android.dictionary.databinding.StartGuideActivityBindingImpl;
import net.daum.android.dictionary.databinding.SyntaxCorrectorFragmentBindingImpl;
import net.daum.android.dictionary.databinding.ThemeListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.ThemeListItemBindingImpl;
import net.daum.android.dictionary.databinding.ThemeWordbookListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.ThemeWordbookListItemBindingImpl;
import net.daum.android.dictionary.databinding.TranslateFragmentBindingImpl;
import net.daum.android.dictionary.databinding.TransparentLayoutBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorBrowserFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorBrowserGuidePagerItemBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorHomeFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorLatestVisitedSiteItemBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorSiteAddFormFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorSiteItemContentBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorSiteItemHeaderBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorSiteSearchFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WebTranslatorSiteSearchItemBindingImpl;
import net.daum.android.dictionary.databinding.WordbookAddFormFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookDictionaryTypePagerItemBindingImpl;
import net.daum.android.dictionary.databinding.WordbookEditFormFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookHomeFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookSavedWordModifyFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookWordListFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookWordListLearningSelectorFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookWordListMemorizeSpinnerItemBindingImpl;
import net.daum.android.dictionary.databinding.WordbookWordListPlayerSettingFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookWordListSortSpinnerItemBindingImpl;
import net.daum.android.dictionary.databinding.WordbookWordListViewSettingFragmentBindingImpl;
import net.daum.android.dictionary.databinding.WordbookWordSummaryEditFormFragmentBindingImpl;

/**
 * Overrides five DataBinderMapper methods and keeps no instance fields. Every table is static, so
 * any number of instances give the same answers, and the outer table is filled once when the class
 * initializes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 128 without gaps, in alphabetical order of layout name up to 127;
   * translate_fragment, registered later, takes 128. The value 0
   * is never used, because it marks "not found" in INTERNAL_LAYOUT_ID_LOOKUP and in getLayoutId.
   * Inserting a layout in the middle shifts every later id by one. That can move a layout across a
   * multiple of 50, which then forces its case into a different group method.
   */
  private static final int LAYOUT_APPINFOFRAGMENT = 1;

  /**
   * Each LAYOUT_ constant is used in exactly two places: as a value put into
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in one group method. The name of the layout ties
   * the two uses together, not the number.
   */
  private static final int LAYOUT_BROWSERWEBVIEWLAYOUT = 2;

  private static final int LAYOUT_CAMERAMODALACTIVITY = 3;

  private static final int LAYOUT_CAMERANAVIGATIONTOOLBAR = 4;

  /**
   * Internal id 5 is the one layout whose accepted tag, both in its case and in
   * InnerLayoutIdLookup, starts with layout-v23 instead of layout. The id itself is assigned like
   * any other.
   */
  private static final int LAYOUT_CAMERASEARCHFRAGMENT = 5;

  private static final int LAYOUT_CHARACTERINPUTTOOLFRAGMENT = 6;

  private static final int LAYOUT_CHARACTERINPUTTOOLLISTITEM = 7;

  private static final int LAYOUT_CHARACTERINPUTTOOLLISTITEMSUBCHARACTER = 8;

  private static final int LAYOUT_CHARACTERINPUTTOOLLISTITEMTOGGLE = 9;

  private static final int LAYOUT_CHECKABLEWORDBOOKLISTITEM = 10;

  private static final int LAYOUT_COMMONWORDLISTITEM = 11;

  private static final int LAYOUT_COMMONWORDLISTITEMLOADING = 12;

  private static final int LAYOUT_DETAILRESULTDESCRIPTIONLAYOUT = 13;

  private static final int LAYOUT_DETAILRESULTITEMDESCRIPTION = 14;

  private static final int LAYOUT_DICTIONARYNAVIGATIONTOOLBAR = 15;

  private static final int LAYOUT_DICTIONARYSEARCHFRAGMENT = 16;

  private static final int LAYOUT_DICTIONARYSELECTFRAGMENT = 17;

  private static final int LAYOUT_DISPLAYSETTINGFRAGMENT = 18;

  private static final int LAYOUT_DRAWERHEADERLAYOUT = 19;

  private static final int LAYOUT_EXPERTLISTFRAGMENT = 20;

  private static final int LAYOUT_EXPERTLISTITEM = 21;

  private static final int LAYOUT_EXPERTLISTITEMHEADER = 22;

  private static final int LAYOUT_EXPERTWORDBOOKLISTFRAGMENT = 23;

  private static final int LAYOUT_EXPERTWORDBOOKLISTITEM = 24;

  private static final int LAYOUT_FEEDBACKFRAGMENT = 25;

  private static final int LAYOUT_FEEDBACKTYPEITEM = 26;

  private static final int LAYOUT_HANDWRITINGRECOGNIZERFRAGMENT = 27;

  private static final int LAYOUT_HOMEMODALACTIVITY = 28;

  private static final int LAYOUT_LAYERDICTIONARYLAYOUT = 29;

  private static final int LAYOUT_LEARNINGBLANKLETTERFRAGMENT = 30;

  private static final int LAYOUT_LEARNINGBLANKLETTERPAGERITEM = 31;

  private static final int LAYOUT_LEARNINGBLANKLETTERSETTINGFRAGMENT = 32;

  private static final int LAYOUT_LEARNINGFLASHCARDFRAGMENT = 33;

  private static final int LAYOUT_LEARNINGFLASHCARDPAGERITEM = 34;

  private static final int LAYOUT_LEARNINGFLASHCARDSETTINGFRAGMENT = 35;

  private static final int LAYOUT_LEARNINGFLASHCARDWORDLISTFRAGMENT = 36;

  private static final int LAYOUT_LEARNINGFLASHCARDWORDLISTITEM = 37;

  private static final int LAYOUT_LEARNINGMODALACTIVITY = 38;

  private static final int LAYOUT_LEARNINGMULTIPLECHOICEFRAGMENT = 39;

  private static final int LAYOUT_LEARNINGMULTIPLECHOICEPAGERITEM = 40;

  private static final int LAYOUT_LEARNINGMULTIPLECHOICESETTINGFRAGMENT = 41;

  private static final int LAYOUT_LEARNINGNAVIGATIONTOOLBAR = 42;

  private static final int LAYOUT_LEARNINGRESULTFRAGMENT = 43;

  private static final int LAYOUT_LEARNINGRESULTWORDITEM = 44;

  private static final int LAYOUT_LEARNINGSETLISTBLANKLETTERITEM = 45;

  private static final int LAYOUT_LEARNINGSETLISTFLASHCARDITEM = 46;

  private static final int LAYOUT_LEARNINGSETLISTFRAGMENT = 47;

  private static final int LAYOUT_LEARNINGSETLISTMULTIPLECHOICEITEM = 48;

  private static final int LAYOUT_LISTCONTROLLERVIEW = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. With
   * one layout inserted before it, this would become 51, and its case would have to move to
   * internalGetViewDataBinding1, or the lookup would return null.
   */
  private static final int LAYOUT_LISTCONTROLLERVIEWONEDITMODE = 50;

  /**
   * Id 51 is the first one of group 1: (51 - 1) / 50 = 1, so its case sits at the top of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTCONTROLLERVIEWONPLAYMODE = 51;

  private static final int LAYOUT_LISTCONTROLLERVIEWONVIEWMODE = 52;

  private static final int LAYOUT_LISTITEMDICTIONARYDATA = 53;

  private static final int LAYOUT_LISTITEMDICTIONARYHEADER = 54;

  private static final int LAYOUT_LISTITEMSUGGESTDATA = 55;

  private static final int LAYOUT_LISTITEMWORDDATA = 56;

  private static final int LAYOUT_LISTITEMWORDFOOTER = 57;

  private static final int LAYOUT_LISTITEMWORDHEADER = 58;

  private static final int LAYOUT_LISTITEMWORDINFO = 59;

  private static final int LAYOUT_MAINACTIVITY = 60;

  private static final int LAYOUT_MAINSTARTGUIDEPAGERITEM = 61;

  private static final int LAYOUT_MOREHOMEFRAGMENT = 62;

  private static final int LAYOUT_MYEXAMPLEDICTIONARYLISTFRAGMENT = 63;

  private static final int LAYOUT_MYEXAMPLEDICTIONARYLISTITEM = 64;

  private static final int LAYOUT_MYEXAMPLELISTFRAGMENT = 65;

  private static final int LAYOUT_MYSEARCHWORDDICTIONARYLISTFRAGMENT = 66;

  private static final int LAYOUT_MYSEARCHWORDDICTIONARYLISTITEM = 67;

  private static final int LAYOUT_MYSEARCHWORDLISTFRAGMENT = 68;

  private static final int LAYOUT_MYWORDBOOKFRAGMENT = 69;

  private static final int LAYOUT_MYWORDBOOKLISTITEM = 70;

  private static final int LAYOUT_MYWORDBOOKLISTITEMHEADER = 71;

  private static final int LAYOUT_NAVIGATIONTOOLBAR = 72;

  private static final int LAYOUT_NETWORKRETRYDIALOGLAYOUT = 73;

  private static final int LAYOUT_NOTICEBROWSERFRAGMENT = 74;

  private static final int LAYOUT_NOTICEFRAGMENT = 75;

  private static final int LAYOUT_NOTICELISTITEM = 76;

  private static final int LAYOUT_SEARCHALTERNATIVEQUERIESLAYOUT = 77;

  private static final int LAYOUT_SEARCHBARFRAGMENT = 78;

  private static final int LAYOUT_SEARCHBARTOOLBARLAYOUT = 79;

  private static final int LAYOUT_SEARCHHEADERTOOLBAR = 80;

  private static final int LAYOUT_SEARCHHOMEFRAGMENT = 81;

  private static final int LAYOUT_SEARCHNORESULTLAYOUT = 82;

  private static final int LAYOUT_SEARCHOTHERDICTIONARIESLAYOUT = 83;

  private static final int LAYOUT_SEARCHRESULTFRAGMENT = 84;

  private static final int LAYOUT_SETTINGFRAGMENT = 85;

  private static final int LAYOUT_SIMPLEAPPWEBFRAGMENT = 86;

  private static final int LAYOUT_SIMPLEBROWSERFRAGMENT = 87;

  private static final int LAYOUT_SIMPLESEARCHFRAGMENT = 88;

  private static final int LAYOUT_SIMPLEVIEWITEMCONTENT = 89;

  private static final int LAYOUT_SIMPLEVIEWITEMCONTENTDICT = 90;

  private static final int LAYOUT_SIMPLEVIEWITEMCONTENTHANJA = 91;

  private static final int LAYOUT_SIMPLEVIEWITEMDIVIDER = 92;

  private static final int LAYOUT_SIMPLEVIEWITEMENGLISH = 93;

  private static final int LAYOUT_SIMPLEVIEWITEMFOOTER = 94;

  private static final int LAYOUT_SIMPLEVIEWITEMHANJA = 95;

  private static final int LAYOUT_SIMPLEVIEWITEMHEADER = 96;

  private static final int LAYOUT_SIMPLEVIEWITEMLOADING = 97;

  private static final int LAYOUT_SIMPLEVIEWITEMSHORT = 98;

  private static final int LAYOUT_SINGLESELECTABLEWORDBOOKLISTITEM = 99;

  /**
   * Id 100 still belongs to group 1, because (100 - 1) / 50 = 1, and it is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_STARTGUIDEACTIVITY = 100;

  /**
   * Id 101 opens group 2: (101 - 1) / 50 = 2, which routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SYNTAXCORRECTORFRAGMENT = 101;

  private static final int LAYOUT_THEMELISTFRAGMENT = 102;

  private static final int LAYOUT_THEMELISTITEM = 103;

  private static final int LAYOUT_THEMEWORDBOOKLISTFRAGMENT = 104;

  private static final int LAYOUT_THEMEWORDBOOKLISTITEM = 105;

  private static final int LAYOUT_TRANSPARENTLAYOUT = 106;

  private static final int LAYOUT_WEBTRANSLATORBROWSERFRAGMENT = 107;

  private static final int LAYOUT_WEBTRANSLATORBROWSERGUIDEPAGERITEM = 108;

  private static final int LAYOUT_WEBTRANSLATORHOMEFRAGMENT = 109;

  private static final int LAYOUT_WEBTRANSLATORLATESTVISITEDSITEITEM = 110;

  private static final int LAYOUT_WEBTRANSLATORSITEADDFORMFRAGMENT = 111;

  private static final int LAYOUT_WEBTRANSLATORSITEITEMCONTENT = 112;

  private static final int LAYOUT_WEBTRANSLATORSITEITEMHEADER = 113;

  private static final int LAYOUT_WEBTRANSLATORSITESEARCHFRAGMENT = 114;

  private static final int LAYOUT_WEBTRANSLATORSITESEARCHITEM = 115;

  private static final int LAYOUT_WORDBOOKADDFORMFRAGMENT = 116;

  private static final int LAYOUT_WORDBOOKDICTIONARYTYPEPAGERITEM = 117;

  private static final int LAYOUT_WORDBOOKEDITFORMFRAGMENT = 118;

  private static final int LAYOUT_WORDBOOKHOMEFRAGMENT = 119;

  private static final int LAYOUT_WORDBOOKSAVEDWORDMODIFYFRAGMENT = 120;

  private static final int LAYOUT_WORDBOOKWORDLISTFRAGMENT = 121;

  private static final int LAYOUT_WORDBOOKWORDLISTLEARNINGSELECTORFRAGMENT = 122;

  private static final int LAYOUT_WORDBOOKWORDLISTMEMORIZESPINNERITEM = 123;

  private static final int LAYOUT_WORDBOOKWORDLISTPLAYERSETTINGFRAGMENT = 124;

  private static final int LAYOUT_WORDBOOKWORDLISTSORTSPINNERITEM = 125;

  private static final int LAYOUT_WORDBOOKWORDLISTVIEWSETTINGFRAGMENT = 126;

  /**
   * Alphabetically, translate_fragment would fall just before transparent_layout, which holds id
   * 106. It holds 128 instead, one past this last alphabetical id, so ids 106 to 127 follow the
   * name order without it.
   */
  private static final int LAYOUT_WORDBOOKWORDSUMMARYEDITFORMFRAGMENT = 127;

  /**
   * With 128 as the largest id, group 2 covers 101 to 128 and has room up to 150, since (150 - 1)
   * / 50 = 2. Id 151 would give group 3, which has neither a case in getDataBinder nor a group
   * method, so its lookup would return null. Adding a layout takes a constant, a put in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the right group method, a key in InnerLayoutIdLookup and
   * an import of its BindingImpl class.
   */
  private static final int LAYOUT_TRANSLATEFRAGMENT = 128;

  /**
   * Keys are R.layout resource ids and values are the dense ids 1 to 128. The capacity of 128
   * equals the number of entries put below, so the array does not grow while the class
   * initializes. A layout that is not put here is treated as unknown by both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Keys are resource ids from the generated R.layout class, so their values come from the
    // resource build and are not known here; only the stored values, the internal ids, are fixed
    // by the constants. SparseIntArray keeps its keys sorted for binary search, so put order does
    // not affect lookups, and a second put with the same key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.app_info_fragment, LAYOUT_APPINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.browser_webview_layout, LAYOUT_BROWSERWEBVIEWLAYOUT);
    // Each put must pair a layout's resource id with the constant of that same layout. If two
    // constants were swapped here, a correctly tagged view of either layout would reach the other
    // layout's case and fail its tag test with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.camera_modal_activity, LAYOUT_CAMERAMODALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.camera_navigation_toolbar, LAYOUT_CAMERANAVIGATIONTOOLBAR);
    // One resource id covers every folder variant of a layout, so this single entry serves
    // camera_search_fragment. Which folder the accepted view must come from is decided only by the
    // tag string tested in its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.camera_search_fragment, LAYOUT_CAMERASEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.character_input_tool_fragment, LAYOUT_CHARACTERINPUTTOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.character_input_tool_list_item, LAYOUT_CHARACTERINPUTTOOLLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.character_input_tool_list_item_sub_character, LAYOUT_CHARACTERINPUTTOOLLISTITEMSUBCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.character_input_tool_list_item_toggle, LAYOUT_CHARACTERINPUTTOOLLISTITEMTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.checkable_wordbook_list_item, LAYOUT_CHECKABLEWORDBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.common_word_list_item, LAYOUT_COMMONWORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.common_word_list_item_loading, LAYOUT_COMMONWORDLISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.detail_result_description_layout, LAYOUT_DETAILRESULTDESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.detail_result_item_description, LAYOUT_DETAILRESULTITEMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.dictionary_navigation_toolbar, LAYOUT_DICTIONARYNAVIGATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.dictionary_search_fragment, LAYOUT_DICTIONARYSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.dictionary_select_fragment, LAYOUT_DICTIONARYSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.display_setting_fragment, LAYOUT_DISPLAYSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.drawer_header_layout, LAYOUT_DRAWERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.expert_list_fragment, LAYOUT_EXPERTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.expert_list_item, LAYOUT_EXPERTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.expert_list_item_header, LAYOUT_EXPERTLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.expert_wordbook_list_fragment, LAYOUT_EXPERTWORDBOOKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.expert_wordbook_list_item, LAYOUT_EXPERTWORDBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.feedback_fragment, LAYOUT_FEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.feedback_type_item, LAYOUT_FEEDBACKTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.handwriting_recognizer_fragment, LAYOUT_HANDWRITINGRECOGNIZERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.home_modal_activity, LAYOUT_HOMEMODALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.layer_dictionary_layout, LAYOUT_LAYERDICTIONARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_blank_letter_fragment, LAYOUT_LEARNINGBLANKLETTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_blank_letter_pager_item, LAYOUT_LEARNINGBLANKLETTERPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_blank_letter_setting_fragment, LAYOUT_LEARNINGBLANKLETTERSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_flash_card_fragment, LAYOUT_LEARNINGFLASHCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_flash_card_pager_item, LAYOUT_LEARNINGFLASHCARDPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_flash_card_setting_fragment, LAYOUT_LEARNINGFLASHCARDSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_flash_card_word_list_fragment, LAYOUT_LEARNINGFLASHCARDWORDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_flash_card_word_list_item, LAYOUT_LEARNINGFLASHCARDWORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_modal_activity, LAYOUT_LEARNINGMODALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_multiple_choice_fragment, LAYOUT_LEARNINGMULTIPLECHOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_multiple_choice_pager_item, LAYOUT_LEARNINGMULTIPLECHOICEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_multiple_choice_setting_fragment, LAYOUT_LEARNINGMULTIPLECHOICESETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_navigation_toolbar, LAYOUT_LEARNINGNAVIGATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_result_fragment, LAYOUT_LEARNINGRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_result_word_item, LAYOUT_LEARNINGRESULTWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_set_list_blank_letter_item, LAYOUT_LEARNINGSETLISTBLANKLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_set_list_flash_card_item, LAYOUT_LEARNINGSETLISTFLASHCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_set_list_fragment, LAYOUT_LEARNINGSETLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.learning_set_list_multiple_choice_item, LAYOUT_LEARNINGSETLISTMULTIPLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_controller_view, LAYOUT_LISTCONTROLLERVIEW);
    // Last entry for group 0, internal id 50. The next entry, id 51, is dispatched to
    // internalGetViewDataBinding1 instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_controller_view_on_edit_mode, LAYOUT_LISTCONTROLLERVIEWONEDITMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_controller_view_on_play_mode, LAYOUT_LISTCONTROLLERVIEWONPLAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_controller_view_on_view_mode, LAYOUT_LISTCONTROLLERVIEWONVIEWMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_item_dictionary_data, LAYOUT_LISTITEMDICTIONARYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_item_dictionary_header, LAYOUT_LISTITEMDICTIONARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_item_suggest_data, LAYOUT_LISTITEMSUGGESTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_item_word_data, LAYOUT_LISTITEMWORDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_item_word_footer, LAYOUT_LISTITEMWORDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_item_word_header, LAYOUT_LISTITEMWORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.list_item_word_info, LAYOUT_LISTITEMWORDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.main_start_guide_pager_item, LAYOUT_MAINSTARTGUIDEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.more_home_fragment, LAYOUT_MOREHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_example_dictionary_list_fragment, LAYOUT_MYEXAMPLEDICTIONARYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_example_dictionary_list_item, LAYOUT_MYEXAMPLEDICTIONARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_example_list_fragment, LAYOUT_MYEXAMPLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_search_word_dictionary_list_fragment, LAYOUT_MYSEARCHWORDDICTIONARYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_search_word_dictionary_list_item, LAYOUT_MYSEARCHWORDDICTIONARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_search_word_list_fragment, LAYOUT_MYSEARCHWORDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_wordbook_fragment, LAYOUT_MYWORDBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_wordbook_list_item, LAYOUT_MYWORDBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.my_wordbook_list_item_header, LAYOUT_MYWORDBOOKLISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.navigation_toolbar, LAYOUT_NAVIGATIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.network_retry_dialog_layout, LAYOUT_NETWORKRETRYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.notice_browser_fragment, LAYOUT_NOTICEBROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.notice_fragment, LAYOUT_NOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.notice_list_item, LAYOUT_NOTICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_alternative_queries_layout, LAYOUT_SEARCHALTERNATIVEQUERIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_bar_fragment, LAYOUT_SEARCHBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_bar_toolbar_layout, LAYOUT_SEARCHBARTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_header_toolbar, LAYOUT_SEARCHHEADERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_home_fragment, LAYOUT_SEARCHHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_no_result_layout, LAYOUT_SEARCHNORESULTLAYOUT);
    // getLayoutId still resolves the tag of a layout that is missing from this block, because
    // InnerLayoutIdLookup is filled separately. The two methods would then disagree: getLayoutId
    // returns a resource id that getDataBinder answers with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_other_dictionaries_layout, LAYOUT_SEARCHOTHERDICTIONARIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_app_web_fragment, LAYOUT_SIMPLEAPPWEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_browser_fragment, LAYOUT_SIMPLEBROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_search_fragment, LAYOUT_SIMPLESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_content, LAYOUT_SIMPLEVIEWITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_content_dict, LAYOUT_SIMPLEVIEWITEMCONTENTDICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_content_hanja, LAYOUT_SIMPLEVIEWITEMCONTENTHANJA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_divider, LAYOUT_SIMPLEVIEWITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_english, LAYOUT_SIMPLEVIEWITEMENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_footer, LAYOUT_SIMPLEVIEWITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_hanja, LAYOUT_SIMPLEVIEWITEMHANJA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_header, LAYOUT_SIMPLEVIEWITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_loading, LAYOUT_SIMPLEVIEWITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.simple_view_item_short, LAYOUT_SIMPLEVIEWITEMSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.single_selectable_wordbook_list_item, LAYOUT_SINGLESELECTABLEWORDBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.start_guide_activity, LAYOUT_STARTGUIDEACTIVITY);
    // Internal id 101, the first entry routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.syntax_corrector_fragment, LAYOUT_SYNTAXCORRECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.theme_list_fragment, LAYOUT_THEMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.theme_list_item, LAYOUT_THEMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.theme_wordbook_list_fragment, LAYOUT_THEMEWORDBOOKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.theme_wordbook_list_item, LAYOUT_THEMEWORDBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.transparent_layout, LAYOUT_TRANSPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_browser_fragment, LAYOUT_WEBTRANSLATORBROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_browser_guide_pager_item, LAYOUT_WEBTRANSLATORBROWSERGUIDEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_home_fragment, LAYOUT_WEBTRANSLATORHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_latest_visited_site_item, LAYOUT_WEBTRANSLATORLATESTVISITEDSITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_site_add_form_fragment, LAYOUT_WEBTRANSLATORSITEADDFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_site_item_content, LAYOUT_WEBTRANSLATORSITEITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_site_item_header, LAYOUT_WEBTRANSLATORSITEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_site_search_fragment, LAYOUT_WEBTRANSLATORSITESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.web_translator_site_search_item, LAYOUT_WEBTRANSLATORSITESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_add_form_fragment, LAYOUT_WORDBOOKADDFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_dictionary_type_pager_item, LAYOUT_WORDBOOKDICTIONARYTYPEPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_edit_form_fragment, LAYOUT_WORDBOOKEDITFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_home_fragment, LAYOUT_WORDBOOKHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_saved_word_modify_fragment, LAYOUT_WORDBOOKSAVEDWORDMODIFYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_word_list_fragment, LAYOUT_WORDBOOKWORDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_word_list_learning_selector_fragment, LAYOUT_WORDBOOKWORDLISTLEARNINGSELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_word_list_memorize_spinner_item, LAYOUT_WORDBOOKWORDLISTMEMORIZESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_word_list_player_setting_fragment, LAYOUT_WORDBOOKWORDLISTPLAYERSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_word_list_sort_spinner_item, LAYOUT_WORDBOOKWORDLISTSORTSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_word_list_view_setting_fragment, LAYOUT_WORDBOOKWORDLISTVIEWSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.wordbook_word_summary_edit_form_fragment, LAYOUT_WORDBOOKWORDSUMMARYEDITFORMFRAGMENT);
    // translate_fragment is registered after the alphabetical run and gets 128. SparseIntArray
    // lookups do not depend on put order, so placing it last has no effect on results.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.daum.android.dictionary.R.layout.translate_fragment, LAYOUT_TRANSLATEFRAGMENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts one exact tag and constructs
   * its BindingImpl from the given component and view; any other tag throws
   * IllegalArgumentException naming the layout and showing the received tag. Every case body ends
   * in return or throw, so no case falls through to the next. getDataBinder passes only ids whose
   * group is 0, and it has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are compile-time constants, so a duplicate label inside this switch fails to
    // compile. The same constant placed in two different group methods does compile, and only the
    // copy in the method chosen by getDataBinder is ever reached.
    switch(internalId) {
      case  LAYOUT_APPINFOFRAGMENT: {
        // The literal is the receiver of equals, so the comparison is an exact, case-sensitive
        // string match. A tag of another type, such as an Integer, simply gives false and leads to
        // the throw below.
        if ("layout/app_info_fragment_0".equals(tag)) {
          // A new binding is constructed on every call. This mapper keeps no cache, so two calls
          // with the same view return two distinct objects.
          return new AppInfoFragmentBindingImpl(component, view);
        }
        // Concatenation converts the tag with String.valueOf, so the message shows the tag's
        // toString; an Integer tag of 7 would be reported as Received: 7.
        throw new IllegalArgumentException("The tag for app_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSERWEBVIEWLAYOUT: {
        if ("layout/browser_webview_layout_0".equals(tag)) {
          return new BrowserWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAMODALACTIVITY: {
        if ("layout/camera_modal_activity_0".equals(tag)) {
          return new CameraModalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_modal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERANAVIGATIONTOOLBAR: {
        if ("layout/camera_navigation_toolbar_0".equals(tag)) {
          return new CameraNavigationToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_navigation_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERASEARCHFRAGMENT: {
        // Only the layout-v23 tag passes here, and a root view tagged
        // layout/camera_search_fragment_0 is rejected with IllegalArgumentException. getLayoutId
        // likewise returns 0 for that plain layout/ string, because InnerLayoutIdLookup stores
        // only the layout-v23 key.
        if ("layout-v23/camera_search_fragment_0".equals(tag)) {
          return new CameraSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARACTERINPUTTOOLFRAGMENT: {
        if ("layout/character_input_tool_fragment_0".equals(tag)) {
          return new CharacterInputToolFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for character_input_tool_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARACTERINPUTTOOLLISTITEM: {
        if ("layout/character_input_tool_list_item_0".equals(tag)) {
          return new CharacterInputToolListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for character_input_tool_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARACTERINPUTTOOLLISTITEMSUBCHARACTER: {
        if ("layout/character_input_tool_list_item_sub_character_0".equals(tag)) {
          return new CharacterInputToolListItemSubCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for character_input_tool_list_item_sub_character is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARACTERINPUTTOOLLISTITEMTOGGLE: {
        if ("layout/character_input_tool_list_item_toggle_0".equals(tag)) {
          return new CharacterInputToolListItemToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for character_input_tool_list_item_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKABLEWORDBOOKLISTITEM: {
        if ("layout/checkable_wordbook_list_item_0".equals(tag)) {
          return new CheckableWordbookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkable_wordbook_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONWORDLISTITEM: {
        if ("layout/common_word_list_item_0".equals(tag)) {
          return new CommonWordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_word_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONWORDLISTITEMLOADING: {
        if ("layout/common_word_list_item_loading_0".equals(tag)) {
          return new CommonWordListItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_word_list_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILRESULTDESCRIPTIONLAYOUT: {
        if ("layout/detail_result_description_layout_0".equals(tag)) {
          return new DetailResultDescriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_result_description_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILRESULTITEMDESCRIPTION: {
        if ("layout/detail_result_item_description_0".equals(tag)) {
          return new DetailResultItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_result_item_description is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTIONARYNAVIGATIONTOOLBAR: {
        if ("layout/dictionary_navigation_toolbar_0".equals(tag)) {
          return new DictionaryNavigationToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictionary_navigation_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTIONARYSEARCHFRAGMENT: {
        if ("layout/dictionary_search_fragment_0".equals(tag)) {
          return new DictionarySearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictionary_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DICTIONARYSELECTFRAGMENT: {
        if ("layout/dictionary_select_fragment_0".equals(tag)) {
          return new DictionarySelectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dictionary_select_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DISPLAYSETTINGFRAGMENT: {
        if ("layout/display_setting_fragment_0".equals(tag)) {
          return new DisplaySettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for display_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERHEADERLAYOUT: {
        if ("layout/drawer_header_layout_0".equals(tag)) {
          return new DrawerHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTLISTFRAGMENT: {
        if ("layout/expert_list_fragment_0".equals(tag)) {
          return new ExpertListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTLISTITEM: {
        if ("layout/expert_list_item_0".equals(tag)) {
          return new ExpertListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTLISTITEMHEADER: {
        if ("layout/expert_list_item_header_0".equals(tag)) {
          return new ExpertListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTWORDBOOKLISTFRAGMENT: {
        if ("layout/expert_wordbook_list_fragment_0".equals(tag)) {
          return new ExpertWordbookListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_wordbook_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERTWORDBOOKLISTITEM: {
        if ("layout/expert_wordbook_list_item_0".equals(tag)) {
          return new ExpertWordbookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expert_wordbook_list_item is invalid. Received: " + tag);
      }
      // Given R.layout.feedback_fragment with a view tagged layout/feedback_type_item_0, the
      // lookup yields 25 and (25 - 1) / 50 = 0 selects this method. This case then runs and the
      // tag test fails, so the call throws for feedback_fragment rather than building a
      // FeedbackTypeItemBindingImpl. The layout id passed by the caller picks the case; the tag
      // only confirms it.
      case  LAYOUT_FEEDBACKFRAGMENT: {
        if ("layout/feedback_fragment_0".equals(tag)) {
          return new FeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKTYPEITEM: {
        if ("layout/feedback_type_item_0".equals(tag)) {
          return new FeedbackTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HANDWRITINGRECOGNIZERFRAGMENT: {
        if ("layout/handwriting_recognizer_fragment_0".equals(tag)) {
          return new HandwritingRecognizerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for handwriting_recognizer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMODALACTIVITY: {
        if ("layout/home_modal_activity_0".equals(tag)) {
          return new HomeModalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_modal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYERDICTIONARYLAYOUT: {
        if ("layout/layer_dictionary_layout_0".equals(tag)) {
          return new LayerDictionaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layer_dictionary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGBLANKLETTERFRAGMENT: {
        if ("layout/learning_blank_letter_fragment_0".equals(tag)) {
          return new LearningBlankLetterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_blank_letter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGBLANKLETTERPAGERITEM: {
        if ("layout/learning_blank_letter_pager_item_0".equals(tag)) {
          return new LearningBlankLetterPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_blank_letter_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGBLANKLETTERSETTINGFRAGMENT: {
        if ("layout/learning_blank_letter_setting_fragment_0".equals(tag)) {
          return new LearningBlankLetterSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_blank_letter_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGFLASHCARDFRAGMENT: {
        if ("layout/learning_flash_card_fragment_0".equals(tag)) {
          return new LearningFlashCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_flash_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGFLASHCARDPAGERITEM: {
        if ("layout/learning_flash_card_pager_item_0".equals(tag)) {
          return new LearningFlashCardPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_flash_card_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGFLASHCARDSETTINGFRAGMENT: {
        if ("layout/learning_flash_card_setting_fragment_0".equals(tag)) {
          return new LearningFlashCardSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_flash_card_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGFLASHCARDWORDLISTFRAGMENT: {
        if ("layout/learning_flash_card_word_list_fragment_0".equals(tag)) {
          return new LearningFlashCardWordListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_flash_card_word_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGFLASHCARDWORDLISTITEM: {
        if ("layout/learning_flash_card_word_list_item_0".equals(tag)) {
          return new LearningFlashCardWordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_flash_card_word_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGMODALACTIVITY: {
        if ("layout/learning_modal_activity_0".equals(tag)) {
          return new LearningModalActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_modal_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGMULTIPLECHOICEFRAGMENT: {
        if ("layout/learning_multiple_choice_fragment_0".equals(tag)) {
          return new LearningMultipleChoiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_multiple_choice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGMULTIPLECHOICEPAGERITEM: {
        if ("layout/learning_multiple_choice_pager_item_0".equals(tag)) {
          return new LearningMultipleChoicePagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_multiple_choice_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGMULTIPLECHOICESETTINGFRAGMENT: {
        if ("layout/learning_multiple_choice_setting_fragment_0".equals(tag)) {
          return new LearningMultipleChoiceSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_multiple_choice_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGNAVIGATIONTOOLBAR: {
        if ("layout/learning_navigation_toolbar_0".equals(tag)) {
          return new LearningNavigationToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_navigation_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGRESULTFRAGMENT: {
        if ("layout/learning_result_fragment_0".equals(tag)) {
          return new LearningResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGRESULTWORDITEM: {
        if ("layout/learning_result_word_item_0".equals(tag)) {
          return new LearningResultWordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_result_word_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGSETLISTBLANKLETTERITEM: {
        if ("layout/learning_set_list_blank_letter_item_0".equals(tag)) {
          return new LearningSetListBlankLetterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_set_list_blank_letter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGSETLISTFLASHCARDITEM: {
        if ("layout/learning_set_list_flash_card_item_0".equals(tag)) {
          return new LearningSetListFlashCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_set_list_flash_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGSETLISTFRAGMENT: {
        if ("layout/learning_set_list_fragment_0".equals(tag)) {
          return new LearningSetListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_set_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNINGSETLISTMULTIPLECHOICEITEM: {
        if ("layout/learning_set_list_multiple_choice_item_0".equals(tag)) {
          return new LearningSetListMultipleChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learning_set_list_multiple_choice_item is invalid. Received: " + tag);
      }
      // list_controller_view and its three mode variants, ids 49 to 52, straddle the group
      // boundary: 49 and 50 have cases in this method, while 51 and 52 have theirs in
      // internalGetViewDataBinding1.
      case  LAYOUT_LISTCONTROLLERVIEW: {
        if ("layout/list_controller_view_0".equals(tag)) {
          return new ListControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_controller_view is invalid. Received: " + tag);
      }
      // Highest case in this method, id 50. A view for id 51 is sent to
      // internalGetViewDataBinding1 and never reaches this switch.
      case  LAYOUT_LISTCONTROLLERVIEWONEDITMODE: {
        if ("layout/list_controller_view_on_edit_mode_0".equals(tag)) {
          return new ListControllerViewOnEditModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_controller_view_on_edit_mode is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, which getDataBinder never produces because every
    // id from 1 to 50 has one. A direct call with 51, for instance, returns null here.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. For example, take a
   * view from main_activity tagged layout/main_activity_0: the lookup of R.layout.main_activity
   * gives 60 and (60 - 1) / 50 = 1 selects this method. The LAYOUT_MAINACTIVITY case then returns
   * a new MainActivityBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case here, id 51, which is where the split from group 0 falls.
      case  LAYOUT_LISTCONTROLLERVIEWONPLAYMODE: {
        if ("layout/list_controller_view_on_play_mode_0".equals(tag)) {
          return new ListControllerViewOnPlayModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_controller_view_on_play_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCONTROLLERVIEWONVIEWMODE: {
        if ("layout/list_controller_view_on_view_mode_0".equals(tag)) {
          return new ListControllerViewOnViewModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_controller_view_on_view_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDICTIONARYDATA: {
        if ("layout/list_item_dictionary_data_0".equals(tag)) {
          return new ListItemDictionaryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dictionary_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDICTIONARYHEADER: {
        if ("layout/list_item_dictionary_header_0".equals(tag)) {
          return new ListItemDictionaryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dictionary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUGGESTDATA: {
        if ("layout/list_item_suggest_data_0".equals(tag)) {
          return new ListItemSuggestDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggest_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWORDDATA: {
        if ("layout/list_item_word_data_0".equals(tag)) {
          return new ListItemWordDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_word_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWORDFOOTER: {
        if ("layout/list_item_word_footer_0".equals(tag)) {
          return new ListItemWordFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_word_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWORDHEADER: {
        if ("layout/list_item_word_header_0".equals(tag)) {
          return new ListItemWordHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_word_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWORDINFO: {
        if ("layout/list_item_word_info_0".equals(tag)) {
          return new ListItemWordInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_word_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSTARTGUIDEPAGERITEM: {
        if ("layout/main_start_guide_pager_item_0".equals(tag)) {
          return new MainStartGuidePagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_start_guide_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREHOMEFRAGMENT: {
        if ("layout/more_home_fragment_0".equals(tag)) {
          return new MoreHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYEXAMPLEDICTIONARYLISTFRAGMENT: {
        if ("layout/my_example_dictionary_list_fragment_0".equals(tag)) {
          return new MyExampleDictionaryListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_example_dictionary_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYEXAMPLEDICTIONARYLISTITEM: {
        if ("layout/my_example_dictionary_list_item_0".equals(tag)) {
          return new MyExampleDictionaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_example_dictionary_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYEXAMPLELISTFRAGMENT: {
        if ("layout/my_example_list_fragment_0".equals(tag)) {
          return new MyExampleListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_example_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSEARCHWORDDICTIONARYLISTFRAGMENT: {
        if ("layout/my_search_word_dictionary_list_fragment_0".equals(tag)) {
          return new MySearchWordDictionaryListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_search_word_dictionary_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSEARCHWORDDICTIONARYLISTITEM: {
        if ("layout/my_search_word_dictionary_list_item_0".equals(tag)) {
          return new MySearchWordDictionaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_search_word_dictionary_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSEARCHWORDLISTFRAGMENT: {
        if ("layout/my_search_word_list_fragment_0".equals(tag)) {
          return new MySearchWordListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_search_word_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWORDBOOKFRAGMENT: {
        if ("layout/my_wordbook_fragment_0".equals(tag)) {
          return new MyWordbookFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_wordbook_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWORDBOOKLISTITEM: {
        if ("layout/my_wordbook_list_item_0".equals(tag)) {
          return new MyWordbookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_wordbook_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYWORDBOOKLISTITEMHEADER: {
        if ("layout/my_wordbook_list_item_header_0".equals(tag)) {
          return new MyWordbookListItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_wordbook_list_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONTOOLBAR: {
        if ("layout/navigation_toolbar_0".equals(tag)) {
          return new NavigationToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKRETRYDIALOGLAYOUT: {
        if ("layout/network_retry_dialog_layout_0".equals(tag)) {
          return new NetworkRetryDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_retry_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEBROWSERFRAGMENT: {
        if ("layout/notice_browser_fragment_0".equals(tag)) {
          return new NoticeBrowserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_browser_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEFRAGMENT: {
        if ("layout/notice_fragment_0".equals(tag)) {
          return new NoticeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICELISTITEM: {
        if ("layout/notice_list_item_0".equals(tag)) {
          return new NoticeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHALTERNATIVEQUERIESLAYOUT: {
        if ("layout/search_alternative_queries_layout_0".equals(tag)) {
          return new SearchAlternativeQueriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_alternative_queries_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBARFRAGMENT: {
        if ("layout/search_bar_fragment_0".equals(tag)) {
          return new SearchBarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_fragment is invalid. Received: " + tag);
      }
      // Tags are compared whole, so layout/search_bar_fragment_0, accepted by the case above, does
      // not satisfy this case, even though both tags begin with layout/search_bar_.
      case  LAYOUT_SEARCHBARTOOLBARLAYOUT: {
        if ("layout/search_bar_toolbar_layout_0".equals(tag)) {
          return new SearchBarToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHEADERTOOLBAR: {
        if ("layout/search_header_toolbar_0".equals(tag)) {
          return new SearchHeaderToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHOMEFRAGMENT: {
        if ("layout/search_home_fragment_0".equals(tag)) {
          return new SearchHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHNORESULTLAYOUT: {
        if ("layout/search_no_result_layout_0".equals(tag)) {
          return new SearchNoResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_no_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHOTHERDICTIONARIESLAYOUT: {
        if ("layout/search_other_dictionaries_layout_0".equals(tag)) {
          return new SearchOtherDictionariesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_other_dictionaries_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTFRAGMENT: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new SearchResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAGMENT: {
        if ("layout/setting_fragment_0".equals(tag)) {
          return new SettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEAPPWEBFRAGMENT: {
        if ("layout/simple_app_web_fragment_0".equals(tag)) {
          return new SimpleAppWebFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_app_web_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEBROWSERFRAGMENT: {
        if ("layout/simple_browser_fragment_0".equals(tag)) {
          return new SimpleBrowserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_browser_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLESEARCHFRAGMENT: {
        if ("layout/simple_search_fragment_0".equals(tag)) {
          return new SimpleSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMCONTENT: {
        if ("layout/simple_view_item_content_0".equals(tag)) {
          return new SimpleViewItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMCONTENTDICT: {
        if ("layout/simple_view_item_content_dict_0".equals(tag)) {
          return new SimpleViewItemContentDictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_content_dict is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMCONTENTHANJA: {
        if ("layout/simple_view_item_content_hanja_0".equals(tag)) {
          return new SimpleViewItemContentHanjaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_content_hanja is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMDIVIDER: {
        if ("layout/simple_view_item_divider_0".equals(tag)) {
          return new SimpleViewItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMENGLISH: {
        if ("layout/simple_view_item_english_0".equals(tag)) {
          return new SimpleViewItemEnglishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_english is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMFOOTER: {
        if ("layout/simple_view_item_footer_0".equals(tag)) {
          return new SimpleViewItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMHANJA: {
        if ("layout/simple_view_item_hanja_0".equals(tag)) {
          return new SimpleViewItemHanjaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_hanja is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMHEADER: {
        if ("layout/simple_view_item_header_0".equals(tag)) {
          return new SimpleViewItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMLOADING: {
        if ("layout/simple_view_item_loading_0".equals(tag)) {
          return new SimpleViewItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEVIEWITEMSHORT: {
        if ("layout/simple_view_item_short_0".equals(tag)) {
          return new SimpleViewItemShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_view_item_short is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLESELECTABLEWORDBOOKLISTITEM: {
        if ("layout/single_selectable_wordbook_list_item_0".equals(tag)) {
          return new SingleSelectableWordbookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_selectable_wordbook_list_item is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this method. Subtracting 1 before dividing gives 99 / 50 = 1,
      // whereas 100 / 50 would give 2 and route it to internalGetViewDataBinding2, which has no
      // case for it.
      case  LAYOUT_STARTGUIDEACTIVITY: {
        if ("layout/start_guide_activity_0".equals(tag)) {
          return new StartGuideActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_guide_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. A direct call with 101 would return null here
    // instead of building the syntax_corrector_fragment binding.
    return null;
  }

  /**
   * This handles internal ids 101 to 128, with the same tag rules as the other two group methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 129 to 150 would also map to group 2, but none of them is a value in
    // INTERNAL_LAYOUT_ID_LOOKUP, so getDataBinder never passes them here.
    switch(internalId) {
      // First case of group 2, id 101, since (101 - 1) / 50 = 2.
      case  LAYOUT_SYNTAXCORRECTORFRAGMENT: {
        if ("layout/syntax_corrector_fragment_0".equals(tag)) {
          return new SyntaxCorrectorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syntax_corrector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMELISTFRAGMENT: {
        if ("layout/theme_list_fragment_0".equals(tag)) {
          return new ThemeListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMELISTITEM: {
        if ("layout/theme_list_item_0".equals(tag)) {
          return new ThemeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEWORDBOOKLISTFRAGMENT: {
        if ("layout/theme_wordbook_list_fragment_0".equals(tag)) {
          return new ThemeWordbookListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_wordbook_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEWORDBOOKLISTITEM: {
        if ("layout/theme_wordbook_list_item_0".equals(tag)) {
          return new ThemeWordbookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_wordbook_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPARENTLAYOUT: {
        if ("layout/transparent_layout_0".equals(tag)) {
          return new TransparentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transparent_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORBROWSERFRAGMENT: {
        if ("layout/web_translator_browser_fragment_0".equals(tag)) {
          return new WebTranslatorBrowserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_browser_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORBROWSERGUIDEPAGERITEM: {
        if ("layout/web_translator_browser_guide_pager_item_0".equals(tag)) {
          return new WebTranslatorBrowserGuidePagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_browser_guide_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORHOMEFRAGMENT: {
        if ("layout/web_translator_home_fragment_0".equals(tag)) {
          return new WebTranslatorHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORLATESTVISITEDSITEITEM: {
        if ("layout/web_translator_latest_visited_site_item_0".equals(tag)) {
          return new WebTranslatorLatestVisitedSiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_latest_visited_site_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORSITEADDFORMFRAGMENT: {
        if ("layout/web_translator_site_add_form_fragment_0".equals(tag)) {
          return new WebTranslatorSiteAddFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_site_add_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORSITEITEMCONTENT: {
        if ("layout/web_translator_site_item_content_0".equals(tag)) {
          return new WebTranslatorSiteItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_site_item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORSITEITEMHEADER: {
        if ("layout/web_translator_site_item_header_0".equals(tag)) {
          return new WebTranslatorSiteItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_site_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORSITESEARCHFRAGMENT: {
        if ("layout/web_translator_site_search_fragment_0".equals(tag)) {
          return new WebTranslatorSiteSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_site_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBTRANSLATORSITESEARCHITEM: {
        if ("layout/web_translator_site_search_item_0".equals(tag)) {
          return new WebTranslatorSiteSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_translator_site_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKADDFORMFRAGMENT: {
        if ("layout/wordbook_add_form_fragment_0".equals(tag)) {
          return new WordbookAddFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_add_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKDICTIONARYTYPEPAGERITEM: {
        if ("layout/wordbook_dictionary_type_pager_item_0".equals(tag)) {
          return new WordbookDictionaryTypePagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_dictionary_type_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKEDITFORMFRAGMENT: {
        if ("layout/wordbook_edit_form_fragment_0".equals(tag)) {
          return new WordbookEditFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_edit_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKHOMEFRAGMENT: {
        if ("layout/wordbook_home_fragment_0".equals(tag)) {
          return new WordbookHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKSAVEDWORDMODIFYFRAGMENT: {
        if ("layout/wordbook_saved_word_modify_fragment_0".equals(tag)) {
          return new WordbookSavedWordModifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_saved_word_modify_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKWORDLISTFRAGMENT: {
        if ("layout/wordbook_word_list_fragment_0".equals(tag)) {
          return new WordbookWordListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_word_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKWORDLISTLEARNINGSELECTORFRAGMENT: {
        if ("layout/wordbook_word_list_learning_selector_fragment_0".equals(tag)) {
          return new WordbookWordListLearningSelectorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_word_list_learning_selector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKWORDLISTMEMORIZESPINNERITEM: {
        if ("layout/wordbook_word_list_memorize_spinner_item_0".equals(tag)) {
          return new WordbookWordListMemorizeSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_word_list_memorize_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKWORDLISTPLAYERSETTINGFRAGMENT: {
        if ("layout/wordbook_word_list_player_setting_fragment_0".equals(tag)) {
          return new WordbookWordListPlayerSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_word_list_player_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKWORDLISTSORTSPINNERITEM: {
        if ("layout/wordbook_word_list_sort_spinner_item_0".equals(tag)) {
          return new WordbookWordListSortSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_word_list_sort_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKWORDLISTVIEWSETTINGFRAGMENT: {
        if ("layout/wordbook_word_list_view_setting_fragment_0".equals(tag)) {
          return new WordbookWordListViewSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_word_list_view_setting_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDBOOKWORDSUMMARYEDITFORMFRAGMENT: {
        if ("layout/wordbook_word_summary_edit_form_fragment_0".equals(tag)) {
          return new WordbookWordSummaryEditFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wordbook_word_summary_edit_form_fragment is invalid. Received: " + tag);
      }
      // translate_fragment, id 128, is the last case here, matching its last place among the
      // constants and in both lookup tables; 127 / 50 = 2 routes it to this method.
      case  LAYOUT_TRANSLATEFRAGMENT: {
        if ("layout/translate_fragment_0".equals(tag)) {
          return new TranslateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_fragment is invalid. Received: " + tag);
      }
    }
    // An id without a case above lands here; for this method, that means any id outside 101 to
    // 128.
    return null;
  }

  /**
   * Resolves one root view: it looks up the internal id, requires a tag on the view, picks the
   * group method from the id and returns that method's binding. The result is null for a resource
   * id not in INTERNAL_LAYOUT_ID_LOOKUP. A known id ends in a new binding or an exception:
   * RuntimeException for a missing tag, IllegalArgumentException for a mismatched one. The
   * component is only passed through to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any resource id not put in the static
    // block resolves to 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 128, so this test is true exactly when the layout id was
    // registered.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view passed with an unknown layout id
      // needs no tag and simply gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException rather than the IllegalArgumentException used for a
        // wrong tag, so a caller catching only IllegalArgumentException still sees a missing tag
        // propagate.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // The group index is (localizedLayoutId - 1) / 50 using integer division. Ids 1 to 50 give
        // 0, ids 51 to 100 give 1, and ids 101 to 128 give 2. For example,
        // LAYOUT_LISTCONTROLLERVIEWONEDITMODE (50) gives 49 / 50 = 0, and
        // LAYOUT_LISTCONTROLLERVIEWONPLAYMODE (51) gives 50 / 50 = 1. Each group method's switch
        // must hold exactly the ids of its range. A case put in the wrong method is never reached,
        // and the call returns null.
        case 0: {
          // For app_info_fragment the lookup gives 1 and (1 - 1) / 50 = 0, so this call returns an
          // AppInfoFragmentBindingImpl when the tag is layout/app_info_fragment_0.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // For start_guide_activity the lookup gives 100 and 99 / 50 = 1, so that layout is
          // resolved by this call.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // For translate_fragment the lookup gives 128 and 127 / 50 = 2, so that layout is
          // resolved by this call.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for an unknown layout id. Every known id falls in groups 0 to 2, each group
    // method has a case for every id of its range, and each case returns or throws.
    return null;
  }

  /**
   * Overload for a binding given as an array of root views. It returns null for a null or empty
   * array or an unknown layout id, and throws RuntimeException when the first view has no tag.
   * After that check it returns null, because its group switch lists no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is always in bounds, and an empty array returns null even
    // for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; 0 again means the layout is unknown, and then no tag
    // is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. The other elements are not read, so they may be
      // untagged or null without effect here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every group value computed here skips the switch and continues to the
      // null return.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id, with 0 meaning no match. It reads
   * InnerLayoutIdLookup, so the first call with a non-null tag initializes that nested class and
   * fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also yield null here, since no null key is stored. Returning early
    // means this method does not touch InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive: layout/main_activity_0 returns
    // R.layout.main_activity, while layout/camera_search_fragment_0 misses because only the
    // layout-v23 form is stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss maps to 0 and a hit is unboxed to the resource id, so callers must treat 0 as no
    // layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for localId; for example, 19 gives item and 41 gives
   * viewModel. Ids outside 0 to 43 give null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block; later calls read the array
    // already filled.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, null included; no default name is substituted for an unknown id.
    return tmpVal;
  }

  /**
   * Returns a mutable list holding one base-adapters DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. The list and the mapper are both built anew on each
   * call, and this mapper keeps no reference to either.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables keyed by numeric ids 0 to 43. As a nested static class, it is
   * initialized on first access to sKeys, which in this class happens only in convertBrIdToString,
   * not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 44 equals the number of puts, keys 0 through 43, so the array does not grow
     * during initialization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Key 0 maps to _all. Keys 1 to 43 follow the alphabetical order of the names, so each
      // name's key equals its rank in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accent");
      sKeys.put(2, "actionListener");
      sKeys.put(3, "additionalSearchWord");
      sKeys.put(4, "authority");
      sKeys.put(5, "characterInputViewModel");
      sKeys.put(6, "checkedListener");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "deleteListener");
      sKeys.put(9, "detailResult");
      sKeys.put(10, "dictionary");
      sKeys.put(11, "editable");
      sKeys.put(12, "handler");
      sKeys.put(13, "handwritingViewModel");
      sKeys.put(14, "headerListener");
      sKeys.put(15, "headwordListener");
      sKeys.put(16, "image");
      sKeys.put(17, "index");
      sKeys.put(18, "isNetworkConnected");
      sKeys.put(19, "item");
      sKeys.put(20, "itemCount");
      sKeys.put(21, "itemSelectable");
      sKeys.put(22, "listControllerViewModel");
      sKeys.put(23, "mainViewModel");
      sKeys.put(24, "modalViewModel");
      sKeys.put(25, "moreListener");
      sKeys.put(26, "pageItem");
      sKeys.put(27, "playListener");
      sKeys.put(28, "position");
      sKeys.put(29, "saveWordViewModel");
      sKeys.put(30, "searchBarViewModel");
      sKeys.put(31, "searchWord");
      sKeys.put(32, "shareListener");
      sKeys.put(33, "showHeadword");
      sKeys.put(34, "showSummary");
      sKeys.put(35, "site");
      sKeys.put(36, "soundModel");
      sKeys.put(37, "soundPlayerModel");
      sKeys.put(38, "soundViewModel");
      sKeys.put(39, "suggest");
      sKeys.put(40, "toggleListener");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "word");
      // Highest key, 43, so convertBrIdToString(44) or any larger id finds nothing and returns
      // null.
      sKeys.put(43, "wordbookListener");
    }
  }

  /**
   * Reverse lookup from the root-view tag string to the R.layout resource id. It holds the same
   * 128 layouts as INTERNAL_LAYOUT_ID_LOOKUP, with an initial capacity of 128. Every key must
   * equal, character for character, the tag tested in the matching case of the group methods.
   * Otherwise getLayoutId and getDataBinder disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 128 and the default load factor 0.75, the map resizes once its size
     * passes 96, so filling all 128 keys causes one resize during initialization. The capacity is
     * a starting size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Values here are resource ids, the keys of INTERNAL_LAYOUT_ID_LOOKUP. The two tables meet
      // only through R.layout values, and this map never holds an internal id.
      sKeys.put("layout/app_info_fragment_0", net.daum.android.dictionary.R.layout.app_info_fragment);
      sKeys.put("layout/browser_webview_layout_0", net.daum.android.dictionary.R.layout.browser_webview_layout);
      sKeys.put("layout/camera_modal_activity_0", net.daum.android.dictionary.R.layout.camera_modal_activity);
      sKeys.put("layout/camera_navigation_toolbar_0", net.daum.android.dictionary.R.layout.camera_navigation_toolbar);
      // With this key, getLayoutId maps the layout-v23 tag to R.layout.camera_search_fragment, and
      // no key holds the plain layout/ form of the same name.
      sKeys.put("layout-v23/camera_search_fragment_0", net.daum.android.dictionary.R.layout.camera_search_fragment);
      sKeys.put("layout/character_input_tool_fragment_0", net.daum.android.dictionary.R.layout.character_input_tool_fragment);
      sKeys.put("layout/character_input_tool_list_item_0", net.daum.android.dictionary.R.layout.character_input_tool_list_item);
      sKeys.put("layout/character_input_tool_list_item_sub_character_0", net.daum.android.dictionary.R.layout.character_input_tool_list_item_sub_character);
      sKeys.put("layout/character_input_tool_list_item_toggle_0", net.daum.android.dictionary.R.layout.character_input_tool_list_item_toggle);
      sKeys.put("layout/checkable_wordbook_list_item_0", net.daum.android.dictionary.R.layout.checkable_wordbook_list_item);
      sKeys.put("layout/common_word_list_item_0", net.daum.android.dictionary.R.layout.common_word_list_item);
      sKeys.put("layout/common_word_list_item_loading_0", net.daum.android.dictionary.R.layout.common_word_list_item_loading);
      sKeys.put("layout/detail_result_description_layout_0", net.daum.android.dictionary.R.layout.detail_result_description_layout);
      sKeys.put("layout/detail_result_item_description_0", net.daum.android.dictionary.R.layout.detail_result_item_description);
      sKeys.put("layout/dictionary_navigation_toolbar_0", net.daum.android.dictionary.R.layout.dictionary_navigation_toolbar);
      sKeys.put("layout/dictionary_search_fragment_0", net.daum.android.dictionary.R.layout.dictionary_search_fragment);
      sKeys.put("layout/dictionary_select_fragment_0", net.daum.android.dictionary.R.layout.dictionary_select_fragment);
      sKeys.put("layout/display_setting_fragment_0", net.daum.android.dictionary.R.layout.display_setting_fragment);
      sKeys.put("layout/drawer_header_layout_0", net.daum.android.dictionary.R.layout.drawer_header_layout);
      sKeys.put("layout/expert_list_fragment_0", net.daum.android.dictionary.R.layout.expert_list_fragment);
      sKeys.put("layout/expert_list_item_0", net.daum.android.dictionary.R.layout.expert_list_item);
      sKeys.put("layout/expert_list_item_header_0", net.daum.android.dictionary.R.layout.expert_list_item_header);
      sKeys.put("layout/expert_wordbook_list_fragment_0", net.daum.android.dictionary.R.layout.expert_wordbook_list_fragment);
      sKeys.put("layout/expert_wordbook_list_item_0", net.daum.android.dictionary.R.layout.expert_wordbook_list_item);
      sKeys.put("layout/feedback_fragment_0", net.daum.android.dictionary.R.layout.feedback_fragment);
      sKeys.put("layout/feedback_type_item_0", net.daum.android.dictionary.R.layout.feedback_type_item);
      sKeys.put("layout/handwriting_recognizer_fragment_0", net.daum.android.dictionary.R.layout.handwriting_recognizer_fragment);
      sKeys.put("layout/home_modal_activity_0", net.daum.android.dictionary.R.layout.home_modal_activity);
      sKeys.put("layout/layer_dictionary_layout_0", net.daum.android.dictionary.R.layout.layer_dictionary_layout);
      sKeys.put("layout/learning_blank_letter_fragment_0", net.daum.android.dictionary.R.layout.learning_blank_letter_fragment);
      sKeys.put("layout/learning_blank_letter_pager_item_0", net.daum.android.dictionary.R.layout.learning_blank_letter_pager_item);
      sKeys.put("layout/learning_blank_letter_setting_fragment_0", net.daum.android.dictionary.R.layout.learning_blank_letter_setting_fragment);
      sKeys.put("layout/learning_flash_card_fragment_0", net.daum.android.dictionary.R.layout.learning_flash_card_fragment);
      sKeys.put("layout/learning_flash_card_pager_item_0", net.daum.android.dictionary.R.layout.learning_flash_card_pager_item);
      sKeys.put("layout/learning_flash_card_setting_fragment_0", net.daum.android.dictionary.R.layout.learning_flash_card_setting_fragment);
      sKeys.put("layout/learning_flash_card_word_list_fragment_0", net.daum.android.dictionary.R.layout.learning_flash_card_word_list_fragment);
      sKeys.put("layout/learning_flash_card_word_list_item_0", net.daum.android.dictionary.R.layout.learning_flash_card_word_list_item);
      sKeys.put("layout/learning_modal_activity_0", net.daum.android.dictionary.R.layout.learning_modal_activity);
      sKeys.put("layout/learning_multiple_choice_fragment_0", net.daum.android.dictionary.R.layout.learning_multiple_choice_fragment);
      sKeys.put("layout/learning_multiple_choice_pager_item_0", net.daum.android.dictionary.R.layout.learning_multiple_choice_pager_item);
      sKeys.put("layout/learning_multiple_choice_setting_fragment_0", net.daum.android.dictionary.R.layout.learning_multiple_choice_setting_fragment);
      sKeys.put("layout/learning_navigation_toolbar_0", net.daum.android.dictionary.R.layout.learning_navigation_toolbar);
      sKeys.put("layout/learning_result_fragment_0", net.daum.android.dictionary.R.layout.learning_result_fragment);
      sKeys.put("layout/learning_result_word_item_0", net.daum.android.dictionary.R.layout.learning_result_word_item);
      sKeys.put("layout/learning_set_list_blank_letter_item_0", net.daum.android.dictionary.R.layout.learning_set_list_blank_letter_item);
      sKeys.put("layout/learning_set_list_flash_card_item_0", net.daum.android.dictionary.R.layout.learning_set_list_flash_card_item);
      sKeys.put("layout/learning_set_list_fragment_0", net.daum.android.dictionary.R.layout.learning_set_list_fragment);
      sKeys.put("layout/learning_set_list_multiple_choice_item_0", net.daum.android.dictionary.R.layout.learning_set_list_multiple_choice_item);
      sKeys.put("layout/list_controller_view_0", net.daum.android.dictionary.R.layout.list_controller_view);
      sKeys.put("layout/list_controller_view_on_edit_mode_0", net.daum.android.dictionary.R.layout.list_controller_view_on_edit_mode);
      // HashMap ignores put order, so the split between ids 50 and 51 that matters for the group
      // methods has no meaning inside this map.
      sKeys.put("layout/list_controller_view_on_play_mode_0", net.daum.android.dictionary.R.layout.list_controller_view_on_play_mode);
      sKeys.put("layout/list_controller_view_on_view_mode_0", net.daum.android.dictionary.R.layout.list_controller_view_on_view_mode);
      sKeys.put("layout/list_item_dictionary_data_0", net.daum.android.dictionary.R.layout.list_item_dictionary_data);
      sKeys.put("layout/list_item_dictionary_header_0", net.daum.android.dictionary.R.layout.list_item_dictionary_header);
      sKeys.put("layout/list_item_suggest_data_0", net.daum.android.dictionary.R.layout.list_item_suggest_data);
      sKeys.put("layout/list_item_word_data_0", net.daum.android.dictionary.R.layout.list_item_word_data);
      sKeys.put("layout/list_item_word_footer_0", net.daum.android.dictionary.R.layout.list_item_word_footer);
      sKeys.put("layout/list_item_word_header_0", net.daum.android.dictionary.R.layout.list_item_word_header);
      sKeys.put("layout/list_item_word_info_0", net.daum.android.dictionary.R.layout.list_item_word_info);
      // getLayoutId on layout/main_activity_0 returns the value stored here,
      // R.layout.main_activity. getDataBinder with that id then maps it to 60 through
      // INTERNAL_LAYOUT_ID_LOOKUP, which is how the two directions connect.
      sKeys.put("layout/main_activity_0", net.daum.android.dictionary.R.layout.main_activity);
      sKeys.put("layout/main_start_guide_pager_item_0", net.daum.android.dictionary.R.layout.main_start_guide_pager_item);
      sKeys.put("layout/more_home_fragment_0", net.daum.android.dictionary.R.layout.more_home_fragment);
      sKeys.put("layout/my_example_dictionary_list_fragment_0", net.daum.android.dictionary.R.layout.my_example_dictionary_list_fragment);
      sKeys.put("layout/my_example_dictionary_list_item_0", net.daum.android.dictionary.R.layout.my_example_dictionary_list_item);
      sKeys.put("layout/my_example_list_fragment_0", net.daum.android.dictionary.R.layout.my_example_list_fragment);
      sKeys.put("layout/my_search_word_dictionary_list_fragment_0", net.daum.android.dictionary.R.layout.my_search_word_dictionary_list_fragment);
      sKeys.put("layout/my_search_word_dictionary_list_item_0", net.daum.android.dictionary.R.layout.my_search_word_dictionary_list_item);
      sKeys.put("layout/my_search_word_list_fragment_0", net.daum.android.dictionary.R.layout.my_search_word_list_fragment);
      sKeys.put("layout/my_wordbook_fragment_0", net.daum.android.dictionary.R.layout.my_wordbook_fragment);
      sKeys.put("layout/my_wordbook_list_item_0", net.daum.android.dictionary.R.layout.my_wordbook_list_item);
      sKeys.put("layout/my_wordbook_list_item_header_0", net.daum.android.dictionary.R.layout.my_wordbook_list_item_header);
      sKeys.put("layout/navigation_toolbar_0", net.daum.android.dictionary.R.layout.navigation_toolbar);
      sKeys.put("layout/network_retry_dialog_layout_0", net.daum.android.dictionary.R.layout.network_retry_dialog_layout);
      sKeys.put("layout/notice_browser_fragment_0", net.daum.android.dictionary.R.layout.notice_browser_fragment);
      sKeys.put("layout/notice_fragment_0", net.daum.android.dictionary.R.layout.notice_fragment);
      sKeys.put("layout/notice_list_item_0", net.daum.android.dictionary.R.layout.notice_list_item);
      sKeys.put("layout/search_alternative_queries_layout_0", net.daum.android.dictionary.R.layout.search_alternative_queries_layout);
      sKeys.put("layout/search_bar_fragment_0", net.daum.android.dictionary.R.layout.search_bar_fragment);
      sKeys.put("layout/search_bar_toolbar_layout_0", net.daum.android.dictionary.R.layout.search_bar_toolbar_layout);
      sKeys.put("layout/search_header_toolbar_0", net.daum.android.dictionary.R.layout.search_header_toolbar);
      sKeys.put("layout/search_home_fragment_0", net.daum.android.dictionary.R.layout.search_home_fragment);
      sKeys.put("layout/search_no_result_layout_0", net.daum.android.dictionary.R.layout.search_no_result_layout);
      sKeys.put("layout/search_other_dictionaries_layout_0", net.daum.android.dictionary.R.layout.search_other_dictionaries_layout);
      sKeys.put("layout/search_result_fragment_0", net.daum.android.dictionary.R.layout.search_result_fragment);
      sKeys.put("layout/setting_fragment_0", net.daum.android.dictionary.R.layout.setting_fragment);
      sKeys.put("layout/simple_app_web_fragment_0", net.daum.android.dictionary.R.layout.simple_app_web_fragment);
      sKeys.put("layout/simple_browser_fragment_0", net.daum.android.dictionary.R.layout.simple_browser_fragment);
      sKeys.put("layout/simple_search_fragment_0", net.daum.android.dictionary.R.layout.simple_search_fragment);
      sKeys.put("layout/simple_view_item_content_0", net.daum.android.dictionary.R.layout.simple_view_item_content);
      sKeys.put("layout/simple_view_item_content_dict_0", net.daum.android.dictionary.R.layout.simple_view_item_content_dict);
      sKeys.put("layout/simple_view_item_content_hanja_0", net.daum.android.dictionary.R.layout.simple_view_item_content_hanja);
      sKeys.put("layout/simple_view_item_divider_0", net.daum.android.dictionary.R.layout.simple_view_item_divider);
      sKeys.put("layout/simple_view_item_english_0", net.daum.android.dictionary.R.layout.simple_view_item_english);
      sKeys.put("layout/simple_view_item_footer_0", net.daum.android.dictionary.R.layout.simple_view_item_footer);
      sKeys.put("layout/simple_view_item_hanja_0", net.daum.android.dictionary.R.layout.simple_view_item_hanja);
      sKeys.put("layout/simple_view_item_header_0", net.daum.android.dictionary.R.layout.simple_view_item_header);
      sKeys.put("layout/simple_view_item_loading_0", net.daum.android.dictionary.R.layout.simple_view_item_loading);
      sKeys.put("layout/simple_view_item_short_0", net.daum.android.dictionary.R.layout.simple_view_item_short);
      sKeys.put("layout/single_selectable_wordbook_list_item_0", net.daum.android.dictionary.R.layout.single_selectable_wordbook_list_item);
      sKeys.put("layout/start_guide_activity_0", net.daum.android.dictionary.R.layout.start_guide_activity);
      sKeys.put("layout/syntax_corrector_fragment_0", net.daum.android.dictionary.R.layout.syntax_corrector_fragment);
      sKeys.put("layout/theme_list_fragment_0", net.daum.android.dictionary.R.layout.theme_list_fragment);
      sKeys.put("layout/theme_list_item_0", net.daum.android.dictionary.R.layout.theme_list_item);
      sKeys.put("layout/theme_wordbook_list_fragment_0", net.daum.android.dictionary.R.layout.theme_wordbook_list_fragment);
      sKeys.put("layout/theme_wordbook_list_item_0", net.daum.android.dictionary.R.layout.theme_wordbook_list_item);
      sKeys.put("layout/transparent_layout_0", net.daum.android.dictionary.R.layout.transparent_layout);
      sKeys.put("layout/web_translator_browser_fragment_0", net.daum.android.dictionary.R.layout.web_translator_browser_fragment);
      sKeys.put("layout/web_translator_browser_guide_pager_item_0", net.daum.android.dictionary.R.layout.web_translator_browser_guide_pager_item);
      sKeys.put("layout/web_translator_home_fragment_0", net.daum.android.dictionary.R.layout.web_translator_home_fragment);
      sKeys.put("layout/web_translator_latest_visited_site_item_0", net.daum.android.dictionary.R.layout.web_translator_latest_visited_site_item);
      sKeys.put("layout/web_translator_site_add_form_fragment_0", net.daum.android.dictionary.R.layout.web_translator_site_add_form_fragment);
      sKeys.put("layout/web_translator_site_item_content_0", net.daum.android.dictionary.R.layout.web_translator_site_item_content);
      sKeys.put("layout/web_translator_site_item_header_0", net.daum.android.dictionary.R.layout.web_translator_site_item_header);
      sKeys.put("layout/web_translator_site_search_fragment_0", net.daum.android.dictionary.R.layout.web_translator_site_search_fragment);
      sKeys.put("layout/web_translator_site_search_item_0", net.daum.android.dictionary.R.layout.web_translator_site_search_item);
      sKeys.put("layout/wordbook_add_form_fragment_0", net.daum.android.dictionary.R.layout.wordbook_add_form_fragment);
      sKeys.put("layout/wordbook_dictionary_type_pager_item_0", net.daum.android.dictionary.R.layout.wordbook_dictionary_type_pager_item);
      sKeys.put("layout/wordbook_edit_form_fragment_0", net.daum.android.dictionary.R.layout.wordbook_edit_form_fragment);
      sKeys.put("layout/wordbook_home_fragment_0", net.daum.android.dictionary.R.layout.wordbook_home_fragment);
      sKeys.put("layout/wordbook_saved_word_modify_fragment_0", net.daum.android.dictionary.R.layout.wordbook_saved_word_modify_fragment);
      sKeys.put("layout/wordbook_word_list_fragment_0", net.daum.android.dictionary.R.layout.wordbook_word_list_fragment);
      sKeys.put("layout/wordbook_word_list_learning_selector_fragment_0", net.daum.android.dictionary.R.layout.wordbook_word_list_learning_selector_fragment);
      sKeys.put("layout/wordbook_word_list_memorize_spinner_item_0", net.daum.android.dictionary.R.layout.wordbook_word_list_memorize_spinner_item);
      sKeys.put("layout/wordbook_word_list_player_setting_fragment_0", net.daum.android.dictionary.R.layout.wordbook_word_list_player_setting_fragment);
      sKeys.put("layout/wordbook_word_list_sort_spinner_item_0", net.daum.android.dictionary.R.layout.wordbook_word_list_sort_spinner_item);
      sKeys.put("layout/wordbook_word_list_view_setting_fragment_0", net.daum.android.dictionary.R.layout.wordbook_word_list_view_setting_fragment);
      sKeys.put("layout/wordbook_word_summary_edit_form_fragment_0", net.daum.android.dictionary.R.layout.wordbook_word_summary_edit_form_fragment);
      // Last key, translate_fragment. A second put with an equal key would replace the earlier
      // value, so every tag string here must be distinct for all 128 layouts to stay reachable.
      sKeys.put("layout/translate_fragment_0", net.daum.android.dictionary.R.layout.translate_fragment);
    }
  }
}
