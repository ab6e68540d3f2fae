/*
 * Settings screen that turns taps on its rows into actions: going back, sharing, logging out,
 * opening the privacy page, and showing fixed centred messages. shareHelper is assigned in
 * initView and only used inside the share button's listener, so initView must have run before that
 * button can be tapped. Logout removes the stored token and the role in the same click that opens
 * the login screen. A second share path builds an OnekeyShare panel each time txt_share is tapped
 * and reports its result through log lines and toasts.
 */
package net.dravorix.qrcode.ui.member;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;

import java.util.HashMap;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivitySystemSetBinding;
import net.dravorix.qrcode.framework.utils.RoleManager;
import net.dravorix.qrcode.framework.utils.ToastUtils;
import net.dravorix.qrcode.framework.utils.TokenManager;
import net.dravorix.qrcode.framework.utils.WeChatShareHelper;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.login.LoginActivity;

public class SystemSetActivity extends BaseMVVMActivity<SystemSetVM,ActivitySystemSetBinding> {
    /**
     * Built once in initView and reused for every tap on the share button; it stays null until
     * initView runs.
     */
    private WeChatShareHelper shareHelper;
    protected void initView() {
        shareHelper = new WeChatShareHelper(this, "YOUR_WECHAT_APP_ID");
    }


    protected void initEvent() {
        mViewBinding.topToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title, description and link are fixed literals, so changing what gets shared
                // means editing these arguments.
                shareHelper.shareWebpage(
                        "分享标题",
                        "分享描述内容",
                        "https://example.com",
                        R.drawable.avatar_default, // 传入drawable资源ID
                        2 // 0=会话， 1=朋友圈， 2=收藏
                );
            }
        });

        mViewBinding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is cleared before the login screen is started, so code that reads it
                // afterwards does not find the old session.
                TokenManager.clearToken(getApplicationContext());
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                RoleManager.getInstance().clearRole();
                // finish() takes this screen off the back stack, so pressing back on the login
                // screen does not return to these settings.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // These rows are found with findViewById, not mViewBinding, so each id must exist in the
        // layout set for this activity; otherwise the lookup gives null and setOnClickListener
        // throws.
        findViewById(R.id.txt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new panel and a new callback are built on every tap, so no share state carries
                // over between taps.
                final OnekeyShare onekeyShare = new OnekeyShare();
                onekeyShare.setTitle("标题");
                onekeyShare.setTitleUrl("http://sharesdk.cn");
                onekeyShare.setText("我是分享文本");
                onekeyShare.setUrl("http://sharesdk.cn");
                // All three callbacks only log and show a toast; the platform and the int code
                // they receive are not read.
                onekeyShare.setCallback(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.d("ShareSDK", "onError ---->  "+"分享失败"+throwable.toString());
                        // The toast shows the throwable's own text, so the message the user sees
                        // comes from the share library.
                        Toast.makeText(SystemSetActivity.this,throwable.toString(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.d("ShareSDK", "onComplete ---->  "+"分享成功");
                        Toast.makeText(SystemSetActivity.this,"分享成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.d("ShareSDK", "onCancel ---->  "+"取消分享");
                        Toast.makeText(SystemSetActivity.this,"分享取消",Toast.LENGTH_SHORT).show();
                    }
                });
                // The panel is shown with the context MobSDK holds, not with this activity.
                onekeyShare.show(MobSDK.getContext());
            }
        });

        findViewById(R.id.rel_scr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys "title" and "url" must match the ones WebViewActivity reads, or it gets
                // no page to load.
                Intent intent = new Intent(SystemSetActivity.this, WebViewActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","http://h5.app.example/privacyPolicies.html");
                startActivity(intent);
            }
        });

        findViewById(R.id.rel_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showCenteredToast(SystemSetActivity.this,"当前已是最新版本");
            }
        });

        findViewById(R.id.rel_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showCenteredToast(SystemSetActivity.this, "当前已是最新版本");
            }
        });

        findViewById(R.id.rel_clearcache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showCenteredToast(SystemSetActivity.this, "清理成功");
            }
        });
    }

    /**
     * Both hooks return true, which opts this screen into whatever BaseMVVMActivity does for each
     * flag.
     */
    @Override
    protected boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }
}
