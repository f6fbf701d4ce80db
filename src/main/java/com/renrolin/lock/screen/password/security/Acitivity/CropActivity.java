/*
 * Shows a cropping screen by placing CropFragment in the layout's container and colouring the
 * status bar. Pressing back reads the stored "activitystart" flag to choose the next screen, and
 * goToSetPassword moves on to SetPasswordActivity; each path finishes this activity after starting
 * the next one.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.crop.CropFragment;
import app.storage.AppPrefs;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.appcolony.touchlock.screenpassword.security.R;

public class CropActivity extends AppCompatActivity {
    public final void initContent(Bundle bundle) {
        addInitialFragment(bundle);
    }

    /**
     * The fragment is added only when bundle is null; on recreation the fragment manager restores
     * the existing CropFragment itself, so adding it again would stack a second copy.
     */
    public final void addInitialFragment(Bundle bundle) {
        if (bundle == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, CropFragment.newInstance());
            transaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // True reopens ChangeLockSettingActivity, false returns to MainActivity.
        boolean is_lock = AppPrefs.getBoolean(getApplicationContext(), "activitystart");
        Log.e("abc", "onBackPressed: "+is_lock );

        if (is_lock){
            startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
            finish();
        }
        else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.appcolony.touchlock.screenpassword.security.R.layout.activity_crop);
        // Replace the translucent status bar with one drawn in the app's colour
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only exists from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this,
                    com.appcolony.touchlock.screenpassword.security.R.color.Statusbar));
        }
        getIntent().getBooleanExtra("isFromGallery", true);
        // Runs after setContentView so that R.id.container already exists when the fragment
        // transaction commits.
        initContent(bundle);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void goToSetPassword() {
        // Skipping the launch while finishing stops a second screen from opening if back was
        // already pressed.
        if (!isFinishing()) {
            startActivity(SetPasswordActivity.newIntent((Activity) this));
            finish();
        }
    }
}
