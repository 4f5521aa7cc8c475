/*
 * Shows call log entries in a RecyclerView, with one of five row layouts chosen by each entry's
 * call status. getItemViewType maps the status string to a code from 1 to 5. onCreateViewHolder
 * inflates the layout and holder for that code, and onBindViewHolder casts the holder back by the
 * same status. It then fills the holder with the entry and the type read from the stored user
 * model. Entries with no status or an unknown status get code 0 and an empty placeholder row. The
 * constructor builds an API service from the token saved in shared preferences.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmebex.bioot.R;
import com.evmebex.bioot.models.CallLogModel;
import com.evmebex.bioot.models.TokenData;
import com.evmebex.bioot.models.User;

import app.databinding.CallLogBinding;
import app.databinding.CallLogBinding2;
import app.databinding.CallLogItemBaseBinding;
import app.databinding.CallLogItemBaseBinding2;
import app.databinding.CallLogItemBinding3;

import app.api.ApiService;
import app.api.RetrofitFactory;

import com.google.gson.Gson;

import java.util.List;

public final class CallLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * The list is held by reference, not copied. getItemCount treats a null list as empty, but the
     * other methods index into it directly.
     */
    public final List<CallLogModel> callLogs;
    public ApiService apiService;

    public CallLogAdapter(List<CallLogModel> callLogs, Activity activity) {
        this.callLogs = callLogs;
        this.activity = activity;
        // Gson returns null when no "Token" string is stored, so the factory can receive a null
        // token here.
        TokenData token = new Gson().fromJson(activity.getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, activity).create(ApiService.class);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        System.out.println("onnnnnnn------- " + i);
        // These codes must match getItemViewType: 1 ongoing, 2 declined, 3 answered, 4 missed, 5
        // canceled. For a "missed" entry getItemViewType returns 4, so this method inflates
        // missed_call_item and wraps it in MissedCallViewHolder.
        if (i == 1) {
            CallLogItemBaseBinding2 binding = ((CallLogItemBaseBinding2) BindingUtils.inflate(viewGroup, R.layout.ongoing_call_item, viewGroup, false, null));
            return new OngoingCallViewHolder(binding);
        } else if (i == 2) {
            CallLogBinding2 binding = ((CallLogBinding2) BindingUtils.inflate(viewGroup, R.layout.decline_call_item, viewGroup, false, null));
            return new DeclineCallViewHolder(binding);
        } else if (i == 3) {
            CallLogBinding binding = ((CallLogBinding) BindingUtils.inflate(viewGroup, R.layout.answered_call_item, viewGroup, false, null));
            return new AnsweredCallViewHolder(binding);
        } else if (i == 4) {
            CallLogItemBaseBinding binding = ((CallLogItemBaseBinding) BindingUtils.inflate(viewGroup, R.layout.missed_call_item, viewGroup, false, null));
            return new MissedCallViewHolder(binding);
        } else if (i == 5) {
            CallLogItemBinding3 binding = ((CallLogItemBinding3) BindingUtils.inflate(viewGroup, R.layout.cancelled_call_item, viewGroup, false, null));
            return new CancelledCallViewHolder(binding);
        }
        // Code 0 covers a null entry, a null status or an unrecognised status. It gets a bare View
        // with no content, which onBindViewHolder leaves unbound apart from the click listener.
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CallLogModel item = callLogs.get(position);
        if (item != null && item.getCallStatus() != null) {
            // Each case casts the holder to the class onCreateViewHolder created for the same
            // status. A status added here but not to getItemViewType, or spelled differently,
            // reaches the wrong holder and the cast throws ClassCastException.
            switch (this.callLogs.get(position).getCallStatus()) {
                case "answered":
                    AnsweredCallViewHolder answeredCall = ((AnsweredCallViewHolder) holder);
                    answeredCall.binding.setCallLog(item);
                    // For every layout, the second binding value is the type of the User parsed
                    // from the "userModel" preference, which is read again on each bind. Each
                    // binding names that setter differently.
                    answeredCall.binding.setCallerName(new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
                    break;
                case "canceled":
                    CancelledCallViewHolder cancelledCall = ((CancelledCallViewHolder) holder);
                    cancelledCall.binding.setCallLog(item);
                    cancelledCall.binding.setLabel(new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
                    break;
                case "declined":
                    DeclineCallViewHolder declineCall = ((DeclineCallViewHolder) holder);
                    declineCall.binding.setCall(item);
                    declineCall.binding.setRole(new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
                    break;
                case "ongoing":
                    OngoingCallViewHolder ongoingCall = ((OngoingCallViewHolder) holder);
                    ongoingCall.binding.setCallLog(item);
                    ongoingCall.binding.setSubtitle(new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
                    break;
                case "missed":
                    MissedCallViewHolder missedCall = ((MissedCallViewHolder) holder);
                    missedCall.binding.setCallLog(item);
                    missedCall.binding.setCallerRole(new Gson().fromJson(activity.getSharedPreferences("userModel", Context.MODE_PRIVATE).getString("userModel", null), User.class).getType());
                    break;
                default:
                    break;
            }
        }
        // The listener is attached after the switch, so placeholder rows and null entries get one
        // too, and it receives the item as it is, possibly null.
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 1));
    }

    @Override
    public int getItemViewType(int position) {
        CallLogModel entry = this.callLogs.get(position);
        if (entry == null || entry.getCallStatus() == null) {
            return 0x0;
        }
        // The strings must equal those in onBindViewHolder, including the single-l spelling
        // "canceled", or the two switches pick different holder classes.
        switch (entry.getCallStatus()) {
            case "ongoing":
                return 0x1;
            case "declined":
                return 0x2;
            case "answered":
                return 0x3;
            case "missed":
                return 0x4;
            case "canceled":
                return 0x5;
            default:
                return 0x0;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row slot rather than the entry when
        // entries are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return callLogs != null ? callLogs.size() : 0;
    }

    /**
     * Each holder class keeps its typed binding so onBindViewHolder can call that layout's
     * setters; the binding's root becomes the holder's itemView.
     */
    public final static class AnsweredCallViewHolder extends RecyclerView.ViewHolder {

        public final CallLogBinding binding;

        public AnsweredCallViewHolder(@NonNull CallLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final static class CancelledCallViewHolder extends RecyclerView.ViewHolder {

        public final CallLogItemBinding3 binding;

        public CancelledCallViewHolder(@NonNull CallLogItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final static class DeclineCallViewHolder extends RecyclerView.ViewHolder {

        public final CallLogBinding2 binding;

        public DeclineCallViewHolder(@NonNull CallLogBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final static class OngoingCallViewHolder extends RecyclerView.ViewHolder {

        public final CallLogItemBaseBinding2 binding;

        public OngoingCallViewHolder(@NonNull CallLogItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final static class MissedCallViewHolder extends RecyclerView.ViewHolder {

        public final CallLogItemBaseBinding binding;

        public MissedCallViewHolder(@NonNull CallLogItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
