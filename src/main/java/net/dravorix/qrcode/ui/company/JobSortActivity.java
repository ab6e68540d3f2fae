package net.dravorix.qrcode.ui.company;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.R;

/**
 * 职位排序: shows its layout; back closes it.
 */
public class JobSortActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_sort);
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());
    }
}
