/*
 * Second step of the personal info form: takes the ResumeBean from step 1, lets the user pick an
 * identity and a job status, and passes the bean on to PersonalInfoStepExpectActivity. initView
 * builds two identity buttons in code and fills a grid with job-status options fetched through
 * CompanyApiUtils.getCurrentDictItems. Their click listeners write each choice into the shared
 * resumeInfo field. The next handler in initEvent rejects the bean until both choices are set,
 * then forwards it under the same "resumeInfo" key.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPersonalInfoStep2Binding;
import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.company.CompanyApiUtils;

/**
 * 完善个人基础资料
 */
public class PersonalInfoStep2Activity extends BaseMVVMActivity<PersonalInfoStep2VM, ActivityPersonalInfoStep2Binding> {
    /**
     * Last tapped job-status view, kept so the previous choice can be unselected when another is
     * tapped.
     */
    private TextView selectedTextView;
    /**
     * Starts empty and is replaced by the bean from step 1 when the intent carries one.
     */
    private ResumeBean resumeInfo  = new ResumeBean();
    @Override
    protected void initData() {

    }

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }
    @Override
    protected boolean isFitsSystemWindows() {
        return true;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Without the extra, the default empty bean is kept, so name and birth fields stay unset.
        if (intent.hasExtra("resumeInfo")) {
            resumeInfo = (ResumeBean) intent.getSerializableExtra("resumeInfo");
        }
        // 创建 RadioGroup
        RadioGroup radioGroup = new RadioGroup(this);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);

