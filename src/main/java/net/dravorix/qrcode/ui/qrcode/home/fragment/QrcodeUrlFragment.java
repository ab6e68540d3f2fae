/*
 * Wires the generate button to encode the URL field into the page's image view. Any text is
 * accepted, and an empty field gets the encoder's toast.
 */
package net.dravorix.qrcode.ui.qrcode.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.dravorix.qrcode.databinding.QrcodeUrlFragmentPageBinding;

/**
 * Generates a QR code from a URL.
 */
public class QrcodeUrlFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QrcodeUrlFragmentPageBinding binding = QrcodeUrlFragmentPageBinding.inflate(inflater, container, false);
        // Trimming here keeps surrounding spaces out of the encoded URL.
        binding.btnGenerateQrcode.setOnClickListener(v ->
                QrcodeEncoder.show(binding.ivQrcode, binding.etUrl.getText().toString().trim()));
        return binding.getRoot();
    }
}
