/*
 * Offers a newInstance factory that builds the fragment and attaches a new, empty arguments Bundle
 * before returning it.
 */
package net.dravorix.qrcode.ui.portal.im;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

public class PersonalEvaluationFragment extends Fragment {

    public static PersonalEvaluationFragment newInstance(List data) {
        PersonalEvaluationFragment fragment = new PersonalEvaluationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
