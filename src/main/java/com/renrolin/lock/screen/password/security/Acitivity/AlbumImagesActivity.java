package com.renrolin.lock.screen.password.security.Acitivity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.PhotoGridAdapter;
import app.storage.StorageUtils;

import com.appcolony.touchlock.screenpassword.security.R;

import java.util.ArrayList;

/**
 * The pictures of the album chosen in the gallery (StorageUtils.selectedPaths), titled with the
 * album's name. A tap on a picture opens the crop screen.
 */
public class AlbumImagesActivity extends AppCompatActivity implements PhotoGridAdapter.OnPathSelectedListener {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public PhotoGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_images);
        toolbar = findViewById(R.id.album_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra("album_name"));

        recyclerView = findViewById(R.id.rv_album_images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoGridAdapter(this, new ArrayList<>(StorageUtils.selectedPaths), this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Back leaves the gallery as the gallery's own back does, for MainActivity during the first
     * set-up or ChangeLockSettingActivity after it.
     */
    @Override
    public void onBackPressed() {
        GalleryActivity.getInstance().onBackPressed();
        finish();
    }

    @Override
    public void onPathSelected(String path) {
        // the adapter opens the crop screen itself
    }
}
