/*
 * Menu of legal documents: each of four rows opens WebViewActivity with a title extra and a url
 * extra, and the back view closes the screen. The service agreement row has its own page. The
 * privacy policy, personal information collection list and third-party sharing list rows all pass
 * the same privacy policy address, so only their title extra differs.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPrivacyPolicyBinding;
import net.dravorix.qrcode.ui.member.WebViewActivity;

/**
 * 个人－隐私政策还有服务协议等
 */
public class PrivacyPolicyActivity extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Here edge-to-edge is enabled after the content view is set; the inset listener below
        // then pads the root so content clears the system bars.
        EdgeToEdge.enable(this);
        // Padding the root by the system-bar insets keeps the toolbar and rows out from under the
        // status and navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        binding.topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rlServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row uses the same extra keys, title and url; only the values change.
                Intent intent = new Intent(PrivacyPolicyActivity.this, WebViewActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://h5.docs.example/serviceAgreement.html");
                startActivity(intent);
            }
        });

        binding.rlPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivacyPolicyActivity.this, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://h5.docs.example/privacyPolicies.html");
                startActivity(intent);
            }
        });

        binding.rlPersonalInfoCollectionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivacyPolicyActivity.this, WebViewActivity.class);
                intent.putExtra("title", "个人信息收集清单");
                // Same address as the privacy policy row; only the title shown differs.
                intent.putExtra("url", "http://h5.docs.example/privacyPolicies.html");
                startActivity(intent);
            }
        });

        binding.rlThirdPartyInfoSharingList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivacyPolicyActivity.this, WebViewActivity.class);
                intent.putExtra("title", "第三方信息共享清单");
                intent.putExtra("url", "http://h5.docs.example/privacyPolicies.html");
                startActivity(intent);
            }
        });

    }
}
