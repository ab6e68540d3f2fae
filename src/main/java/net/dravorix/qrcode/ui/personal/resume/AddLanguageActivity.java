package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;
import android.widget.EditText;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddLanguageBinding;

/**
 * Adds a language to the resume (started from OnlineResumeActivity with "resumeId"): save sends its
 * name and the screen closes once the server has stored it. Without a name save does nothing.
 */
public class AddLanguageActivity extends ResumeEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddLanguageBinding binding = ActivityAddLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> addEntry("add-resume-language", "name", ((EditText) findViewById(R.id.et_contnet)).getText()));
    }
}
