package net.dravorix.qrcode.ui.personal.resume;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.ui.member.EditActivity;

/**
 * The screens that add or edit one entry of the resume (project, education, certificate, training,
 * language), started from OnlineResumeActivity with "resumeId".
 */
public abstract class ResumeEntryActivity extends AppCompatActivity {

    /**
     * row opens the single-line editor under title; the text it returns under field shows in text.
     * Called from onCreate (the launcher is registered here).
     */
    protected void editorRow(View row, TextView text, String title, String field) {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                text.setText(result.getData().getStringExtra(field));
            }
        });
        row.setOnClickListener(v -> launcher.launch(new Intent(this, EditActivity.class)
                .putExtra("title", title)
                .putExtra("content", text.getText().toString())
                .putExtra("content_name", field)
                .putExtra("MAX_CHAR_COUNT", "30")));
    }

    /**
     * Adds the entry field = value to the resume and closes once the server has stored it; without a
     * value nothing is sent.
     */
    protected void addEntry(String path, String field, CharSequence value) {
        if (value.length() == 0) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("rid", Long.valueOf(getIntent().getStringExtra("resumeId")));
        body.put(field, value.toString());
        ResumeApiUtils.saveEntry(this, path, body);
    }
}
