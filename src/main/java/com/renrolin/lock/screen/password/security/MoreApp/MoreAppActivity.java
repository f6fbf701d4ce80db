/*
 * Shows the app center's apps as one list. onCreate binds an empty list to MoreAppAdapter, wires
 * the two buttons and fetches this package's data on a background thread. A successful answer
 * returns to the UI thread, where showApps parses it into AppData and copies the items of each
 * group into the list the adapter holds.
 */
package com.renrolin.lock.screen.password.security.MoreApp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ItemGroup;
import app.moreapp.AppItem;
import app.moreapp.MoreAppAdapter;
import app.util.AppData;
import app.util.WebService;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.appcenter.activity.HomePageActivity;
import com.renrolin.lock.screen.password.security.apps_start.SplashHomeActivity;

import java.net.URL;
import java.util.ArrayList;

/**
 * The more-apps screen that the splash opens: every app of the app center's categories, with Start
 * and App Center buttons. It also holds the ad-unit ids that the other screens read.
 */
public class MoreAppActivity extends AppCompatActivity implements View.OnClickListener {
    public static String googleAppId = "ca-app-pub-3940256099942544~3347511713";
    public static String googleBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String googleInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String googleInterstitialLowId = "ca-app-pub-3940256099942544/1033173712";
    public static String facebookInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeAdId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String googleNativeAdId = "ca-app-pub-3940256099942544/2247696110";

    /**
     * The adapter holds this same object. showApps clears and refills it and then notifies the
     * adapter, so it must not be replaced.
     */
    public final ArrayList<AppItem> apps = new ArrayList<>();
    public RecyclerView appList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        appList = findViewById(R.id.rv_more_apps);
        appList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set while apps is still empty, and the list shows nothing until showApps
        // runs.
        appList.setAdapter(new MoreAppAdapter(this, apps));
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_app_center).setOnClickListener(this);
        // The app-center data, fetched off the main thread; "" (offline) leaves the list empty.
        new Thread(new Runnable() {
            public void run() {
                final String answer;
                try {
                    // The request URL is DATA_URL with the package name appended, passed through
                    // rewriteUrl before the fetch.
                    answer = WebService.fetchUrl(new URL(WebService.rewriteUrl(HomePageActivity.DATA_URL + getPackageName())));
                } catch (Exception e) {
                    // Any exception, such as a malformed URL or a failed fetch, ends the thread
                    // without updating the list.
                    return;
                }
                // showApps touches the RecyclerView's adapter, which has to happen on the main
                // thread, so the result is posted back with runOnUiThread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        showApps(answer);
                    }
                });
            }
        }).start();
    }

    public void showApps(String answer) {
        // AppData.load fills the static groups that are read next.
        AppData.load(answer);
        apps.clear();
        for (ItemGroup group : AppData.groups) {
            // The fully qualified name is needed because the imported app.moreapp.AppItem has the
            // same simple name.
            for (app.model.AppItem item : group.getItems()) {
                // Only name, icon and link are copied; banner, rating and installs are dropped.
                // Each item of each group adds one row, so an app listed in two groups appears
                // twice.
                AppItem app = new AppItem();
                app.setName(item.getName());
                app.setImageUrl(item.getIcon());
                app.setLink(item.getLink());
                apps.add(app);
            }
        }
        // The whole list was rebuilt, so the entire data set is marked as changed.
        appList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id; a click from any other view does nothing.
        if (v.getId() == R.id.btn_app_center) {
            startActivity(new Intent(this, HomePageActivity.class));
        } else if (v.getId() == R.id.btn_start) {
            startActivity(new Intent(this, SplashHomeActivity.class));
        }
    }
}
