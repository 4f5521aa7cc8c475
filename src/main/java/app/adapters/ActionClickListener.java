/*
 * Handles taps from several screens through one click listener whose integer action code picks
 * both the job to run and the types that owner and item are cast to. Codes 0 and 2 open a screen
 * from an adapter row. Code 1 logs an analytics event and opens a share chooser. Code 3 submits a
 * star rating, code 4 starts a call-message lookup and code 5 starts an audio call to a developer.
 * Any other code validates and uploads a new ticket. The network paths enqueue Retrofit calls
 * whose callbacks belong to the owning activity, and the chat rating and ticket paths first show a
 * shared blocking loading dialog.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evmebex.bioot.R;
import com.facebook.appevents.AppEventsLogger;
import com.evmebex.bioot.models.AttachmentModel;
import com.evmebex.bioot.models.CallDetailsResponse;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.PropertyModel;
import com.evmebex.bioot.models.TopCitiesData;
import com.evmebex.bioot.ui.RateCompany;
import com.evmebex.bioot.ui.TicketAttachmentView;
import com.evmebex.bioot.ui.calls.AudioCallActivity;
import com.evmebex.bioot.ui.calls.CallDetailsActivity;
import com.evmebex.bioot.ui.developer.DeveloperProfileActivity;
import com.evmebex.bioot.ui.projects_in_city.ProjectsInCityActivity;
import com.evmebex.bioot.ui.tickets.NewTicketActivity;

import app.api.ApiService;
import app.ui.callbacks.AgentLookupCallback;
import app.databinding.RateBaseBinding;
import app.click.DialogHelper;
import ui.sheet.LoadingDialog;
import tasks.DeferredAction;

import java.io.File;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick; if the code does not match the real classes of owner and item,
   * the click ends in a ClassCastException.
   */
  public final int action;
  public final Object owner;
  public final Object item;

  public ActionClickListener(Object owner, Object item, int action) {
    this.action = action;
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void onClick(@NonNull View v) {
    // Each case casts owner and item to the pair its callers pass: AttachmentAdapter binds code 0
    // with an AttachmentModel, and TopCitiesAdapter binds code 2 with a TopCitiesData.
    switch (this.action) {
      case 0:
        {
          AttachmentAdapter attachment = (AttachmentAdapter) owner;
          AttachmentModel model = (AttachmentModel) item;
          Intent intent =
              new Intent(attachment.activity, TicketAttachmentView.class);
          // The viewer receives the attachment value under the key "image" and is started from the
          // adapter's activity.
          intent.putExtra("image", model.getAttachment());
          attachment.activity.startActivity(intent);
          break;
        }
      case 1:
        {
          PropertyCardAdapter cardAdapter = (PropertyCardAdapter) owner;
          PropertyModel property = (PropertyModel) item;
          // The whole case sits inside the try, so a failing event log or a missing share target
          // is swallowed and the tap shows nothing.
          try {
            // Logs an event named "Add to wishlist", carrying the property id, before the share
            // sheet opens.
            com.facebook.appevents.AppEventsLogger.newLogger(cardAdapter.activity).logEvent("Add to wishlist", buildWishlistBundle(property));
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, property.getName());
            // The shared text is a fixed store link, while the subject and the chooser title carry
            // the property name.
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.evmebex.bioot&hl=ar&gl=US").toString());
            cardAdapter.activity.startActivity(
                Intent.createChooser(sendIntent, property.getName()));
          } catch (Exception ignored) {
          }
          break;
        }
      case 2:
        {
          TopCitiesAdapter topCities = (TopCitiesAdapter) owner;
          TopCitiesData model = (TopCitiesData) item;
          // The event records the city title; ProjectsInCityActivity then receives the whole model
          // under "city".
          AppEventsLogger.newLogger(topCities.activity)
              .logEvent("View content", buildTopCitiesViewBundle(model));
          Intent intent =
              new Intent(topCities.activity, ProjectsInCityActivity.class);
          intent.putExtra("city", model);
          topCities.activity.startActivity(intent);
          break;
        }
      case 3:
        {
          RateCompany rate = (RateCompany) owner;
          RateBaseBinding binding = (RateBaseBinding) item;
          final int reaped = rate.developerId;
          final Call<Void> hg;
          final Callback kk;
          // -1 means no developer is set, so the rating goes to the chat instead.
          if (reaped == -1) {
            // Only the chat path shows the loading dialog; the developer path sends its request
            // without one.
            showLoadingDialog(rate);
            // The float rating is truncated by the int cast, so 3.5 stars is sent as 3.
            hg = rate.apiService.rateChat(rate.chatId, (int) binding.ratingBar.getRating());
            kk = new RateCompany.RateChatCallback(rate);
          } else {
            hg =
                rate.apiService
                    .rateDeveloper(reaped, (int) binding.ratingBar.getRating());
            kk = new RateCompany.RateDeveloperCallback(rate);
          }
          // Both branches meet here: the chosen call is sent asynchronously, and its result goes
          // to the callback built in the same branch.
          hg.enqueue(kk);

          break;
        }
      case 4:
        {
          CallDetailsActivity details = (CallDetailsActivity) owner;
          CallDetailsResponse response = (CallDetailsResponse) item;

          // A disabled view ignores further taps, so a second lookup cannot start from the avatar.
          // A DeferredAction with code 3 is posted on the current thread's looper to run 1000 ms
          // later.
          details.binding.developerAvatar.setEnabled(false);
          new Handler().postDelayed(new DeferredAction(details, 3), 1000);
          // Fetches messages of type "call" for the id nested in the response data;
          // AgentLookupCallback receives both the activity and this response.
          details.apiService
              .getMessagesByType("call", response.getResponse().getData().getId())
              .enqueue(new AgentLookupCallback(details, response));
          break;
        }
      case 5:
        {
          DeveloperProfileActivity profileActivity = (DeveloperProfileActivity) owner;
          DeveloperData data = (DeveloperData) item;
          // Same pattern as case 4: the call icon is disabled, a DelayedRunnable with code 5 is
          // posted for 1000 ms later, and then AudioCallActivity starts.
          profileActivity.binding.callOptions.topIcon.setEnabled(false);
          new Handler().postDelayed(new runnables.DelayedRunnable(profileActivity, 5), 1000);
          Intent intent =
              new Intent(
                  profileActivity.getApplicationContext(), AudioCallActivity.class);
          Bundle bundle = new Bundle();
          // The call screen gets the target kind, "developer", and the developer's id under
          // "related_id".
          bundle.putString("type", "developer");
          bundle.putInt("related_id", data.getId());
          intent.putExtras(bundle);
          profileActivity.startActivity(intent);
          break;
        }
      default:
        {
          NewTicketActivity ticketActivity = (NewTicketActivity) owner;
          ApiService service = (ApiService) item;
          // Only the first missing field is reported.
          boolean allValid = false;
          // Fields are checked in the order subject, category, description. Each field that passes
          // has its error cleared, and allValid turns true only when the description check is
          // reached and passes.
          if (ticketActivity.binding.subjectLayout.getEditText().getText().toString().isEmpty()) {
            ticketActivity.binding.subjectError.setText(ticketActivity.getResources().getString(R.string.subject_required));
          } else {
            ticketActivity.binding.subjectError.setText(null);
            // A categoryId of "-1" counts as no category chosen.
            if (ticketActivity.categoryId.equals("-1")) {
              ticketActivity.binding.categoryError.setText(ticketActivity.getResources().getString(R.string.category_required));
            } else {
              ticketActivity.binding.categoryError.setText(null);
              if (!ticketActivity.binding.descriptionLayout.getEditText().getText().toString().isEmpty()) {
                ticketActivity.binding.descriptionError.setText(null);
                allValid = true;
              } else {
                ticketActivity.binding.descriptionError.setText(ticketActivity.getResources().getString(R.string.desc_required));
              }
            }
          }
          if (allValid) {
            showLoadingDialog(ticketActivity);
            // Subject, category and description are each sent as a text/plain part.
            final okhttp3.MediaType textMedia = okhttp3.MediaType.parse("text/plain");
            okhttp3.RequestBody subjectReq =
                okhttp3.RequestBody.create(
                    textMedia,
                    Objects.requireNonNull(
                        ticketActivity.binding.subjectLayout.getEditText().getText().toString()));
            okhttp3.RequestBody categoryReq =
                okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse("text/plain"), ticketActivity.categoryId);
            okhttp3.RequestBody descReq =
                okhttp3.RequestBody.create(
                    okhttp3.MediaType.parse("text/plain"),
                    Objects.requireNonNull(ticketActivity.binding.descriptionLayout.getEditText().getText().toString()));
            for (int i = 0; i < ticketActivity.files.size(); ++i) {
              File file = ticketActivity.files.get(i);
              okhttp3.RequestBody fileReq =
                  okhttp3.RequestBody.create(okhttp3.MediaType.parse("*/*"), file.getAbsoluteFile());
              okhttp3.MultipartBody.Part fileBody =
                  okhttp3.MultipartBody.Part.createFormData("attachment[]", file.getName(), fileReq);
              ticketActivity.attachmentParts.add(fileBody);
            }
            // The request goes through the ApiService passed as item, and
            // NewTicketActivity.CreateTicketCallback handles the reply.
            service.addTicket(subjectReq, categoryReq, descReq, ticketActivity.attachmentParts).enqueue(new NewTicketActivity.CreateTicketCallback(ticketActivity));
          }
          break;
        }
    }
  }

  /**
   * The dialog is kept in the static DialogHelper.progressDialog and replaces any earlier one. It
   * cannot be closed by the back key or by an outside tap.
   */
  private static void showLoadingDialog(Activity activity) {
    DialogHelper.progressDialog = new LoadingDialog(activity);
    DialogHelper.progressDialog.setCancelable(false);
    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
    // ColorDrawable(0) is fully transparent, so only the dialog's content shows; the window size
    // is set after show(), making the dialog full width and as tall as its content.
    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    DialogHelper.progressDialog.show();
    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @NonNull
  private Bundle buildTopCitiesViewBundle(TopCitiesData data) {
    Bundle bundle = new Bundle();
    // Holds the city title under "city" for the view-content event.
    bundle.putString("city", data.getTitle());
    return bundle;
  }

  @NonNull
  private Bundle buildWishlistBundle(PropertyModel data) {
    Bundle bundle = new Bundle();
    // getId() is converted with toString(), so the id is logged as text under "Property id".
    bundle.putString("Property id", data.getId().toString());
    return bundle;
  }
}
