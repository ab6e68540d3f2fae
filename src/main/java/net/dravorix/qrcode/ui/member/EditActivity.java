/*
 * Screen for editing one text value with a live character limit: the caller supplies the title,
 * starting content, result extra name and limit as intent extras, and the typed text is sent back
 * as an activity result on save. onCreate wires everything up, a TextWatcher keeps the "count/max"
 * label current and trims overflow, and setColoredText renders that label. Back closes without
 * setting a result, so the caller sees RESULT_CANCELED.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditBinding;

public class EditActivity extends AppCompatActivity {
    private String resumeId;

    private ActivityEditBinding binding;
    private EditText editText;
    private  TextView tvCharCount;
    private  TextView tvSave;
    private  ImageView ivBack;
    /**
     * Read by both the counter and the trimming; onCreate may replace it from the intent before
     * any listener reads it.
     */
    private int MAX_CHAR_COUNT = 100;  // 最大允許輸入的字數
    /**
     * Overridden by the content_name extra, so the caller chooses the key it reads back.
     */
    private String CONTENT_NAME = "contnet_name";  // 返回結果時使用的 extra 名稱
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_edit);
        // The binding root replaces the first layout, so the findViewById lookups below resolve in
        // the binding's tree and editText is the same view as binding.etContnet.
        binding =ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge lets content draw behind the status and navigation bars; padding the root
        // by their insets keeps the views clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        ivBack = findViewById(R.id.iv_back);
        tvSave = findViewById(R.id.tv_save);
        editText = findViewById(R.id.et_contnet);
        tvCharCount = findViewById(R.id.tv_char_count);
        Intent intent = getIntent();
        if (intent.hasExtra("title")) {
            String title = intent.getStringExtra("title");
            binding.tvTitle.setText(title);
        }

        if (intent.hasExtra("content")) {
            String content = intent.getStringExtra("content");
            editText.setText(content);
        }

        if (intent.hasExtra("content_name")) {
            CONTENT_NAME = intent.getStringExtra("content_name");
        }

        // The limit arrives as a string, so "50" gives 50, while a non-numeric value or an extra
        // not stored as a String makes parseInt throw NumberFormatException.
        if (intent.hasExtra("MAX_CHAR_COUNT")) {
                   MAX_CHAR_COUNT = Integer.parseInt(intent.getStringExtra("MAX_CHAR_COUNT")); // callers pass it as text
               }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Sends the current text back under CONTENT_NAME with RESULT_OK, then closes the screen.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(CONTENT_NAME, binding.etContnet.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit; three characters with a limit of 100 give "3/100".
                String charCountText = s.length() + "/" + MAX_CHAR_COUNT;
                setColoredText(tvCharCount, charCountText, Color.BLUE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting up to 105 characters with a limit of 100 deletes indices 100 to 104;
                // that delete re-enters the watcher, whose second pass sees exactly 100 and does
                // nothing, so it does not loop.
                if (s.length() > MAX_CHAR_COUNT) {
                    // 删除多余的字符，防止新的字符输入
                    s.delete(MAX_CHAR_COUNT, s.length());  // 保留最多 MAX_CHAR_COUNT 个字符

                    // 更新 TextView，显示正确的字符数（防止显示超过最大限制）
                    String charCountText = MAX_CHAR_COUNT + "/" + MAX_CHAR_COUNT;
                    setColoredText(tvCharCount, charCountText, Color.BLUE);

                    // 将光标移到文本末尾
                    editText.setSelection(s.length());
                }
            }
        });

        // The initial setText ran before the watcher was attached, so the cursor and counter are
        // set here by hand for the starting content.
        editText.setSelection(editText.getText().length());
        editText.requestFocus();

        String charCountText = editText.getText().length() + "/" + MAX_CHAR_COUNT;
        setColoredText(tvCharCount, charCountText, Color.BLUE);
    }

    private void setColoredText(TextView textView, String text, int color) {
        SpannableString spannableString = new SpannableString(text);
        // Text must contain "/", otherwise indexOf returns -1 and setSpan throws; for "12/100"
        // only "12" gets the color.
        int slashIndex = text.indexOf("/");

        // 对 "/" 之前的部分设置颜色
        spannableString.setSpan(new ForegroundColorSpan(color), 0, slashIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将带颜色的文本设置到 TextView
        textView.setText(spannableString);
    }
}
