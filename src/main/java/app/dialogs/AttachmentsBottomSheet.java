/*
 * Bottom sheet offering attachment choices. onCreateView inflates the layout, confirms that five
 * buttons and four dividers exist, and wires each button to its own click listener built from this
 * fragment. The callback starts as a shared empty callback, so it is never null before attachment,
 * and onAttach swaps in the hosting context.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.action.MainClickListener;
import app.callback.PositionCallback;
import app.chat.listeners.EmptyChatCallback;
import app.click.ActionClickListener2;
import app.click.ActionClickListener3;
import app.click.ButtonClickListener;
import app.click.ScreenClickListener;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evmebex.bioot.R;

public final class AttachmentsBottomSheet extends BottomSheetDialogFragment {
    public static final int UNSET_MODE = 0;
    public PositionCallback listener;

    public AttachmentsBottomSheet() {
        // This is a placeholder until onAttach runs, so code that reads the field before then gets
        // a callback object rather than null.
        listener = EmptyChatCallback.INSTANCE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.bottom_sheet_attachments, container, false);

        // Every required child is checked in turn; the first missing one is reported by its id.
        int missingId = R.id.buttonCamera;
        // missingId is moved ahead before each lookup, so when a check fails it still names the
        // view that failed. For example, a layout lacking buttonPDF stops at the third check with
        // missingId set to R.id.buttonPDF.
        var buttonCamera = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonCamera);
        if (buttonCamera != null) {
            missingId = R.id.buttonCancel;
            var buttonCancel = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonCancel);
            if (buttonCancel != null) {
                missingId = R.id.buttonPDF;
                var buttonPDF = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonPDF);
                if (buttonPDF != null) {
                    missingId = R.id.buttonPhotoAndVideo;
                    var buttonPhotoAndVideo = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonPhotoAndVideo);
                    if (buttonPhotoAndVideo != null) {
                        missingId = R.id.buttonShareLocation;
                        var buttonShareLocation = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.buttonShareLocation);
                        if (buttonShareLocation != null) {
                            missingId = R.id.divider1;
                            // The dividers are only checked for presence; none of them is used
                            // afterwards.
                            if (ViewBindings.findChildViewById(view, R.id.divider1) != null) {
                                missingId = R.id.divider2;
                                if (ViewBindings.findChildViewById(view, R.id.divider2) != null) {
                                    missingId = R.id.divider3;
                                    if (ViewBindings.findChildViewById(view, R.id.divider3) != null) {
                                        missingId = R.id.divider4;
                                        if (ViewBindings.findChildViewById(view, R.id.divider4) != null) {
                                            // The cast assumes the layout root is a LinearLayout;
                                            // any other root type throws ClassCastException.
                                            LinearLayout root = (LinearLayout) view;

                                            // Listeners are set only after every check passes, so
                                            // a broken layout throws before any button is wired.
                                            buttonPhotoAndVideo.setOnClickListener(new ActionClickListener3(this, 4));
                                            buttonCamera.setOnClickListener(new ActionClickListener2(this, 9));
                                            buttonPDF.setOnClickListener(new ScreenClickListener(this, 7));
                                            buttonShareLocation.setOnClickListener(new MainClickListener(this, 6));
                                            buttonCancel.setOnClickListener(new ButtonClickListener(this, 8));

                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message carries the readable
        // id name rather than the number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement PositionCallback, or attaching throws
        // ClassCastException. Each attach replaces whatever callback was held before.
        listener = (PositionCallback) context;
    }
}
