/*
 * Inflates the view binding, has Glide load the extra's URL into the image view with this
 * activity's lifecycle, and closes the viewer when the image is tapped.
 */
package net.dravorix.qrcode.ui.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import net.dravorix.qrcode.databinding.ActivityImageBinding;

/**
 * Full-screen viewer of the chat image whose URL comes in the "imageUrl" extra.
 */
public class ImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageBinding binding = ActivityImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(binding.imageView);
        // The image view itself is the close control, so tapping anywhere on the picture finishes
        // the activity.
        binding.imageView.setOnClickListener(v -> finish());
    }
}
