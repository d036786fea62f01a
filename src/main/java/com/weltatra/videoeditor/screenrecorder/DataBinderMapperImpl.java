/*
 * Turns an already inflated layout into its generated binding object for Android data binding. The
 * static block fills INTERNAL_LAYOUT_ID_LOOKUP once, at class load, mapping each R.layout resource
 * id to a small internal constant from 1 to 68. getDataBinder then translates the resource id,
 * requires the root view to carry a tag, and lets one switch case compare that tag with the single
 * "layout/<name>_0" literal it accepts before constructing the matching binding class from the
 * component and view. Ids missing from the table give null, collectDependencies supplies the
 * library's base adapters mapper, and the remaining overrides answer with fixed values.
 */
package com.weltatra.videoeditor.screenrecorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.binding.AlertSettingsCameraBinding;
import app.binding.FragmentEditSpeedBinding;
import app.binding.ItemEditVideoBinding;
import app.binding.ItemPhotoBinding;
import app.binding.ActivityOneFilePickerBinding;
import app.binding.CheckboxItemBinding;
import app.binding.ListItemTextBinding;
import app.binding.ProgressListBinding;
import app.binding.ShapedIconItemBinding;
import app.binding.LottieRadioItemBinding;
import app.binding.SingleTextItemBinding;
import app.binding.StatsCardBinding;
import app.binding.FramedListCardBinding;
import app.binding.AvatarTitleItemBinding;
import app.binding.ImageTextCardBinding;
import app.binding.LinearTextBinding;
import app.binding.ImageListItemBinding;
import app.binding.FourTextItemBinding;
import app.binding.SliderListItemBinding;
import app.binding.ShapeImageTextItemBinding;
import app.binding.ImageTextItemBinding;
import app.binding.AdsFrameBinding;
import app.binding.AlertMediaBinding;
import app.binding.AppBarBinding;
import app.binding.SwitchSettingsBinding;
import app.binding.ControlPanelBinding;
import app.binding.PlayerControlsBinding;
import app.binding.SliderPanelBinding;
import app.binding.PlayerScreenBinding;
import app.binding.GuidelineBinding;
import app.binding.ItemBinding;
import app.binding.StatsPanelBinding2;
import app.binding.MainScreenBinding;
import app.binding.SettingsBinding2;
import app.binding.PlayerBinding;
import app.binding.TabbedListBinding;
import app.binding.AdLoadingBinding;
import app.binding.ImageTitleBinding;
import app.binding.FeedLayoutBinding;
import app.binding.TextHeaderBinding;
import app.binding.LottieAdBinding;
import app.binding.ImageLabelBinding;
import app.binding.ListScreenBinding;
import app.binding.EditFormBinding;
import app.binding.ProgressListBinding3;
import app.binding.CarbonLabelBinding;
import app.binding.ImageButtonBinding;
import app.binding.HomeScreenBinding;
import app.binding.ImageGridBinding;
import app.binding.TabPagerBinding;
import app.binding.CarbonLabelImplBinding;
import app.binding.ProgressBinding;
import app.binding.ActivityOnBoardingBinding;
import app.binding.AdPlayerBinding;
import app.binding.TitleBinding;
import app.binding.ProgressListBinding2;
import app.binding.CardItemBinding;
import app.binding.ProfileBinding;
import app.binding.RelativeLabelBinding;
import app.binding.IconBinding;
import app.binding.PhotoViewBinding;
import app.binding.RadioItemBinding;
import app.binding.ShimmerAdBinding2;
import app.binding.AdCloseBinding;
import app.binding.EmptyStateBinding;
import app.binding.EmptyViewBinding;
import app.binding.IconTextItemBinding;
import app.binding.RecyclerCardBinding;

