/*
 * Serves a caller-built list of fragments to a ViewPager2 and takes each page's id from the
 * fragment's identity hash. Callers add pages before setting the adapter, and replaceFragment
 * swaps one page in place and notifies the pager.
 */
package net.dravorix.qrcode.ui.portal.im;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerStateAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public FragmentPagerStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    /**
     * The position must already exist, because List.set throws for an index outside 0..size-1.
     */
    public void replaceFragment(int position, Fragment fragment) {
        fragmentList.set(position, fragment);
        notifyItemChanged(position);
    }

    /**
     * Returns the prebuilt instance rather than a new one, so each page is the same object the
     * caller holds.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * Basing the id on the instance rather than the position gives a replaced page a new id, so
     * FragmentStateAdapter shows the new fragment instead of keeping the old one.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragmentList.get(position));
    }

    /**
     * Must agree with getItemId: an id counts as present only while its fragment is still in the
     * list, which lets the base class discard pages that were replaced.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragmentList) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }
}
