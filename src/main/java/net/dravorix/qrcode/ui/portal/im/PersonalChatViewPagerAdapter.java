/*
 * Backs a ViewPager2 with a list of fragments filled by the caller, pairing each position with an
 * ID in a parallel list so that FragmentStateAdapter can tell pages apart.
 */
package net.dravorix.qrcode.ui.portal.im;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalChatViewPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Kept in step with fragmentList by index. IDs are never reused, so a replaced page gets an ID
     * the pager has not seen, and its old fragment is dropped instead of reused.
     */
    private List<Long> itemIdList = new ArrayList<>();
    private long nextItemId = 0;

    public   PersonalChatViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment){
        fragmentList.add(fragment);
        itemIdList.add(nextItemId++);
    }

    public void replaceFragment(int index, Fragment fragment) {
        fragmentList.set(index, fragment);
        // Example: after three adds the IDs are 0, 1, 2. Replacing index 1 makes them 0, 3, 2, so
        // containsItem(1) then returns false.
        itemIdList.set(index, nextItemId++);
        notifyItemChanged(index);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        return fragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return itemIdList.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return itemIdList.contains(itemId);
    }

    @Override
    public int getItemCount() {

        return fragmentList.size();

    }




}
