/*
 * Favorites screen that lays out edge to edge, pads its main view by the system bar insets, and
 * swaps the action bar content for a custom toolbar whose back control closes the activity.
 */
package net.dravorix.qrcode.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import net.dravorix.qrcode.R;

public class FavoriteJobsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_favorite_jobs);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 設定自定義的 Toolbar
        View customToolbar = LayoutInflater.from(this).inflate(R.layout.custom_toolbar_fragment_personal_me, null);
        getSupportActionBar().setCustomView(customToolbar);
        // Passing DISPLAY_SHOW_CUSTOM alone clears the other display flags, leaving only the
        // custom view shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The back control is looked up after setCustomView so that a view inside the custom
        // toolbar can be found.
        findViewById(R.id.top_toolbar_back).setOnClickListener(v -> finish());
    }
}
