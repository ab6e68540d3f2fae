/*
 * Shows the item store layout without loading or wiring any content; the only handler set here is
 * on topToolbarBack, which finishes the activity.
 */
package net.dravorix.qrcode.ui.member;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import net.dravorix.qrcode.databinding.ActivityPropStoreBinding;

/**
 * 道具商城: shows its layout; back closes it.
 */
public class PropStoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPropStoreBinding binding = ActivityPropStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topToolbarBack.setOnClickListener(v -> finish());
    }
}
