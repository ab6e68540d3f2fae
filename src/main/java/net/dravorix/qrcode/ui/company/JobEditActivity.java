/*
 * onCreate reads the job extra, wires back, the category picker and save, and then asks for the
 * job detail by id. When the detail arrives, its fields fill the form and set natureId, and only
 * then are the nature tags fetched and added as TextViews. Tapping a tag changes natureId and
 * repaints every tag through showNature. The picker's reply replaces the category code and name,
 * and save reads natureId and the form's current text to build the request.
 */
package net.dravorix.qrcode.ui.company;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityJobEditBinding;
import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.JobCategoryResponse;
import net.dravorix.qrcode.entity.JobDetailsDto;
import net.dravorix.qrcode.entity.PositionResponse;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.member.SelectAddJobCategoryActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 编辑职位: the job of the "job" extra as the server has it (job/detail), its nature tags and the
 * category picker as in JobAddActivity; save sends the job to job/editSave and closes once the server
 * has taken it, so the job list shows the change when it reloads.
 */
public class JobEditActivity extends AppCompatActivity {
    /**
     * Matched in onActivityResult to pick out the category picker's reply.
     */
    private static final int REQUEST_CODE_SELECT_JOB = 1;
    private ActivityJobEditBinding binding;
    /**
     * Only its id is used, both to fetch the detail and to identify the job in save.
     */
    private PositionResponse.DateItem job;
    /**
     * Id of the chosen nature as a string, compared with each tag's string id; it starts from the
     * detail, changes with each tag tap, and is the value save sends.
     */
    private String natureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The screen requires this extra; without it job is null and the id lookup below throws.
        job = (PositionResponse.DateItem) getIntent().getSerializableExtra("job");
        binding.topToolbarBack.setOnClickListener(v -> finish());
        // The picker is opened with REQUEST_CODE_SELECT_JOB, and its reply arrives in
        // onActivityResult.
        binding.llCategory.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectAddJobCategoryActivity.class), REQUEST_CODE_SELECT_JOB));
        binding.btnAddJob.setOnClickListener(v -> save());
        Map<String, Object> params = new HashMap<>();
        params.put("id", job.getId());
        // The nature tags are fetched only inside this callback, so natureId already holds the
        // detail's value when showNature first paints them.
        CompanyApiUtils.getJobDetail(this, params, response -> {
            JobDetailsDto detail = response.getData();
            binding.etJobname.setText(detail.jobname);
            // tvCategoryCode is the field save reads for category, so filling it here keeps the
            // current category when no new one is picked.
            binding.tvCategoryCode.setText(detail.category);
            binding.etContent.setText(detail.content);
            binding.tvAddress.setText(detail.address);
            // String.valueOf turns a numeric nature such as 3 into "3", the same form as the tags'
            // ids it is compared with.
            natureId = String.valueOf(detail.getNature());
            CompanyApiUtils.getJobNatureDictItems(this, new HashMap<>(), natures -> {
                for (DictItem dictItem : natures.getData()) {
                    // One TextView per dictionary item, tagged with the item's id so showNature
                    // can tell which one is chosen.
                    TextView textView = new TextView(this);
                    textView.setText(dictItem.getName());
                    textView.setTag(dictItem.getId());
                    // Horizontal padding comes from padding_20dp and vertical padding from
                    // padding_10dp, resolved to pixels for the screen's density.
                    textView.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_20dp), getResources().getDimensionPixelSize(R.dimen.padding_10dp),
                            getResources().getDimensionPixelSize(R.dimen.padding_20dp), getResources().getDimensionPixelSize(R.dimen.padding_10dp));
                    // A tap makes this item the choice and repaints all the tags.
                    textView.setOnClickListener(v -> {
                        natureId = dictItem.getId();
                        showNature();
                    });
                    binding.glNature.addView(textView);
                }
                // One paint after all the tags exist, which marks the detail's nature.
                showNature();
            });
        });
    }

    /** The tag of natureId is blue and bold, the others plain. */
    private void showNature() {
        // Each child of glNature is expected to be one of the tagged TextViews added above; any
        // other view there would fail the cast or the getTag call.
        for (int i = 0; i < binding.glNature.getChildCount(); i++) {
            TextView textView = (TextView) binding.glNature.getChildAt(i);
            // Compares id strings: with natureId "3", only the tag whose id is "3" is selected; a
            // null natureId matches no tag.
            boolean selected = textView.getTag().equals(natureId);
            textView.setBackgroundResource(selected ? R.drawable.round_text_tag_sky_blue_line : R.drawable.round_tag_dark);
            textView.setTextColor(getColor(selected ? R.color.bright_blue : R.color.black));
            textView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this request is used; a cancelled picker leaves the fields as
        // they were.
        if (requestCode == REQUEST_CODE_SELECT_JOB && resultCode == RESULT_OK) {
            // The picker returns its choice as a JSON string under "selectJobCategory", which is
            // parsed back into a category item.
            JobCategoryResponse.DataItem category = new Gson().fromJson(data.getStringExtra("selectJobCategory"), JobCategoryResponse.DataItem.class);
            // The code goes to the field that save sends and the name to the visible label, so
            // both change together.
            binding.tvCategoryCode.setText(String.valueOf(category.getCode()));
            binding.tvCategory.setText(category.getName());
        }
    }

    /**
     * Sends the job id, natureId, and the current text of the category code, job name, content and
     * address fields; category is therefore the detail's value or the last pick.
     */
    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", job.getId());
        params.put("nature", natureId);
        params.put("category", binding.tvCategoryCode.getText().toString());
        params.put("jobname", binding.etJobname.getText().toString());
        params.put("content", binding.etContent.getText().toString());
        params.put("address", binding.tvAddress.getText().toString());
        // Both callback methods run on OkHttp's thread, so each moves to the UI thread before
        // touching the activity.
        HttpUtils.postAJson("http://job.example/api/member/company/job/editSave", params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                System.out.println("POST 请求失败: " + e.getMessage());
                runOnUiThread(() -> Toast.makeText(JobEditActivity.this, "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The raw QResponse.class is enough because only the success flag and msg are
                // read; body().string() consumes the body.
                QResponse<?> qResponse = new Gson().fromJson(response.body().string(), QResponse.class);
                runOnUiThread(() -> {
                    // On success the editor closes; otherwise the server's msg is shown and the
                    // form stays open for another try.
                    if (qResponse.isSuccess()) {
                        finish();
                    } else {
                        Toast.makeText(JobEditActivity.this, qResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
