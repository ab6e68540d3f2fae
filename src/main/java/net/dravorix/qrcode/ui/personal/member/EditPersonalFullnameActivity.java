/*
 * Screen for editing the member's full name, with input capped at MAX_CHAR_COUNT characters and a
 * live "count/max" counter. onCreate loads the ProfileData extra into the field, then wires back,
 * save and a TextWatcher. Save sends memberId and the new name through
 * MemberApiUtils.updateProfile and, on success, returns the updated profile to the caller. The
 * watcher keeps the counter in step and trims anything past the cap; setColoredText colours the
 * count before the slash.
 */
package net.dravorix.qrcode.ui.personal.member;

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

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityEditPersonalFullnameBinding;
import net.dravorix.qrcode.entity.ProfileData;
import net.dravorix.qrcode.framework.utils.ToastUtil;

public class EditPersonalFullnameActivity extends AppCompatActivity {
    /**
     * Only supplies the root view; the individual views are fetched with findViewById below.
     */
    private ActivityEditPersonalFullnameBinding binding;
    private ImageView ivBack;
    private TextView tvSave;
    private EditText editText;
    private TextView tvCharCount;
    /**
     * The same value sets both the trim point and the number after the slash in the counter.
     */
    private int MAX_CHAR_COUNT = 20;
    /**
     * It stays null unless the caller passes "profileData"; save reads memberId from it, so that
     * extra is a precondition for saving.
     */
    private ProfileData profileData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPersonalFullnameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ivBack = findViewById(R.id.iv_back);
        tvSave = findViewById(R.id.tv_save);
        editText = findViewById(R.id.et_contnet);
        tvCharCount = findViewById(R.id.tv_char_count);

        Intent intent = getIntent();
        if (intent.hasExtra("profileData")) {
            profileData = (ProfileData) intent.getSerializableExtra("profileData");
            // The watcher is not attached yet, so this text is neither counted nor trimmed here; a
            // stored name longer than 20 is only cut at the next edit.
            editText.setText(profileData.getFullname());
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created before the request and filled in only in the success branch.
                Intent resultIntent = new Intent();
                Map<String, Object> requestBody = new HashMap<String, Object>();
                requestBody.put("memberId", profileData.getMemberId());
                requestBody.put("fullname", editText.getText().toString());
                // RESULT_OK, with the profile holding the new name, once the server has stored it;
                // otherwise the server's message shows and the screen stays.
                MemberApiUtils.updateProfile(EditPersonalFullnameActivity.this, "name", requestBody, qResponse -> {
                    if (qResponse.isSuccess()) {
                        // The field is read again when the answer arrives, so the stored name is
                        // whatever the field holds at that moment.
                        profileData.setFullname(editText.getText().toString());
                        setResult(RESULT_OK, resultIntent.putExtra("profileData", profileData));
                        finish();
                    } else {
                        ToastUtil.showShort(EditPersonalFullnameActivity.this, qResponse.getMsg());
                    }
                });
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This can briefly exceed the cap: pasting 5 characters into 18 shows "23/20"
                // until afterTextChanged trims the text.
                String countText = s.length() + "/" + MAX_CHAR_COUNT;
                setColoredText(tvCharCount, countText, Color.BLUE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentLength = s.length();
                if (currentLength > MAX_CHAR_COUNT) {
                    // 如果当前长度超过最大值，删除多余的字符
                    s.delete(MAX_CHAR_COUNT, s.length());
                    String countText = MAX_CHAR_COUNT + "/" + MAX_CHAR_COUNT;
                    setColoredText(tvCharCount, countText, Color.BLUE);
                    // Only a cut text moves the cursor to its end; other edits keep it in place.
                    editText.setSelection(s.length());
                }
            }
        });

        // Puts the cursor after the loaded name and gives the field focus, so typing appends to
        // the name.
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        // Sets the counter once for the loaded text, since the watcher did not run for it; a
        // 7-character name shows "7/20".
        String initialText = editText.getText().length() + "/" + MAX_CHAR_COUNT;
        setColoredText(tvCharCount, initialText, Color.BLUE);
    }

    private void setColoredText(TextView textView, String text, int color) {
        SpannableString spannableString = new SpannableString(text);
        // The text must contain "/". Otherwise endIndex is -1 and setSpan throws. Example: for
        // "7/20" only "7" is coloured.
        int endIndex = text.indexOf("/");
        spannableString.setSpan(new ForegroundColorSpan(color), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
