/*
 * Builds the personal "me" screen. It inflates a view binding and wires each menu row or icon to
 * start its own activity. It then asks PersonalMeViewModel to fetch member info and profile info,
 * and observes the two LiveData results to fill the counters, avatar, name and member id. The
 * member-info result is also written to MemberInfoCacheManager, which the real-name row reads. The
 * profile result is kept in profileData, which the avatar click passes on. onViewCreated hands a
 * custom toolbar to a PersonalMainActivity host, and onDestroyView clears it again, so the toolbar
 * lasts only as long as this fragment's view.
 */
package net.dravorix.qrcode.ui.portal.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.FragmentPersonalMeBinding;
import net.dravorix.qrcode.entity.MemberInfoResponse;
import net.dravorix.qrcode.entity.MemberProfileResponse;
import net.dravorix.qrcode.entity.ProfileData;
import net.dravorix.qrcode.framework.utils.GlcsStringUtil;
import net.dravorix.qrcode.framework.utils.MemberInfoCacheManager;
import net.dravorix.qrcode.ui.login.LoginActivity;
import net.dravorix.qrcode.ui.member.FavoriteJobsActivity;
import net.dravorix.qrcode.ui.member.JobVipRechargeActivity;
import net.dravorix.qrcode.ui.member.MemberPointsLogActivity;
import net.dravorix.qrcode.ui.member.MemberViewRecordActivity;
import net.dravorix.qrcode.ui.member.MemberViewRecordsActivity;
import net.dravorix.qrcode.ui.member.OnlineResumeActivity;
import net.dravorix.qrcode.ui.member.PropStoreActivity;
import net.dravorix.qrcode.ui.member.ResumeAttachmentActivity;
import net.dravorix.qrcode.ui.member.SwitchCompanyActivity;
import net.dravorix.qrcode.ui.member.SystemSetActivity;
import net.dravorix.qrcode.ui.member.WebViewActivity;
import net.dravorix.qrcode.ui.personal.member.ContactBossCardActivity;
import net.dravorix.qrcode.ui.personal.member.HelpAndFeedbackActivity;
import net.dravorix.qrcode.ui.personal.member.PersonalInfoActivity;
import net.dravorix.qrcode.ui.personal.member.PointsRechargeActivity;
import net.dravorix.qrcode.ui.personal.member.PrivacyPolicyActivity;
import net.dravorix.qrcode.ui.personal.member.RealNameAuthenticationActivity;
import net.dravorix.qrcode.ui.personal.member.RealNameInfoActivity;
import net.dravorix.qrcode.ui.personal.member.RuleCenterActivity;
import net.dravorix.qrcode.ui.portal.PersonalMainActivity;

import okhttp3.OkHttpClient;

