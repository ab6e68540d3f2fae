/*
 * Builds the "me" tab page by inflating its layout and attaching click handlers to four rows. The
 * help row opens the help-and-feedback activity. The privacy and user-agreement rows open a
 * WebView activity and pass it a title and a page address. The version row only shows a fixed
 * centred toast.
 */
package net.dravorix.qrcode.ui.qrcode.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.framework.utils.ToastUtils;
import net.dravorix.qrcode.ui.member.WebViewActivity;
import net.dravorix.qrcode.ui.personal.member.HelpAndFeedbackActivity;

public class QrcodeMeFragment extends Fragment {

    /**
     * The third argument is false because the fragment manager adds the returned view to the
     * container itself, so attaching here as well would add it twice.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 加载 Fragment 的布局文件（生成对应的视图对象）
        View view = inflater.inflate(R.layout.qrcode_me_fragment_page, container, false);

        // 找到帮助与反馈的项（通过 view 查找）
        view.findViewById(R.id.rel_help_and_feedback).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 创建Intent，跳转到HelpAndFeedbackActivity
                Intent intent = new Intent(requireContext(), HelpAndFeedbackActivity.class);
                // Each tap starts a new activity, so repeated taps can stack several help screens.
                startActivity(intent);
            }
        });

        // 隐私政策 WebView
        view.findViewById(R.id.rel_scr).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fragment is attached to an activity while its own view receives clicks, so
                // getActivity() gives a usable context here.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title","隐私政策"); // 设置标题
                // The page address goes under the "url" key next to "title", so one WebView
                // activity can show either document.
                intent.putExtra("url","http://h5.app.example/privacyPolicies.html");
                startActivity(intent);
            }
        });

        // 用户协议 WebView
        view.findViewById(R.id.rel_user).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This is the same pattern as the privacy row, with a different title and address
                // under the same two keys.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title","用户协议"); // 设置标题
                intent.putExtra("url","http://h5.app.example/serviceAgreement.html");
                startActivity(intent);
            }
        });

        // 当前已经是最新版本
        view.findViewById(R.id.rel_version).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No version lookup or network check happens, so the message is the same on every
                // tap.
                ToastUtils.showCenteredToast(getActivity(), "当前已是最新版本");
            }
        });

        // 返回填充好控件事件的视图对象；fragment 显示用
        return view;
    }

}
