/*
 * Collects a support ticket's subject, category, description and attached files, and leaves the
 * sending to the listener on the send button. Categories are fetched once in onCreate and listed
 * after a prompt entry, so a spinner position minus one indexes categories. Picked file paths
 * arrive in onActivityResult and are appended to files, a list the attachment adapter shares.
 * CreateTicketCallback clears attachmentParts after every outcome, and after a successful send it
 * also resets the fields and empties files.
 */
package com.evmebex.bioot.ui.tickets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TicketsCategoryResponse;
import com.evmebex.bioot.models.TokenData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.ActionClickListener;
import app.adapters.NewTicketAttachmentAdapter;
import app.adapters.SpinnerItemAdapter;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.ActionClickListener2;
import app.click.DialogHelper;
import models.PickerConfig;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tellarix.unicorn.filepicker.ui.FilePickerActivity;
import ui.sheet.TicketResultBottomSheet;
import base.BaseActivity;

/**
 * Form for a new support ticket: subject, category, description and any number of files picked
 * with the file picker. The send button checks the fields and posts the ticket; the outcome is
 * shown in a TicketResultBottomSheet.
 */
public class NewTicketActivity extends BaseActivity {
    /** Request code of the file picker. */
    public static final int PICK_FILES = 1;

    public Binding binding;
    public ApiService apiService;
    /** The chosen category's id; "-1" while none is chosen. */
    public String categoryId = "-1";
    /**
     * Stays empty until the categories call returns data, and the spinner indexes into it with an
     * offset of one.
     */
    public List<TicketsCategoryResponse.Category> categories = new ArrayList<>();
    /** Files to send; the attachments list shows them and a tap on one removes it. */
    public ArrayList<File> files = new ArrayList<>();
    /** The file parts of the request being sent, built from files on each send. */
    public ArrayList<MultipartBody.Part> attachmentParts = new ArrayList<>();
    /**
     * Built over the same files list, so changes to files only need a notify call to show.
     */
    public NewTicketAttachmentAdapter attachmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ticket);
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Binding looks each view up by id, so it must be built after setContentView.
        binding = new Binding(this);

        TokenData tokenData = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(tokenData, getApplicationContext()).create(ApiService.class);

        attachmentAdapter = new NewTicketAttachmentAdapter(files);
        binding.attachmentsList.setAdapter(attachmentAdapter);

        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entry 0 is the "choose a category" prompt.
                categoryId = position == 0 ? "-1" : String.valueOf(categories.get(position - 1).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Having nothing selected counts as no category, the same as the prompt entry.
                categoryId = "-1";
            }
        });
        apiService.getTicketCategories().enqueue(new Callback<TicketsCategoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<TicketsCategoryResponse> call, @NonNull Response<TicketsCategoryResponse> response) {
                // If the body, the response or the data is null, the current categories list
                // (empty at first) is kept, and the spinner still gets the prompt entry.
                if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getData() != null) {
                    categories = response.body().getResponse().getData();
                }
                // Entry 0 is the prompt, so category i lands at spinner position i + 1. For
                // example, two categories give the entries prompt, first and second, and choosing
                // position 2 selects categories.get(1).
                List<String> names = new ArrayList<>();
                names.add(getString(R.string.choose_category));
                for (TicketsCategoryResponse.Category category : categories) {
                    names.add(category.getTitle());
                }
                binding.categorySpinner.setAdapter(new SpinnerItemAdapter(NewTicketActivity.this, names));
            }

            @Override
            public void onFailure(@NonNull Call<TicketsCategoryResponse> call, @NonNull Throwable t) {
                // The spinner's adapter is set only in onResponse, so after this failure the
                // spinner stays empty and categoryId stays "-1".
                new DialogHelper().showNoInternetToast(NewTicketActivity.this);
            }
        });

        binding.attachButton.setOnClickListener(new ActionClickListener2(this, 15));
        // Any action the listener has no case for sends the form.
        binding.sendButton.setOnClickListener(new ActionClickListener(this, apiService, 6));
    }

    /** Opens the file picker; the picked files come back in onActivityResult. */
    public void openImagePicker() {
        // The picker reads this shared config, so multiple selection has to be set before the
        // picker is started.
        PickerConfig.Holder.INSTANCE.selectMultiple = true;
        startActivityForResult(new Intent(this, FilePickerActivity.class), PICK_FILES);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request with an OK result and a non-null path list is handled, so a
        // cancelled pick leaves files unchanged.
        if (requestCode == PICK_FILES && resultCode == RESULT_OK && data != null && data.getStringArrayListExtra("filePaths") != null) {
            for (String path : data.getStringArrayListExtra("filePaths")) {
                // Picked files are appended, so two picks add both batches, and a path picked
                // twice is added twice.
                files.add(new File(path));
            }
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    /** Request 99 is the storage or media permission asked before opening the picker. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as from a cancelled request, or a denied first permission leaves
        // the picker closed; only the first entry is checked.
        if (requestCode == 99 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true reports the up navigation as handled once the screen is finishing.
        return true;
    }

    /**
     * Outcome of sending the ticket. A sent ticket empties the form; either way the result sheet
     * tells the user.
     */
    public static final class CreateTicketCallback implements Callback<Void> {
        public final NewTicketActivity activity;

        public CreateTicketCallback(NewTicketActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
            // The progress dialog is dismissed on every outcome before the result sheet is shown.
            DialogHelper.dismissProgressDialog();
            // attachmentParts is cleared on both outcomes so that the next send starts from an
            // empty list of parts.
            activity.attachmentParts.clear();
            if (response.isSuccessful()) {
                activity.binding.subjectLayout.getEditText().setText(null);
                activity.binding.descriptionLayout.getEditText().setText(null);
                // Selecting position 0 chooses the prompt, and the spinner's listener then sets
                // categoryId back to "-1".
                activity.binding.categorySpinner.setSelection(0);
                // files is only emptied after a successful send, so after a failure the user can
                // send again with the same attachments.
                activity.files.clear();
                activity.attachmentAdapter.notifyDataSetChanged();
            }
            // The sheet gets true only for a 2xx answer, so any other status shows the failure
            // state.
            new TicketResultBottomSheet(response.isSuccessful()).show(activity.getSupportFragmentManager(), null);
        }

        @Override
        public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
            DialogHelper.dismissProgressDialog();
            activity.attachmentParts.clear();
            // A transport failure shows the same failure sheet and leaves every field and file in
            // place for another try.
            new TicketResultBottomSheet(false).show(activity.getSupportFragmentManager(), null);
        }
    }

    /**
     * The form's views.
     */
    public static final class Binding {
        public final TextInputLayout subjectLayout;
        public final TextView subjectError;
        public final Spinner categorySpinner;
        public final TextView categoryError;
        public final TextInputLayout descriptionLayout;
        public final TextView descriptionError;
        public final Button attachButton;
        public final RecyclerView attachmentsList;
        public final Button sendButton;

        /**
         * Each view is looked up in the activity's current content view, and an id that is not in
         * that layout gives null.
         */
        public Binding(AppCompatActivity activity) {
            subjectLayout = activity.findViewById(R.id.subjectLayout);
            subjectError = activity.findViewById(R.id.subjectError);
            categorySpinner = activity.findViewById(R.id.categorySpinner);
            categoryError = activity.findViewById(R.id.categoryError);
            descriptionLayout = activity.findViewById(R.id.descriptionLayout);
            descriptionError = activity.findViewById(R.id.descriptionError);
            attachButton = activity.findViewById(R.id.attachButton);
            attachmentsList = activity.findViewById(R.id.attachmentsList);
            // The send button is found under the id sendTicketButton, which differs from this
            // field's name.
            sendButton = activity.findViewById(R.id.sendTicketButton);
        }
    }
}
