package net.dravorix.qrcode.ui.member;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityWebViewBinding;

/**
 * Shows the page at extra "url" under the title from extra "title"; the back arrow closes it.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivBackButton.setOnClickListener(v -> finish());
        // Links open inside this view rather than in an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
