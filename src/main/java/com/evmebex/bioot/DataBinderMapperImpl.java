/*
 * Picks which ViewDataBinding subclass to build for an inflated layout, for the AndroidX data
 * binding library. A layout resource id is first turned into a local number from 1 to 81 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that number, checks
 * the root view's tag against the one string expected for that layout, and builds the matching
 * binding from the given component and view. Ids missing from the lookup give null, and so does
 * every path of the View[] overload that doesn't throw. The lookup is filled once by the static
 * initializer, and collectDependencies reports the library's base adapters mapper alongside this
 * one.
 */
package com.evmebex.bioot;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdDialogBinding;
import app.databinding.AgentBinding;
import app.databinding.AgentHeaderBinding;
import app.databinding.AnimationLoadingBinding;
import app.databinding.BathroomItemBinding;
import app.databinding.BedroomItemBinding;
import app.databinding.CallButtonsBinding;
import app.databinding.CallDetailsBinding;
import app.databinding.CallDetailsScreenBinding;
import app.databinding.CallLogItemBinding;
import app.databinding.CallLogItemBindingImpl;
import app.databinding.CallScreenBindingImpl;
import app.databinding.CancelledCallItemBinding;
import app.databinding.ChatFragmentBinding;
import app.databinding.ChatItemBinding2;
import app.databinding.ChatItemBindingImpl;
import app.databinding.ChatImageMessageBindingImpl;
import app.databinding.ChatMessageBinding4;
import app.databinding.ChatMessageBinding7;
import app.databinding.ChatMessageBindingImpl;
import app.databinding.ChatMessageItemBinding2;
import app.databinding.ChatMessageItemBinding3;
import app.databinding.ChatMessageItemBinding4;
import app.databinding.CityItemBinding2;
import app.databinding.DeveloperDetailBindingImpl;
import app.databinding.DeveloperItemBinding;
import app.databinding.DeveloperItemBinding2;
import app.databinding.FacilityItemBinding3;
import app.databinding.FacilityItemBinding2;
import app.databinding.AdvertisingFragmentBinding;
import app.databinding.DeveloperBinding2;
import app.databinding.MediaThumbBindingImpl;
import app.databinding.ImageGalleryButtonBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageUrlBindingImpl;
import app.databinding.IncomingCallBinding;
import app.databinding.FeatureItemBinding;
import app.databinding.ListBinding;
import app.databinding.MapCardBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.CallLogItemBindingImpl2;
import app.databinding.TitleSubtitleBinding;
import app.databinding.MessageTextBinding;
import app.databinding.NotificationItemBinding2;
import app.databinding.CallLogItemBinding2;
import app.databinding.ErrorBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.ProjectDetailBinding;
import app.databinding.ProjectItemBinding;
import app.databinding.PropertyImageBinding;
import app.databinding.PropertyCardBindingImpl;
import app.databinding.PropertyDetailBinding2;
import app.databinding.PropertyDetailBinding3;
import app.databinding.PropertyFilterBinding;
import app.databinding.PropertyMediaBindingImpl;
import app.databinding.PanoramaBindingImpl;
import app.databinding.ZoomImageBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.PropertyTypeItemBinding2;
import app.databinding.RateBinding;
import app.databinding.DividerTextBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SheetBinding;
import app.databinding.AttachmentBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.TicketItemBinding;
import app.databinding.ReplyItemBinding;
import app.databinding.AvatarTextBinding;
import app.databinding.TopCitiesBinding;
import app.databinding.UnblockAgentBinding;
import app.databinding.UnblockUserBindingImpl;
import app.databinding.UploadImageBinding;
import app.databinding.VideoBinding3;
import app.databinding.VideoGalleryButtonBinding;
import app.databinding.PropertyItemBinding2;
import app.databinding.ViewsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static table. All three overrides are
 * final, so a subclass cannot change how layouts are resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not a layout of this mapper", so a constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  /**
   * Every constant must be distinct. They serve as case labels in getDataBinder, and Java rejects
   * duplicate labels at compile time. The values run 1 to 81 without gaps, and a new layout needs
   * a new constant, a put in the static block and a case.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENTAGENT = 2;

  /**
   * activity_audio_call is bound by CallScreenBindingImpl, and activity_video_call (19) by
   * AgentBinding. Binding class names here do not follow layout names, so the switch is where each
   * pairing is fixed.
   */
  private static final int LAYOUT_ACTIVITYAUDIOCALL = 3;

  private static final int LAYOUT_ACTIVITYCALLDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCALLDETAILSAGENT = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCHATMEDIAVIEW = 7;

  private static final int LAYOUT_ACTIVITYDEVELOPERPROFILE = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFILTER = 10;

  private static final int LAYOUT_ACTIVITYINCOMINGCALLSCREEN = 11;

  private static final int LAYOUT_ACTIVITYPROJECTPROFILE = 12;

  private static final int LAYOUT_ACTIVITYPROJECTSINCITY = 13;

  private static final int LAYOUT_ACTIVITYPROPERTYVIEW = 14;

  private static final int LAYOUT_ACTIVITYRATECOMPANY = 15;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTS = 16;

  private static final int LAYOUT_ACTIVITYTICKETATTACHMENTVIEW = 17;

  private static final int LAYOUT_ACTIVITYTICKETVIEW = 18;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 19;

  private static final int LAYOUT_ADDIALOG = 20;

  private static final int LAYOUT_ADDREMOVEIMAGEDIALOG = 21;

  private static final int LAYOUT_ANSWEREDCALLITEM = 22;

  private static final int LAYOUT_ATTACHMENTITEM = 23;

  private static final int LAYOUT_BATHROOMFILTERITEM = 24;

  private static final int LAYOUT_BATHROOMSFILTER = 25;

  private static final int LAYOUT_BEDROOMFILTERITEM = 26;

  private static final int LAYOUT_BEDROOMSFILTER = 27;

  private static final int LAYOUT_BLOCKEDAGENTSITEM = 28;

  private static final int LAYOUT_BLOCKEDCOMPANIESITEM = 29;

  private static final int LAYOUT_BLOCKEDUSERITEM = 30;

  private static final int LAYOUT_CALLOPTIONS = 31;

  private static final int LAYOUT_CANCELLEDCALLITEM = 32;

  private static final int LAYOUT_CHATREADITEM = 33;

  private static final int LAYOUT_CHATRECIVEIMAGEITEM = 34;

  /**
   * Spelled like the resource name chat_recive_item. The constant, the R.layout field and the tag
   * string "layout/chat_recive_item_0" have to agree for a lookup to reach its case and pass the
   * tag check.
   */
  private static final int LAYOUT_CHATRECIVEITEM = 35;

  private static final int LAYOUT_CHATRECIVELOCATIONITEM = 36;

  private static final int LAYOUT_CHATRECIVEPDFITEM = 37;

  private static final int LAYOUT_CHATRECIVETYPINGITEM = 38;

  private static final int LAYOUT_CHATRECIVEVIDEOITEM = 39;

  private static final int LAYOUT_CHATSENDIMAGEITEM = 40;

  private static final int LAYOUT_CHATSENDITEM = 41;

  private static final int LAYOUT_CHATSENDLOCATIONITEM = 42;

  private static final int LAYOUT_CHATSENDPDFITEM = 43;

  private static final int LAYOUT_CHATSENDVIDEOITEM = 44;

  private static final int LAYOUT_CHATUNREADITEM = 45;

  private static final int LAYOUT_CITYFILTERITEM = 46;

  private static final int LAYOUT_CITYLISTINGPROJECTSITEM = 47;

  private static final int LAYOUT_DECLINECALLITEM = 48;

  private static final int LAYOUT_DEVELOPERFILTERITEM = 49;

  private static final int LAYOUT_FACILITYFILTERITEM = 50;

  private static final int LAYOUT_FACILITYITEM = 51;

  private static final int LAYOUT_FRAGMENTHOMEUSER = 52;

  private static final int LAYOUT_FRAGMENTMYCOMPANYPROFILE = 53;

  private static final int LAYOUT_IMAGE360BUTTON = 54;

  private static final int LAYOUT_IMAGEGALLERYBUTTON = 55;

  private static final int LAYOUT_KEYFEATURES = 56;

  private static final int LAYOUT_MISSEDCALLITEM = 57;

  private static final int LAYOUT_NEWMESSAGE = 58;

  private static final int LAYOUT_NOINTERNET = 59;

  private static final int LAYOUT_NOTIFICATIONITEM = 60;

  private static final int LAYOUT_ONGOINGCALLITEM = 61;

  private static final int LAYOUT_PARTIALERRORHANDLER = 62;

  private static final int LAYOUT_PROJECTDEVLISTINGITEM = 63;

  private static final int LAYOUT_PROPERTIESHOMEPAGEITEM = 64;

  /**
   * This constant and LAYOUT_PROPERTYCARDITEM (66) stay separate ids, even though both cases build
   * the same binding class. Each layout keeps its own tag check and error message.
   */
  private static final int LAYOUT_PROPERTYCARD = 65;

  private static final int LAYOUT_PROPERTYCARDITEM = 66;

  private static final int LAYOUT_PROPERTYCARDMAPITEM = 67;

  private static final int LAYOUT_PROPERTYIMGSLIDERITEM = 68;

  private static final int LAYOUT_PROPERTYMEDIAIMAGE = 69;

  private static final int LAYOUT_PROPERTYMEDIAIMAGE360 = 70;

  private static final int LAYOUT_PROPERTYMEDIAIMAGEVIDEO = 71;

  /**
   * Spelled like the resource propperty_type_filter_item. Renaming the resource changes the
   * R.layout field and the expected tag, so the put and the case string must change together with
   * it.
   */
  private static final int LAYOUT_PROPPERTYTYPEFILTERITEM = 72;

  private static final int LAYOUT_RECENTSEARCHITEM = 73;

  private static final int LAYOUT_TICKETATTACHMENTVIEWITEM = 74;

  private static final int LAYOUT_TICKETITEM = 75;

  private static final int LAYOUT_TICKETREPLYITEM = 76;

  private static final int LAYOUT_TODAYCALLAGENTITEM = 77;

  private static final int LAYOUT_TOPCITIESLAYOUT = 78;

  private static final int LAYOUT_VIDEOGALLERYBUTTON = 79;

  private static final int LAYOUT_VIEWFILTERITEM = 80;

  /**
   * Highest local id. It equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of puts in the static block.
   */
  private static final int LAYOUT_VIEWSITEM = 81;

  // Maps layout resource ids to the local layout numbers used in the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put links one R.layout id to its local constant. R is not imported, so it resolves to
    // the R class in this same package. A layout left out of this block is never reached by the
    // switch, even if a case exists for it, because the lookup returns 0 and getDataBinder returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_agent, LAYOUT_ACCOUNTFRAGMENTAGENT);
    // Insertion order does not matter here. SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the puts can follow any order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_call, LAYOUT_ACTIVITYAUDIOCALL);
    // Putting the same resource id twice would overwrite the earlier value rather than add a
    // second entry. Two layouts can share a constant only by sharing a case, and none do.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_details, LAYOUT_ACTIVITYCALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_details_agent, LAYOUT_ACTIVITYCALLDETAILSAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_media_view, LAYOUT_ACTIVITYCHATMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_developer_profile, LAYOUT_ACTIVITYDEVELOPERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_coming_call_screen, LAYOUT_ACTIVITYINCOMINGCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_profile, LAYOUT_ACTIVITYPROJECTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projects_in_city, LAYOUT_ACTIVITYPROJECTSINCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_view, LAYOUT_ACTIVITYPROPERTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_company, LAYOUT_ACTIVITYRATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_results, LAYOUT_ACTIVITYSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_attachment_view, LAYOUT_ACTIVITYTICKETATTACHMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_view, LAYOUT_ACTIVITYTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_dialog, LAYOUT_ADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_remove_image_dialog, LAYOUT_ADDREMOVEIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answered_call_item, LAYOUT_ANSWEREDCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_item, LAYOUT_ATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bathroom_filter_item, LAYOUT_BATHROOMFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bathrooms_filter, LAYOUT_BATHROOMSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bedroom_filter_item, LAYOUT_BEDROOMFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bedrooms_filter, LAYOUT_BEDROOMSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_agents_item, LAYOUT_BLOCKEDAGENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_companies_item, LAYOUT_BLOCKEDCOMPANIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_user_item, LAYOUT_BLOCKEDUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_options, LAYOUT_CALLOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancelled_call_item, LAYOUT_CANCELLEDCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_read_item, LAYOUT_CHATREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recive_image_item, LAYOUT_CHATRECIVEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recive_item, LAYOUT_CHATRECIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recive_location_item, LAYOUT_CHATRECIVELOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recive_pdf_item, LAYOUT_CHATRECIVEPDFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recive_typing_item, LAYOUT_CHATRECIVETYPINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_recive_video_item, LAYOUT_CHATRECIVEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_send_image_item, LAYOUT_CHATSENDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_send_item, LAYOUT_CHATSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_send_location_item, LAYOUT_CHATSENDLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_send_pdf_item, LAYOUT_CHATSENDPDFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_send_video_item, LAYOUT_CHATSENDVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_unread_item, LAYOUT_CHATUNREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_filter_item, LAYOUT_CITYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_listing_projects_item, LAYOUT_CITYLISTINGPROJECTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decline_call_item, LAYOUT_DECLINECALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.developer_filter_item, LAYOUT_DEVELOPERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_filter_item, LAYOUT_FACILITYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_item, LAYOUT_FACILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_user, LAYOUT_FRAGMENTHOMEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_company_profile, LAYOUT_FRAGMENTMYCOMPANYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_360_button, LAYOUT_IMAGE360BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_gallery_button, LAYOUT_IMAGEGALLERYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_features, LAYOUT_KEYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.missed_call_item, LAYOUT_MISSEDCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message, LAYOUT_NEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_internet, LAYOUT_NOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ongoing_call_item, LAYOUT_ONGOINGCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_error_handler, LAYOUT_PARTIALERRORHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_dev_listing_item, LAYOUT_PROJECTDEVLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.properties_home_page_item, LAYOUT_PROPERTIESHOMEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_card, LAYOUT_PROPERTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_card_item, LAYOUT_PROPERTYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_card_map_item, LAYOUT_PROPERTYCARDMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_img_slider_item, LAYOUT_PROPERTYIMGSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_media_image, LAYOUT_PROPERTYMEDIAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_media_image360, LAYOUT_PROPERTYMEDIAIMAGE360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.property_media_image_video, LAYOUT_PROPERTYMEDIAIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.propperty_type_filter_item, LAYOUT_PROPPERTYTYPEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_search_item, LAYOUT_RECENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_attachment_view_item, LAYOUT_TICKETATTACHMENTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_item, LAYOUT_TICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_reply_item, LAYOUT_TICKETREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_call_agent_item, LAYOUT_TODAYCALLAGENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_cities_layout, LAYOUT_TOPCITIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_gallery_button, LAYOUT_VIDEOGALLERYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_item, LAYOUT_VIEWFILTERITEM);
    // Last of 81 puts. That matches the capacity passed to the constructor, so the array needs no
    // growth while the class initializes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.views_item, LAYOUT_VIEWSITEM);
  }

  /**
   * Resolves one root view. It looks up the local id, returns null for unknown layouts, requires a
   * non-null tag, then lets the matching case build the binding or throw. The view is only touched
   * after the lookup succeeds, so a null view with an unknown layoutId returns null, while with a
   * known one it throws NullPointerException from getTag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with no default returns 0 for an absent key. For example, a layoutId of
    // R.layout.ticket_item gives 75, and an id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag. Unknown ids skip straight to the final return
    // null, so an untagged view of some other layout never triggers the exceptions below.
    if(localizedLayoutId > 0) {
      // The tag is read from the given root view. A view whose tag was cleared or replaced by
      // other code after inflation fails here or in the case's string check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch. The message therefore names no layout, unlike the per-case
        // IllegalArgumentException messages below.
        throw new RuntimeException("view must have a tag");
      }
      // Each value stored in the lookup has a case, and there is no default. A value stored
      // without a matching case would fall out of the switch and return null instead of failing.
      switch(localizedLayoutId) {
        // account_fragment builds ProfileBindingImpl, while account_fragment_agent (2) builds
        // ProfileBinding. These are two distinct classes, so code shared between the two screens
        // cannot assume one binding type.
        case  LAYOUT_ACCOUNTFRAGMENT: {
          // equals is called on the string literal. A tag that is some other object, or a string
          // that differs in any character, simply fails the match and leads to the throw below
          // rather than a ClassCastException.
          if ("layout/account_fragment_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          // No fallback to another binding class. A wrong tag for a known layout always ends here,
          // and the message carries both the layout name and the received tag.
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTAGENT: {
          if ("layout/account_fragment_agent_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCALL: {
          if ("layout/activity_audio_call_0".equals(tag)) {
            return new CallScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_call is invalid. Received: " + tag);
        }
        // activity_call_details builds CallDetailsBinding, and activity_call_details_agent (5)
        // builds CallDetailsScreenBinding. The agent variant has its own class rather than reusing
        // this one.
        case  LAYOUT_ACTIVITYCALLDETAILS: {
          if ("layout/activity_call_details_0".equals(tag)) {
            return new CallDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLDETAILSAGENT: {
          if ("layout/activity_call_details_agent_0".equals(tag)) {
            return new CallDetailsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_details_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // activity_chat_media_view is bound by VideoBinding3, and activity_chat (6) by
        // ChatFragmentBinding. Code that casts the result must use these exact types.
        case  LAYOUT_ACTIVITYCHATMEDIAVIEW: {
          if ("layout/activity_chat_media_view_0".equals(tag)) {
            return new VideoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_media_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPERPROFILE: {
          if ("layout/activity_developer_profile_0".equals(tag)) {
            return new DeveloperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new PropertyFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGCALLSCREEN: {
          if ("layout/activity_in_coming_call_screen_0".equals(tag)) {
            return new IncomingCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_in_coming_call_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTPROFILE: {
          if ("layout/activity_project_profile_0".equals(tag)) {
            return new ProjectDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_profile is invalid. Received: " + tag);
        }
        // activity_projects_in_city builds SearchFragmentBinding, while activity_search_results
        // (16) builds SearchResultsBinding. Two different classes, despite the similar class
        // names.
        case  LAYOUT_ACTIVITYPROJECTSINCITY: {
          if ("layout/activity_projects_in_city_0".equals(tag)) {
            return new SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projects_in_city is invalid. Received: " + tag);
        }
        // activity_property_view builds PropertyDetailBinding3, whereas property_card_map_item
        // (67) builds PropertyDetailBinding2. A cast to one of them on the other layout's result
        // fails.
        case  LAYOUT_ACTIVITYPROPERTYVIEW: {
          if ("layout/activity_property_view_0".equals(tag)) {
            return new PropertyDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATECOMPANY: {
          if ("layout/activity_rate_company_0".equals(tag)) {
            return new RateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULTS: {
          if ("layout/activity_search_results_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
        }
        // activity_ticket_attachment_view builds ImageUrlBindingImpl, and
        // ticket_attachment_view_item (74) builds AttachmentBinding. The two ticket attachment
        // layouts use separate classes.
        case  LAYOUT_ACTIVITYTICKETATTACHMENTVIEW: {
          if ("layout/activity_ticket_attachment_view_0".equals(tag)) {
            return new ImageUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_attachment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETVIEW: {
          if ("layout/activity_ticket_view_0".equals(tag)) {
            return new TicketDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new AgentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDIALOG: {
          if ("layout/ad_dialog_0".equals(tag)) {
            return new AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_dialog is invalid. Received: " + tag);
        }
        // add_remove_image_dialog is bound by UploadImageBinding. As elsewhere in this switch, the
        // class name does not repeat the layout name.
        case  LAYOUT_ADDREMOVEIMAGEDIALOG: {
          if ("layout/add_remove_image_dialog_0".equals(tag)) {
            return new UploadImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_remove_image_dialog is invalid. Received: " + tag);
        }
        // Call-log rows split across five classes. answered_call_item builds
        // CallLogItemBindingImpl, decline_call_item CallLogItemBinding, missed_call_item
        // CallLogItemBindingImpl2, ongoing_call_item CallLogItemBinding2, and cancelled_call_item
        // CancelledCallItemBinding. Swapping one for another constructs a binding for a different
        // view tree.
        case  LAYOUT_ANSWEREDCALLITEM: {
          if ("layout/answered_call_item_0".equals(tag)) {
            return new CallLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answered_call_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTITEM: {
          if ("layout/attachment_item_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BATHROOMFILTERITEM: {
          if ("layout/bathroom_filter_item_0".equals(tag)) {
            return new BathroomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bathroom_filter_item is invalid. Received: " + tag);
        }
        // bathrooms_filter builds SheetBinding, and bedrooms_filter (27) builds ListBinding. The
        // paired filter sheets do not share a binding class, unlike what the names might suggest.
        case  LAYOUT_BATHROOMSFILTER: {
          if ("layout/bathrooms_filter_0".equals(tag)) {
            return new SheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bathrooms_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BEDROOMFILTERITEM: {
          if ("layout/bedroom_filter_item_0".equals(tag)) {
            // bedroom_filter_item builds BedroomItemBinding, while bathroom_filter_item builds
            // BathroomItemBinding. These are two separate classes, and swapping them would
            // construct the wrong binding for the view.
            return new BedroomItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bedroom_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEDROOMSFILTER: {
          if ("layout/bedrooms_filter_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bedrooms_filter is invalid. Received: " + tag);
        }
        // blocked_agents_item builds UnblockAgentBinding, blocked_user_item (30)
        // UnblockUserBindingImpl, and blocked_companies_item (29) DeveloperItemBinding2. Each
        // blocked list has its own row binding.
        case  LAYOUT_BLOCKEDAGENTSITEM: {
          if ("layout/blocked_agents_item_0".equals(tag)) {
            return new UnblockAgentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_agents_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKEDCOMPANIESITEM: {
          if ("layout/blocked_companies_item_0".equals(tag)) {
            return new DeveloperItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_companies_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKEDUSERITEM: {
          if ("layout/blocked_user_item_0".equals(tag)) {
            return new UnblockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLOPTIONS: {
          if ("layout/call_options_0".equals(tag)) {
            return new CallButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for call_options is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELLEDCALLITEM: {
          if ("layout/cancelled_call_item_0".equals(tag)) {
            return new CancelledCallItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cancelled_call_item is invalid. Received: " + tag);
        }
        // The thirteen chat_ layouts each map to a distinct binding class, and none shares one.
        // chat_read_item gets ChatItemBinding2 here, and chat_unread_item (45) gets
        // ChatItemBindingImpl.
        case  LAYOUT_CHATREADITEM: {
          if ("layout/chat_read_item_0".equals(tag)) {
            return new ChatItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_read_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATRECIVEIMAGEITEM: {
          if ("layout/chat_recive_image_item_0".equals(tag)) {
            return new ChatImageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_recive_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATRECIVEITEM: {
          if ("layout/chat_recive_item_0".equals(tag)) {
            return new ChatMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_recive_item is invalid. Received: " + tag);
        }
        // Location rows differ by direction. chat_recive_location_item builds
        // MessageItemBindingImpl, while chat_send_location_item (42) builds MapCardBinding.
        case  LAYOUT_CHATRECIVELOCATIONITEM: {
          if ("layout/chat_recive_location_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_recive_location_item is invalid. Received: " + tag);
        }
        // chat_recive_pdf_item builds MessageItemBinding, the class without the Impl suffix,
        // whereas chat_send_pdf_item (43) builds ChatMessageItemBinding4.
        case  LAYOUT_CHATRECIVEPDFITEM: {
          if ("layout/chat_recive_pdf_item_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_recive_pdf_item is invalid. Received: " + tag);
        }
        // chat_recive_typing_item is bound by AnimationLoadingBinding. It has no send-side
        // counterpart among the layouts in the lookup.
        case  LAYOUT_CHATRECIVETYPINGITEM: {
          if ("layout/chat_recive_typing_item_0".equals(tag)) {
            return new AnimationLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_recive_typing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATRECIVEVIDEOITEM: {
          if ("layout/chat_recive_video_item_0".equals(tag)) {
            return new ChatMessageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_recive_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENDIMAGEITEM: {
          if ("layout/chat_send_image_item_0".equals(tag)) {
            return new ChatMessageItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_send_image_item is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(c, v, R.layout.chat_send_item) looks up 41 and lands here.
        // It returns new ChatMessageBinding4(c, v) only if v's tag is exactly
        // "layout/chat_send_item_0". A view tagged "layout/chat_recive_item_0" instead throws,
        // naming chat_send_item and that received tag.
        case  LAYOUT_CHATSENDITEM: {
          if ("layout/chat_send_item_0".equals(tag)) {
            return new ChatMessageBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_send_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENDLOCATIONITEM: {
          if ("layout/chat_send_location_item_0".equals(tag)) {
            return new MapCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_send_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENDPDFITEM: {
          if ("layout/chat_send_pdf_item_0".equals(tag)) {
            return new ChatMessageItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_send_pdf_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENDVIDEOITEM: {
          if ("layout/chat_send_video_item_0".equals(tag)) {
            return new ChatMessageBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_send_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUNREADITEM: {
          if ("layout/chat_unread_item_0".equals(tag)) {
            return new ChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_unread_item is invalid. Received: " + tag);
        }
        // city_filter_item builds CityItemBinding2, while city_listing_projects_item (47) builds
        // AgentHeaderBinding. The two city layouts share no class.
        case  LAYOUT_CITYFILTERITEM: {
          if ("layout/city_filter_item_0".equals(tag)) {
            return new CityItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for city_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYLISTINGPROJECTSITEM: {
          if ("layout/city_listing_projects_item_0".equals(tag)) {
            return new AgentHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for city_listing_projects_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DECLINECALLITEM: {
          if ("layout/decline_call_item_0".equals(tag)) {
            return new CallLogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decline_call_item is invalid. Received: " + tag);
        }
        // developer_filter_item builds DeveloperItemBinding, and blocked_companies_item (29)
        // builds DeveloperItemBinding2. They are separate classes despite the shared stem.
        case  LAYOUT_DEVELOPERFILTERITEM: {
          if ("layout/developer_filter_item_0".equals(tag)) {
            return new DeveloperItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for developer_filter_item is invalid. Received: " + tag);
        }
        // facility_filter_item builds FacilityItemBinding2, and facility_item (51) builds
        // FacilityItemBinding3. The two facility layouts use different classes.
        case  LAYOUT_FACILITYFILTERITEM: {
          if ("layout/facility_filter_item_0".equals(tag)) {
            return new FacilityItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYITEM: {
          if ("layout/facility_item_0".equals(tag)) {
            return new FacilityItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_item is invalid. Received: " + tag);
        }
        // fragment_home_user builds AdvertisingFragmentBinding, and fragment_my_company_profile
        // (53) builds DeveloperBinding2.
        case  LAYOUT_FRAGMENTHOMEUSER: {
          if ("layout/fragment_home_user_0".equals(tag)) {
            return new AdvertisingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMPANYPROFILE: {
          if ("layout/fragment_my_company_profile_0".equals(tag)) {
            return new DeveloperBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_company_profile is invalid. Received: " + tag);
        }
        // image_360_button builds MediaThumbBindingImpl, while image_gallery_button and
        // video_gallery_button have bindings named after their layouts.
        case  LAYOUT_IMAGE360BUTTON: {
          if ("layout/image_360_button_0".equals(tag)) {
            return new MediaThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_360_button is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEGALLERYBUTTON: {
          if ("layout/image_gallery_button_0".equals(tag)) {
            return new ImageGalleryButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_gallery_button is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYFEATURES: {
          if ("layout/key_features_0".equals(tag)) {
            return new FeatureItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for key_features is invalid. Received: " + tag);
        }
        case  LAYOUT_MISSEDCALLITEM: {
          if ("layout/missed_call_item_0".equals(tag)) {
            return new CallLogItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for missed_call_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMESSAGE: {
          if ("layout/new_message_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_message is invalid. Received: " + tag);
        }
        // no_internet builds MessageTextBinding, and partial_error_handler (62) builds
        // ErrorBinding. The two layouts use separate bindings.
        case  LAYOUT_NOINTERNET: {
          if ("layout/no_internet_0".equals(tag)) {
            return new MessageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONGOINGCALLITEM: {
          if ("layout/ongoing_call_item_0".equals(tag)) {
            return new CallLogItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ongoing_call_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALERRORHANDLER: {
          if ("layout/partial_error_handler_0".equals(tag)) {
            return new ErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_error_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDEVLISTINGITEM: {
          if ("layout/project_dev_listing_item_0".equals(tag)) {
            return new ProjectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for project_dev_listing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTIESHOMEPAGEITEM: {
          if ("layout/properties_home_page_item_0".equals(tag)) {
            return new PropertyImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for properties_home_page_item is invalid. Received: " + tag);
        }
        // property_card and property_card_item both build PropertyCardBindingImpl. This is the
        // only pair of layouts in this switch that share a binding class, so a change to that
        // class must fit the views of both layouts.
        case  LAYOUT_PROPERTYCARD: {
          if ("layout/property_card_0".equals(tag)) {
            return new PropertyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_card is invalid. Received: " + tag);
        }
        // Reached through its own local id 66 and its own tag string, even though the class built
        // is the same as in the case for 65.
        case  LAYOUT_PROPERTYCARDITEM: {
          if ("layout/property_card_item_0".equals(tag)) {
            return new PropertyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYCARDMAPITEM: {
          if ("layout/property_card_map_item_0".equals(tag)) {
            return new PropertyDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for property_card_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYIMGSLIDERITEM: {
          if ("layout/property_img_slider_item_0".equals(tag)) {
            return new PropertyMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_img_slider_item is invalid. Received: " + tag);
        }
        // Property media pages differ by type. property_media_image builds ZoomImageBinding,
        // property_media_image360 builds PanoramaBindingImpl, and property_media_image_video
        // builds VideoPlayerBinding. The slider item (68) builds PropertyMediaBindingImpl.
        case  LAYOUT_PROPERTYMEDIAIMAGE: {
          if ("layout/property_media_image_0".equals(tag)) {
            return new ZoomImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_media_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYMEDIAIMAGE360: {
          if ("layout/property_media_image360_0".equals(tag)) {
            return new PanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for property_media_image360 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPERTYMEDIAIMAGEVIDEO: {
          if ("layout/property_media_image_video_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for property_media_image_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PROPPERTYTYPEFILTERITEM: {
          if ("layout/propperty_type_filter_item_0".equals(tag)) {
            return new PropertyTypeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for propperty_type_filter_item is invalid. Received: " + tag);
        }
        // recent_search_item is bound by DividerTextBinding, another case where the class name
        // differs from the layout name.
        case  LAYOUT_RECENTSEARCHITEM: {
          if ("layout/recent_search_item_0".equals(tag)) {
            return new DividerTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETATTACHMENTVIEWITEM: {
          if ("layout/ticket_attachment_view_item_0".equals(tag)) {
            return new AttachmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_attachment_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETITEM: {
          if ("layout/ticket_item_0".equals(tag)) {
            return new TicketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETREPLYITEM: {
          if ("layout/ticket_reply_item_0".equals(tag)) {
            return new ReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_reply_item is invalid. Received: " + tag);
        }
        // today_call_agent_item builds AvatarTextBinding. It is not part of the call-log row
        // classes above.
        case  LAYOUT_TODAYCALLAGENTITEM: {
          if ("layout/today_call_agent_item_0".equals(tag)) {
            return new AvatarTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for today_call_agent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPCITIESLAYOUT: {
          if ("layout/top_cities_layout_0".equals(tag)) {
            return new TopCitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for top_cities_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOGALLERYBUTTON: {
          if ("layout/video_gallery_button_0".equals(tag)) {
            return new VideoGalleryButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_gallery_button is invalid. Received: " + tag);
        }
        // view_filter_item builds PropertyItemBinding2, and views_item (81) builds
        // ViewsBindingImpl.
        case  LAYOUT_VIEWFILTERITEM: {
          if ("layout/view_filter_item_0".equals(tag)) {
            return new PropertyItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter_item is invalid. Received: " + tag);
        }
        // Last case. The switch ends here without a default, so control reaches the return below
        // only for ids with no case.
        case  LAYOUT_VIEWSITEM: {
          if ("layout/views_item_0".equals(tag)) {
            return new ViewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for views_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids absent from the lookup. It tells the data binding library that this
    // mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant. It checks the array length and the first view's tag for known layouts, but
   * every path that doesn't throw returns null, so none of the 81 layouts here is built from
   * several root views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup. A null array throws NullPointerException from
    // the length access.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts inspect a tag, and only the first view's tag is read. Tags on the
    // remaining views are not looked at.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, even though a present tag leads to
        // null anyway.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tells the data binding library which other mappers to consult together with this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified, because the simple name DataBinderMapperImpl would resolve to this class. A
    // new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A fresh list is returned each time, so a caller modifying it changes nothing held by this
    // class.
    return result;
  }
}