// 设置 RadioGroup 的布局参数
        LinearLayout.LayoutParams radioGroupParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        radioGroupParams.topMargin = getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        radioGroup.setLayoutParams(radioGroupParams);

        // 创建 RadioButton 并将其添加到 RadioGroup 中
        String[] radioTexts = {"职场人", "学生"};
        for (int i = 0; i < radioTexts.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(radioTexts[i]);
            // 设置单选按钮的文本颜色随选择状态变化
            ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.drawable.radio_textcolor_selector);
            if (colorStateList != null) {
                radioButton.setTextColor(colorStateList);
                Log.d("RadioButton", "颜色选择器获取成功");
            } else {
                Log.e("RadioButton", "颜色选择器获取失败");
            }
            // Height is 50dp; weight 1.0 in a horizontal group gives both buttons equal shares of
            // the spare width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dpToPx(50),
                    1.0f);// 设置 layout_weight 为 1，让每个 RadioButton 占据相等的空间

            params.setMargins(dpToPx(10), 0, dpToPx(10), 0); // 设置左右 margin 为 10dp
            radioButton.setLayoutParams(params);
            radioButton.setTextSize(16);// 设置文本大小为16sp
            radioButton.setGravity(Gravity.CENTER);// 设置文本居中
            radioButton.setBackgroundResource(R.drawable.radio_button_selector);// 设置圆角背景
           radioButton.setButtonDrawable(null);// 隐藏默认的RadioButton圆形图标
            // Each button gets its own listener that records the identity and recolors both
            // buttons.
            radioButton.setOnClickListener(new RadioButtonClickListener(radioGroup, radioButton));

            radioGroup.addView(radioButton);
        }
        // 将 RadioGroup 添加到 LinearLayout 中
        LinearLayout linearLayout = findViewById(R.id.ll_identity);
        linearLayout.addView(radioGroup);

        RadioGroup radioGroup2 = new RadioGroup(this);
        radioGroup2.setOrientation(RadioGroup.VERTICAL);
        // An empty map is passed as the request parameters.
        Map<String, Object> params = new HashMap<>();
        GridLayout gridLayout = findViewById(R.id.gl_job_status);
        CompanyApiUtils.getCurrentDictItems(PersonalInfoStep2Activity.this,params,new CompanyApiUtils.OnDictionaryItemListener() {
            @Override
            public void onReceived(QResponse<List<DictItem>> response) {
                // If data is null or empty, no options are added, so currentId stays unset and the
                // next check below keeps failing.
                List<DictItem> dictItems = response.getData();
                if (dictItems != null && dictItems.size() > 0) {
                    for (int i =0; i<dictItems.size(); i++) {
                        DictItem item = dictItems.get(i);
                        // Create TextView
                        TextView textView = new TextView(PersonalInfoStep2Activity.this);
                        textView.setText(item.getName());
                        textView.setPadding(16, 16, 16, 16); // Set padding
                        // Set LayoutParams
                        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                        // Width 0 with column weight 1.0 makes the grid columns share its width
                        // equally.
                        layoutParams.width = 0;
                        layoutParams.height = dpToPx(50);
                        layoutParams.setMargins(0, 10, 10, 10);
                        layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1.0f); // 使用 spec 方法与比例权重为1
                        layoutParams.setGravity(4);
                        textView.setLayoutParams(layoutParams);
                        textView.setBackgroundResource(R.drawable.textview_selector);// 设置圆角背景
                        ColorStateList colorStateList = ContextCompat.getColorStateList(PersonalInfoStep2Activity.this, R.drawable.textview_textcolor_selector);
                         textView.setTextColor(colorStateList);
                        textView.setClickable(true); // Ensure clickable
                        textView.setGravity(Gravity.CENTER);// 设置文本居中
                        // A generated id gives each dynamically created option a unique view id.
                        textView.setId(View.generateViewId());// 为 TextView 设置唯一ID
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The options are not in a RadioGroup, so single choice is kept by
                                // hand: unselect the old view, select the new one.
                                if (selectedTextView != null) {
                                    selectedTextView.setSelected(false); // Restore text color
                                }
                                v.setSelected(true); // Highlight selected TextView
                                // The id is stored as a Long so the next handler can null-check it
                                // and compare it with 1.
                                resumeInfo.setCurrentId(Long.valueOf(item.getId()));
                                resumeInfo.setCurrentText(item.getName());
                                selectedTextView = (TextView) v;
                            }
                        });
                        gridLayout.addView(textView);
                    }
                }
            }
        });

    }

    /**
     * Converts dp to pixels by multiplying by screen density and rounding, e.g. 50dp at density
     * 2.75 gives 137.5, rounded to 138.
     */
    private int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        return Math.round((float) dp * density);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The identity listener only ever writes 1 or 2, so any value below 1 is rejected
                // with a toast.
                if(resumeInfo.getSeekerIdentity()<1) {
                    Toast.makeText(PersonalInfoStep2Activity.this, "请选择您的身份", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The null check comes first so the Long is never unboxed when empty.
                if(resumeInfo.getCurrentId()==null || resumeInfo.getCurrentId()<1 ) {
                    Toast.makeText(PersonalInfoStep2Activity.this, "请选择您的求职状态", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(PersonalInfoStep2Activity.this, PersonalInfoStepExpectActivity.class);
                intent.putExtra("resumeInfo", resumeInfo);
                startActivity(intent);

            }
        });

    }


    /**
     * Handles taps on the identity buttons, keeping a reference to its group and to the button it
     * was made for.
     */
    private class RadioButtonClickListener implements View.OnClickListener {
        private RadioGroup radioGroup;
        private RadioButton clickedRadioButton;

        public RadioButtonClickListener(RadioGroup radioGroup, RadioButton clickedRadioButton) {
            this.radioGroup = radioGroup;
            this.clickedRadioButton = clickedRadioButton;
        }

        @Override
        public void onClick(View v) {

            // The button text is stored as the identity text; "职场人" maps to code 1 and any other
            // text, here the second button, maps to 2.
            resumeInfo.setSeekerIdentityText(clickedRadioButton.getText().toString());
            if (clickedRadioButton.getText().toString().equals("职场人")) {
                resumeInfo.setSeekerIdentity(1);
            }else{
                resumeInfo.setSeekerIdentity(2);
            }
            // 遍历 RadioGroup 中的所有单选按钮
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                // 如果单选按钮不是被点击的那个，设置文本颜色为默认颜色
                if (radioButton != clickedRadioButton) {
                    radioButton.setTextColor(getResources().getColor(android.R.color.black));
                } else {
                    // 否则设置文本颜色为白色
                    radioButton.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
    }


}
