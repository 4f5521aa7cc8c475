package com.evmebex.bioot.ui.report_company;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.click.DialogHelper;
import app.databinding.ReportBinding;
import base.BaseActivity;
import listeners.ClickHandler;

import com.evmebex.bioot.models.ReportReasonModel;
import com.evmebex.bioot.models.ReportReasonsResponse;
import com.evmebex.bioot.models.TokenData;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports what the "reported_id" and "reported_type" extras name: the user picks one of the
 * server's reasons and writes a comment; the send button checks both and sends the report.
 */
public class ReportActivity extends BaseActivity {

    public ReportBinding binding;
    public ApiService apiService;
    public String reportedId;
    public String reportedType;
    /** The chosen reason's id, -1 while none is chosen. */
    public int selectedReasonId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reportedId = getIntent().getStringExtra("reported_id");
        reportedType = getIntent().getStringExtra("reported_type");
        TokenData token = new Gson().fromJson(getSharedPreferences("Token", Context.MODE_PRIVATE).getString("Token", null), TokenData.class);
        apiService = RetrofitFactory.create(token, getApplicationContext()).create(ApiService.class);

        binding.reasonGroup.setOnCheckedChangeListener((group, checkedId) -> selectedReasonId = checkedId);
        binding.sendButton.setOnClickListener(new ClickHandler(this, 12));
        apiService.getReportReasons().enqueue(new Callback<ReportReasonsResponse>() {
            @Override
            public void onResponse(Call<ReportReasonsResponse> call, Response<ReportReasonsResponse> response) {
                if (response.body() != null) {
                    // Each reason is a radio button whose view id is the reason's id.
                    for (ReportReasonModel reason : response.body().getResponse().getData()) {
                        RadioButton button = new RadioButton(ReportActivity.this);
                        button.setId(reason.getId());
                        button.setText(reason.getTitle());
                        binding.reasonGroup.addView(button);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportReasonsResponse> call, Throwable t) {
                new DialogHelper().showNoInternetToast(getApplicationContext());
            }
        });
    }

    /**
     * Closes the report screen once the user confirms the sent report.
     */
    public static final class ReportResultHandler {
        public final ReportActivity activity;

        public ReportResultHandler(ReportActivity activity) {
            this.activity = activity;
        }
    }
}
