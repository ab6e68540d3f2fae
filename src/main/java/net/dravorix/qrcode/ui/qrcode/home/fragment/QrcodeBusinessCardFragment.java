/*
 * Inflates the card form, collects its six text fields in a fixed order, and when the generate
 * button is tapped passes labels and fields to QrcodeEncoder, whose result is shown in iv_qrcode.
 */
package net.dravorix.qrcode.ui.qrcode.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import net.dravorix.qrcode.R;

/**
 * Generates a QR code from a business card.
 */
public class QrcodeBusinessCardFragment extends Fragment {
    /**
     * LABELS and FIELDS pair by index, so both arrays must keep the same length and order: 姓名 goes
     * with et_name, 公司 with et_company.
     */
    private static final String[] LABELS = {"姓名", "公司", "职位", "电话", "邮箱", "地址"};
    private static final int[] FIELDS = {R.id.et_name, R.id.et_company, R.id.et_position, R.id.et_phone, R.id.et_email, R.id.et_address};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qrcode_business_card_fragment_page, container, false);
        TextView[] fields = new TextView[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            fields[i] = view.findViewById(FIELDS[i]);
        }
        // The fields are read only when the button is tapped, so the text encoded is whatever they
        // hold at that moment.
        view.findViewById(R.id.btn_generate_qrcode).setOnClickListener(v ->
                QrcodeEncoder.show(view.findViewById(R.id.iv_qrcode), QrcodeEncoder.card(LABELS, fields)));
        return view;
    }
}
