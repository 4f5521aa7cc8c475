/*
 * Tests the new-ticket screen: the subject check, choosing a category, attaching a file through
 * the file picker, and sending. It then checks through the API that the ticket and its attachment
 * reached the server. A second test checks that the picker opens with image-media permission
 * alone. Files are first written to external storage so that the picker lists them. The picker's
 * result is handed back to the ticket screen with receiveResult.
 */
package com.evmebex.bioot.ui.tickets;

import static com.evmebex.bioot.ui.ChatTestSupport.await;
import static com.evmebex.bioot.ui.ChatTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.TicketModel;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import tellarix.unicorn.filepicker.ui.FilePickerActivity;
import ui.sheet.TicketResultBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewTicketActivityTest {
    @Test
    public void checksTheSubjectThenSendsATicketWithAPickedFile() throws Exception {
        signIn("client2@example.com", "password2");
        // Storage read and write are granted up front, so the attach button is expected to start
        // the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // report.txt is created in external storage so that the picker's listing includes it.
        Files.writeString(new File(Environment.getExternalStorageDirectory(), "report.txt").toPath(), "the log");
        NewTicketActivity activity = Robolectric.buildActivity(NewTicketActivity.class).setup().get();
        // The prompt and the three seeded categories.
        await(() -> activity.binding.categorySpinner.getAdapter() != null && activity.binding.categorySpinner.getAdapter().getCount() == 4);

        // Sending with an empty subject must show the subject-required error.
        activity.binding.sendButton.performClick();
        assertEquals(activity.getString(R.string.subject_required), activity.binding.subjectError.getText().toString());

        activity.binding.subjectLayout.getEditText().setText("Login fails");
        activity.binding.descriptionLayout.getEditText().setText("It says the password is wrong.");
        // Position 1 is the first category after the prompt, and its id must be "1". categoryId
        // changes only after the selection is handled, hence the wait.
        activity.binding.categorySpinner.setSelection(1);
        await(() -> activity.categoryId.equals("1"));

        activity.binding.attachButton.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        RecyclerView files = picker.filePickerViewsObject.fileList;
        // The test looks up report.txt's position in the picker's current listing rather than
        // assuming one.
        int report = picker.currentFiles.indexOf(picker.currentFiles.stream().filter(f -> f.name.equals("report.txt")).findFirst().get());
        await(() -> files.findViewHolderForAdapterPosition(report) != null);
        files.findViewHolderForAdapterPosition(report).itemView.performClick();
        // Tapping the row and then the select button sets the picker's result intent.
        picker.filePickerViewsObject.fabSelect.performClick();
        // The result is delivered by hand with RESULT_OK, after which activity.files must hold
        // exactly the one picked file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(1, activity.files.size());

        activity.binding.sendButton.performClick();
        // The test waits for a result sheet whose success flag is set, before it reads the tickets
        // back from the server.
        await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TicketResultBottomSheet && ((TicketResultBottomSheet) f).success));
        // Index 0 of the returned tickets is expected to be the one just sent. Its attachments are
        // read through the single-ticket call.
        List<TicketModel> tickets = activity.apiService.getMyTickets(1).execute().body().getResponse().getData();
        assertEquals("Login fails", tickets.get(0).getSubject());
        TicketModel sent = activity.apiService.getSingleTicket(tickets.get(0).getId()).execute().body().getResponse().getData();
        assertEquals(1, sent.getAttachments().getData().size());
    }

    @Test
    public void imageAccessAloneOpensThePickerOnNewAndroid() throws Exception {
        signIn("client2@example.com", "password2");
        // Only READ_MEDIA_IMAGES is granted, the media permission that newer Android versions use
        // in place of storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Files.writeString(new File(Environment.getExternalStorageDirectory(), "photo.jpg").toPath(), "a photo");
        NewTicketActivity activity = Robolectric.buildActivity(NewTicketActivity.class).setup().get();

        activity.binding.attachButton.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The attach button must start the picker itself, compared by component.
        assertEquals(new ComponentName(activity, FilePickerActivity.class), pick.getComponent());
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        // The picker must stay open and list photo.jpg, which shows that image access alone is
        // enough.
        assertFalse(picker.isFinishing());
        assertTrue(picker.currentFiles.stream().anyMatch(f -> f.name.equals("photo.jpg")));
    }
}
