/*
 * Builds the home screen from a four-page pager and four tiles. Pager pages are created on demand
 * by position, and a click on tile i moves the pager to page i. The tile order in the array must
 * therefore match the positions in createFragment, or a tile would open another page's generator.
 */
package net.dravorix.qrcode.ui.qrcode.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.dravorix.qrcode.databinding.QrcodeHomeFragmentPageBinding;

/**
 * The home tab: four tiles (text, URL, business card, job search) that switch the pager below to
 * the matching QR generator page.
 */
public class QrcodeHomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        QrcodeHomeFragmentPageBinding binding = QrcodeHomeFragmentPageBinding.inflate(inflater, container, false);
        binding.QrcodeCategoryViewPage.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 1 to 3 give the URL, card and job-search pages; position 0, and any
                // other value, falls through to the text page.
                switch (position) {
                    case 1: return new QrcodeUrlFragment();
                    case 2: return new QrcodeBusinessCardFragment();
                    case 3: return new QrcodeJobSearchFragment();
                    default: return new QrcodeTextFragment();
                }
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        View[] tiles = {binding.textLayout, binding.urlLayout, binding.businessCardLayout, binding.jobSearchLayout};
        for (int i = 0; i < tiles.length; i++) {
            // The loop index is copied into an effectively final local so that the lambda can
            // capture it. For example, urlLayout at index 1 calls setCurrentItem(1).
            int page = i;
            tiles[i].setOnClickListener(v -> binding.QrcodeCategoryViewPage.setCurrentItem(page));
        }
        return binding.getRoot();
    }
}
