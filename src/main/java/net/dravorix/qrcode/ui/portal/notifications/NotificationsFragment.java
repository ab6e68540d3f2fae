/*
 * Inflates the company IM layout through view binding for a portal tab and keeps the binding only
 * while the fragment's view exists.
 */
package net.dravorix.qrcode.ui.portal.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import net.dravorix.qrcode.databinding.FragmentCompanyImBinding;

public class NotificationsFragment  extends Fragment {

    private FragmentCompanyImBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so the same instance is returned when the
        // view is re-created.
        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FragmentCompanyImBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops the fragment, which can outlive its view, from holding
        // on to the destroyed view tree.
        binding = null;
    }

}
