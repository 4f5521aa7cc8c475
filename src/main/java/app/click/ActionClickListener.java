/*
 * Routes taps from several screens through one View.OnClickListener: the int type chosen at
 * construction picks a branch of onClick, and first and second are cast to the objects that branch
 * expects, so a wrong pairing fails with ClassCastException on the first tap. The login branch and
 * the default registration branch validate form fields, show a LoadingDialog kept in the static
 * DialogHelper.progressDialog and enqueue an ApiService call whose callback receives the activity.
 * The other branches toggle filter selections, open chat media or the property gallery, or act on
 * a notification according to its type.
 */
package app.click;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.evmebex.bioot.ChooseLanguage;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evmebex.bioot.LoginActivity;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.BathroomModel;
import com.evmebex.bioot.models.ChatMessage;
import com.evmebex.bioot.models.CityModel;
import com.evmebex.bioot.models.NotificationModel;
import com.evmebex.bioot.models.PropertyMedia;
import com.evmebex.bioot.ui.RegisterActivity;
import com.evmebex.bioot.ui.chat.ChatMediaView;
import com.evmebex.bioot.ui.notifications.DeveloperCallback;
import com.evmebex.bioot.ui.notifications.NotificationsActivity;
import com.evmebex.bioot.ui.notifications.ProjectCallback;
import com.evmebex.bioot.ui.notifications.PropertyCallback;
import com.evmebex.bioot.ui.notifications.TicketCallback;
import com.evmebex.bioot.ui.notifications.VoidCallback;
import com.evmebex.bioot.ui.property_view.PropertyGallery;
import com.evmebex.bioot.ui.property_view.PropertyViewActivity;

import app.adapters.BathroomFilterAdapter;
import app.adapters.ChatMessagesAdapter;
import app.adapters.CityFilterAdapter;
import app.adapters.NotificationAdapter;
import app.adapters.PropertyMediaAdapter;

import app.databinding.ContainerBinding;

import app.api.ApiService;
import app.dialogs.DialogButtonListener;
import ui.sheet.LoadingDialog;

import androidx.core.view.ViewCompat;

import java.util.Locale;
import java.util.Objects;

