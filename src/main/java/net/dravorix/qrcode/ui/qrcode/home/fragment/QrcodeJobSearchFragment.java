/*
 * Collects six job-search fields into labelled text and, on a click, shows its QR code in a
 * dialog. The image view is created fresh for each click and passed to the shared encoder. Labels
 * and fields pair by position, so the two lists must stay in the same order.
 */
package net.dravorix.qrcode.ui.qrcode.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import net.dravorix.qrcode.databinding.QrcodeJobSearchFragmentPageBinding;

/**
 * Generates a QR code from a job-search card. The layout has no image view, so the code is shown
 * in a dialog.
 */
public class QrcodeJobSearchFragment extends Fragment {
    /**
     * Same order as the fields passed to card in the click handler, because card reads labels[i]
     * for field i.
     */
    private static final String[] LABELS = {"姓名", "电话", "邮箱", "期望职位", "期望薪资", "工作城市"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QrcodeJobSearchFragmentPageBinding binding = QrcodeJobSearchFragmentPageBinding.inflate(inflater, container, false);
        binding.btnGenerateQrcode.setOnClickListener(v -> {
            ImageView image = new ImageView(requireContext());
            String text = QrcodeEncoder.card(LABELS, binding.etName, binding.etPhone, binding.etEmail, binding.etDesiredPosition, binding.etSalary, binding.etWorkCity);
            // The dialog opens only when show returns true. For empty input or an encoding
            // failure, show has already toasted and nothing else appears.
            if (QrcodeEncoder.show(image, text)) {
                new AlertDialog.Builder(requireContext()).setView(image).setPositiveButton("关闭", null).show();
            }
        });
        return binding.getRoot();
    }
}
