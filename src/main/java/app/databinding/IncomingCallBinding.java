/*
 * Binds the incoming-call screen from two inputs: the call response, which gives the call type and
 * the sender, and the related data, which gives the project, property and developer titles. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings updates only
 * the views whose input changed: the title and sender for a response change, the three titles for
 * a related-data change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.CallRelatedData;
import com.evmebex.bioot.models.CreateCallResponseData;

public final class IncomingCallBinding extends CallBaseBinding   {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Two guidelines and the decline and answer buttons are found by id, in slots 6 to 9.
        viewIdMap.put(R.id.guideline10, 6);
        viewIdMap.put(R.id.decline, 7);
        viewIdMap.put(R.id.answer, 8);
        viewIdMap.put(R.id.guideline15, 9);
    }

    public IncomingCallBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the text views cleared
        // of their tags below, and slots 6 to 9 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private IncomingCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes which inherited field gets which view: slot 8 (R.id.answer) is
        // passed first and slot 7 (R.id.decline) second, then the text views in the order 2, 4, 5,
        // 1, 3.
        super(bindingComponent, root
            , (FloatingActionButton) bindings[8]
            , (FloatingActionButton) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.projectText.setTag(null);
        this.propertyText.setTag(null);
        this.senderText.setTag(null);
        this.developerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it overlaps both the 0x5 and the 0x6 masks, so
                // the first pass fills every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCallResponse(CreateCallResponseData callResponse) {
        this.callResponse = callResponse;
        synchronized(this) {
            // Bit 0x1 marks the call response; it drives the title and the sender name.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setCallRelatedData(CallRelatedData callRelated) {
        this.callRelated = callRelated;
        synchronized(this) {
            // Bit 0x2 marks the related data; it drives the project, property and developer texts.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateCallResponseData callResponse = this.callResponse;
        CallRelatedData callRelated = this.callRelated;
        boolean scheduledUi = false;
        String projectText = null;
        AgentModel senderAgent = null;
        String propertyText = null;
        String developerText = null;
        String typeCall = null;
        String stringValueWITHCALLResponseGETCallType = null;
        String agentName = null;

        // Mask 0x5 means the response changed or everything is invalid; with a null response,
        // typeCall and the sender stay null.
        if (((dirtyFlags & 0x5L) != 0)) {

                if (callResponse != null) {
                    // read callResponse.getCall_type()
                    typeCall = callResponse.getCall_type();
                    // read callResponse.getSender()
                    senderAgent = callResponse.getSender();
                }


                // read callResponse.getCall_type().equals("audio")
                scheduledUi = (typeCall) != null ? (typeCall).equals("audio") : false;
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 record the audio or video branch in the local copy only.
                if(scheduledUi) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (senderAgent != null) {
                    // read callResponse.getSender().getName()
                    agentName = senderAgent.getName();
                }
            // The label is read from resources through the title view's context. Example: "audio"
            // gives R.string.AudioCall, anything else R.string.VideoCall.
            if((dirtyFlags & 0x5L) != 0) {
                if(scheduledUi) {
                        stringValueWITHCALLResponseGETCallType= title.getResources().getString(R.string.AudioCall);
                }
                else {
                        stringValueWITHCALLResponseGETCallType= title.getResources().getString(R.string.VideoCall);
                }
            }
        }
        // A null related-data object leaves all three titles null, which clears those text views
        // below.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (callRelated != null) {
                    // read callRelated.getProjectTitle()
                    projectText = callRelated.getProjectTitle();
                    // read callRelated.getPropertyTitle()
                    propertyText = callRelated.getPropertyTitle();
                    // read callRelated.getDeveloperTitle()
                    developerText = callRelated.getDeveloperTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, stringValueWITHCALLResponseGETCallType);
            // A null sender or sender name sets the sender text to null.
            TextViewBindingAdapter.setText(this.senderText, agentName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.projectText, projectText);
            TextViewBindingAdapter.setText(this.propertyText, propertyText);
            TextViewBindingAdapter.setText(this.developerText, developerText);
        }
    }
    // dirty flag: 0x1 call response, 0x2 call related data, 0x4 invalidate all
    public long mDirtyFlags = -1L;
}
