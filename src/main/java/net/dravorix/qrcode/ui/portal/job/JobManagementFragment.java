/*
 * Shows job status in five tabs: a TabLayout whose tabs are added by hand and a ViewPager2 that
 * creates one PositionStatusFragment per title. Two listeners keep them in step. Selecting a tab
 * moves the pager and asks that page's fragment to load page 1, and swiping a page selects the
 * matching tab. Page fragments are remembered in the fragments array when created, and are looked
 * up in the child fragment manager when an array slot is empty.
 */
package net.dravorix.qrcode.ui.portal.job;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import net.dravorix.qrcode.databinding.FragmentJobManagementBinding;
import net.dravorix.qrcode.entity.PositionResponse;
import net.dravorix.qrcode.ui.company.JobAddActivity;

public class JobManagementFragment extends Fragment {

    private FragmentJobManagementBinding binding;

    /**
     * These titles set both the tab count and the pager's item count; position i maps to
     * PositionStatusFragment.newInstance(i).
     */
    private final List<String> positionStatusTitles = Arrays.asList("\u5168\u90e8", "\u6b63\u5728\u62db", "\u5f85\u5f00\u653e", "\u672a\u901a\u8fc7", "\u5df2\u62db\u6ee1");
    /**
     * Filled lazily by createFragment; a slot stays null for a page the adapter restored or has
     * not yet created.
     */
    private PositionStatusFragment[] fragments;

    private LinearLayout llCallNot;
    private LinearLayout llCallRecord;
    private LinearLayout llAwaitingReview;
    private LinearLayout llCollect;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        JobManagementViewModel jobManagementViewModel = new ViewModelProvider(this).get(JobManagementViewModel.class);

        binding = FragmentJobManagementBinding.inflate(inflater, container, false);
        if (binding != null) {

            llCallNot = binding.llCallNot;
            llCallRecord = binding.llCallRecord;
            llAwaitingReview = binding.llAwaitingReview;
            llCollect = binding.llCollect;

            llCallNot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            llCallRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            llAwaitingReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            llCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ConstraintLayout root = binding.getRoot();

            ViewPager2 vpPositionStatus = binding.vpPositionStatus;
            TabLayout tlPositionStatus = binding.tlPositionStatus;

            fragments = new PositionStatusFragment[positionStatusTitles.size()];

            for (int i = 0; i < positionStatusTitles.size(); i++) {
                TabLayout.Tab tab = tlPositionStatus.newTab();
                tab.setText(positionStatusTitles.get(i));
                tab.setContentDescription("This is a tab");
                tab.setTag("tab_tag_data");
                // The first tab is selected while being added, before the listener exists, so
                // onTabSelected does not fire and no load starts for it here.
                tlPositionStatus.addTab(tab, i == 0);
            }

            vpPositionStatus.setAdapter(new FragmentStateAdapter(this) {
                @Override
                public int getItemCount() {
                    return positionStatusTitles.size();
                }

                @Override
                public Fragment createFragment(int position) {
                    // Records each new fragment at its position so onTabSelected can call loadData
                    // on it.
                    return fragments[position] = PositionStatusFragment.newInstance(position);
                }
            });

            tlPositionStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    // 选中某个Tab时的操作
                    if (binding != null) {
                        binding.vpPositionStatus.setCurrentItem(tab.getPosition());

                        PositionStatusFragment fragment = fragments[tab.getPosition()];
                        if (fragment == null) {
                            // FragmentStateAdapter tags its fragments f plus the item id, which
                            // equals the position by default; this finds a page the adapter
                            // restored without calling createFragment.
                            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + tab.getPosition());
                            if (restored instanceof PositionStatusFragment) {
                                fragment = (PositionStatusFragment) restored;
                                fragments[tab.getPosition()] = fragment;
                            }
                        }
                        if (fragment != null) {
                            // Every selection reloads page 1 of that status, including a selection
                            // caused by a swipe.
                            fragment.loadData(1);
                        }
                    }
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                    // 取消选中某个Tab时的操作
                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {
                    // 再次选中已选中的Tab时的操作
                }
            });

            // 添加Viewpager2的页面变化回调
            vpPositionStatus.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (binding != null) {
                        // 当切换页面时，选中对应的Tab
                        binding.tlPositionStatus.selectTab(binding.tlPositionStatus.getTabAt(position));
                    }
                }
            });



            binding.btnAddJob.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (isAdded()) {
                        Intent intent = new Intent(requireContext(), JobAddActivity.class);
                        startActivity(intent);
                    }
                }
            });


            return root;
        } else {
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                PositionResponse.DateItem editedJob = (PositionResponse.DateItem) data.getSerializableExtra("editedJob");
            }
        }
    }


}
