/*
 * Builds the company member's personal-center screen. It inflates the view binding, wires each
 * menu row to start one activity, and shows the member's name and avatar. Profile data comes from
 * CompanyMeViewModel.getProfileInfo, which fetches on a worker thread and posts into profileLD.
 * loadData observes that LiveData with the view lifecycle and fills the name and avatar views. The
 * fragment's own private getProfileInfo makes the same request and updates the views by posting to
 * the main looper. In both paths, an exception while filling the views opens LoginActivity.
 */
package net.dravorix.qrcode.ui.portal.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.FragmentCompanyMeBinding;
import net.dravorix.qrcode.entity.CompanyMemberProfile;
import net.dravorix.qrcode.entity.QResponse;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.HttpUtils;
import net.dravorix.qrcode.ui.company.CompanyCertificationActivity;
import net.dravorix.qrcode.ui.company.CompanyCollectionActivity;
import net.dravorix.qrcode.ui.company.CompanyCommunicatedActivity;
import net.dravorix.qrcode.ui.company.CompanyHomepageActivity;
import net.dravorix.qrcode.ui.company.CompanyInterviewScheduleActivity;
import net.dravorix.qrcode.ui.company.CompanyMyPointsActivity;
import net.dravorix.qrcode.ui.company.CompanyPropMallActivity;
import net.dravorix.qrcode.ui.company.CompanyViewedMeActivity;
import net.dravorix.qrcode.ui.company.JobDataActivity;
import net.dravorix.qrcode.ui.company.RecruitmentMemberActivity;
import net.dravorix.qrcode.ui.company.ResumeUserQueryActivity;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.member.MemberPointsLogActivity;
import net.dravorix.qrcode.ui.member.SwitchPersonalActivity;
import net.dravorix.qrcode.ui.member.SystemSetActivity;
import net.dravorix.qrcode.ui.personal.member.GetPointsActivity;
import net.dravorix.qrcode.ui.personal.member.HelpAndFeedbackActivity;
import net.dravorix.qrcode.ui.personal.member.PrivacyPolicyActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CompanyMeFragment extends Fragment {

    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this fragment and outlives view
     * recreation, keeping the last posted profile.
     */
    CompanyMeViewModel companyMeViewModel;
    /**
     * Holds the inflated layout; both profile paths write to its name and avatar views, so it must
     * be assigned before loadData runs.
     */
    private FragmentCompanyMeBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        companyMeViewModel =
                new ViewModelProvider(this).get(CompanyMeViewModel.class);

        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // view itself.
        binding = FragmentCompanyMeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Changes the host activity's background only when the activity exists and has a view with
        // id company_main; otherwise nothing is changed.
        FragmentActivity activity = this.getActivity();
        if(activity != null) {
            View mainView = activity.findViewById(R.id.company_main);
            if(mainView != null) {
                mainView.setBackgroundResource(R.mipmap.fragment_company_me_bg);
            }
        }

        // This row is looked up by id instead of through the binding. The view type must match the
        // one declared in the layout, or it throws ClassCastException here.
        TextView switch_personal = root.findViewById(R.id.tv_swith_personal);
        switch_personal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), SwitchPersonalActivity.class);
                startActivity(intent);
            }
        });

        // Every row below follows the same pattern: an explicit Intent to one activity, started
        // from this fragment with requireContext() as the context.
        binding.llJobData.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), JobDataActivity.class);
                startActivity(intent);
            }
        });

        binding.llMyPoints.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), CompanyMyPointsActivity.class);
                startActivity(intent);
            }
        });

        binding.llCommunicated.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), CompanyCommunicatedActivity.class);
                startActivity(intent);
            }
        });

        binding.llMemberViewRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), CompanyViewedMeActivity.class);
                startActivity(intent);
            }
        });

        binding.llFavoriteJobs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), CompanyCollectionActivity.class);
                startActivity(intent);
            }
        });
        binding.tvOnlineResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), RecruitmentMemberActivity.class);
                startActivity(intent);
            }
        });

        binding.llGetPoints.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), GetPointsActivity.class);
                startActivity(intent);
            }
        });

        binding.llInterviewSchedule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), CompanyPropMallActivity.class);
                startActivity(intent);
            }
        });

        binding.llLocalRecruit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), CompanyPropMallActivity.class);
                startActivity(intent);
            }
        });

        binding.llPointsRecharge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), MemberPointsLogActivity.class);
                startActivity(intent);
            }
        });


        // 认证
        binding.tvCompanyName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The certification screen opens from a tap on the company name text, not from a
                // separate menu row.
                Intent intent = new Intent(requireContext(), CompanyCertificationActivity.class);
                startActivity(intent);
            }
        });
        binding.llLocalRecruit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigning a listener to llLocalRecruit again replaces the earlier one; both open
                // CompanyPropMallActivity, so the row behaves the same.
                Intent intent = new Intent(requireContext(), CompanyPropMallActivity.class);
                startActivity(intent);
            }
        });
        // 我的面试日程
        binding.llInterviewSchedule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A view holds a single click listener, so this one replaces the listener set on
                // llInterviewSchedule above; the row therefore opens the interview schedule rather
                // than the prop mall.
                Intent intent = new Intent(requireContext(), CompanyInterviewScheduleActivity.class);
                startActivity(intent);
            }
        });
        // 企业主页
        binding.ivAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the avatar opens the company homepage.
                Intent intent = new Intent(requireContext(), CompanyHomepageActivity.class);
                startActivity(intent);
            }
        });
        binding.llChangeAccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), ResumeUserQueryActivity.class);
                startActivity(intent);
            }
        });
        // 设置
        LinearLayout systemSet = root.findViewById(R.id.ll_system_set);
        // Looked up by id like the switch-personal row; the layout must declare ll_system_set as a
        // LinearLayout, or the assignment above throws ClassCastException.
        systemSet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), SystemSetActivity.class);
                startActivity(intent);
            }
        });
        // 帮助
        binding.llHelpAndFeedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), HelpAndFeedbackActivity.class);
                startActivity(intent);
            }
        });
        // 更换账户
        binding.llChangeAccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the llChangeAccount listener set earlier with one that has the same
                // target, ResumeUserQueryActivity.
                Intent intent = new Intent(requireContext(), ResumeUserQueryActivity.class);
                startActivity(intent);
            }
        });

        // 隐私与条例
        binding.llPrivacyPolicy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });

        // 举报中心
        binding.llReportCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report center, company qualification and rule center rows all start
                // ResumeUserQueryActivity.
                Intent intent = new Intent(requireContext(), ResumeUserQueryActivity.class);
                startActivity(intent);
            }
        });

        // 企业资质
        binding.llCompanyQualification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), ResumeUserQueryActivity.class);
                startActivity(intent);
            }
        });
        // 规则中心
        binding.llRuleCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(requireContext(), ResumeUserQueryActivity.class);
                startActivity(intent);
            }
        });

        // Runs after every listener is set; it needs both companyMeViewModel and binding, which
        // are assigned above.
        loadData();

        return root;
    }

    @SuppressLint("SetTextI18n")
    private void loadData() {
        companyMeViewModel.getProfileInfo();
        companyMeViewModel.profileLD.observe(getViewLifecycleOwner(), new Observer<QResponse<CompanyMemberProfile>>() {
            @Override
            public void onChanged(QResponse<CompanyMemberProfile> companyMemberProfileQResponse) {
                // If getData returns null, the first call inside the try block throws; the catch
                // then opens LoginActivity.
                CompanyMemberProfile memberProfile = companyMemberProfileQResponse.getData();
                try {
                    binding.tvFullname.setText(memberProfile.getFullname());
                    // Avatar choice: a non-empty avatar URL wins. Otherwise sex 1 loads the male
                    // drawable, sex 2 the female drawable, and any other value the default.
                    // Example: an empty avatar with sex 2 loads avator_female, cropped to a circle
                    // by circleCropTransform.
                    if(GlcsStringUtil.isNotEmpty(memberProfile.getAvatar())) {
                        Glide.with(getContext()).load(memberProfile.getAvatar()).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                    }else if(companyMemberProfileQResponse.getData().getSex() == 1) {
                        Glide.with(getContext()).load(R.drawable.avator_male).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                    }else if(companyMemberProfileQResponse.getData().getSex() == 2) {
                        Glide.with(getContext()).load(R.drawable.avator_female).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                    }else {
                        Glide.with(getContext()).load(R.drawable.avatar_default).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                    }
                } catch (Exception e) {
                    // Any exception raised while filling the views sends the user to
                    // LoginActivity, not only a missing profile.
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * Makes the same request as CompanyMeViewModel.getProfileInfo, but parses the body here and
     * writes to the views directly instead of going through profileLD.
     */
    private void getProfileInfo() {
        String url = "https://jobs.example/api/member/company/get-profile-info";

        HttpUtils.getAsync(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the views keep what they already showed.
                System.out.println("GET 请求失败: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success response is logged and closed. A successful body is read with
                // string(), which consumes it and closes it.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass carries the full generic type, so Gson
                        // builds a CompanyMemberProfile inside the QResponse instead of a generic
                        // map.
                        QResponse<CompanyMemberProfile> qResponse = gson.fromJson(responseBody.string(), new TypeToken<QResponse<CompanyMemberProfile>>(){}.getType());
                        CompanyMemberProfile memberProfile = qResponse.getData();

                        // OkHttp calls back on a worker thread; views are updated on the main thread
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(() -> {
                            // Applies the same avatar rules and login fallback as loadData; a null
                            // profile throws on the first call and opens LoginActivity.
                            try {
                                binding.tvFullname.setText(memberProfile.getFullname());
                                if(GlcsStringUtil.isNotEmpty(memberProfile.getAvatar())) {
                                    Glide.with(getContext()).load(memberProfile.getAvatar()).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                                }else if(qResponse.getData().getSex() == 1) {
                                    Glide.with(getContext()).load(R.drawable.avator_male).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                                }else if(qResponse.getData().getSex() == 2) {
                                    Glide.with(getContext()).load(R.drawable.avator_female).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                                }else {
                                    Glide.with(getContext()).load(R.drawable.avatar_default).apply(RequestOptions.circleCropTransform()).into(binding.ivAvatar);
                                }
                            } catch (Exception e) {
                                Intent intent = new Intent(getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    System.out.println("GET 请求失败，响应码: " + response.code());
                    response.close();
                }
            }
        });
    }

}
