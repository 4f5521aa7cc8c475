/*
 * Displays one ticket attachment full screen by setting the URL from the "image" extra on the
 * binding; a missing extra sets null.
 */
package com.evmebex.bioot.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evmebex.bioot.R;

import app.databinding.ImageUrlBinding;
import base.BaseActivity;

/**
 * Shows one ticket attachment (extra "image", its URL) full screen.
 */
public class TicketAttachmentView extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageUrlBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_ticket_attachment_view, null, false);
        setContentView(binding.getRoot());
        binding.setImageUrl(getIntent().getStringExtra("image"));
    }
}
