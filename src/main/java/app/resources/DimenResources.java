/*
 * Holds named int ids for dimension values as public static final fields, with no methods and no
 * instances, so callers read the fields directly. Most fields are compile-time constants, so their
 * numbers are copied into each class that reads them when that class is compiled, and changing one
 * here affects callers only after they are recompiled. Twelve fields are blank finals that get
 * their value in the static initializer at the end of the class instead. They are not constant
 * expressions, so they are read at run time, reading one initializes this class, and none can
 * serve as a switch case label or annotation value. Across the file, values grow with declaration
 * order and no two are equal.
 */
package app.resources;

/** Dimension resource ids. */
public final class DimenResources {
  /**
   * From here down to abc_text_size_title_material_toolbar, ids go up by one per field in
   * declaration order, with the static-initializer fields counted in their place. Every number
   * from 2131165891 to 2131165968 is therefore already used by some field in this run.
   */
  public static final int abc_action_bar_content_inset_material =
    2131165891;
  public static final int abc_action_bar_content_inset_with_nav = 
    2131165892;
  public static final int abc_action_bar_default_height_material = 
    2131165893;
  public static final int abc_action_bar_default_padding_end_material =
    2131165894;
  public static final int abc_action_bar_default_padding_start_material =
    2131165895;
  public static final int abc_action_bar_elevation_material =
    2131165896;
  public static final int abc_action_bar_icon_vertical_padding_material =
    2131165897;
  public static final int abc_action_bar_overflow_padding_end_material =
    2131165898;
  public static final int abc_action_bar_overflow_padding_start_material =
    2131165899;
  /**
   * Blank final whose value 2131165900 comes from the static block. It fills the slot between
   * 2131165899 above and 2131165902 after the next field. A caller switching on ids can use the
   * neighbouring fields as case labels but not this one.
   */
  public static final int abc_action_bar_stacked_max_height;

  public static final int abc_action_bar_stacked_tab_max_width;
  public static final int abc_action_bar_subtitle_bottom_margin_material =
    2131165902;
  public static final int abc_action_bar_subtitle_top_margin_material =
    2131165903;
  public static final int abc_action_button_min_height_material =
    2131165904;
  public static final int abc_action_button_min_width_material =
    2131165905;
  public static final int abc_action_button_min_width_overflow_material =
    2131165906;
  public static final int abc_alert_dialog_button_bar_height = 
    2131165907;
  public static final int abc_alert_dialog_button_dimen =
    2131165908;
  public static final int abc_button_inset_horizontal_material =
    2131165909;
  public static final int abc_button_inset_vertical_material = 
    2131165910;
  public static final int abc_button_padding_horizontal_material =
    2131165911;
  public static final int abc_button_padding_vertical_material =
    2131165912;
  /**
   * Another pair of blank finals, given 2131165913 and 2131165914 in the static block. They keep
   * the sequence from 2131165912 above to 2131165915 below unbroken.
   */
  public static final int abc_cascading_menus_min_smallest_width;

  public static final int abc_config_prefDialogWidth;
  public static final int abc_control_corner_material = 
    2131165915;
  public static final int abc_control_inset_material = 
    2131165916;
  public static final int abc_control_padding_material =
    2131165917;
  public static final int abc_dialog_corner_radius_material =
    2131165918;
  public static final int abc_dialog_fixed_height_major =
    2131165919;
  public static final int abc_dialog_fixed_height_minor =
    2131165920;
  public static final int abc_dialog_fixed_width_major =
    2131165921;
  public static final int abc_dialog_fixed_width_minor =
    2131165922;
  public static final int abc_dialog_list_padding_bottom_no_buttons =
    2131165923;
  public static final int abc_dialog_list_padding_top_no_title =
    2131165924;
  public static final int abc_dialog_min_width_major =
    2131165925;
  public static final int abc_dialog_min_width_minor =
    2131165926;
  public static final int abc_dialog_padding_material =
    2131165927;
  public static final int abc_dialog_padding_top_material = 
    2131165928;
  public static final int abc_dialog_title_divider_material = 
    2131165929;
  public static final int abc_disabled_alpha_material_dark = 
    2131165930;
  public static final int abc_disabled_alpha_material_light = 
    2131165931;
  /**
   * These two get 2131165932 and 2131165933 at class initialization. The next field, which is
   * assigned inline, continues at 2131165934, so the order by value still matches the order of
   * declaration.
   */
  public static final int abc_dropdownitem_icon_width;

  public static final int abc_dropdownitem_text_padding_left;

  public static final int abc_dropdownitem_text_padding_right =
    2131165934;
  public static final int abc_edit_text_inset_bottom_material =
    2131165935;
  public static final int abc_edit_text_inset_horizontal_material =
    2131165936;
  public static final int abc_edit_text_inset_top_material = 
    2131165937;
  public static final int abc_floating_window_z = 
    2131165938;
  public static final int abc_list_item_height_large_material = 
    2131165939;
  public static final int abc_list_item_height_material = 
    2131165940;
  public static final int abc_list_item_height_small_material = 
    2131165941;
  public static final int abc_list_item_padding_horizontal_material =
    2131165942;
  public static final int abc_panel_menu_list_width = 
    2131165943;
  public static final int abc_progress_bar_height_material = 
    2131165944;
  /**
   * Filled with 2131165945 and 2131165946 by the static block, between 2131165944 above and
   * 2131165947 below. Like the other blank finals, their values cannot be copied into callers at
   * compile time.
   */
  public static final int abc_search_view_preferred_height;

