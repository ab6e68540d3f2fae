/*
 * Collects the applicant's name, gender and birth year-month as the first step of a personal info
 * form and hands them on in a ResumeBean. onCreate finds the views, sets picker ranges and
 * defaults, and wires the next button. That handler reads the inputs, fills resumeInfo, checks the
 * name and gender, then starts PersonalInfoStep2Activity with the bean in the "resumeInfo" extra.
 * initEvent wires the back icon to close the screen.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPersonalInfoStep1Binding;
import net.dravorix.qrcode.entity.ResumeBean;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.widgets.GClearEditText;
import net.dravorix.qrcode.widgets.GNumberPicker;

public class PersonalInfoStep1Activity extends BaseMVVMActivity<PersonalInfoStep1VM, ActivityPersonalInfoStep1Binding> {
    private String fullname;
    private RadioGroup genderRadioGroup;
    private GNumberPicker yearPicker;
    private GNumberPicker monthPicker;
    private RadioButton maleRadioButton;
    /**
     * One bean lives for the whole screen and is refilled from the current inputs on every next
     * tap before it is sent.
     */
    private ResumeBean resumeInfo = new ResumeBean();


    private GClearEditText gClearEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gClearEditText = findViewById(R.id.gcet_fullname);
        genderRadioGroup = findViewById(R.id.gender_radio_group);
        yearPicker = findViewById(R.id.year_picker);
        monthPicker = findViewById(R.id.month_picker);

        // 设置出生年份选项为 1925 到 2025
        yearPicker.setMinValue(1925);
        yearPicker.setMaxValue(2025);
        // The year picker opens on 2007, inside the 1925–2025 range set just above.
        yearPicker.setValue(2007);

        // 设置出生月份选项为 1 到 12
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        maleRadioButton = findViewById(R.id.male_radio_button);
        // Male is checked from the start, so a gender is already selected when the screen opens.
        maleRadioButton.setChecked(true);


        View nextButton = findViewById(R.id.next_button);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that a name made only of spaces counts as empty in the check below.
                String fullname = gClearEditText.getInputText().toString().trim();
                int selectedId = genderRadioGroup.getCheckedRadioButtonId();
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();

                // Sex code 1 is male and 2 is female; any other checked id leaves the bean's sex
                // as it was.
                if (selectedId == R.id.male_radio_button) {
                    resumeInfo.setSex(1);
                } else if (selectedId == R.id.female_radio_button) {
                    resumeInfo.setSex(2);
                }
                // Single-digit months are zero-padded: year 1990 with month 3 gives "1990-03",
                // while month 11 is rebuilt below as "1990-11".
                String birthday = String.valueOf(year) + "-0" + month;
                if (month >= 10) {
                    birthday = String.valueOf(year) + "-" + month;
                }
                // The checks run after the birthday string is built; an empty name shows a toast
                // and returns without starting step 2.
                if (fullname.isEmpty()) {
                    Toast.makeText(PersonalInfoStep1Activity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (selectedId == -1) {
                    Toast.makeText(PersonalInfoStep1Activity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(PersonalInfoStep1Activity.this, PersonalInfoStep2Activity.class);
                resumeInfo.setFullname(fullname);
                resumeInfo.setBirthYearMonth(birthday);
                // The same year-month string goes into both the birthYearMonth and birthday
                // fields.
                resumeInfo.setBirthday(birthday);

                // Step 2 reads this same key with getSerializableExtra and casts the result back
                // to ResumeBean.
                intent.putExtra("resumeInfo", resumeInfo);
                startActivity(intent);

            }
        });

    }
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

    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