/**
 * Each overridden method reads only the static table or returns constants, so instances hold no
 * state of their own and any number of them behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 68 with no gaps or repeats, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as unknown. A layout given id 0 would therefore never reach its case.
   */
  private static final int LAYOUT_ACTIVITYALLOWPOPUP = 1;

  private static final int LAYOUT_ACTIVITYANSWER = 2;

  private static final int LAYOUT_ACTIVITYAUDIOSETTING = 3;

  private static final int LAYOUT_ACTIVITYCAPTURESUCCESS = 4;

  private static final int LAYOUT_ACTIVITYCOMPRESSVIDEO = 5;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 6;

  private static final int LAYOUT_ACTIVITYFAQACTIVITY = 7;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 8;

  private static final int LAYOUT_ACTIVITYIAP = 9;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 10;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYONBOARDING = 13;

  private static final int LAYOUT_ACTIVITYONEFILEPICKER = 14;

  private static final int LAYOUT_ACTIVITYPROCESSING = 15;

  private static final int LAYOUT_ACTIVITYPURCHASESUCCESS = 16;

  private static final int LAYOUT_ACTIVITYRECORDSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYSHARE = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSTORAGEPERMISSION = 20;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 21;

  /**
   * Adding a layout needs three matching edits: a constant here, a put in the static block and a
   * case in getDataBinder. A constant and put without a case falls out of the switch, which has no
   * default, and ends at the final null.
   */
  private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 22;

  private static final int LAYOUT_ALERTAUDIOSETTING = 23;

  private static final int LAYOUT_ALERTEDITTEXT = 24;

  private static final int LAYOUT_ALERTMEDIARESULT = 25;

  private static final int LAYOUT_ALERTSETTINGSCAMERA = 26;

  private static final int LAYOUT_ALERTSINGLECHOICE = 27;

  private static final int LAYOUT_ALERTVIDEOMENU = 28;

  private static final int LAYOUT_ALERTYESNO = 29;

  private static final int LAYOUT_APPBAR = 30;

  private static final int LAYOUT_BOTTOMSHEETSEGMENTSIZE = 31;

  private static final int LAYOUT_BOTTOMSHEETVIDEOSETTINGS = 32;

  /**
   * Fragment layouts, ids 33 to 44, go through exactly the same lookup and tag check as activity
   * layouts; this mapper draws no distinction between where a layout is used.
   */
  private static final int LAYOUT_FRAGMENTEDIT = 33;

  private static final int LAYOUT_FRAGMENTEDITCUT = 34;

  private static final int LAYOUT_FRAGMENTEDITPRECUT = 35;

  private static final int LAYOUT_FRAGMENTEDITSPEED = 36;

  private static final int LAYOUT_FRAGMENTEDITSPLIT = 37;

  private static final int LAYOUT_FRAGMENTEDITTRIM = 38;

  private static final int LAYOUT_FRAGMENTEDITVIDEOCONTROLLER = 39;

  private static final int LAYOUT_FRAGMENTEDITVOLUME = 40;

  private static final int LAYOUT_FRAGMENTFILEPICKER = 41;

  private static final int LAYOUT_FRAGMENTPHOTO = 42;

  private static final int LAYOUT_FRAGMENTSETTING = 43;

  private static final int LAYOUT_FRAGMENTVIDEO = 44;

  /**
   * Plain and _selected item layouts get separate ids and separate binding classes. Each case
   * accepts only its own tag, so a view inflated from one variant can never be bound through the
   * other's case.
   */
  private static final int LAYOUT_ITEMAUDIOSETTING = 45;

  private static final int LAYOUT_ITEMAUDIOSETTINGSELECTED = 46;

  private static final int LAYOUT_ITEMEDITRESOLUTION = 47;

  private static final int LAYOUT_ITEMEDITRESOLUTIONSELECTED = 48;

  private static final int LAYOUT_ITEMEDITVIDEO = 49;

  private static final int LAYOUT_ITEMEDITVIDEOSELECTED = 50;

  private static final int LAYOUT_ITEMEDITVOLUME = 51;

  private static final int LAYOUT_ITEMEDITVOLUMESELECTED = 52;

  /**
   * Item layouts from 53 onward cost the same per bind as screens: one binary search in the
   * SparseIntArray and one string comparison against the tag.
   */
  private static final int LAYOUT_ITEMFAQ = 53;

  private static final int LAYOUT_ITEMFILEPICKER = 54;

  private static final int LAYOUT_ITEMFILEPICKERHORIZONTAL = 55;

  private static final int LAYOUT_ITEMHEADER = 56;

  private static final int LAYOUT_ITEMIMAGE = 57;

  private static final int LAYOUT_ITEMIMAGEVIEWER = 58;

  private static final int LAYOUT_ITEMLANGUAGE = 59;

  private static final int LAYOUT_ITEMLISTERROR = 60;

  private static final int LAYOUT_ITEMLISTMORE = 61;

  private static final int LAYOUT_ITEMPHOTO = 62;

  private static final int LAYOUT_ITEMSETTING = 63;

  private static final int LAYOUT_ITEMVIDEO = 64;

  private static final int LAYOUT_ITEMVIDEOFEATURE = 65;

  /**
   * The "layout_" prefix is part of these resource names, so their expected tags read
   * "layout/layout_bottom_main_0" and similar, with the word repeated.
   */
  private static final int LAYOUT_LAYOUTBOTTOMMAIN = 66;

  private static final int LAYOUT_LAYOUTEMPTY = 67;

  /**
   * The highest id, 68, equals the capacity passed to the SparseIntArray below, and there are
   * exactly 68 puts, so the table is filled without having to grow.
   */
  private static final int LAYOUT_LAYOUTEMPTYPHOTO = 68;

  // Maps layout resource ids to the internal ids switched on in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once when the class is first loaded, so the table is complete before any getDataBinder
    // call can read it. R.layout ids are generated resource integers and are not contiguous;
    // SparseIntArray keeps its keys sorted and finds them by binary search. A second put with the
    // same key would silently replace the first entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allow_popup, LAYOUT_ACTIVITYALLOWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer, LAYOUT_ACTIVITYANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_setting, LAYOUT_ACTIVITYAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_success, LAYOUT_ACTIVITYCAPTURESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_video, LAYOUT_ACTIVITYCOMPRESSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faqactivity, LAYOUT_ACTIVITYFAQACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_picker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_file_picker, LAYOUT_ACTIVITYONEFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_processing, LAYOUT_ACTIVITYPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_success, LAYOUT_ACTIVITYPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_success, LAYOUT_ACTIVITYRECORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_permission, LAYOUT_ACTIVITYSTORAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    // The order of puts does not affect lookups because SparseIntArray sorts its keys; the entries
    // simply follow the same alphabetical order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_audio_setting, LAYOUT_ALERTAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_edit_text, LAYOUT_ALERTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_media_result, LAYOUT_ALERTMEDIARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_settings_camera, LAYOUT_ALERTSETTINGSCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_single_choice, LAYOUT_ALERTSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_video_menu, LAYOUT_ALERTVIDEOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_yes_no, LAYOUT_ALERTYESNO);
    // appbar carries no group prefix, so the tag its case later demands is "layout/appbar_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_segment_size, LAYOUT_BOTTOMSHEETSEGMENTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_video_settings, LAYOUT_BOTTOMSHEETVIDEOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_cut, LAYOUT_FRAGMENTEDITCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_pre_cut, LAYOUT_FRAGMENTEDITPRECUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_speed, LAYOUT_FRAGMENTEDITSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_split, LAYOUT_FRAGMENTEDITSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_trim, LAYOUT_FRAGMENTEDITTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_video_controller, LAYOUT_FRAGMENTEDITVIDEOCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_volume, LAYOUT_FRAGMENTEDITVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_picker, LAYOUT_FRAGMENTFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_setting, LAYOUT_ITEMAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_setting_selected, LAYOUT_ITEMAUDIOSETTINGSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_resolution, LAYOUT_ITEMEDITRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_resolution_selected, LAYOUT_ITEMEDITRESOLUTIONSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_video, LAYOUT_ITEMEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_video_selected, LAYOUT_ITEMEDITVIDEOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_volume, LAYOUT_ITEMEDITVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_volume_selected, LAYOUT_ITEMEDITVOLUMESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_picker, LAYOUT_ITEMFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_picker_horizontal, LAYOUT_ITEMFILEPICKERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_viewer, LAYOUT_ITEMIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_error, LAYOUT_ITEMLISTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_more, LAYOUT_ITEMLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_feature, LAYOUT_ITEMVIDEOFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_main, LAYOUT_LAYOUTBOTTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    // Last of the 68 entries. A layout whose binding class exists but that has no put here is
    // never resolved by this mapper: getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_photo, LAYOUT_LAYOUTEMPTYPHOTO);
  }

  /**
   * Reports the one other mapper this one depends on, the library's base adapters mapper, in a
   * list sized for exactly that one entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are made on each call; nothing is cached, so every
    // caller gets its own list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in three steps: translate the resource id through the lookup, require a non-null tag
   * on the root view, then let the switch compare that tag with the one literal its layout
   * expects. Example: R.layout.fragment_edit_speed maps to 36, and a root tagged
   * "layout/fragment_edit_speed_0" yields a FragmentEditSpeedBinding built on that view, while any
   * other tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id never put in the table reads back as 0, the SparseIntArray default, so an
    // unknown layout skips straight to the null at the end without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these 68 layouts, so views of
      // layouts outside the table are never required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag stops with a plain RuntimeException before the switch, distinct from the
      // IllegalArgumentException used for a wrong tag; in both cases no binding is created.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup stores, 1 to 68, has a case here, and each case either returns a
      // binding or throws, so once inside the switch control never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLOWPOPUP: {
          // The literal sits on the left of equals, so the tag is compared without a cast and a
          // tag that is not a String simply fails the match. Only the exact suffix _0 is accepted;
          // a root tagged "layout/activity_allow_popup_1", for example, falls through to the throw
          // below.
          if ("layout/activity_allow_popup_0".equals(tag)) {
            // The case, not any likeness of names, decides the class: this layout's root is
            // wrapped in CheckboxItemBinding, constructed from the caller's component and the
            // already inflated view.
            return new CheckboxItemBinding(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was actually found on the view, which identifies the mismatched layout.
          throw new IllegalArgumentException("The tag for activity_allow_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANSWER: {
          if ("layout/activity_answer_0".equals(tag)) {
            return new IconTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSETTING: {
          if ("layout/activity_audio_setting_0".equals(tag)) {
            return new ImageListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURESUCCESS: {
          if ("layout/activity_capture_success_0".equals(tag)) {
            return new AlertMediaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSVIDEO: {
          if ("layout/activity_compress_video_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new PlayerScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQACTIVITY: {
          if ("layout/activity_faqactivity_0".equals(tag)) {
            return new RecyclerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faqactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPICKER: {
          if ("layout/activity_file_picker_0".equals(tag)) {
            return new TabbedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIAP: {
          if ("layout/activity_iap_0".equals(tag)) {
            return new AdCloseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new FeedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            // Here the binding class name repeats the layout name, but many cases pair
            // differently, such as activity_main with HomeScreenBinding; to trace which binding a
            // layout gets, follow the switch rather than the class names.
            return new ActivityOnBoardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEFILEPICKER: {
          if ("layout/activity_one_file_picker_0".equals(tag)) {
            return new ActivityOneFilePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_file_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCESSING: {
          if ("layout/activity_processing_0".equals(tag)) {
            return new SingleTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASESUCCESS: {
          if ("layout/activity_purchase_success_0".equals(tag)) {
            return new LinearTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSUCCESS: {
          if ("layout/activity_record_success_0".equals(tag)) {
            return new AdsFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new AdPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new GuidelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORAGEPERMISSION: {
          if ("layout/activity_storage_permission_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storage_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // The shimmer layout is bound under the same rules as screen layouts: known id, non-null
        // tag, exact tag match, otherwise an exception.
        case  LAYOUT_ADSSHIMMERNATIVESMALL: {
          if ("layout/ads_shimmer_native_small_0".equals(tag)) {
            return new ShimmerAdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTAUDIOSETTING: {
          if ("layout/alert_audio_setting_0".equals(tag)) {
            return new TextHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_audio_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTEDITTEXT: {
          if ("layout/alert_edit_text_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTMEDIARESULT: {
          if ("layout/alert_media_result_0".equals(tag)) {
            return new ImageGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_media_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSETTINGSCAMERA: {
          if ("layout/alert_settings_camera_0".equals(tag)) {
            return new AlertSettingsCameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_settings_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSINGLECHOICE: {
          if ("layout/alert_single_choice_0".equals(tag)) {
            return new ListItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTVIDEOMENU: {
          if ("layout/alert_video_menu_0".equals(tag)) {
            return new StatsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_video_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTYESNO: {
          if ("layout/alert_yes_no_0".equals(tag)) {
            return new FourTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_yes_no is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/appbar_0".equals(tag)) {
            return new AppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSEGMENTSIZE: {
          if ("layout/bottom_sheet_segment_size_0".equals(tag)) {
            return new SliderPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_segment_size is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOSETTINGS: {
          if ("layout/bottom_sheet_video_settings_0".equals(tag)) {
            // StatsPanelBinding2 is its own imported class; numbered names such as this one and
            // the ProgressListBinding variants are distinct types, and each case names exactly one
            // of them.
            return new StatsPanelBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_video_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if ("layout/fragment_edit_0".equals(tag)) {
            return new LottieAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCUT: {
          if ("layout/fragment_edit_cut_0".equals(tag)) {
            // Three fragment layouts use the ProgressListBinding family: fragment_edit_cut takes
            // ProgressListBinding3 here, fragment_edit_split takes ProgressListBinding and
            // fragment_file_picker takes ProgressListBinding2; the suffix in each case must stay
            // matched to its tag.
            return new ProgressListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPRECUT: {
          if ("layout/fragment_edit_pre_cut_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pre_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSPEED: {
          if ("layout/fragment_edit_speed_0".equals(tag)) {
            return new FragmentEditSpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSPLIT: {
          if ("layout/fragment_edit_split_0".equals(tag)) {
            return new ProgressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_split is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTRIM: {
          if ("layout/fragment_edit_trim_0".equals(tag)) {
            return new FramedListCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITVIDEOCONTROLLER: {
          if ("layout/fragment_edit_video_controller_0".equals(tag)) {
            return new SliderListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_video_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITVOLUME: {
          if ("layout/fragment_edit_volume_0".equals(tag)) {
            return new SwitchSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEPICKER: {
          if ("layout/fragment_file_picker_0".equals(tag)) {
            return new ProgressListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new AdLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOSETTING: {
          if ("layout/item_audio_setting_0".equals(tag)) {
            return new ImageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_setting is invalid. Received: " + tag);
        }
        // The selected variant resolves to ImageLabelBinding while the plain item_audio_setting
        // above gets ImageTitleBinding, each tied only to its own tag.
        case  LAYOUT_ITEMAUDIOSETTINGSELECTED: {
          if ("layout/item_audio_setting_selected_0".equals(tag)) {
            return new ImageLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_setting_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITRESOLUTION: {
          if ("layout/item_edit_resolution_0".equals(tag)) {
            return new CarbonLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_resolution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITRESOLUTIONSELECTED: {
          if ("layout/item_edit_resolution_selected_0".equals(tag)) {
            // CarbonLabelImplBinding for the selected resolution row and CarbonLabelBinding for
            // the plain one are separate imports, chosen by separate cases.
            return new CarbonLabelImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_resolution_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITVIDEO: {
          if ("layout/item_edit_video_0".equals(tag)) {
            return new ItemEditVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITVIDEOSELECTED: {
          if ("layout/item_edit_video_selected_0".equals(tag)) {
            return new ShapedIconItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_video_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITVOLUME: {
          if ("layout/item_edit_volume_0".equals(tag)) {
            return new AvatarTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITVOLUMESELECTED: {
          if ("layout/item_edit_volume_selected_0".equals(tag)) {
            return new ShapeImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_volume_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEPICKER: {
          if ("layout/item_file_picker_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEPICKERHORIZONTAL: {
          if ("layout/item_file_picker_horizontal_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_picker_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new RelativeLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new IconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIEWER: {
          if ("layout/item_image_viewer_0".equals(tag)) {
            return new PhotoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new RadioItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTERROR: {
          if ("layout/item_list_error_0".equals(tag)) {
            return new ImageButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMORE: {
          if ("layout/item_list_more_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new LottieRadioItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ImageTextCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFEATURE: {
          if ("layout/item_video_feature_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMMAIN: {
          if ("layout/layout_bottom_main_0".equals(tag)) {
            return new ControlPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYPHOTO: {
          if ("layout/layout_empty_photo_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          // Last case; a tag mismatch here throws like all the others, so the only route to the
          // null below is an id not found in the table.
          throw new IllegalArgumentException("The tag for layout_empty_photo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case returns or throws.
    // Null is the answer for any layout this mapper has no entry for.
    return null;
  }

  /**
   * Handles a root made of several views by looking only at the first one. An empty array returns
   * null before any lookup. For a known layout it still requires views[0] to carry a tag, but no
   * branch builds a binding, so the method ends in null or an exception, never in a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first because reading views[0] below would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown id gives 0 and the tag is never
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw: an empty array, an unknown layout, or a known
    // layout whose first view has a tag.
    return null;
  }

  /**
   * Only DataBindingUtil.bind(View) asks for a layout by its tag; no code here does, so no tag is
   * known and 0 means "not this mapper's".
   */
  @Override
  public int getLayoutId(String tag) {
    // The argument is never read, so every tag, null included, gets 0.
    return 0;
  }

  // The layouts bind no variables, so there are no BR ids to name.
  @Override
  public String convertBrIdToString(int localId) {
    // The argument is never read, so every localId, valid or not, gets null.
    return null;
  }
}
