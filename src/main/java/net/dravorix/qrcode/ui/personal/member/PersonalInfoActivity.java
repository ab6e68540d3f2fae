/*
 * Shows a member's profile, received as the "profileData" Intent extra, and lets the user edit
 * each field. Sex, nation, entry date and birth month are edited in bottom sheets, and the avatar
 * through the camera or the album; other fields open editor screens. Each change is written into
 * the shared profileData and sent through a MemberApiUtils call whose response is ignored. A
 * single result launcher, registered in onCreate before anything can launch, receives the results
 * of the editor screens, the camera and the album. For the camera, createImageFile records
 * currentPhotoPath, the result callback decodes and uploads that file, and the callback then
 * clears the path.
 */
package net.dravorix.qrcode.ui.personal.member;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPersonalInfoBinding;
import net.dravorix.qrcode.entity.DictItem;
import net.dravorix.qrcode.entity.ProfileData;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.DialogManager;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.widgets.GNumberPicker;

/**
 * initView, initData and initEvent are empty overrides, so all setup, including inflating the
 * binding and calling setContentView, happens in onCreate.
 */
public class PersonalInfoActivity extends BaseMVVMActivity<PersonalInfoVM, ActivityPersonalInfoBinding> {

    private static final int REQUEST_IMAGE_CAPTURE = 200;
    /**
     * Request code for the storage permission asked before opening the album.
     * onRequestPermissionsResult matches on it to open the picker once access is granted.
     */
    private static final int REQUEST_SELECT_PHOTO = 300;

    /**
     * Inflated in onCreate. Every sheet handler and the result callback write their text views
     * through it, so it has to be set before any listener can fire.
     */
    private ActivityPersonalInfoBinding binding;
    /**
     * Same view as binding.ivAvatar. Both the result callback and setPic draw the new avatar into
     * it, and setPic reads its size.
     */
    ImageView imageView;
    /**
     * Absolute path of the temporary JPEG made for the camera. It is set by createImageFile, read
     * by the result callback and setPic, and reset to null after every result.
     */
    private String currentPhotoPath;
    /**
     * Registered once in onCreate and shared by every launch in this class, so its callback has to
     * tell the kinds of result apart by the extras and data they carry.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Taken from the start Intent and changed in place by each sheet before its update call. It is
     * passed to the editor screens and replaced when one of them returns a "profileData" extra. It
     * stays null when the extra is absent.
     */
    private ProfileData profileData;

    /**
     * Hold the year and month pickers of whichever date sheet was opened last. showEnterJobSheet
     * and showBirthSheet both assign these fields, and each sheet's OK handler reads them back.
     */
    private GNumberPicker enterJobYearPicker;
    private GNumberPicker enterJobMonthPicker;

    @Override
    protected boolean isStatusTextColor() {
        return true;
    }

