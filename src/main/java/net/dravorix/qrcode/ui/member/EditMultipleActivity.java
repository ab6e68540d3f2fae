/*
 * Screen for editing one longer text value with a character limit: intent extras set the title,
 * content heading, tip, hint, starting content, result extra name and limit, and the text goes
 * back as an activity result on save. Labels whose extras are absent are hidden. A TextWatcher
 * keeps the "count/max" label current, trims overflow and colors the clear control, which empties
 * the field through that same watcher. Back closes without a result, so the caller sees
 * RESULT_CANCELED.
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

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditMultipleBinding;

public class EditMultipleActivity extends AppCompatActivity {
    private String resumeId;

    private ActivityEditMultipleBinding binding;
    private EditText editText;
    private  TextView tvCharCount;
    private  TextView tvSave;
    private  ImageView ivBack;
    /**
     * Read by the counter and the trimming; onCreate may replace it from the intent before any
     * listener runs.
     */
    private int MAX_CHAR_COUNT = 100;  // 最大允許輸入的字數
    /**
     * Overridden by the content_name extra, so the caller picks the key it reads back.
     */
    private String CONTENT_NAME = "contnet_name";  // 返回結果時使用的 extra 名稱
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_edit_multiple);
        // The binding root replaces the first layout, so the findViewById lookups below resolve in
        // the binding's tree and editText is the same view as binding.etContnet.
        binding =ActivityEditMultipleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ivBack = findViewById(R.id.iv_back);
        tvSave = findViewById(R.id.tv_save);
        editText = findViewById(R.id.et_contnet);
        tvCharCount = findViewById(R.id.tv_char_count);
        Intent intent = getIntent();
        // GONE, unlike INVISIBLE, also frees the label's space, so screens without a title,
        // content title or tip close up the gap.
        if (intent.hasExtra("title")) {
            String title = intent.getStringExtra("title");
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }
        if (intent.hasExtra("content_title")) {
            String contentTitle = intent.getStringExtra("content_title");
            binding.tvContentTitle.setText(contentTitle);
        } else {
            binding.tvContentTitle.setVisibility(View.GONE);
        }
        if (intent.hasExtra("content_tip")) {
            String contentTip = intent.getStringExtra("content_tip");
            binding.tvContentTip.setText(contentTip);
        } else {
            binding.tvContentTip.setVisibility(View.GONE);
        }
        if (intent.hasExtra("content_hint")) {
            String hint = intent.getStringExtra("content_hint");
            binding.etContnet.setHint(hint);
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
                String charCountText = s.length() + "/" + MAX_CHAR_COUNT;
                setColoredText(tvCharCount, charCountText, Color.BLUE);
                // The clear control is blue while there is text to clear and gray when the field
                // is empty.
                if (s.length() > 0) {
                    binding.tvCharClear.setTextColor(Color.BLUE);
                } else {
                    binding.tvCharClear.setTextColor(Color.GRAY);
                }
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

        // Setting empty text fires the watcher, which resets the counter to "0/100" for a limit of
        // 100 and turns this control gray.
        binding.tvCharClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etContnet.setText("");
            }
        });

        editText.setSelection(editText.getText().length());
        editText.requestFocus();

        // Only the counter is primed here; the clear control keeps its layout color until the
        // first edit, because the watcher was attached after the initial setText.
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
