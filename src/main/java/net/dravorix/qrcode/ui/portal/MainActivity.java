/*
 * Hosts four bottom tabs tied by index to the fragments array, which holds only PersonalMeFragment
 * instances. initView registers a press-twice-to-exit Back handler, wires the tab clicks and then
 * shows tab 1. Later tab clicks hide the current fragment and show or add the chosen one, so each
 * fragment keeps its state once it has been added.
 */
package net.dravorix.qrcode.ui.portal;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityMainBinding;
import net.dravorix.qrcode.framework.utils.ToastUtil;
import net.dravorix.qrcode.ui.base.BaseMVVMActivity;
import net.dravorix.qrcode.ui.portal.me.PersonalMeFragment;
import net.dravorix.qrcode.widgets.MainTabItemView;

public class MainActivity extends BaseMVVMActivity<MainVM, ActivityMainBinding> {
    private PersonalMeFragment recommendFragment;
    private MainTabItemView[] homeTabItemViews;
    private Fragment[] fragments;
    private Fragment currentFragment;
    /**
     * Time of the last Back press that showed the exit toast; 0 means none yet.
     */
    private long backPressedTime = 0;

    private OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Example: a press at t=10000 shows the toast and stores 10000; a second press at
            // 11500 finishes because 12000 > 11500, while one at 12500 shows the toast again.
            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                finish();
            } else {
                ToastUtil.showShort(MainActivity.this, "再按一次退出应用");
                backPressedTime = System.currentTimeMillis();
            }
        }
    };


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        getOnBackPressedDispatcher().addCallback(this, callback);
        // initTab must run first because initJCFragment marks an entry of homeTabItemViews as
        // selected.
        initTab();
        initFragment();
    }

    @Override
    protected void initEvent() {
    }

    private void initTab() {
        homeTabItemViews = new MainTabItemView[]{mViewBinding.tab1, mViewBinding.tab2, mViewBinding.tab3, mViewBinding.tab4};
        for (int i = 0; i < homeTabItemViews.length; i++) {
            int finalI = i;
            MainTabItemView tabView = homeTabItemViews[i];
            tabView.setOnClickListener(v -> {
                // A click on the tab that is already selected does nothing.
                if (tabView.getSelectStatus()) return;
                if (finalI != 0) {
                    // Tab 0 uses the video background colour and every other tab uses white.
                    mViewBinding.llMainContent.setBackgroundResource(R.color.white);
                } else {
                    mViewBinding.llMainContent.setBackgroundResource(R.color.video_background);
                }
                tabView.setSelectStatus(true);
                changeTabStatus(finalI);
                changeFragment(finalI);
            });
        }
    }

    private void initFragment() {
            initJCFragment(1);
    }

    private void initJCFragment(int i) {
        recommendFragment = new PersonalMeFragment();
        // The array index equals the tab index; recommendFragment sits at index 1, the tab shown
        // first.
        fragments = new Fragment[]{new PersonalMeFragment(), recommendFragment, new PersonalMeFragment(), new PersonalMeFragment()};
        // The first fragment goes in with replace; changeFragment later uses hide with show or
        // add, so the first fragment is never added twice.
        getSupportFragmentManager().beginTransaction().replace(R.id.homeTabContainer, fragments[i]).commit();
        currentFragment = fragments[i];
        homeTabItemViews[i].setSelectStatus(true);
    }

    private void changeTabStatus(int index) {
        // Clears the selection of every tab but the one at index, which the click handler has
        // already selected.
        for (int i = 0; i < homeTabItemViews.length; i++) {
            if (i != index) {
                homeTabItemViews[i].setSelectStatus(false);
            }
        }
    }

    private void changeFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding keeps the old fragment attached, so switching back shows it with its previous
        // state instead of recreating it.
        transaction.hide(currentFragment);
        Fragment fragment = fragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.homeTabContainer, fragment);
        }
        transaction.commit();
        currentFragment = fragment;
    }
}