    @Override
    protected boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstances) {
        // The launcher is registered before the activity reaches STARTED, as
        // registerForActivityResult requires. Then the views are filled from the extra and the row
        // clicks are wired. setContentView comes last, after every listener is attached to the
        // inflated views.
        super.onCreate(savedInstances);
        binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        imageView = binding.ivAvatar;

        // One launcher serves every screen started here: the field editors, the camera and the
        // album. Any RESULT_OK result whose Intent carries a data Uri is treated as a new avatar,
        // whichever screen produced it. A camera result without one uses the file at currentPhotoPath.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Cancelled or failed results skip all handling but still reach the reset
                        // of currentPhotoPath below.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // 在这里处理需要的业务逻辑
                            Intent data = result.getData();
                            // The name editor returns the profile with the name it saved.
                            if (data != null && data.hasExtra("profileData")) {
                                profileData = (ProfileData) data.getSerializableExtra("profileData");
                                binding.tvFullname.setText(profileData.getFullname());
                            }
                            // A picked album image comes back as the result Intent's data Uri. It
                            // is shown as it is and uploaded as the avatar.
                            if (data != null) {
                                Uri imageUri = data.getData();
                                if (imageUri != null) {
                                    imageView.setImageURI(imageUri);
                                    /// 调用更新头像api
                                    MemberApiUtils.updateAvatar(PersonalInfoActivity.this, imageUri, new MemberApiUtils.OnUpdateAvatarListener() {
                                        @Override
                                        public void onReceived(QResponse qResponse) {

                                        }
                                    });

                                }
                            }
                            // This branch runs when no Uri came back and a camera file is pending.
                            // setPic decodes the file scaled to the view, and a file Uri for the
                            // same path is uploaded.
                            if ((data == null || data.getData() == null) && currentPhotoPath != null) {
                                setPic();
                                MemberApiUtils.updateAvatar(PersonalInfoActivity.this, Uri.fromFile(new File(currentPhotoPath)), new MemberApiUtils.OnUpdateAvatarListener() {
                                    @Override
                                    public void onReceived(QResponse qResponse) {

                                    }
                                });
                            }

                        }
                        // Cleared after every result, successful or not, so a later editor result
                        // without a data Uri is not taken for a camera photo.
                        currentPhotoPath = null;
                    }
                });

        Intent intent = getIntent();
        // Without this extra the views keep their layout defaults and profileData stays null.
        if (intent.hasExtra("profileData")) {
            profileData = (ProfileData) intent.getSerializableExtra("profileData");

            // 加载数据显示
            binding.tvFullname.setText(profileData.getFullname());

            // Sex code 1 shows 男, 2 shows 女, and any other value shows empty text. showSexSheet
            // uses the same codes as its item ids.
            if (profileData.getSex() == 1) {
                binding.tvSex.setText("男");
            } else if (profileData.getSex() == 2) {
                binding.tvSex.setText("女");
            } else {
                binding.tvSex.setText("");
            }

            // A non-empty avatar URL is loaded with a circle crop. Otherwise the bundled default
            // drawable is loaded with the same crop.
            if (GlcsStringUtil.isNotEmpty(profileData.getAvatar())) {
                Glide.with(this)
                        .load(profileData.getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.ivAvatar);
            } else {
                Glide.with(this).load(R.drawable.avatar_default).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
            }

            // Shown as stored, for example "1990-04" in the form the date sheets write. An empty
            // value leaves the layout's text.
            if (GlcsStringUtil.isNotEmpty(profileData.getBirthYearMonth())) {
                binding.tvBirthYearMonth.setText(profileData.getBirthYearMonth());
            }
            if (GlcsStringUtil.isNotEmpty(profileData.getEnterJobTime())) {
                binding.tvEnterJobTime.setText(profileData.getEnterJobTime());
            }

        }

        binding.topToolbarBack.setOnClickListener(view -> finish());


        binding.rlAvatarItem.setOnClickListener(view -> showEditAvatar());
        // 姓名
        binding.rlFullnameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoActivity.this, EditPersonalFullnameActivity.class);
                // Any editor that returns a "profileData" extra replaces the held profile, and the
                // callback refreshes the name text from it.
                intent.putExtra("profileData", profileData);
                activityResultLauncher.launch(intent);
            }
        });

        // 性别
        binding.rlSexItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is passed as text, for example 2 becomes "2", so that it can be
                // compared with the DictItem ids "1" and "2".
                showSexSheet(String.valueOf(profileData.getSex()));
            }
        });

        // 民族
        binding.rlNationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null nationId makes the sheet start at the first entry.
                showNationSheet(profileData.getNationId());
            }
        });

        // 入职时间
        binding.rlEnterJobTimeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEnterJobSheet();
            }
        });

        // 手机号码
        binding.rlMobileItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoActivity.this, EditPersonalMobileActivity.class);
                intent.putExtra("profileData", profileData);
                activityResultLauncher.launch(intent);
            }
        });

        // 微信号
        binding.rlWeixinItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoActivity.this, EditPersonalWeixinActivity.class);
                intent.putExtra("profileData", profileData);
                activityResultLauncher.launch(intent);
            }
        });

        // 出生年月
        binding.rlBirthYearMonthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthSheet();
            }
        });

        // 邮箱地址
        binding.rlEmailItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoActivity.this, EditPersonalEmailActivity.class);
                intent.putExtra("profileData", profileData);
                activityResultLauncher.launch(intent);
            }
        });

        setContentView(binding.getRoot());
    }

    /**
     * 选择性别
     */
    private void showSexSheet(String sexId) {
        // Adds one row per option to ll_current_list. The row whose id equals sexId gets a dark
        // background, blue text and a visible check mark, so an unset code such as "0" highlights
        // no row.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.resume_bottom_sheet_layout, null);
        LinearLayout layout = view.findViewById(R.id.ll_current_list);
        bottomSheetDialog.setContentView(view);
        //1.关闭
        ImageView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        List<DictItem> lists = new ArrayList<>();
        lists.add(new DictItem("1", "男"));
        lists.add(new DictItem("2", "女"));
        //遍历一个个将其添加到滚动栏中
        for (DictItem info : lists) {
            @SuppressLint("InflateParams")
            View currentView = LayoutInflater.from(this).inflate(R.layout.resume_current_item, null);
            //绑定控件
            RelativeLayout bg = currentView.findViewById(R.id.ll_current_item);
            TextView current = currentView.findViewById(R.id.tv_current);
            TextView currentItem = currentView.findViewById(R.id.tv_currentItem);
            TextView currentTag = currentView.findViewById(R.id.tv_currentTag);
            ImageView iv_select = currentView.findViewById(R.id.iv_select);
            if (info.getId().equals(sexId)) {
                //1.改变线性布局背景
                bg.setBackgroundColor(ContextCompat.getColor(this, R.color.dark));
                //2.改变文字颜色
                currentItem.setTextColor(ContextCompat.getColor(this, R.color.bright_blue));
                // 显示对勾
                iv_select.setVisibility(View.VISIBLE);
            }
            currentItem.setText(info.getName());
            current.setText(info.getId());
            currentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a tap, the label, profileData and the server update change together and
                    // the sheet closes. The response listener is empty, so the label keeps the new
                    // value whatever the server returns.
                    binding.tvSex.setText(info.getName());

                    // Integer.valueOf parses the fixed ids "1" or "2" into the numeric sex code
                    // that the display in onCreate expects.
                    profileData.setSex(Integer.valueOf(info.getId()));
                    Map<String, Object> params = new HashMap<>();
                    params.put("memberId", profileData.getMemberId());
                    params.put("sex", profileData.getSex());
                    MemberApiUtils.updateSex(PersonalInfoActivity.this, params, new MemberApiUtils.OnUpdateSexListener() {
                        @Override
                        public void onReceived(QResponse qResponse) {

                        }
                    });
                    bottomSheetDialog.dismiss();
                }
            });
            layout.addView(currentView);
        }
        bottomSheetDialog.show();
    }

    /**
     * 编辑头像
     */
    private void showEditAvatar() {
        // Offers the camera or the album. Both paths end in activityResultLauncher, whose callback
        // shows and uploads the chosen image.
        BottomSheetDialog editAvatarDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.select_edit_avatar_sheet_layout, null);
        editAvatarDialog.setContentView(view);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAvatarDialog.dismiss();
            }
        });

        TextView takePhotoBtn = view.findViewById(R.id.btn_take_photo);
        TextView chooseFromAlbumBtn = view.findViewById(R.id.btn_choose_from_album);

        takePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 检查相机权限是否已授予
                if (ContextCompat.checkSelfPermission(PersonalInfoActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    // 弹出选择对话框，让用户选择开启或手动设置权限
                    DialogManager.showCommonDialog(
                            PersonalInfoActivity.this,
                            "同意",
                            "取消",
                            "是否开启相机权限",
                            "温馨提示",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 请求相机权限
                                    ActivityCompat.requestPermissions(
                                            PersonalInfoActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            1
                                    );
                                }
                            }
                    );

                } else {
                    // 权限已授予，直接调用拍照
                    dispatchTakePictureIntent();
                    // The sheet closes only in this branch. The album button leaves it open
                    // whether or not the picker starts.
                    editAvatarDialog.dismiss();
                }
            }
        });

        chooseFromAlbumBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查读取外部存储权限是否已授予
                if (ContextCompat.checkSelfPermission(PersonalInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // 请求读取外部存储权限
                    ActivityCompat.requestPermissions(
                            PersonalInfoActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_SELECT_PHOTO
                    );
                } else {
                    // 权限已授予，打开本机相册
                    openImagePicker();
                }
            }
        });

        editAvatarDialog.show();
    }

    /**
     * 民族
     */
    private void showNationSheet(Long nationId) {
        // Shows the nation list in a NumberPicker. Confirming stores the picked position as a
        // 1-based nationId and sends it with the generic updateProfile call under the "nation"
        // key.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.select_nation_sheet_layout, null);
        bottomSheetDialog.setContentView(view);
        //1.关闭
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // 创建字符串数组
        // The 56 nations in the order of their codes: nationId is the position plus one.
        String[] stringList = {"汉族", "蒙古族", "回族", "藏族", "维吾尔族", "苗族", "彝族", "壮族", "布依族", "朝鲜族",
                "满族", "侗族", "瑶族", "白族", "土家族", "哈尼族", "哈萨克族", "傣族", "黎族", "傈僳族", "佤族", "畲族",
                "高山族", "拉祜族", "水族", "东乡族", "纳西族", "景颇族", "柯尔克孜族", "土族", "达斡尔族", "仫佬族", "羌族",
                "布朗族", "撒拉族", "毛南族", "仡佬族", "锡伯族", "阿昌族", "普米族", "塔吉克族", "怒族", "乌孜别克族",
                "俄罗斯族", "鄂温克族", "德昂族", "保安族", "裕固族", "京族", "塔塔尔族", "独龙族", "鄂伦春族", "赫哲族",
                "门巴族", "珞巴族", "基诺族"};

        // 获取 NumberPicker 实例
        NumberPicker nationPicker = view.findViewById(R.id.nation_picker);
        // 设置显示的字符串
        nationPicker.setDisplayedValues(stringList); // 使用新的字符串数组

        // 设置 NumberPicker 的最小值和最大值
        nationPicker.setMinValue(0);
        nationPicker.setMaxValue(stringList.length - 1); // 设置最大值为数组长度减一

        // Converts the 1-based id into a picker index. For example, nationId 3 selects index 2,
        // 回族, and null selects index 0.
        nationPicker.setValue(nationId == null ? 0 : nationId.intValue() - 1);

        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // Stores the index plus one, so index 0 (汉族) saves nationId 1. No label is updated on
            // this screen, and the response is ignored.
            profileData.setNationId((long) nationPicker.getValue() + 1);
            Map<String, Object> params = new HashMap<>();
            params.put("memberId", profileData.getMemberId());
            params.put("nationId", profileData.getNationId());
            MemberApiUtils.updateProfile(PersonalInfoActivity.this, "nation", params, qResponse -> {
            });
            bottomSheetDialog.dismiss();
        });

        // 设置 OnValueChangeListener 以监听字符串的变化
        nationPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // 获取当前选择的字符串值
                String selectedValue = stringList[newVal];
            }
        });

        bottomSheetDialog.show();
    }


    /**
     * 入职时间
     */
    private void showEnterJobSheet() {
        // Builds the entry-date sheet with years from 1960 to 2025, starting at 2007, and months
        // from 1 to 12.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.select_enter_job_date_sheet_layout, null);

        // 获取 NumberPicker 实例
        enterJobYearPicker = view.findViewById(R.id.year_picker);
        enterJobMonthPicker = view.findViewById(R.id.month_picker);

        // 年份
        enterJobYearPicker.setMinValue(1960);
        enterJobYearPicker.setMaxValue(2025);
        enterJobYearPicker.setValue(2007);

        // 月份
        enterJobMonthPicker.setMinValue(1);
        enterJobMonthPicker.setMaxValue(12);

        bottomSheetDialog.setContentView(view);

        // 1.取消
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // 确定
        TextView ok = view.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int enterJobYearSelectedValue = enterJobYearPicker.getValue();
                // 获取当前选择的整数值
                int enterJobMonthSelectedValue = enterJobMonthPicker.getValue();
                String enterJobMonthValueString = String.valueOf(enterJobMonthSelectedValue);
                // Pads single-digit months, so 2015 and 3 give "2015-03". Months 10 to 12 are
                // already two digits.
                if (enterJobMonthSelectedValue < 10) {
                    enterJobMonthValueString = "0" + String.valueOf(enterJobMonthSelectedValue);
                }
                binding.tvEnterJobTime.setText(enterJobYearSelectedValue + "-" + enterJobMonthValueString);

                profileData.setEnterJobTime(enterJobYearSelectedValue + "-" + enterJobMonthValueString);

                Map<String, Object> params = new HashMap<>();
                params.put("memberId", profileData.getMemberId());
                params.put("enterJobTime", profileData.getEnterJobTime());
                // Sent with memberId. The response is ignored and the sheet closes at once,
                // because the label and profileData already hold the new value.
                MemberApiUtils.updateEnterJobTime(PersonalInfoActivity.this, params, new MemberApiUtils.OnUpdateEnterJobTimeListener() {
                    @Override
                    public void onReceived(QResponse qResponse) {

                    }
                });

                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }


    /**
     * 出生年月
     */
    private void showBirthSheet() {
        // Uses the same layout, ranges and start year as the entry-date sheet. It differs only in
        // the profile field it writes and the update call it makes.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.select_enter_job_date_sheet_layout, null);
        // 获取 NumberPicker 实例
        enterJobYearPicker = view.findViewById(R.id.year_picker);
        enterJobMonthPicker = view.findViewById(R.id.month_picker);

        // 年份
        enterJobYearPicker.setMinValue(1960);
        enterJobYearPicker.setMaxValue(2025);
        enterJobYearPicker.setValue(2007);

        // 月份
        enterJobMonthPicker.setMinValue(1);
        enterJobMonthPicker.setMaxValue(12);

        bottomSheetDialog.setContentView(view);

        // 1.取消
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // 确定
        TextView ok = view.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int year = enterJobYearPicker.getValue();
                // 获取当前选择的整数值
                int month = enterJobMonthPicker.getValue();
                String birthYearMonth;
                // The month is appended and padded in the branches below. For example, 1990 and 4
                // give "1990-04".
                String yearString = String.valueOf(year);
                if (month < 10) {
                    birthYearMonth = yearString + "-" + "0" + month;
                } else {
                    birthYearMonth = yearString + "-" + month;
                }

                binding.tvBirthYearMonth.setText(birthYearMonth);

                profileData.setBirthYearMonth(birthYearMonth);

                Map<String, Object> params = new HashMap<>();
                params.put("memberId", profileData.getMemberId());
                params.put("birthYearMonth", profileData.getBirthYearMonth());
                // The response is ignored. The label and profileData were already changed above,
                // so a failed request leaves them showing the new value.
                MemberApiUtils.updateBirthYearMonth(PersonalInfoActivity.this, params, new MemberApiUtils.OnUpdateBirthYearMonthListener() {
                    @Override
                    public void onReceived(QResponse qResponse) {

                    }
                });

                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Starts the camera only when some activity resolves ACTION_IMAGE_CAPTURE and the temporary
     * file was created. Otherwise nothing is launched and nothing is shown. createImageFile sets
     * currentPhotoPath as a side effect, and the result callback uses it to find the photo.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建一个File来保存图像
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // 文件创建失败，处理错误
            }
            // 继续仅当文件被创建
            if (photoFile != null) {
                // The camera app receives a content Uri from FileProvider for this authority. The
                // authority has to match a provider declared for the app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "net.dravorix.qrcode.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                activityResultLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Decodes the photo at currentPhotoPath in two passes, first bounds only and then at a reduced
     * sample size that fits the avatar view. For example, a 4000x3000 photo in a 200x200 view
     * gives min(20, 15) = 15, which BitmapFactory rounds down to a power of two, 8. It has to run
     * before the callback clears currentPhotoPath.
     */
    private void setPic() {
        // 获取ImageView的大小
        int targetW = imageView.getWidth();
        int targetH = imageView.getHeight();

        // 获取图像的尺寸
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // 计算一个缩放比例以适应ImageView
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        // 设置BitmapFactory以解码图像的尺寸
        bmOptions.inJustDecodeBounds = false;
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inPurgeable = true;

        // 解码图像
        Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, bmOptions);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. Its name starts with JPEG_,
     * a yyyyMMdd_HHmmss timestamp and an underscore, and createTempFile adds a random part. The
     * path is recorded in currentPhotoPath, which the camera result needs.
     */
    private File createImageFile() throws IOException {
        // 创建一个文件来保存图像
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        // 保存文件路径以供后续使用
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }


    /**
     * 处理权限请求的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only REQUEST_SELECT_PHOTO is handled. A grant opens the album, while a denial or an
        // empty result shows a toast. Results for the camera's request code 1 pass through without
        // action.
        if (requestCode == REQUEST_SELECT_PHOTO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已被授予，打开本机相册
                openImagePicker();
            } else {
                // 权限被拒绝，处理相应逻辑
                Toast.makeText(this, "权限被拒绝，无法选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 打开本机相册
    private void openImagePicker() {
        // ACTION_PICK over external images returns the chosen image as the result's data Uri,
        // which the launcher callback shows and uploads as the avatar.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityResultLauncher.launch(intent);
    }
}
