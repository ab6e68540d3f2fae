package net.dravorix.qrcode.ui.qrcode.home.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

import net.dravorix.qrcode.framework.utils.ToastUtil;

/**
 * The QR encoding shared by the generator pages.
 */
final class QrcodeEncoder {
    private static final int SIZE = 600;

    private QrcodeEncoder() {
    }

    /**
     * "label: value" for each filled field, one per line; "" when none is filled.
     */
    static String card(String[] labels, TextView... fields) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            String value = fields[i].getText().toString().trim();
            if (!value.isEmpty()) {
                sb.append(sb.length() > 0 ? "\n" : "").append(labels[i]).append(": ").append(value);
            }
        }
        return sb.toString();
    }

    /**
     * Shows the QR code of text in view and returns true; for empty text (or text too long for a
     * QR code) it toasts instead, clears the view and returns false.
     */
    static boolean show(ImageView view, String text) {
        view.setImageDrawable(null);
        if (text.trim().isEmpty()) {
            ToastUtil.showShort(view.getContext(), "请输入内容");
            return false;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            view.setImageBitmap(bitmap);
            return true;
        } catch (WriterException e) {
            ToastUtil.showShort(view.getContext(), "内容过长");
            return false;
        }
    }
}
