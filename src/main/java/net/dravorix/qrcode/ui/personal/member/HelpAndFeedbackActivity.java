/*
 * Collects feedback text and a phone number. The submit button requires both fields to be
 * non-empty: if either is blank it shows a prompt toast and stays open, and otherwise it shows a
 * success toast and closes the screen. The back arrow simply closes it.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import net.dravorix.qrcode.R;

public class HelpAndFeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_help_and_feedback);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Both fields are declared final so the click listener can read their text at the moment
        // of the tap.
        final EditText etContent = findViewById(R.id.et_contnet);
        final EditText etPhone = findViewById(R.id.et_contnet1);

        findViewById(R.id.btn_add_job).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                String phone = etPhone.getText().toString();


                // Only emptiness is checked, so whitespace counts as input and the phone number's
                // format is not validated.
                if (content.isEmpty() || phone.isEmpty()) {
                    Toast.makeText(HelpAndFeedbackActivity.this, "请输入内容或者手机号", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HelpAndFeedbackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                    finish(); // 提交成功后关闭 Activity
                }
            }

        });

        findViewById(R.id.top_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
