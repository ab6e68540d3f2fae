package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;
import android.widget.EditText;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddCertificateBinding;

/**
 * Adds a certificate to the resume (started from OnlineResumeActivity with "resumeId"): save sends its
 * name and the screen closes once the server has stored it. Without a name save does nothing.
 */
public class AddCertificateActivity extends ResumeEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddCertificateBinding binding = ActivityAddCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> addEntry("add-resume-certificate", "name", ((EditText) findViewById(R.id.et_contnet)).getText()));
    }
}