/**
 * Click handler shared by several screens; {@code type} selects the action and
 * {@code first}/{@code second} carry the objects that action works on.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 language, 1 login, 2 bathroom filter, 3 chat media, 4 city
     * filter, 5 notification, 6 property media; any other value runs the registration branch.
     */
    public final int type;
    /**
     * Activity, view holder or adapter, depending on type; each branch casts it without checking.
     */
    public final Object first;
    /**
     * Binding, ApiService or model object, depending on type; only case 5 checks it for null
     * before use.
     */
    public final Object second;

    /**
     * Argument order is first, second, type; nothing ties the objects to the type here, so a
     * mismatch surfaces only when onClick runs.
     */
    public ActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Login validity flag; it starts true, the first failing check clears it, and only case 1
        // reads it.
        boolean z = true;
        switch (this.type) {
            // Selects the progressView row, deselects contentContainer and stores "ar" in the
            // activity's selectedLocale; nothing in this branch saves or applies the locale.
            case 0: {
                ChooseLanguage activity = (ChooseLanguage) this.first;
                ContainerBinding binding = (ContainerBinding) this.second;

                ((LinearLayout) binding.progressView).setSelected(true);
                ((LinearLayout) binding.contentContainer).setSelected(false);
                activity.selectedLocale = "ar";
                break;
            }
            case 1: {
                LoginActivity activity = (LoginActivity) this.first;
                ApiService repository = (ApiService) this.second;
                // Email is checked first, and the password checks run only once the email is
                // non-empty and matches Patterns.EMAIL_ADDRESS, so at most one field's error is
                // set per tap and the password error keeps its earlier text while the email is
                // wrong.
                Objects.requireNonNull(activity.binding.emailLayout.getEditText());
                if (activity.binding.emailLayout.getEditText().getText().toString().isEmpty()) {

                    activity.binding.emailError.setText(activity.getResources().getString(R.string.EmailIsRequired));

                    z = false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(activity.binding.emailLayout.getEditText().getText().toString()).matches()) {
                    activity.binding.emailError.setText(activity.getResources().getString(R.string.NotValidEmail));

                    z = false;
                } else {
                    activity.binding.emailError.setText(null);
                    Objects.requireNonNull(activity.binding.passwordLayout.getEditText());
                    // An empty password gives the required message; otherwise fewer than 8
                    // characters (e.g. 7) gives the minimum message, and 8 or more clears the
                    // error.
                    if (activity.binding.passwordLayout.getEditText().getText().toString().isEmpty()) {
                        activity.binding.passwordError.setText(R.string.password_is_required);
                        z = false;

                    } else if (activity.binding.passwordLayout.getEditText().getText().toString().length() < 8) {
                        activity.binding.passwordError.setText(activity.getResources().getString(R.string.password_minimum));
                        z = false;
                    } else {
                        activity.binding.passwordError.setText(null);
                    }
                }
                if (z) {
                    // Modal loading dialog stored in the static DialogHelper.progressDialog so
                    // DialogHelper.dismissProgressDialog can close it later; back and outside taps
                    // cannot cancel it, its window background is transparent, and it is widened to
                    // full width after show().
                    DialogHelper.progressDialog = new LoadingDialog(activity);
                    DialogHelper.progressDialog.setCancelable(false);
                    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    DialogHelper.progressDialog.show();
                    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Sends the email and password as typed, the token saved under "fcm" (null
                    // when none was stored) and the "Locale" preference, falling back to the
                    // device language; LoginActivity.LoginCallback handles the reply.
                    Objects.requireNonNull(activity.binding.emailLayout.getEditText());
                    Objects.requireNonNull(activity.binding.passwordLayout.getEditText());
                    repository.login(activity.binding.emailLayout.getEditText().getText().toString(), activity.binding.passwordLayout.getEditText().getText().toString(),
                            activity.getApplicationContext().getSharedPreferences("fcm", Context.MODE_PRIVATE).getString("fcm", null),
                            activity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage())).enqueue(new LoginActivity.LoginCallback(activity));
                }

                break;
            }
            case 2: {
                // Flips the checkbox and the BathroomModel's selected flag together, driven only
                // by the checkbox's current state, so the model ends up mirroring what the row
                // shows.
                BathroomFilterAdapter.BathroomFilterViewHolder mHolder = (BathroomFilterAdapter.BathroomFilterViewHolder) this.first;
                BathroomModel model = (BathroomModel) this.second;

                if (!mHolder.binding.checkBox.isChecked()) {
                    mHolder.binding.checkBox.setChecked(true);
                    model.setSelected(true);
                } else {
                    mHolder.binding.checkBox.setChecked(false);
                    model.setSelected(false);
                }
                break;
            }
            case 3: {
                ChatMessagesAdapter adapter = (ChatMessagesAdapter) this.first;
                ChatMessage message = (ChatMessage) this.second;

                // Opens ChatMediaView with the attachment link under "image" and the message type
                // under "doc", started from the adapter's stored context.
                Intent intent = new Intent(adapter.context, ChatMediaView.class);
                intent.putExtra("image", message.getAttachment_link());
                intent.putExtra("doc", message.getType());
                adapter.context.startActivity(intent);
                break;
            }
            case 4: {
                // Same toggle as case 2, applied to a CityModel row.
                CityFilterAdapter.CityFilterViewHolder mHolder = (CityFilterAdapter.CityFilterViewHolder) this.first;
                CityModel model = (CityModel) this.second;

                if (!mHolder.binding.checkBox.isChecked()) {
                    mHolder.binding.checkBox.setChecked(true);
                    model.setSelected(true);
                } else {
                    mHolder.binding.checkBox.setChecked(false);
                    model.setSelected(false);
                }
                break;
            }
            case 5: {
                NotificationAdapter adapter = (NotificationAdapter) this.first;
                NotificationModel model = (NotificationModel) this.second;

                // A null model does nothing. Otherwise the notification is marked read first, with
                // no follow-up through VoidCallback, and then notifyType picks the next request.
                // Matching is exact and case-sensitive, so a null or unlisted type such as "Link"
                // only marks the notification read.
                if (model != null) {
                    NotificationsActivity c = (NotificationsActivity) adapter.listener.activity;
                    c.apiService.markNotificationAsRead(model.getId()).enqueue(new VoidCallback());
                    if (model.getNotifyType() != null) {
                        switch (model.getNotifyType()) {
                            // Property, Developer and Project notifications are fetched by the
                            // notification id, and each callback receives the
                            // NotificationsActivity.
                            case "Property":
                                c.apiService.getPropertyNotification(model.getId())
                                        .enqueue(new PropertyCallback(c));
                                break;
                            case "Developer":
                                c.apiService.getDeveloperNotification(model.getId())
                                        .enqueue(new DeveloperCallback(c));
                                break;
                            case "Project":
                                c.apiService.getProjectNotification(model.getId())
                                        .enqueue(new ProjectCallback(c));
                                break;
                            // Tickets use target_id instead, which Integer.parseInt requires to be
                            // a decimal int string: "42" fetches ticket 42, while null or "abc"
                            // throws NumberFormatException out of onClick.
                            case "Ticket":
                                c.apiService.getSingleTicket(Integer.parseInt(model.getTarget_id()))
                                        .enqueue(new TicketCallback(c));
                                break;
                            case "link":
                                // Opens the target link with ACTION_VIEW in whichever app handles
                                // its URI.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(model.getTargetLink()));
                                c.startActivity(intent);
                                break;
                        }
                    }
                }
                break;
            }
            case 6: {
                PropertyMediaAdapter adapter = (PropertyMediaAdapter) this.first;
                PropertyMedia property = (PropertyMedia) this.second;
                // The activity comes from the adapter's listener; the gallery receives the tapped
                // media, the pager's current page and the whole property.
                PropertyViewActivity c = adapter.listener.activity;

                try {
                    Intent intent = new Intent(c, PropertyGallery.class);
                    intent.putExtra("image", property);
                    intent.putExtra("position", c.binding.pager.getCurrentItem());
                    intent.putExtra("property", c.property);
                    ViewPager2 viewPager = c.binding.pager;
                    // The shared-element transition needs the pager's transition name. If none is
                    // set, requireNonNull throws, the catch below prints the stack trace, and the
                    // gallery does not open.
                    String transitionName = ViewCompat.getTransitionName(viewPager);
                    Objects.requireNonNull(transitionName);
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(c, viewPager, transitionName);
                    c.startActivity(intent, options.toBundle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // Registration checks run as a nested chain: name non-empty, name has a letter,
                // email non-empty, email pattern, password non-empty, password of 8 or more chars,
                // confirmation non-empty, confirmation equal to password, then both checkboxes.
                // The first failure sets its message and stops the chain, leaving later fields'
                // error texts untouched.
                RegisterActivity activity = (RegisterActivity) this.first;
                ApiService repository = (ApiService) this.second;
                Objects.requireNonNull(activity.binding.nameLayout.getEditText());

                boolean valid = true;

                if (activity.binding.nameLayout.getEditText().getText().toString().isEmpty()) {

                    activity.binding.nameError.setText(activity.getResources().getString(R.string.NameIsRequired));
                    valid = false;

                } else {

                    activity.binding.nameError.setText(null);

                    // Scans until the first character Character.isLetter accepts, which includes
                    // non-Latin scripts: "123" fails, and "1a" passes after printing '1'. Each
                    // non-letter before the first letter is printed to standard output.
                    char[] cc = activity.binding.nameLayout.getEditText().getText().toString().toCharArray();
                    Boolean hasLetters = false;
                    for (char c : cc) {
                        if (Character.isLetter(c)) {
                            System.out.println("hasLetters----if");
                            hasLetters = true;
                            break;
                        }
                        System.out.println("hasLetters----ch " + c);

                    }
                    if (!hasLetters) {
                        activity.binding.nameError.setText(activity.getResources().getString(R.string.name_must_have_letters));
                        valid = false;

                    } else {
                        activity.binding.nameError.setText(null);

                        Objects.requireNonNull(activity.binding.emailLayout.getEditText());
                        if ((activity.binding.emailLayout.getEditText().getText().toString().isEmpty())) {
                            activity.binding.emailError.setText(activity.getResources().getString(R.string.EmailIsRequired));
                            valid = false;

                        } else {
                            if (!Patterns.EMAIL_ADDRESS.matcher(activity.binding.emailLayout.getEditText().getText().toString()).matches()) {
                                activity.binding.emailError.setText(activity.getResources().getString(R.string.NotValidEmail));
                                valid = false;

                            } else {

                                activity.binding.emailError.setText(null);

                                Objects.requireNonNull(activity.binding.passwordLayout.getEditText());
                                if ((activity.binding.passwordLayout.getEditText().getText().toString().isEmpty())) {
                                    activity.binding.passwordError.setText(R.string.password_is_required);
                                    valid = false;

                                } else {
                                    if (activity.binding.passwordLayout.getEditText().getText().toString().length() < 8) {
                                        activity.binding.passwordError.setText(activity.getResources().getString(R.string.password_minimum));
                                        valid = false;

                                    } else {

                                        activity.binding.passwordError.setText(null);

                                        Objects.requireNonNull(activity.binding.confirmPasswordLayout.getEditText());
                                        if ((activity.binding.confirmPasswordLayout.getEditText().getText().toString().isEmpty())) {
                                            activity.binding.confirmPasswordError.setText(R.string.password_is_required);
                                            valid = false;

                                        } else {
                                            // The comparison is exact and case-sensitive, so
                                            // "Pass1234" and "pass1234" count as a mismatch.
                                            if (!activity.binding.confirmPasswordLayout.getEditText().getText().toString().equals(activity.binding.passwordLayout.getEditText().getText().toString())) {
                                                activity.binding.confirmPasswordError.setText(activity.getResources().getString(R.string.passwordsMissMatch));
                                                valid = false;

                                            } else {
                                                activity.binding.confirmPasswordError.setText(null);

                                                // Either unchecked box shows an alert with an OK
                                                // button instead of a field error, and it blocks the
                                                // request.
                                                if (!activity.binding.termsCheckBox.isChecked() || !activity.binding.privacyCheckBox.isChecked()) {
                                                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                                                    alertDialogBuilder.setMessage(activity.getResources().getString(R.string.please_check_our_terms_and_privacy));
                                                    alertDialogBuilder.setPositiveButton(activity.getResources().getString(R.string.OK), DialogButtonListener.OK_BUTTON);
                                                    alertDialogBuilder.show();
                                                    valid = false;

                                                }

                                            }
                                        }

                                    }
                                }

                            }
                        }
                    }
                }

                if (valid) {
                    // Same loading dialog setup as the login branch, stored in the shared static
                    // field.
                    DialogHelper.progressDialog = new LoadingDialog(activity);
                    DialogHelper.progressDialog.setCancelable(false);
                    DialogHelper.progressDialog.setCanceledOnTouchOutside(false);
                    DialogHelper.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    DialogHelper.progressDialog.show();
                    DialogHelper.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // Token and locale are read the same way as for login: null when no token was
                    // stored, and the device language when no Locale preference exists.
                    String fcm = activity.getApplicationContext().getSharedPreferences("fcm", Context.MODE_PRIVATE).getString("fcm", null);

                    String local = activity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("Locale", Locale.getDefault().getLanguage());

                    Objects.requireNonNull(activity.binding.emailLayout.getEditText());
                    Objects.requireNonNull(activity.binding.nameLayout.getEditText());
                    Objects.requireNonNull(activity.binding.passwordLayout.getEditText());
                    Objects.requireNonNull(activity.binding.confirmPasswordLayout.getEditText());
                    Objects.requireNonNull(activity.binding.phoneLayout.getEditText());
                    // Argument order is fcm, locale, email, name, password, confirmation, phone.
                    // The phone field has no check above, so an empty phone is sent as an empty
                    // string. RegisterActivity.RegisterCallback handles the reply.
                    repository.register(fcm, local, activity.binding.emailLayout.getEditText().getText().toString(), activity.binding.nameLayout.getEditText().getText().toString(),
                            activity.binding.passwordLayout.getEditText().getText().toString(), activity.binding.confirmPasswordLayout.getEditText().getText().toString(),
                            activity.binding.phoneLayout.getEditText().getText().toString()).enqueue(new RegisterActivity.RegisterCallback(activity));
                }

                break;
            }
        }
    }
}
