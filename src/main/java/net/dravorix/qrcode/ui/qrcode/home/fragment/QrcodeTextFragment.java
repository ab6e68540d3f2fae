/*
 * Wires the generate button to encode the text box's content into the page's image view. The text
 * is passed untrimmed, so leading and trailing spaces become part of the code. Text that is only
 * whitespace is still rejected with a toast, because show trims before its check.
 */
package net.dravorix.qrcode.ui.qrcode.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.dravorix.qrcode.databinding.QrcodeTextFragmentPageBinding;

/**
 * Generates a QR code from free text.
 */
public class QrcodeTextFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QrcodeTextFragmentPageBinding binding = QrcodeTextFragmentPageBinding.inflate(inflater, container, false);
        binding.btnGenerateQrcode.setOnClickListener(v ->
                QrcodeEncoder.show(binding.qrcodeImageView, binding.contentText.getText().toString()));
        return binding.getRoot();
    }
}
