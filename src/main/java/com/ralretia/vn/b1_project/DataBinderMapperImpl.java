/*
 * Picks the data binding class for an already inflated view of this module's layouts. A layout
 * resource id is mapped to a dense internal number through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks one of two switch methods by groups of 50, and the chosen case checks the root view's tag
 * before constructing the binding. getLayoutId goes the other way, from a tag string back to a
 * resource id. convertBrIdToString turns variable ids into names; both reverse tables live in
 * nested holder classes loaded on first use. collectDependencies supplies the mappers of dependent
 * libraries.
 */
package com.ralretia.vn.b1_project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.databinding.CustomTabBackgroundBindingImpl;
import com.ralretia.vn.b1_project.databinding.CustomTabBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogCloseAdsBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogCongratulationTemplateBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogCountTimeGiftBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogDeleteBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogDiscardBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogDownloadingBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogExportBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogLoadingAdsBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogLoadingBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogMoreSaveProjectBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogMoreYourVideoBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogMusicUnlockForeverBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogNoInternetBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogPickColorBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogSelectMoreItemFrameBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogUnBockGiftBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogUnlockForeverBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogUnlockTemplateBindingImpl;
import com.ralretia.vn.b1_project.databinding.DialogWhatCanIDoBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentAddMusicBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentAddMusicTemplateBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentAddMusicYourPhoneBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundColorBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundGalleryBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentBackgroundSampleBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentChooseCategoryBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentCreateAnimationBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentCropBackgroundBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentDrawBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentExitBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentExportDoneBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentGiftBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentHomeBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentIapBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentLanguageBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentMusicCutBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentMyCreationBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentOnboardingBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentPolicyBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentPreviewAnimationBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentRenderingBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentSaveProjectBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentSelectImportPhotoBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentSettingBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentSizeOutputBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentSpeedBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentSplashBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentTemplateBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentViewVideoBindingImpl;
import com.ralretia.vn.b1_project.databinding.FragmentYourVideoBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemBackgroundColorAddMoreBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemBackgroundColorBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemBackgroundGalleryBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemBackgroundGalleryTimeBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemBackgroundSampleBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemBannerRedBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemBannerYellowBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemDrawColorBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemDrawColorCustomBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemFolderBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemFrameAddBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemFrameBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemHomeCategoryBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemHomeDraftBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemHomeGroupCategoryBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemHomePopularChoicesBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemHomeTemplateBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemHomeTopBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemLanguageBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemMusicBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemOnboardingBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemSaveProjectBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemSelectCategoryBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemSelectPhotoBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemSizeOuputBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemSpaceBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemStickerBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemTemplateCategoryTitleBindingImpl;
import com.ralretia.vn.b1_project.databinding.ItemYourVideoBindingImpl;
import com.ralretia.vn.b1_project.databinding.ViewGiftBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and keeps no instance state, so every instance behaves the
 * same and reads the same static tables. The internal ids declared below are dense and start at 1.
 * They follow the layout names in alphabetical order, which is also the order of the puts in the
 * static block and of the switch cases.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not a layout of this mapper", so an id of 0 here would make
   * custom_tab indistinguishable from an unknown layout.
   */
  private static final int LAYOUT_CUSTOMTAB = 1;

  private static final int LAYOUT_CUSTOMTABBACKGROUND = 2;

  private static final int LAYOUT_DIALOGCLOSEADS = 3;

  private static final int LAYOUT_DIALOGCONGRATULATIONTEMPLATE = 4;

  private static final int LAYOUT_DIALOGCOUNTTIMEGIFT = 5;

  private static final int LAYOUT_DIALOGDELETE = 6;

  private static final int LAYOUT_DIALOGDISCARD = 7;

  private static final int LAYOUT_DIALOGDOWNLOADING = 8;

  private static final int LAYOUT_DIALOGEXPORT = 9;

  /**
   * dialog_loading (10) sorts before dialog_loading_ads (11) because it is a prefix of it. The two
   * are still separate layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_DIALOGLOADING = 10;

  private static final int LAYOUT_DIALOGLOADINGADS = 11;

  private static final int LAYOUT_DIALOGMORESAVEPROJECT = 12;

  private static final int LAYOUT_DIALOGMOREYOURVIDEO = 13;

  private static final int LAYOUT_DIALOGMUSICUNLOCKFOREVER = 14;

  private static final int LAYOUT_DIALOGNOINTERNET = 15;

  private static final int LAYOUT_DIALOGPICKCOLOR = 16;

  private static final int LAYOUT_DIALOGSELECTMOREITEMFRAME = 17;

  private static final int LAYOUT_DIALOGUNBOCKGIFT = 18;

  private static final int LAYOUT_DIALOGUNLOCKFOREVER = 19;

  private static final int LAYOUT_DIALOGUNLOCKTEMPLATE = 20;

  private static final int LAYOUT_DIALOGWHATCANIDO = 21;

  /**
   * Ids 1 to 21 are the dialog layouts and 22 starts the fragment layouts. The later split into
   * two switch methods is purely numeric, so it does not follow these dialog, fragment and item
   * prefixes.
   */
  private static final int LAYOUT_FRAGMENTADDMUSIC = 22;

  private static final int LAYOUT_FRAGMENTADDMUSICTEMPLATE = 23;

  private static final int LAYOUT_FRAGMENTADDMUSICYOURPHONE = 24;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 25;

  private static final int LAYOUT_FRAGMENTBACKGROUNDCOLOR = 26;

  private static final int LAYOUT_FRAGMENTBACKGROUNDGALLERY = 27;

  private static final int LAYOUT_FRAGMENTBACKGROUNDSAMPLE = 28;

  private static final int LAYOUT_FRAGMENTCHOOSECATEGORY = 29;

  private static final int LAYOUT_FRAGMENTCREATEANIMATION = 30;

  private static final int LAYOUT_FRAGMENTCROPBACKGROUND = 31;

  private static final int LAYOUT_FRAGMENTDRAW = 32;

  private static final int LAYOUT_FRAGMENTEXIT = 33;

  private static final int LAYOUT_FRAGMENTEXPORTDONE = 34;

  private static final int LAYOUT_FRAGMENTGIFT = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTIAP = 37;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 38;

  private static final int LAYOUT_FRAGMENTMUSICCUT = 39;

  private static final int LAYOUT_FRAGMENTMYCREATION = 40;

  private static final int LAYOUT_FRAGMENTONBOARDING = 41;

  private static final int LAYOUT_FRAGMENTPOLICY = 42;

  private static final int LAYOUT_FRAGMENTPREVIEWANIMATION = 43;

  private static final int LAYOUT_FRAGMENTRENDERING = 44;

  private static final int LAYOUT_FRAGMENTSAVEPROJECT = 45;

  private static final int LAYOUT_FRAGMENTSELECTIMPORTPHOTO = 46;

  private static final int LAYOUT_FRAGMENTSETTING = 47;

  private static final int LAYOUT_FRAGMENTSIZEOUTPUT = 48;

  private static final int LAYOUT_FRAGMENTSPEED = 49;

  /**
   * 50 is the last id of the first group, since (50 - 1) / 50 = 0 sends fragment_splash to
   * internalGetViewDataBinding0. Renumbering across this boundary moves a layout to the other
   * switch method, and its case must move with it, or the lookup falls through to null.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1, so fragment_template and every
   * later id up to 83 are constructed in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTEMPLATE = 51;

  private static final int LAYOUT_FRAGMENTVIEWVIDEO = 52;

  private static final int LAYOUT_FRAGMENTYOURVIDEO = 53;

  /**
   * Item layouts occupy ids 54 to 82. They share the second group with the last three fragment
   * layouts and with view_gift.
   */
  private static final int LAYOUT_ITEMBACKGROUNDCOLOR = 54;

  private static final int LAYOUT_ITEMBACKGROUNDCOLORADDMORE = 55;

  private static final int LAYOUT_ITEMBACKGROUNDGALLERY = 56;

  private static final int LAYOUT_ITEMBACKGROUNDGALLERYTIME = 57;

  private static final int LAYOUT_ITEMBACKGROUNDSAMPLE = 58;

  private static final int LAYOUT_ITEMBANNERRED = 59;

  private static final int LAYOUT_ITEMBANNERYELLOW = 60;

  private static final int LAYOUT_ITEMDRAWCOLOR = 61;

  private static final int LAYOUT_ITEMDRAWCOLORCUSTOM = 62;

  private static final int LAYOUT_ITEMFOLDER = 63;

  private static final int LAYOUT_ITEMFRAME = 64;

  private static final int LAYOUT_ITEMFRAMEADD = 65;

  private static final int LAYOUT_ITEMHOMECATEGORY = 66;

  private static final int LAYOUT_ITEMHOMEDRAFT = 67;

  private static final int LAYOUT_ITEMHOMEGROUPCATEGORY = 68;

  private static final int LAYOUT_ITEMHOMEPOPULARCHOICES = 69;

  private static final int LAYOUT_ITEMHOMETEMPLATE = 70;

  private static final int LAYOUT_ITEMHOMETOP = 71;

  private static final int LAYOUT_ITEMLANGUAGE = 72;

  private static final int LAYOUT_ITEMMUSIC = 73;

  private static final int LAYOUT_ITEMONBOARDING = 74;

  private static final int LAYOUT_ITEMSAVEPROJECT = 75;

  private static final int LAYOUT_ITEMSELECTCATEGORY = 76;

  private static final int LAYOUT_ITEMSELECTPHOTO = 77;

  /**
   * The constant, the resource name item_size_ouput, its tag literal and the binding class all use
   * the same spelling. The tag comparison is exact, so the spelling has to stay aligned across all
   * of them.
   */
  private static final int LAYOUT_ITEMSIZEOUPUT = 78;

  private static final int LAYOUT_ITEMSPACE = 79;

  private static final int LAYOUT_ITEMSTICKER = 80;

  private static final int LAYOUT_ITEMTEMPLATECATEGORYTITLE = 81;

  private static final int LAYOUT_ITEMYOURVIDEO = 82;

  /**
   * 83 is the highest id and equals the number of layouts, matching the initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means a constant 84,
   * a put below, and a case in group (84 - 1) / 50 = 1. It also needs a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWGIFT = 83;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray stores
   * both as plain ints, without boxing, in sorted arrays searched by binary search. A capacity of
   * 83 holds every put without growing those arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put pairs a real resource id with its dense internal id. For example, getDataBinder
    // called with R.layout.custom_tab gets 1 here and lands in the first case of
    // internalGetViewDataBinding0. Resource ids are distinct, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_background, LAYOUT_CUSTOMTABBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_ads, LAYOUT_DIALOGCLOSEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_congratulation_template, LAYOUT_DIALOGCONGRATULATIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_count_time_gift, LAYOUT_DIALOGCOUNTTIMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard, LAYOUT_DIALOGDISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_downloading, LAYOUT_DIALOGDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export, LAYOUT_DIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_ads, LAYOUT_DIALOGLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_save_project, LAYOUT_DIALOGMORESAVEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_your_video, LAYOUT_DIALOGMOREYOURVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_unlock_forever, LAYOUT_DIALOGMUSICUNLOCKFOREVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_color, LAYOUT_DIALOGPICKCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_more_item_frame, LAYOUT_DIALOGSELECTMOREITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_un_bock_gift, LAYOUT_DIALOGUNBOCKGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_forever, LAYOUT_DIALOGUNLOCKFOREVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_template, LAYOUT_DIALOGUNLOCKTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_what_can_i_do, LAYOUT_DIALOGWHATCANIDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_music, LAYOUT_FRAGMENTADDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_music_template, LAYOUT_FRAGMENTADDMUSICTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_music_your_phone, LAYOUT_FRAGMENTADDMUSICYOURPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_color, LAYOUT_FRAGMENTBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_gallery, LAYOUT_FRAGMENTBACKGROUNDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_sample, LAYOUT_FRAGMENTBACKGROUNDSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_category, LAYOUT_FRAGMENTCHOOSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_animation, LAYOUT_FRAGMENTCREATEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_background, LAYOUT_FRAGMENTCROPBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit, LAYOUT_FRAGMENTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_done, LAYOUT_FRAGMENTEXPORTDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_cut, LAYOUT_FRAGMENTMUSICCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_creation, LAYOUT_FRAGMENTMYCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_animation, LAYOUT_FRAGMENTPREVIEWANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rendering, LAYOUT_FRAGMENTRENDERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_project, LAYOUT_FRAGMENTSAVEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_import_photo, LAYOUT_FRAGMENTSELECTIMPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_size_output, LAYOUT_FRAGMENTSIZEOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed, LAYOUT_FRAGMENTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_video, LAYOUT_FRAGMENTVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_video, LAYOUT_FRAGMENTYOURVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_color, LAYOUT_ITEMBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_color_add_more, LAYOUT_ITEMBACKGROUNDCOLORADDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_gallery, LAYOUT_ITEMBACKGROUNDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_gallery_time, LAYOUT_ITEMBACKGROUNDGALLERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_sample, LAYOUT_ITEMBACKGROUNDSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_red, LAYOUT_ITEMBANNERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_yellow, LAYOUT_ITEMBANNERYELLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_color, LAYOUT_ITEMDRAWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_color_custom, LAYOUT_ITEMDRAWCOLORCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, LAYOUT_ITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_add, LAYOUT_ITEMFRAMEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_draft, LAYOUT_ITEMHOMEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_group_category, LAYOUT_ITEMHOMEGROUPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_popular_choices, LAYOUT_ITEMHOMEPOPULARCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template, LAYOUT_ITEMHOMETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_project, LAYOUT_ITEMSAVEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_category, LAYOUT_ITEMSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_ouput, LAYOUT_ITEMSIZEOUPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_category_title, LAYOUT_ITEMTEMPLATECATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_your_video, LAYOUT_ITEMYOURVIDEO);
    // Last of the 83 puts. A layout that has a constant and a case but no put here is never bound,
    // because the lookup yields 0 and getDataBinder returns null before reaching any switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift, LAYOUT_VIEWGIFT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case first compares the view's tag with the
   * literal layout/<name>_0 and constructs the binding only on a match. A mismatch throws
   * IllegalArgumentException naming the layout and the received tag, so a view from a different
   * layout is never bound with this class. component is passed straight to the binding
   * constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only sends ids 1 to 50 here, but the switch has no default and ends in return
    // null for any other value.
    switch(internalId) {
      case  LAYOUT_CUSTOMTAB: {
        // The literal sits on the left of equals, so the comparison itself cannot throw. tag is
        // already known to be non-null, and a tag of any non-String type compares unequal and
        // reaches the throw below.
        if ("layout/custom_tab_0".equals(tag)) {
          // The binding wraps the view that was passed in. This method neither inflates nor
          // caches, so each call yields a new binding instance.
          return new CustomTabBindingImpl(component, view);
        }
        // Example: a view tagged layout/custom_tab_background_0 that reaches this case because the
        // caller passed R.layout.custom_tab ends here with "The tag for custom_tab is invalid.
        // Received: layout/custom_tab_background_0". The tag, not the requested id, proves which
        // layout the view came from.
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABBACKGROUND: {
        if ("layout/custom_tab_background_0".equals(tag)) {
          return new CustomTabBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_background is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOSEADS: {
        if ("layout/dialog_close_ads_0".equals(tag)) {
          return new DialogCloseAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_close_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONGRATULATIONTEMPLATE: {
        if ("layout/dialog_congratulation_template_0".equals(tag)) {
          return new DialogCongratulationTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_congratulation_template is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNTTIMEGIFT: {
        if ("layout/dialog_count_time_gift_0".equals(tag)) {
          return new DialogCountTimeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_count_time_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCARD: {
        if ("layout/dialog_discard_0".equals(tag)) {
          return new DialogDiscardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADING: {
        if ("layout/dialog_downloading_0".equals(tag)) {
          return new DialogDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORT: {
        if ("layout/dialog_export_0".equals(tag)) {
          return new DialogExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // equals compares the whole string, so a view tagged layout/dialog_loading_0 cannot pass
      // this case by sharing a prefix. It matches only the dialog_loading case two entries above.
      case  LAYOUT_DIALOGLOADINGADS: {
        if ("layout/dialog_loading_ads_0".equals(tag)) {
          return new DialogLoadingAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMORESAVEPROJECT: {
        if ("layout/dialog_more_save_project_0".equals(tag)) {
          return new DialogMoreSaveProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_save_project is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREYOURVIDEO: {
        if ("layout/dialog_more_your_video_0".equals(tag)) {
          return new DialogMoreYourVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_your_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSICUNLOCKFOREVER: {
        if ("layout/dialog_music_unlock_forever_0".equals(tag)) {
          return new DialogMusicUnlockForeverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_unlock_forever is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOINTERNET: {
        if ("layout/dialog_no_internet_0".equals(tag)) {
          return new DialogNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKCOLOR: {
        if ("layout/dialog_pick_color_0".equals(tag)) {
          return new DialogPickColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_color is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMOREITEMFRAME: {
        if ("layout/dialog_select_more_item_frame_0".equals(tag)) {
          return new DialogSelectMoreItemFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_more_item_frame is invalid. Received: " + tag);
      }
      // The resource name and tag keep the spelling un_bock as it stands. Like every constant
      // here, LAYOUT_DIALOGUNBOCKGIFT drops the underscores of dialog_un_bock_gift.
      case  LAYOUT_DIALOGUNBOCKGIFT: {
        if ("layout/dialog_un_bock_gift_0".equals(tag)) {
          return new DialogUnBockGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_bock_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKFOREVER: {
        if ("layout/dialog_unlock_forever_0".equals(tag)) {
          return new DialogUnlockForeverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_forever is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKTEMPLATE: {
        if ("layout/dialog_unlock_template_0".equals(tag)) {
          return new DialogUnlockTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_template is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHATCANIDO: {
        if ("layout/dialog_what_can_i_do_0".equals(tag)) {
          return new DialogWhatCanIDoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_what_can_i_do is invalid. Received: " + tag);
      }
      // First fragment case, id 22. Dialogs and fragments share this method only because their ids
      // are below 51, not because of any check on the kind of layout.
      case  LAYOUT_FRAGMENTADDMUSIC: {
        if ("layout/fragment_add_music_0".equals(tag)) {
          return new FragmentAddMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMUSICTEMPLATE: {
        if ("layout/fragment_add_music_template_0".equals(tag)) {
          return new FragmentAddMusicTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_music_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMUSICYOURPHONE: {
        if ("layout/fragment_add_music_your_phone_0".equals(tag)) {
          return new FragmentAddMusicYourPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_music_your_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKGROUND: {
        if ("layout/fragment_background_0".equals(tag)) {
          return new FragmentBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKGROUNDCOLOR: {
        if ("layout/fragment_background_color_0".equals(tag)) {
          return new FragmentBackgroundColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKGROUNDGALLERY: {
        if ("layout/fragment_background_gallery_0".equals(tag)) {
          return new FragmentBackgroundGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKGROUNDSAMPLE: {
        if ("layout/fragment_background_sample_0".equals(tag)) {
          return new FragmentBackgroundSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSECATEGORY: {
        if ("layout/fragment_choose_category_0".equals(tag)) {
          return new FragmentChooseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEANIMATION: {
        if ("layout/fragment_create_animation_0".equals(tag)) {
          return new FragmentCreateAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROPBACKGROUND: {
        if ("layout/fragment_crop_background_0".equals(tag)) {
          return new FragmentCropBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop_background is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAW: {
        if ("layout/fragment_draw_0".equals(tag)) {
          return new FragmentDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXIT: {
        if ("layout/fragment_exit_0".equals(tag)) {
          return new FragmentExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPORTDONE: {
        if ("layout/fragment_export_done_0".equals(tag)) {
          return new FragmentExportDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_export_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIAP: {
        if ("layout/fragment_iap_0".equals(tag)) {
          return new FragmentIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_iap is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICCUT: {
        if ("layout/fragment_music_cut_0".equals(tag)) {
          return new FragmentMusicCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCREATION: {
        if ("layout/fragment_my_creation_0".equals(tag)) {
          return new FragmentMyCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new FragmentPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWANIMATION: {
        if ("layout/fragment_preview_animation_0".equals(tag)) {
          return new FragmentPreviewAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_animation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENDERING: {
        if ("layout/fragment_rendering_0".equals(tag)) {
          return new FragmentRenderingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rendering is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEPROJECT: {
        if ("layout/fragment_save_project_0".equals(tag)) {
          return new FragmentSaveProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTIMPORTPHOTO: {
        if ("layout/fragment_select_import_photo_0".equals(tag)) {
          return new FragmentSelectImportPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_import_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIZEOUTPUT: {
        if ("layout/fragment_size_output_0".equals(tag)) {
          return new FragmentSizeOutputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_size_output is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPEED: {
        if ("layout/fragment_speed_0".equals(tag)) {
          return new FragmentSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speed is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. Ids from 51 upward are handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here, such as 0 or 51 to 83. getDataBinder
    // returns whatever comes back from here directly to its caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 83 with the same pattern as internalGetViewDataBinding0. The tag
   * must equal the layout's layout/<name>_0 literal, or IllegalArgumentException is thrown, and an
   * id without a case returns null. getDataBinder calls it when (localizedLayoutId - 1) / 50 is 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 routes here, and a view tagged layout/fragment_template_0 yields
      // a FragmentTemplateBindingImpl.
      case  LAYOUT_FRAGMENTTEMPLATE: {
        if ("layout/fragment_template_0".equals(tag)) {
          return new FragmentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWVIDEO: {
        if ("layout/fragment_view_video_0".equals(tag)) {
          return new FragmentViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURVIDEO: {
        if ("layout/fragment_your_video_0".equals(tag)) {
          return new FragmentYourVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_video is invalid. Received: " + tag);
      }
      // Id 54 is the first item layout. From here to 82 the cases follow the item_ resource names
      // in alphabetical order.
      case  LAYOUT_ITEMBACKGROUNDCOLOR: {
        if ("layout/item_background_color_0".equals(tag)) {
          return new ItemBackgroundColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_background_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKGROUNDCOLORADDMORE: {
        if ("layout/item_background_color_add_more_0".equals(tag)) {
          return new ItemBackgroundColorAddMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_background_color_add_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKGROUNDGALLERY: {
        if ("layout/item_background_gallery_0".equals(tag)) {
          return new ItemBackgroundGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_background_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKGROUNDGALLERYTIME: {
        if ("layout/item_background_gallery_time_0".equals(tag)) {
          return new ItemBackgroundGalleryTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_background_gallery_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKGROUNDSAMPLE: {
        if ("layout/item_background_sample_0".equals(tag)) {
          return new ItemBackgroundSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_background_sample is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERRED: {
        if ("layout/item_banner_red_0".equals(tag)) {
          return new ItemBannerRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_red is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERYELLOW: {
        if ("layout/item_banner_yellow_0".equals(tag)) {
          return new ItemBannerYellowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_yellow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWCOLOR: {
        if ("layout/item_draw_color_0".equals(tag)) {
          return new ItemDrawColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWCOLORCUSTOM: {
        if ("layout/item_draw_color_custom_0".equals(tag)) {
          return new ItemDrawColorCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_color_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLDER: {
        if ("layout/item_folder_0".equals(tag)) {
          return new ItemFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAME: {
        if ("layout/item_frame_0".equals(tag)) {
          return new ItemFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAMEADD: {
        if ("layout/item_frame_add_0".equals(tag)) {
          return new ItemFrameAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGORY: {
        if ("layout/item_home_category_0".equals(tag)) {
          return new ItemHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDRAFT: {
        if ("layout/item_home_draft_0".equals(tag)) {
          return new ItemHomeDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGROUPCATEGORY: {
        if ("layout/item_home_group_category_0".equals(tag)) {
          return new ItemHomeGroupCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_group_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOPULARCHOICES: {
        if ("layout/item_home_popular_choices_0".equals(tag)) {
          return new ItemHomePopularChoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_popular_choices is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEMPLATE: {
        if ("layout/item_home_template_0".equals(tag)) {
          return new ItemHomeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOP: {
        if ("layout/item_home_top_0".equals(tag)) {
          return new ItemHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      // Worked route: getDataBinder(c, v, R.layout.item_music) gets 73 from the lookup and
      // computes (73 - 1) / 50 = 1. It then calls this method, which returns an
      // ItemMusicBindingImpl when v's tag is layout/item_music_0.
      case  LAYOUT_ITEMMUSIC: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_onboarding_0".equals(tag)) {
          return new ItemOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEPROJECT: {
        if ("layout/item_save_project_0".equals(tag)) {
          return new ItemSaveProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_save_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCATEGORY: {
        if ("layout/item_select_category_0".equals(tag)) {
          return new ItemSelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPHOTO: {
        if ("layout/item_select_photo_0".equals(tag)) {
          return new ItemSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZEOUPUT: {
        if ("layout/item_size_ouput_0".equals(tag)) {
          return new ItemSizeOuputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size_ouput is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPACE: {
        if ("layout/item_space_0".equals(tag)) {
          return new ItemSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKER: {
        if ("layout/item_sticker_0".equals(tag)) {
          return new ItemStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATECATEGORYTITLE: {
        if ("layout/item_template_category_title_0".equals(tag)) {
          return new ItemTemplateCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOURVIDEO: {
        if ("layout/item_your_video_0".equals(tag)) {
          return new ItemYourVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_your_video is invalid. Received: " + tag);
      }
      // Id 83, the highest. view_gift is the only layout with the view_ prefix, and it lands in
      // this group purely because of its number.
      case  LAYOUT_VIEWGIFT: {
        if ("layout/view_gift_0".equals(tag)) {
          return new ViewGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gift is invalid. Received: " + tag);
      }
    }
    // Reached for ids without a case here, such as 1 to 50, which getDataBinder sends to the other
    // method instead.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, rejects an
   * untagged root, then hands off to one of the two switch methods and returns their binding as
   * is. An unregistered layoutId returns null without touching view, so in that case view may be
   * untagged or even null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that no put in the static block registered,
    // such as a layout belonging to a dependency.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Valid internal ids are all positive, so a miss (0) skips the whole block and falls to the
    // final return null.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the chosen switch method compares against this exact value.
      // With a registered layoutId and a null view, the call fails here with NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root is reported with RuntimeException before any group is chosen. A wrong
        // but non-null tag is reported later by the case itself with IllegalArgumentException, a
        // subclass of RuntimeException, so callers catching RuntimeException see both.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits ids into blocks of 50: 1 to 50 give 0 and 51 to 100 give 1, so 50
      // gives 0 and 51 gives 1. With ids capped at 83 only 0 and 1 occur, so there is no default.
      // An id of 101 or more would give 2 and fall through to null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Passes the internal id, not the resource id, because the cases are keyed on the
          // LAYOUT_ constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1 covers internal ids 51 to 83.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned only for unregistered layout ids. A registered id always leaves through one of the
    // switch methods, which either construct a binding or throw.
    return null;
  }

  /**
   * Entry point for a layout with several root views. A null or empty array returns null at once.
   * Otherwise only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, giving 0 for an unregistered id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. A null entry at views[0] with a registered id throws
      // NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same check and message as the single-view overload, so an untagged first root throws
        // even though no binding is built afterwards.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null. The block above only validates the tag
    // and never constructs a binding from several roots.
    return null;
  }

  /**
   * Reverse direction of the switch cases, from a root tag string to its resource id. For example,
   * layout/fragment_home_0 gives R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so its map is not built for such
    // calls.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, building the 83-entry
    // map once. The JVM serializes class initialization, so concurrent first calls all see the
    // fully filled map, and later calls reuse it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag, such as layout/fragment_home_1 or any tag not put below, is absent and
    // yields 0. A found Integer is unboxed to int. 0 is therefore the "not found" value, the same
    // convention INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name; for example 37 gives "name" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup. SparseArray.get returns null for an id with no entry,
    // such as a negative id or anything from 62 upward, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the libraries this module depends on, so their layouts can be resolved by mappers
   * other than this one. The list capacity of 3 matches the three adds. The ads library
   * (com.admob, built here as com.android.fullhd.adssdk) has no data-bound layouts, so no mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call, so nothing is shared between
    // calls and callers may modify the returned list freely.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base adapters library, built with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper packaged with the Epoxy library's data binding support.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    // Mapper class from the rate_feedback package, built with its no-argument constructor like the
    // two above.
    result.add(new com.ralretia.rate_feedback.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so its static initializer runs when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * There are 62 entries with ids 0 to 61 and no gaps, so the initial capacity of 62 means the
     * SparseArray never has to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Entries are in ascending id order, which is also case-sensitive alphabetical order of the
      // names, with "_all" first. "_all" is the data binding name for a change that affects every
      // property rather than one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryName");
      sKeys.put(2, "clickLifeTime");
      sKeys.put(3, "clickWeekly");
      sKeys.put(4, "color");
      sKeys.put(5, "content");
      sKeys.put(6, "description");
      sKeys.put(7, "duration");
      sKeys.put(8, "frameCount");
      sKeys.put(9, "iapViewModel");
      sKeys.put(10, "idResDefault");
      sKeys.put(11, "idResFlag");
      sKeys.put(12, "idResSelect");
      sKeys.put(13, "idResString");
      sKeys.put(14, "index");
      sKeys.put(15, "isActiveCreate");
      sKeys.put(16, "isCancel");
      sKeys.put(17, "isCustom");
      sKeys.put(18, "isDefault");
      sKeys.put(19, "isDownload");
      sKeys.put(20, "isExportMp4");
      sKeys.put(21, "isGif");
      sKeys.put(22, "isNewUi");
      sKeys.put(23, "isNotShowAgain");
      sKeys.put(24, "isPlay");
      sKeys.put(25, "isPlaying");
      sKeys.put(26, "isPremium");
      sKeys.put(27, "isSelect");
      sKeys.put(28, "isSelectTemplate");
      sKeys.put(29, "isShowBack");
      sKeys.put(30, "isShowController");
      sKeys.put(31, "isShowCrown");
      sKeys.put(32, "itemIndex");
      sKeys.put(33, "lastTimeEdit");
      sKeys.put(34, "lastTimeSave");
      sKeys.put(35, "level");
      sKeys.put(36, "linkImage");
      sKeys.put(37, "name");
      sKeys.put(38, "nameProject");
      sKeys.put(39, "number");
      // "onCLick" (40) and "onClick" (41) differ only in letter case and are two separate ids.
      // Nothing here folds case, so a name is only found when written exactly as stored.
      sKeys.put(40, "onCLick");
      sKeys.put(41, "onClick");
      sKeys.put(42, "onClickCategory");
      sKeys.put(43, "onClickCreate");
      sKeys.put(44, "onClickDownload");
      sKeys.put(45, "onClickItem");
      sKeys.put(46, "onClickMore");
      sKeys.put(47, "onClickMyCreate");
      sKeys.put(48, "onClickPlayPause");
      sKeys.put(49, "onClickUse");
      sKeys.put(50, "path");
      sKeys.put(51, "pathBackground");
      sKeys.put(52, "pathFile");
      sKeys.put(53, "pathImage");
      sKeys.put(54, "pathTemplate");
      sKeys.put(55, "pathThumb");
      sKeys.put(56, "position");
      sKeys.put(57, "ratio");
      sKeys.put(58, "thumb");
      sKeys.put(59, "time");
      sKeys.put(60, "title");
      // viewModel at 61 closes the table. Any id above it, and any negative id, has no name.
      sKeys.put(61, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId and is loaded on first access, like
   * InnerBrLookup. It is the inverse of the tag checks in the switch methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 83 rounds up to 128 buckets. At the default load factor of
     * 0.75 it resizes only past 96 entries, so the 83 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Keys are the same layout/<name>_0 literals that the switch cases compare against, and
      // values are R.layout ids. For example, layout/custom_tab_0 maps to R.layout.custom_tab,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps on to internal id 1.
      sKeys.put("layout/custom_tab_0", com.ralretia.vn.b1_project.R.layout.custom_tab);
      sKeys.put("layout/custom_tab_background_0", com.ralretia.vn.b1_project.R.layout.custom_tab_background);
      sKeys.put("layout/dialog_close_ads_0", com.ralretia.vn.b1_project.R.layout.dialog_close_ads);
      sKeys.put("layout/dialog_congratulation_template_0", com.ralretia.vn.b1_project.R.layout.dialog_congratulation_template);
      sKeys.put("layout/dialog_count_time_gift_0", com.ralretia.vn.b1_project.R.layout.dialog_count_time_gift);
      sKeys.put("layout/dialog_delete_0", com.ralretia.vn.b1_project.R.layout.dialog_delete);
      sKeys.put("layout/dialog_discard_0", com.ralretia.vn.b1_project.R.layout.dialog_discard);
      sKeys.put("layout/dialog_downloading_0", com.ralretia.vn.b1_project.R.layout.dialog_downloading);
      sKeys.put("layout/dialog_export_0", com.ralretia.vn.b1_project.R.layout.dialog_export);
      sKeys.put("layout/dialog_loading_0", com.ralretia.vn.b1_project.R.layout.dialog_loading);
      sKeys.put("layout/dialog_loading_ads_0", com.ralretia.vn.b1_project.R.layout.dialog_loading_ads);
      sKeys.put("layout/dialog_more_save_project_0", com.ralretia.vn.b1_project.R.layout.dialog_more_save_project);
      sKeys.put("layout/dialog_more_your_video_0", com.ralretia.vn.b1_project.R.layout.dialog_more_your_video);
      sKeys.put("layout/dialog_music_unlock_forever_0", com.ralretia.vn.b1_project.R.layout.dialog_music_unlock_forever);
      sKeys.put("layout/dialog_no_internet_0", com.ralretia.vn.b1_project.R.layout.dialog_no_internet);
      sKeys.put("layout/dialog_pick_color_0", com.ralretia.vn.b1_project.R.layout.dialog_pick_color);
      sKeys.put("layout/dialog_select_more_item_frame_0", com.ralretia.vn.b1_project.R.layout.dialog_select_more_item_frame);
      sKeys.put("layout/dialog_un_bock_gift_0", com.ralretia.vn.b1_project.R.layout.dialog_un_bock_gift);
      sKeys.put("layout/dialog_unlock_forever_0", com.ralretia.vn.b1_project.R.layout.dialog_unlock_forever);
      sKeys.put("layout/dialog_unlock_template_0", com.ralretia.vn.b1_project.R.layout.dialog_unlock_template);
      sKeys.put("layout/dialog_what_can_i_do_0", com.ralretia.vn.b1_project.R.layout.dialog_what_can_i_do);
      sKeys.put("layout/fragment_add_music_0", com.ralretia.vn.b1_project.R.layout.fragment_add_music);
      sKeys.put("layout/fragment_add_music_template_0", com.ralretia.vn.b1_project.R.layout.fragment_add_music_template);
      sKeys.put("layout/fragment_add_music_your_phone_0", com.ralretia.vn.b1_project.R.layout.fragment_add_music_your_phone);
      sKeys.put("layout/fragment_background_0", com.ralretia.vn.b1_project.R.layout.fragment_background);
      sKeys.put("layout/fragment_background_color_0", com.ralretia.vn.b1_project.R.layout.fragment_background_color);
      sKeys.put("layout/fragment_background_gallery_0", com.ralretia.vn.b1_project.R.layout.fragment_background_gallery);
      sKeys.put("layout/fragment_background_sample_0", com.ralretia.vn.b1_project.R.layout.fragment_background_sample);
      sKeys.put("layout/fragment_choose_category_0", com.ralretia.vn.b1_project.R.layout.fragment_choose_category);
      sKeys.put("layout/fragment_create_animation_0", com.ralretia.vn.b1_project.R.layout.fragment_create_animation);
      sKeys.put("layout/fragment_crop_background_0", com.ralretia.vn.b1_project.R.layout.fragment_crop_background);
      sKeys.put("layout/fragment_draw_0", com.ralretia.vn.b1_project.R.layout.fragment_draw);
      sKeys.put("layout/fragment_exit_0", com.ralretia.vn.b1_project.R.layout.fragment_exit);
      sKeys.put("layout/fragment_export_done_0", com.ralretia.vn.b1_project.R.layout.fragment_export_done);
      sKeys.put("layout/fragment_gift_0", com.ralretia.vn.b1_project.R.layout.fragment_gift);
      sKeys.put("layout/fragment_home_0", com.ralretia.vn.b1_project.R.layout.fragment_home);
      sKeys.put("layout/fragment_iap_0", com.ralretia.vn.b1_project.R.layout.fragment_iap);
      sKeys.put("layout/fragment_language_0", com.ralretia.vn.b1_project.R.layout.fragment_language);
      sKeys.put("layout/fragment_music_cut_0", com.ralretia.vn.b1_project.R.layout.fragment_music_cut);
      sKeys.put("layout/fragment_my_creation_0", com.ralretia.vn.b1_project.R.layout.fragment_my_creation);
      sKeys.put("layout/fragment_onboarding_0", com.ralretia.vn.b1_project.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_policy_0", com.ralretia.vn.b1_project.R.layout.fragment_policy);
      sKeys.put("layout/fragment_preview_animation_0", com.ralretia.vn.b1_project.R.layout.fragment_preview_animation);
      sKeys.put("layout/fragment_rendering_0", com.ralretia.vn.b1_project.R.layout.fragment_rendering);
      sKeys.put("layout/fragment_save_project_0", com.ralretia.vn.b1_project.R.layout.fragment_save_project);
      sKeys.put("layout/fragment_select_import_photo_0", com.ralretia.vn.b1_project.R.layout.fragment_select_import_photo);
      sKeys.put("layout/fragment_setting_0", com.ralretia.vn.b1_project.R.layout.fragment_setting);
      sKeys.put("layout/fragment_size_output_0", com.ralretia.vn.b1_project.R.layout.fragment_size_output);
      sKeys.put("layout/fragment_speed_0", com.ralretia.vn.b1_project.R.layout.fragment_speed);
      sKeys.put("layout/fragment_splash_0", com.ralretia.vn.b1_project.R.layout.fragment_splash);
      sKeys.put("layout/fragment_template_0", com.ralretia.vn.b1_project.R.layout.fragment_template);
      sKeys.put("layout/fragment_view_video_0", com.ralretia.vn.b1_project.R.layout.fragment_view_video);
      sKeys.put("layout/fragment_your_video_0", com.ralretia.vn.b1_project.R.layout.fragment_your_video);
      sKeys.put("layout/item_background_color_0", com.ralretia.vn.b1_project.R.layout.item_background_color);
      sKeys.put("layout/item_background_color_add_more_0", com.ralretia.vn.b1_project.R.layout.item_background_color_add_more);
      sKeys.put("layout/item_background_gallery_0", com.ralretia.vn.b1_project.R.layout.item_background_gallery);
      sKeys.put("layout/item_background_gallery_time_0", com.ralretia.vn.b1_project.R.layout.item_background_gallery_time);
      sKeys.put("layout/item_background_sample_0", com.ralretia.vn.b1_project.R.layout.item_background_sample);
      sKeys.put("layout/item_banner_red_0", com.ralretia.vn.b1_project.R.layout.item_banner_red);
      sKeys.put("layout/item_banner_yellow_0", com.ralretia.vn.b1_project.R.layout.item_banner_yellow);
      sKeys.put("layout/item_draw_color_0", com.ralretia.vn.b1_project.R.layout.item_draw_color);
      sKeys.put("layout/item_draw_color_custom_0", com.ralretia.vn.b1_project.R.layout.item_draw_color_custom);
      sKeys.put("layout/item_folder_0", com.ralretia.vn.b1_project.R.layout.item_folder);
      sKeys.put("layout/item_frame_0", com.ralretia.vn.b1_project.R.layout.item_frame);
      sKeys.put("layout/item_frame_add_0", com.ralretia.vn.b1_project.R.layout.item_frame_add);
      sKeys.put("layout/item_home_category_0", com.ralretia.vn.b1_project.R.layout.item_home_category);
      sKeys.put("layout/item_home_draft_0", com.ralretia.vn.b1_project.R.layout.item_home_draft);
      sKeys.put("layout/item_home_group_category_0", com.ralretia.vn.b1_project.R.layout.item_home_group_category);
      sKeys.put("layout/item_home_popular_choices_0", com.ralretia.vn.b1_project.R.layout.item_home_popular_choices);
      sKeys.put("layout/item_home_template_0", com.ralretia.vn.b1_project.R.layout.item_home_template);
      sKeys.put("layout/item_home_top_0", com.ralretia.vn.b1_project.R.layout.item_home_top);
      sKeys.put("layout/item_language_0", com.ralretia.vn.b1_project.R.layout.item_language);
      sKeys.put("layout/item_music_0", com.ralretia.vn.b1_project.R.layout.item_music);
      sKeys.put("layout/item_onboarding_0", com.ralretia.vn.b1_project.R.layout.item_onboarding);
      sKeys.put("layout/item_save_project_0", com.ralretia.vn.b1_project.R.layout.item_save_project);
      sKeys.put("layout/item_select_category_0", com.ralretia.vn.b1_project.R.layout.item_select_category);
      sKeys.put("layout/item_select_photo_0", com.ralretia.vn.b1_project.R.layout.item_select_photo);
      // Same spelling of item_size_ouput as the constant, the case literal and the binding class,
      // so the reverse lookup and the tag check agree on this layout.
      sKeys.put("layout/item_size_ouput_0", com.ralretia.vn.b1_project.R.layout.item_size_ouput);
      sKeys.put("layout/item_space_0", com.ralretia.vn.b1_project.R.layout.item_space);
      sKeys.put("layout/item_sticker_0", com.ralretia.vn.b1_project.R.layout.item_sticker);
      sKeys.put("layout/item_template_category_title_0", com.ralretia.vn.b1_project.R.layout.item_template_category_title);
      sKeys.put("layout/item_your_video_0", com.ralretia.vn.b1_project.R.layout.item_your_video);
      // Last of 83 entries, one per internal id. A layout added to the switch methods without an
      // entry here could still be bound, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_gift_0", com.ralretia.vn.b1_project.R.layout.view_gift);
    }
  }
}
