/*
 * Lists wallpaper JPEGs from the app's external cache in a three-column grid. onCreate styles the
 * status bar and finds the views, attaches the back-button listener, creates the empty path list,
 * and then fills it and binds it to a WallpaperAdapter. The back key and the back button both go
 * to ChangeLockSettingActivity or MainActivity according to the "activitystart" preference.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.WallpaperAdapter;
import app.lock.common.core.base.shared.decoration.GridSpacingItemDecoration;
import app.storage.AppPrefs;

import com.appcolony.touchlock.screenpassword.security.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class WallpaperActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    /**
     * Null until initPaths runs; loadWallpapers calls clear() on it, so initPaths must come first.
     */
    public ArrayList<String> wallpaperPaths;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper);
        setupWindow();
        setupBackClick();
        initPaths();
        loadWallpapers();
    }


    /**
     * finish() after starting the target removes this screen from the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(AppPrefs.getBoolean(getApplicationContext(), "activitystart") ? new Intent(this, ChangeLockSettingActivity.class) : new Intent(this, MainActivity.class));
        finish();
    }

    @SuppressLint({"WrongConstant"})
    public final void setupWindow() {
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }

        // Both views are looked up here, so later steps rely on setupWindow running first.
        recyclerView = findViewById(R.id.rv_images);
        backButton = findViewById(R.id.iv_deafultback);
    }


    public final void setupBackClick() {
        backButton.setOnClickListener(this);
    }

    public final void loadWallpapers() {
        wallpaperPaths.clear();

        File directory = new File(getExternalCacheDir() + "/Wallpaper/Wallpapers/wallpaper_compress");

        File[] files = directory.listFiles();
        if (files != null) {
            // Any name containing "jpg" is kept as its absolute path, and the list is then sorted
            // as plain strings.
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().contains(".jpg")) {
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                } else if (files[i].getName().contains("jpg")) {
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                }
            }
            Collections.sort(wallpaperPaths);

        }

        // The grid is configured only after the list is filled; its three columns match the 3
        // given to the spacing decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready before they go back to the recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 5, true));
        adapter = new WallpaperAdapter(this, wallpaperPaths);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onClick(View view) {

        // Routed through onBackPressed so both exits share one destination choice.
        if (view.getId() == R.id.iv_deafultback) {
            onBackPressed();
        }
    }

    public final void initPaths() {
        wallpaperPaths = new ArrayList<>();
    }

}