public class PersonalMeFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * only touch it from code tied to the view lifecycle, as the observers in observeData are.
     */
    private FragmentPersonalMeBinding binding;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it and its LiveData values
     * survive a view recreation within the same fragment instance.
     */
    PersonalMeViewModel personalMeViewModel;

    /**
     * Shortcuts into the binding, assigned on each onCreateView and written by the observers in
     * observeData.
     */
    private TextView tvFullname;
    private TextView tvMemberId;
    private TextView tvPoints;
    private TextView tvImChats;
    private TextView tvViews;
    private TextView tvFavJob;

    private OkHttpClient client;
    /**
     * Last profile payload received from memberProfileLD; it stays null until the first profile
     * response is handled.
     */
    private ProfileData profileData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        personalMeViewModel =
                new ViewModelProvider(this).get(PersonalMeViewModel.class);

        client = new OkHttpClient();

        binding = FragmentPersonalMeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The host may be missing, or may lack a view with this id; both cases are checked before
        // the background changes, so the fragment still works in other hosts.
        if(getActivity() != null) {
            View activityContainer = getActivity().findViewById(R.id.container);
            if (activityContainer != null)
                activityContainer.setBackgroundResource(R.drawable.gradient_background);
        }

        tvFullname = binding.tvFullname;
        tvMemberId = binding.tvMemberId;
        tvPoints = binding.tvPoints;
        tvImChats = binding.tvImChats;
        tvViews = binding.tvViews;
        tvFavJob = binding.tvFavJob;

        // Shows the view model's fixed placeholder text; the observer is bound to the view
        // lifecycle, so it is removed together with the view.
        final TextView textView = binding.textNotifications;
        personalMeViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);

        // Every click handler below follows one pattern: build an explicit intent with
        // requireContext(), which throws if the fragment is detached, then start the target
        // screen. Some targets are shared: the online-resume text and the online-resume row both
        // open OnlineResumeActivity, and the VIP and member-package rows both open
        // JobVipRechargeActivity.
        binding.llSwitchCompany.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), SwitchCompanyActivity.class);
                startActivity(i);
            }
        });

        ImageView ivAvatar = root.findViewById(R.id.iv_avatar);
        ivAvatar.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), PersonalInfoActivity.class);
                // The extra key must match what PersonalInfoActivity reads; the value is the
                // profile last seen, or null if the profile response has not arrived yet.
                i.putExtra("profileData", PersonalMeFragment.this.profileData);
                startActivity(i);
            }
        });

        TextView textOnlineResume = root.findViewById(R.id.tv_online_resume);
        textOnlineResume.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), OnlineResumeActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llMyPoints = root.findViewById(R.id.ll_my_points);
        llMyPoints.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), MemberPointsLogActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llCommunicated = root.findViewById(R.id.ll_communicated);
        llCommunicated.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), MemberViewRecordsActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llMemberViewRecord = root.findViewById(R.id.ll_member_view_record);
        llMemberViewRecord.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), MemberViewRecordActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llMyFavJobs = root.findViewById(R.id.ll_favorite_jobs);
        llMyFavJobs.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), FavoriteJobsActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llVip = root.findViewById(R.id.ll_vip);
        llVip.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), JobVipRechargeActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llOnlineResume = binding.llOnlineResume;
        llOnlineResume.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), OnlineResumeActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llResumeAttachment = root.findViewById(R.id.ll_resume_attachment);
        llResumeAttachment.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), ResumeAttachmentActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llMemberPackage = root.findViewById(R.id.ll_member_package);
        llMemberPackage.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), JobVipRechargeActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llPropStore = root.findViewById(R.id.ll_prop_store);
        llPropStore.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), PropStoreActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llContactBossCard = binding.llContactBossCard;
        llContactBossCard.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), ContactBossCardActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llPointsRecharge = binding.llPointsRecharge;
        llPointsRecharge.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), PointsRechargeActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llRealNameAuthentication = binding.llRealNameAuthentication;
        llRealNameAuthentication.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The cache is filled by the member-info observer. Until that response has been
                // handled, the cached value is null and the authentication form opens. Once a
                // cached member's getNameCertification() returns true, the info screen opens
                // instead.
                if(MemberInfoCacheManager.getCachedMemberInfo() != null && MemberInfoCacheManager.getCachedMemberInfo().getNameCertification()) {
                    Intent i = new Intent(PersonalMeFragment.this.requireContext(), RealNameInfoActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(PersonalMeFragment.this.requireContext(), RealNameAuthenticationActivity.class);
                    startActivity(i);
                }
            }
        });

        LinearLayout llSystemSet = root.findViewById(R.id.ll_system_set);
        llSystemSet.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), SystemSetActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llHelpAndFeedback = binding.llHelpAndFeedback;
        llHelpAndFeedback.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), HelpAndFeedbackActivity.class);
                startActivity(i);
            }
        });

        LinearLayout llPrivacyPolicy = binding.llPrivacyPolicy;
        llPrivacyPolicy.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), PrivacyPolicyActivity.class);
                startActivity(i);
            }
        });

        LinearLayout companyQualification = binding.llCompanyQualification;
        companyQualification.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Opens a generic web screen; the "title" and "url" extra keys must match what
                // WebViewActivity reads.
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), WebViewActivity.class);
                i.putExtra("title", "公司资质");
                i.putExtra("url", "https://h5.job.portal.example/companyQualification.html");
                startActivity(i);
            }
        });

        LinearLayout llRuleCenter = binding.llRuleCenter;
        llRuleCenter.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PersonalMeFragment.this.requireContext(), RuleCenterActivity.class);
                startActivity(i);
            }
        });

        // Both requests start on every view creation, so coming back to this screen refreshes the
        // data. Registering the observers right after is fine: results come in through postValue,
        // which delivers on the main thread after this method returns, and LiveData also hands its
        // latest value to a newly attached observer.
        personalMeViewModel.getMemberInfo();
        personalMeViewModel.getProfileInfo();
        observeData();

        return root;
    }

    /**
     * Attaches both observers to the view lifecycle owner, so callbacks stop when the view is
     * destroyed and never see a null binding. Any exception while applying a response is treated
     * as a lost session and opens LoginActivity. An example is a NullPointerException when the
     * posted response, or its getData(), is null.
     */
    private void observeData() {
        personalMeViewModel.memberInfLD.observe(getViewLifecycleOwner(), new Observer<MemberInfoResponse>() {
            @Override
            public void onChanged(MemberInfoResponse memberInfoResponse) {
                try {
                    // Each count goes through String.valueOf so that setText receives text;
                    // passing a bare int would pick the overload that takes a string resource id.
                    tvPoints.setText(String.valueOf(memberInfoResponse.getData().getPoints()));
                    tvImChats.setText(String.valueOf(memberInfoResponse.getData().getImChats()));
                    tvViews.setText(String.valueOf(memberInfoResponse.getData().getView()));
                    tvFavJob.setText(String.valueOf(memberInfoResponse.getData().getFavJob()));

                    // 缓存用户信息
                    MemberInfoCacheManager.cacheMemberInfo(memberInfoResponse.getData());

                    // 设置头像
                    if (GlcsStringUtil.isNotEmpty(memberInfoResponse.getData().getAvatar())) {
                        // Caching has already run above, so the member info stays cached even if
                        // starting this load throws. The avatar is chosen in order: a non-empty
                        // avatar URL wins; otherwise sex 1 loads the male drawable, sex 2 the
                        // female one, and any other value the default. For example, an empty
                        // avatar with sex 2 shows the female drawable. Every branch circle-crops
                        // into the same image view.
                        Glide.with(getContext())
                                .load(memberInfoResponse.getData().getAvatar())
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.ivAvatar);
                    } else if (memberInfoResponse.getData().getSex() == 1) {
                        Glide.with(getContext())
                                .load(R.drawable.avator_male)
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.ivAvatar);
                    } else if (memberInfoResponse.getData().getSex() == 2) {
                        Glide.with(getContext())
                                .load(R.drawable.avator_female)
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.ivAvatar);
                    } else {
                        Glide.with(getContext())
                                .load(R.drawable.avatar_default)
                                .apply(RequestOptions.circleCropTransform())
                                .into(binding.ivAvatar);
                    }
                } catch (Exception e) {
                    // On failure only the login screen is started; the counters keep whatever text
                    // they showed before.
                    Intent i = new Intent(getContext(), LoginActivity.class);
                    startActivity(i);
                }
            }
        });

        personalMeViewModel.memberProfileLD.observe(getViewLifecycleOwner(), new Observer<MemberProfileResponse>() {
            @Override
            public void onChanged(MemberProfileResponse memberProfileResponse) {
                try {
                    // 记录用户资料，供个人信息界面使用
                    profileData = memberProfileResponse.getData();
                    // profileData is assigned before the text views are set, so it is updated even
                    // when setting the name or id then throws and the user is sent to login.
                    tvFullname.setText(memberProfileResponse.getData().getFullname());
                    tvMemberId.setText(memberProfileResponse.getData().getMemberId());
                } catch (Exception e) {
                    Intent i = new Intent(getContext(), LoginActivity.class);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取自定义标题栏，并交给 Activity 显示
        Toolbar customToolbar = (Toolbar) requireActivity().getLayoutInflater().inflate(R.layout.custom_toolbar_fragment_personal_me, null);
        // Only a PersonalMainActivity host has updateToolbar; in any other host the inflated
        // toolbar is simply dropped. It is inflated without a parent, so its root layout params
        // are not applied here.
        if (requireActivity() instanceof PersonalMainActivity) {
            ((PersonalMainActivity) requireActivity()).updateToolbar(customToolbar);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 在 Fragment 销毁时，将 Activity 中新的 Toolbar 还原
        if (requireActivity() instanceof PersonalMainActivity) {
            ((PersonalMainActivity) requireActivity()).updateToolbar(null);
        }
        // Releases the view tree held through the binding, since the fragment instance outlives
        // its view; the observers have already stopped because they are bound to the view
        // lifecycle.
        binding = null;
    }

}
