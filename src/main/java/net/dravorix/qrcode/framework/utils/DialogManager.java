/*
 * Shows two kinds of confirmation dialog. One instance, reached through get(), builds a
 * non-cancelable system alert offering to open this app's all-files-access settings page. A static
 * method builds a centered XPopup from a custom layout, fills in caller-supplied title, message
 * and button texts, and runs the caller's listener on confirm before closing.
 */
package net.dravorix.qrcode.framework.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import net.dravorix.qrcode.R;

public class DialogManager {

    private DialogManager() {
    }

    /**
     * The holder class is initialized only on the first get() call, and class initialization runs
     * once, so every call returns the same instance.
     */
    private static class SingletonHolder {
        private static final DialogManager INSTANCE = new DialogManager();
    }

    public static DialogManager get() {
        return SingletonHolder.INSTANCE;
    }

    public void showSetting(Context mContext){
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        // Non-cancelable means back presses and outside taps don't close the dialog, so the user
        // must pick a button.
        builder.setCancelable(false);
        builder.setCancelable(false);
        builder.setMessage("您未开启该功能的使用权限，如想正常使用此功能，请前往设置页面授予权限，是否前往设置页面？");
        builder.setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This settings action constant exists only from API 30.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The "package:" URI points the settings screen at this app rather than at the
                // general list.
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(uri);
                mContext.startActivity(intent);
            }
        });
        // The empty handler still closes the dialog, because alert buttons dismiss it by default.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Static, unlike showSetting, so callers use it without get(). Dismissal by back press or
     * outside tap skips viewClick entirely.
     */
    public static void showCommonDialog (Context context, String posStr, String  negStr,
                                         String tip,String title,View.OnClickListener viewClick){
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(context.getColor(R.color.white))
                .maxWidth(UIUtils.getScreenWidthInPx(context))
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_privacytips;
                    }

                    @Override
                    protected void onCreate() {
                        // These ids must exist in dialog_privacytips, otherwise findViewById
                        // returns null and the setText calls below throw.
                        TextView txt_Title=findViewById(R.id.txt_Title);
                        TextView tv_content=findViewById(R.id.tv_content);
                        TextView tv_sure=findViewById(R.id.tv_sure);
                        TextView tv_cancel=findViewById(R.id.tv_cancel);

                        tv_content.setText(tip);
                        txt_Title.setText(title);
                        tv_sure.setText(posStr);
                        tv_cancel.setText(negStr);

                        tv_sure.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                // The caller's listener runs before the popup is dismissed. A null
                                // viewClick throws here on tap.
                                viewClick.onClick(v);
                                dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new OnClickListenerImpl() {
                            @Override
                            public void click(View v) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    interface ViewClick{
        void viewClick();
    }
}
