/*
 * Fragment built through a static factory that attaches a new, empty argument Bundle before
 * returning the instance.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

public class PersonalSeenMeFragment extends Fragment {

    public static PersonalSeenMeFragment newInstance(List data) {
        PersonalSeenMeFragment fragment = new PersonalSeenMeFragment();
        Bundle args = new Bundle();
        // Arguments set here survive fragment re-creation by the system, unlike constructor
        // parameters.
        fragment.setArguments(args);
        return fragment;
    }

}