  public static final int abc_search_view_preferred_width;
  public static final int abc_seekbar_track_background_height_material =
    2131165947;
  public static final int abc_seekbar_track_progress_height_material =
    2131165948;
  public static final int abc_select_dialog_padding_start_material =
    2131165949;
  public static final int abc_switch_padding = 
    2131165950;
  public static final int abc_text_size_body_1_material = 
    2131165951;
  public static final int abc_text_size_body_2_material = 
    2131165952;
  public static final int abc_text_size_button_material = 
    2131165953;
  public static final int abc_text_size_caption_material = 
    2131165954;
  public static final int abc_text_size_display_1_material =
    2131165955;
  public static final int abc_text_size_display_2_material = 
    2131165956;
  public static final int abc_text_size_display_3_material =
    2131165957;
  public static final int abc_text_size_display_4_material =
    2131165958;
  public static final int abc_text_size_headline_material =
    2131165959;
  public static final int abc_text_size_large_material =
    2131165960;
  public static final int abc_text_size_medium_material =
    2131165961;
  public static final int abc_text_size_menu_header_material =
    2131165962;
  public static final int abc_text_size_menu_material = 
    2131165963;
  public static final int abc_text_size_small_material = 
    2131165964;
  public static final int abc_text_size_subhead_material =
    2131165965;
  public static final int abc_text_size_subtitle_material_toolbar =
    2131165966;
  public static final int abc_text_size_title_material =
    2131165967;
  public static final int abc_text_size_title_material_toolbar =
    2131165968;
  /**
   * The numbering jumps here from 2131165968 to 2131166013. Later groups jump as well: 2131166019
   * to 2131166068, 2131166079 to 2131166289, and 2131166303 to 2131166312. Fields that sit next to
   * each other differ by exactly one only within a group.
   */
  public static final int compat_button_inset_horizontal_material =
    2131166013;
  public static final int compat_button_inset_vertical_material =
    2131166014;
  public static final int compat_button_padding_horizontal_material =
    2131166015;
  public static final int compat_button_padding_vertical_material =
    2131166016;
  public static final int compat_control_corner_material =
    2131166017;
  public static final int compat_notification_large_icon_max_height =
    2131166018;
  public static final int compat_notification_large_icon_max_width =
    2131166019;
  public static final int disabled_alpha_material_dark = 
    2131166068;
  public static final int disabled_alpha_material_light =
    2131166069;
  public static final int highlight_alpha_material_colored =
    2131166073;
  public static final int highlight_alpha_material_dark =
    2131166074;
  public static final int highlight_alpha_material_light =
    2131166075;
  public static final int hint_alpha_material_dark = 
    2131166076;
  public static final int hint_alpha_material_light = 
    2131166077;
  public static final int hint_pressed_alpha_material_dark =
    2131166078;
  public static final int hint_pressed_alpha_material_light =
    2131166079;
  /**
   * The fifteen fields in this group run without gaps from 2131166289 to 2131166303, and all of
   * them are inline constants.
   */
  public static final int notification_action_icon_size =
    2131166289;
  public static final int notification_action_text_size =
    2131166290;
  public static final int notification_big_circle_margin =
    2131166291;
  public static final int notification_content_margin_start =
    2131166292;
  public static final int notification_large_icon_height =
    2131166293;
  public static final int notification_large_icon_width =
    2131166294;
  public static final int notification_main_column_padding_top =
    2131166295;
  public static final int notification_media_narrow_margin =
    2131166296;
  public static final int notification_right_icon_size =
    2131166297;
  public static final int notification_right_side_padding_top =
    2131166298;
  public static final int notification_small_icon_background_padding =
    2131166299;
  public static final int notification_small_icon_size_as_large =
    2131166300;
  public static final int notification_subtext_size =
    2131166301;
  public static final int notification_top_pad =
    2131166302;
  public static final int notification_top_pad_large_text =
    2131166303;
  public static final int tooltip_corner_radius =
    2131166312;
  public static final int tooltip_horizontal_padding =
    2131166313;
  public static final int tooltip_margin = 
    2131166314;
  /**
   * Blank finals again. The static block gives them 2131166315 and 2131166316, which sit between
   * tooltip_margin at 2131166314 and tooltip_vertical_padding at 2131166317.
   */
  public static final int tooltip_precise_anchor_extra_offset;

  public static final int tooltip_precise_anchor_threshold;

  public static final int tooltip_vertical_padding =
    2131166317;
  /**
   * The last two fields are both blank finals and take 2131166318 and 2131166319, the highest ids
   * in the class.
   */
  public static final int tooltip_y_offset_non_touch;

  public static final int tooltip_y_offset_touch;

  static {
    // Runs once when the class is initialized and gives each of the twelve blank finals its only
    // value. The compiler rejects the class if any of them is left unassigned here or assigned
    // twice. No assignment reads another field, so the order of the lines does not change any
    // result.
    abc_action_bar_stacked_max_height = 2131165900;
    abc_action_bar_stacked_tab_max_width = 2131165901;
    abc_cascading_menus_min_smallest_width = 2131165913;
    abc_config_prefDialogWidth = 2131165914;
    abc_dropdownitem_icon_width = 2131165932;
    abc_dropdownitem_text_padding_left = 2131165933;
    abc_search_view_preferred_height = 2131165945;
    abc_search_view_preferred_width = 2131165946;
    tooltip_precise_anchor_extra_offset = 2131166315;
    tooltip_precise_anchor_threshold = 2131166316;
    tooltip_y_offset_non_touch = 2131166318;
    tooltip_y_offset_touch = 2131166319;
  }
}
