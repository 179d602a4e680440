/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding subclass
 * for 25 layouts, and answers the reverse lookups a DataBinderMapper is asked for. A layout id
 * first goes through LAYOUT_ID_MAP to a small local number. The switch in getDataBinder picks the
 * binding class by that number, but only after the root view's tag matches the expected tag
 * string. getLayoutId runs the other way, from tag string back to resource id, and
 * convertBrIdToString turns a variable id into its name. All tables are static and filled once in
 * static initializers, so instances share no mutable state and need no order of calls.
 */
package com.zaldelix.mote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.mote.databinding.FragmentShowPageNatureBinding;
import com.zaldelix.mote.databinding.ActivityNatureAboutBinding;
import com.zaldelix.mote.databinding.ActivityNatureMeasuringAngleBinding;
import com.zaldelix.mote.databinding.AdapterImageItemNatureBindingImpl;
import com.zaldelix.mote.databinding.AdapterNoiseNatureBinding;
import com.zaldelix.mote.databinding.ActivityNatureNoiseDetectionBindingImpl;
import com.zaldelix.mote.databinding.PushSwitchItemBindingImpl;
import com.zaldelix.mote.databinding.LoadingViewBinding;
import com.zaldelix.mote.databinding.PhotographBinding;
import com.zaldelix.mote.databinding.ActivityNatureMagnifyingGlassBinding;
import com.zaldelix.mote.databinding.ActivityMainBindingImpl;
import com.zaldelix.mote.databinding.ActivitySelectImageNatureBinding;
import com.zaldelix.mote.databinding.DialogNaturePrivacyBindingImpl;
import com.zaldelix.mote.databinding.ActivityNatureTranslateBindingImpl;
import com.zaldelix.mote.databinding.AdapterCompressItemNatureBindingImpl;
import com.zaldelix.mote.databinding.FragmentNatureHomeBinding;
import com.zaldelix.mote.databinding.ActivityPreviewImageNatureBinding;
import com.zaldelix.mote.databinding.AdapterNatureMyBindingImpl;
import com.zaldelix.mote.databinding.DialogPermissionNatureBinding;
import com.zaldelix.mote.databinding.ActivityNatureFlashLightBinding;
import com.zaldelix.mote.databinding.ActivityNatureSplashBinding;
import com.zaldelix.mote.databinding.ActivityCompressionResultNatureBinding;
import com.zaldelix.mote.databinding.ActivityCompressionNatureBinding;
import com.zaldelix.mote.databinding.AdapterSelectImageNatureBinding;
import com.zaldelix.mote.databinding.FragmentNatureMyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields; every method reads only the static tables, so separate instances answer
 * every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is named for its layout; they are declared out of numeric order. Only the values
   * matter, as keys of the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYNATUREMAIN = 6;

  private static final int LAYOUT_ACTIVITYSELECTIMAGENATURE = 14;

  private static final int LAYOUT_ADAPTERIMAGEITEMNATURE = 16;

  private static final int LAYOUT_ADAPTERNATUREMY = 17;

  private static final int LAYOUT_ACTIVITYNATUREMEASURINGANGLE = 7;

  private static final int LAYOUT_ADAPTERSELECTIMAGENATURE = 19;

  /**
   * The push layout is bound by PushSwitchItemBindingImpl, whose name does not follow the layout
   * name; the switch case, not the constant's name, decides the class.
   */
  private static final int LAYOUT_ACTIVITYNATUREPUSH = 9;

  private static final int LAYOUT_DIALOGNATUREPRIVACY = 21;

  private static final int LAYOUT_ADAPTERNOISENATURE = 18;

  private static final int LAYOUT_FRAGMENTNATUREMY = 24;

  private static final int LAYOUT_FRAGMENTNATUREHOME = 23;

  private static final int LAYOUT_ACTIVITYNATURESPLASH = 10;

  /**
   * activity_photograph is bound by PhotographBinding, and dialog_loading_nature
   * (LAYOUT_DIALOGLOADINGNATURE) by LoadingViewBinding; look up the case rather than guessing a
   * class from the layout name.
   */
  private static final int LAYOUT_ACTIVITYPHOTOGRAPH = 12;

  private static final int LAYOUT_ADAPTERCOMPRESSITEMNATURE = 15;

  private static final int LAYOUT_ACTIVITYNATURETRANSLATE = 11;

  private static final int LAYOUT_DIALOGPERMISSIONNATURE = 22;

  private static final int LAYOUT_ACTIVITYNATUREABOUT = 3;

  private static final int LAYOUT_FRAGMENTSHOWPAGENATURE = 25;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGENATURE = 13;

  private static final int LAYOUT_ACTIVITYNATURENOISEDETECTION = 8;

  private static final int LAYOUT_DIALOGLOADINGNATURE = 20;

  private static final int LAYOUT_ACTIVITYCOMPRESSIONNATURE = 1;

  private static final int LAYOUT_ACTIVITYNATUREFLASHLIGHT = 4;

  private static final int LAYOUT_ACTIVITYNATUREMAGNIFYINGGLASS = 5;

  private static final int LAYOUT_ACTIVITYCOMPRESSIONRESULTNATURE = 2;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The capacity of 25 equals
   * the number of puts in the static block that follows.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(25);

  static {
    // Resource ids come from the R class of com.syvonor.gongju while the binding classes sit under
    // com.zaldelix.mote. Both packages must change together if a layout moves.
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_compression_nature, LAYOUT_ACTIVITYCOMPRESSIONNATURE);
    // Each put pairs one layout with its constant. A layout added here whose number has no case in
    // getDataBinder would fall through the switch, which has no default branch, and come back as
    // null.
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_compression_result_nature, LAYOUT_ACTIVITYCOMPRESSIONRESULTNATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_about, LAYOUT_ACTIVITYNATUREABOUT);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_flash_light, LAYOUT_ACTIVITYNATUREFLASHLIGHT);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_magnifying_glass, LAYOUT_ACTIVITYNATUREMAGNIFYINGGLASS);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_main, LAYOUT_ACTIVITYNATUREMAIN);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_measuring_angle, LAYOUT_ACTIVITYNATUREMEASURINGANGLE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_noise_detection, LAYOUT_ACTIVITYNATURENOISEDETECTION);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_push, LAYOUT_ACTIVITYNATUREPUSH);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_splash, LAYOUT_ACTIVITYNATURESPLASH);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_nature_translate, LAYOUT_ACTIVITYNATURETRANSLATE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_photograph, LAYOUT_ACTIVITYPHOTOGRAPH);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_preview_image_nature, LAYOUT_ACTIVITYPREVIEWIMAGENATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.activity_select_image_nature, LAYOUT_ACTIVITYSELECTIMAGENATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.adapter_compress_item_nature, LAYOUT_ADAPTERCOMPRESSITEMNATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.adapter_image_item_nature, LAYOUT_ADAPTERIMAGEITEMNATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.adapter_nature_my, LAYOUT_ADAPTERNATUREMY);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.adapter_noise_nature, LAYOUT_ADAPTERNOISENATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.adapter_select_image_nature, LAYOUT_ADAPTERSELECTIMAGENATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.dialog_loading_nature, LAYOUT_DIALOGLOADINGNATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.dialog_nature_privacy, LAYOUT_DIALOGNATUREPRIVACY);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.dialog_permission_nature, LAYOUT_DIALOGPERMISSIONNATURE);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.fragment_nature_home, LAYOUT_FRAGMENTNATUREHOME);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.fragment_nature_my, LAYOUT_FRAGMENTNATUREMY);
    LAYOUT_ID_MAP.put(com.syvonor.gongju.R.layout.fragment_show_page_nature, LAYOUT_FRAGMENTSHOWPAGENATURE);
  }

  /**
   * Returns a new list on each call holding six other mappers, the androidx base adapters one
   * first, in the order they are added. This class itself resolves only its own 25 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldelix.clean.DataBinderMapperImpl());
    result.add(new com.jalrabex.task.DataBinderMapperImpl());
    result.add(new com.tortazo.databinding.DataBinderMapperImpl());
    result.add(new com.tortazo.game.DataBinderMapperImpl());
    result.add(new com.tortazo.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. Ids 0 to 6 give a name, e.g. 2 gives "data" and 6 gives
   * "model"; any other id, such as 7, gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. Example: the resource id of activity_nature_about
   * maps to 3, case 3 checks that the tag equals "layout/activity_nature_about_0" and returns a
   * new ActivityNatureAboutBinding; the same id with any other non-null tag throws
   * IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table reads as 0, which skips the whole block and falls to the null
    // return below; no tag is read for such layouts.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag fails here with RuntimeException before
      // any case runs, while a non-null but wrong tag fails inside its own case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 25 has a case, and each case either returns or throws, so
      // control reaches the end of the switch only for a number outside that range.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPRESSIONNATURE: {
          // The literal is the receiver of equals, so a tag of any type is compared without a cast
          // and without a null check of its own; a tag that is not an equal String never matches.
          if ("layout/activity_compression_nature_0".equals(tag)) {
            return new ActivityCompressionNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compression_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSIONRESULTNATURE: {
          if ("layout/activity_compression_result_nature_0".equals(tag)) {
            return new ActivityCompressionResultNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compression_result_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREABOUT: {
          if ("layout/activity_nature_about_0".equals(tag)) {
            return new ActivityNatureAboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREFLASHLIGHT: {
          if ("layout/activity_nature_flash_light_0".equals(tag)) {
            return new ActivityNatureFlashLightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREMAGNIFYINGGLASS: {
          if ("layout/activity_nature_magnifying_glass_0".equals(tag)) {
            return new ActivityNatureMagnifyingGlassBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_magnifying_glass is invalid. Received: " + tag);
        }
        // activity_nature_main is bound by ActivityMainBindingImpl, not a class named after the
        // layout.
        case  LAYOUT_ACTIVITYNATUREMAIN: {
          if ("layout/activity_nature_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATUREMEASURINGANGLE: {
          if ("layout/activity_nature_measuring_angle_0".equals(tag)) {
            return new ActivityNatureMeasuringAngleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_measuring_angle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURENOISEDETECTION: {
          if ("layout/activity_nature_noise_detection_0".equals(tag)) {
            return new ActivityNatureNoiseDetectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_noise_detection is invalid. Received: " + tag);
        }
        // activity_nature_push builds PushSwitchItemBindingImpl, so this tag check guards that
        // class.
        case  LAYOUT_ACTIVITYNATUREPUSH: {
          if ("layout/activity_nature_push_0".equals(tag)) {
            return new PushSwitchItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURESPLASH: {
          if ("layout/activity_nature_splash_0".equals(tag)) {
            return new ActivityNatureSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNATURETRANSLATE: {
          if ("layout/activity_nature_translate_0".equals(tag)) {
            return new ActivityNatureTranslateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOGRAPH: {
          if ("layout/activity_photograph_0".equals(tag)) {
            return new PhotographBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photograph is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGENATURE: {
          if ("layout/activity_preview_image_nature_0".equals(tag)) {
            return new ActivityPreviewImageNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGENATURE: {
          if ("layout/activity_select_image_nature_0".equals(tag)) {
            return new ActivitySelectImageNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMPRESSITEMNATURE: {
          if ("layout/adapter_compress_item_nature_0".equals(tag)) {
            return new AdapterCompressItemNatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_compress_item_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEITEMNATURE: {
          if ("layout/adapter_image_item_nature_0".equals(tag)) {
            return new AdapterImageItemNatureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_item_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNATUREMY: {
          if ("layout/adapter_nature_my_0".equals(tag)) {
            return new AdapterNatureMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nature_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOISENATURE: {
          if ("layout/adapter_noise_nature_0".equals(tag)) {
            return new AdapterNoiseNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_noise_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTIMAGENATURE: {
          if ("layout/adapter_select_image_nature_0".equals(tag)) {
            return new AdapterSelectImageNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_image_nature is invalid. Received: " + tag);
        }
        // dialog_loading_nature builds LoadingViewBinding.
        case  LAYOUT_DIALOGLOADINGNATURE: {
          if ("layout/dialog_loading_nature_0".equals(tag)) {
            return new LoadingViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNATUREPRIVACY: {
          if ("layout/dialog_nature_privacy_0".equals(tag)) {
            return new DialogNaturePrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nature_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONNATURE: {
          if ("layout/dialog_permission_nature_0".equals(tag)) {
            return new DialogPermissionNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_nature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATUREHOME: {
          if ("layout/fragment_nature_home_0".equals(tag)) {
            return new FragmentNatureHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nature_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATUREMY: {
          if ("layout/fragment_nature_my_0".equals(tag)) {
            return new FragmentNatureMyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nature_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWPAGENATURE: {
          if ("layout/fragment_show_page_nature_0".equals(tag)) {
            return new FragmentShowPageNatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_page_nature is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_ID_MAP.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/fragment_nature_my_0" yields
   * R.layout.fragment_nature_my. A null tag returns 0 at once without touching the map or loading
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag, and unboxing null would throw
    // NullPointerException, so the null case is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for several root views. Null or empty input returns null at once. For a known layout
   * it checks only that the first view carries a tag and throws RuntimeException if not; no case
   * builds a binding here, so every path that does not throw ends in the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id gives 0 and skips the tag check.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: the JVM runs its static block only on first use, which here is the first
   * convertBrIdToString call, so the names are not built until a variable id is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 equals the seven entries, ids 0 to 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all"; ids 1 to 6 follow the alphabetical order of their names, so a new name
      // inserted in that order would shift the later ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "info");
      sKeys.put(6, "model");
    }
  }

  /**
   * Holder class initialised on the first getLayoutId call with a non-null tag. Its keys must stay
   * identical to the tag strings compared in getDataBinder; otherwise a view that binds would not
   * map back to its layout id, and getLayoutId would return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 25 is one per layout, matching the 25 puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form getDataBinder requires
      // of the root view's tag, and each value is the same R.layout id used as a key in
      // LAYOUT_ID_MAP.
      sKeys.put("layout/activity_compression_nature_0", com.syvonor.gongju.R.layout.activity_compression_nature);
      sKeys.put("layout/activity_compression_result_nature_0", com.syvonor.gongju.R.layout.activity_compression_result_nature);
      sKeys.put("layout/activity_nature_about_0", com.syvonor.gongju.R.layout.activity_nature_about);
      sKeys.put("layout/activity_nature_flash_light_0", com.syvonor.gongju.R.layout.activity_nature_flash_light);
      sKeys.put("layout/activity_nature_magnifying_glass_0", com.syvonor.gongju.R.layout.activity_nature_magnifying_glass);
      sKeys.put("layout/activity_nature_main_0", com.syvonor.gongju.R.layout.activity_nature_main);
      sKeys.put("layout/activity_nature_measuring_angle_0", com.syvonor.gongju.R.layout.activity_nature_measuring_angle);
      sKeys.put("layout/activity_nature_noise_detection_0", com.syvonor.gongju.R.layout.activity_nature_noise_detection);
      sKeys.put("layout/activity_nature_push_0", com.syvonor.gongju.R.layout.activity_nature_push);
      sKeys.put("layout/activity_nature_splash_0", com.syvonor.gongju.R.layout.activity_nature_splash);
      sKeys.put("layout/activity_nature_translate_0", com.syvonor.gongju.R.layout.activity_nature_translate);
      sKeys.put("layout/activity_photograph_0", com.syvonor.gongju.R.layout.activity_photograph);
      sKeys.put("layout/activity_preview_image_nature_0", com.syvonor.gongju.R.layout.activity_preview_image_nature);
      sKeys.put("layout/activity_select_image_nature_0", com.syvonor.gongju.R.layout.activity_select_image_nature);
      sKeys.put("layout/adapter_compress_item_nature_0", com.syvonor.gongju.R.layout.adapter_compress_item_nature);
      sKeys.put("layout/adapter_image_item_nature_0", com.syvonor.gongju.R.layout.adapter_image_item_nature);
      sKeys.put("layout/adapter_nature_my_0", com.syvonor.gongju.R.layout.adapter_nature_my);
      sKeys.put("layout/adapter_noise_nature_0", com.syvonor.gongju.R.layout.adapter_noise_nature);
      sKeys.put("layout/adapter_select_image_nature_0", com.syvonor.gongju.R.layout.adapter_select_image_nature);
      sKeys.put("layout/dialog_loading_nature_0", com.syvonor.gongju.R.layout.dialog_loading_nature);
      sKeys.put("layout/dialog_nature_privacy_0", com.syvonor.gongju.R.layout.dialog_nature_privacy);
      sKeys.put("layout/dialog_permission_nature_0", com.syvonor.gongju.R.layout.dialog_permission_nature);
      sKeys.put("layout/fragment_nature_home_0", com.syvonor.gongju.R.layout.fragment_nature_home);
      sKeys.put("layout/fragment_nature_my_0", com.syvonor.gongju.R.layout.fragment_nature_my);
      sKeys.put("layout/fragment_show_page_nature_0", com.syvonor.gongju.R.layout.fragment_show_page_nature);
    }
  }
}
