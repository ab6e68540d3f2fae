package net.dravorix.qrcode.ui.portal;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import net.dravorix.qrcode.R;
import net.dravorix.qrcode.databinding.ActivityPersonalMainBinding;

/**
 * Job seeker home: bottom navigation over the personal_mobile_navigation graph.
 */
public class PersonalMainActivity extends AppCompatActivity {
    private ActivityPersonalMainBinding binding;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavigationUI.setupWithNavController(binding.navView,
                Navigation.findNavController(this, R.id.nav_host_fragment_activity_main));
    }

    /**
     * Shows a fragment's own toolbar at the top of the screen; null removes it.
     */
    public void updateToolbar(Toolbar newToolbar) {
        if (toolbar != null) {
            binding.container.removeView(toolbar);
        }
        toolbar = newToolbar;
        if (toolbar != null) {
            binding.container.addView(toolbar, new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
