package net.dravorix.qrcode.ui.personal.resume;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityAddLanguageBinding;

/**
 * Adds a language to the resume (started from OnlineResumeActivity with "resumeId"): save sends its
 * name and the screen closes once the server has stored it. Without a name save does nothing.
 */
public class AddLanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddLanguageBinding binding = ActivityAddLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> {
            String name = ((EditText) findViewById(R.id.et_contnet)).getText().toString();
            if (name.isEmpty()) {
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("rid", Long.valueOf(getIntent().getStringExtra("resumeId")));
            body.put("name", name);
            ResumeApiUtils.saveEntry(this, "add-resume-language", body);
        });
    }
}
