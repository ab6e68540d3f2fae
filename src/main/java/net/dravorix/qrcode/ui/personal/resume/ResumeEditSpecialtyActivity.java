/*
 * Screen that edits the resume's specialty text, caps it at MAX_CHAR_COUNT characters and shows a
 * live "count/max" counter with only the count in blue. The starting text and resumeId come from
 * the launching intent. Save posts resumeId and the text as JSON. On a success reply it hands the
 * text back through setResult with the "specialty" extra and finishes.
 */
package net.dravorix.qrcode.ui.personal.resume;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResumeEditSpecialtyActivity extends AppCompatActivity {
    private EditText editText;

    private ImageView ivBack;
    private TextView tvSave;
    private TextView tvCharCount;
    /**
     * This single cap drives both the counter text and the truncation in afterTextChanged.
     */
    private static final int MAX_CHAR_COUNT = 500;
    /**
     * Set only when the intent carries "specialty"; otherwise it stays null and is posted as null.
     */
    private String resumeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_resume_edit_specialty);
        // After EdgeToEdge, padding the root by the system-bar insets keeps the content clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        ivBack = findViewById(R.id.iv_back);
        tvSave = findViewById(R.id.tv_save);
        editText = findViewById(R.id.et_specialty);
        tvCharCount = findViewById(R.id.tv_char_count);

        Intent intent = getIntent();
        // resumeId is read only inside this branch, so an intent with resumeId but no "specialty"
        // leaves it null.
        if (intent.hasExtra("specialty")) {
            String specialty = intent.getStringExtra("specialty");
            resumeId = intent.getStringExtra("resumeId");
            editText.setText(specialty);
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
                saveSpecialty(editText.getText().toString());
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本发生变化之前调用，此处不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本发生变化时更新当前字数
                int currentLength = s.length();
                // A 12-character text gives "12/500"; setColoredText colors only the "12".
                String text = currentLength + "/" + MAX_CHAR_COUNT;
                setColoredText(tvCharCount, text, Color.BLUE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本发生变化之后调用，超出上限时截断
                int currentLength = s.length();

                // A paste that goes past the cap, say to 520 characters, deletes characters 500 to
                // 520. The delete fires the watcher again, but that pass sees exactly 500 and
                // changes nothing, so it does not loop.
                if (currentLength > MAX_CHAR_COUNT) {
                    s.delete(MAX_CHAR_COUNT, s.length());  // 删除超出部分
                    setColoredText(tvCharCount, MAX_CHAR_COUNT +"/"+ MAX_CHAR_COUNT, Color.BLUE);
                    // The delete can leave the caret out of place, so it is moved back to the end
                    // of the trimmed text.
                    editText.setSelection(s.length());
                }
            }
        });
        // The text set earlier was applied before the watcher was attached, so the caret and
        // counter for the preloaded text are set by hand here.
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        String text = editText.getText().length()+"/"+MAX_CHAR_COUNT;
        setColoredText(tvCharCount, text, Color.BLUE);
    }
    /**
     * Colors the part from index 0 up to the first '/', so "37/500" colors "37". The text must
     * contain '/', because indexOf returns -1 otherwise and setSpan rejects that end.
     */
    private  void setColoredText(TextView textView, String text, int color) {
        SpannableString spannableString = new SpannableString(text);
        int start = 0;
        int end = text.indexOf("/");
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * The map is raw, and resumeId goes in as stored, possibly null.
     */
    private void saveSpecialty(String specialty){
        Map params = new HashMap<String,Object>();
        params.put("resumeId", resumeId);
        params.put("specialty", specialty);
        HttpUtils.postAJson("http://service.example/api/member/resume/specialty", params,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        QResponse qResponse = gson.fromJson(responseBody.string(), QResponse.class);
                        ResumeEditSpecialtyActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a success reply returns a result and closes. A failure
                                // reply leaves the screen open without a message. The text
                                // returned is read from the field on the UI thread at this point,
                                // not the string that was posted.
                                if(qResponse.isSuccess()){
                                    Intent intent = new Intent();
                                    intent.putExtra("specialty", editText.getText().toString());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }
                        });
                    }
                } else {
                    // A non-2xx reply is printed and its response closed, with nothing shown to
                    // the user.
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        } );
    }
}
