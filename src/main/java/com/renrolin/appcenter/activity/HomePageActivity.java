/*
 * Runs the app-center home screen: a tab strip and a ViewPager with a fixed "Home" page followed
 * by one page per group in the static AppData cache. The cache is filled by AdDataLoadTask, which
 * downloads from DATA_URL plus this package name, stores the raw text in preferences and hands it
 * to AppData.load. Tabs are built only when groups, featuredGroups and items are all non-empty.
 * That happens in onCreate when the cache is already filled, or after onResume finds it empty,
 * fetchAdsOrExit starts the task, and the task finishes. setupTabs refills the static tabTitles
 * list that the adapter's getItem reads by position, then installs a new adapter. Back goes
 * through AdDialog, and being offline with an empty cache closes the screen.
 */
package com.renrolin.appcenter.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.fragment.CategoryFragment;
import app.ui.fragment.HomeFragment;
import app.util.AdDialog;
import app.util.AppData;
import app.util.AppLauncher;
import app.util.PrefsHelper;
import app.util.WebService;

import com.appcolony.touchlock.screenpassword.security.R;
import com.google.android.material.tabs.TabLayout;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HomePageActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Static, so it outlives any one activity. setupTabs fills it anew, and getItem() reads it by
     * pager position.
     */
    public static ArrayList<String> tabTitles = new ArrayList<>();
    /** The app-center data; the package name follows it. */
    public static final String DATA_URL = "https://ads.example/artwork_apps/api/AdvertiseNewApplications/17/";
    public ImageView appCenterIcon;
    public ImageView backButton;
    public Context context;
    public ProgressDialog progressDialog;
    public TabPagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Downloads ad data for this package and stores the raw response under "Ad_data", unless the
     * fetch failed and gave "".
     */
    public class AdDataLoadTask extends AsyncTask<String, Void, Void> {
        /**
         * Stays null if the fetch throws before it is assigned.
         */
        public String responseText;

        /**
         * Runs on the UI thread before the download starts, and the non-cancelable dialog blocks
         * the screen until onPostExecute dismisses it.
         */
        public void onPreExecute() {
            super.onPreExecute();
            HomePageActivity.this.progressDialog = new ProgressDialog(HomePageActivity.this);
            HomePageActivity.this.progressDialog.setMessage("Please wait..");
            HomePageActivity.this.progressDialog.setCancelable(false);
            HomePageActivity.this.progressDialog.show();
        }

        @SuppressLint("WrongThread")
        public Void doInBackground(String... strings) {
            String pkgName = HomePageActivity.this.getPackageName();
            Log.i("pkgName", "doInBackground: " + pkgName);
            try {
                // For a package "a.b.c" this fetches DATA_URL + "a.b.c". Spaces become %20 before
                // WebService.rewriteUrl sees the string.
                String urlStr = WebService.rewriteUrl((DATA_URL + pkgName).replaceAll(" ", "%20"));
                URL url = new URL(urlStr);
                Log.i("URLLLLLL", "doInBackground: " + urlStr);
                this.responseText = WebService.fetchUrl(url);
                Log.i("response", "doInBackground: " + this.responseText);
                if (!this.responseText.isEmpty()) PrefsHelper.putString(HomePageActivity.this, "Ad_data", this.responseText);
            } catch (Exception e) {
                HomePageActivity.this.onBackPressed();
                HomePageActivity.this.finish();
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The response is loaded into AppData whatever it contained. If any of the three lists is
         * still empty afterwards, no tabs are built and the pager stays without pages.
         */
        public void onPostExecute(Void aVoid) {
            AppData.load(this.responseText);
            HomePageActivity.this.progressDialog.dismiss();
            if (AppData.groups.size() != 0 && AppData.featuredGroups.size() != 0 && AppData.items.size() != 0) {
                setupTabs();
            }
        }
    }

    public static class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        /**
         * Builds a new fragment for each call. Position 0 is always a HomeFragment. Any other
         * position gets a CategoryFragment whose title and "id" argument are both
         * tabTitles.get(position), so position 2 gets the second group's title.
         */
        public Fragment getItem(int position) {
            Log.e("position", "position" + position);
            if (position == 0) {
                HomeFragment homeFragment = new HomeFragment();
                homeFragment.setTitle(HomePageActivity.tabTitles.get(position));
                return homeFragment;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", HomePageActivity.tabTitles.get(position));
            CategoryFragment categoryFragment = new CategoryFragment();
            categoryFragment.setTitle(HomePageActivity.tabTitles.get(position));
            categoryFragment.setArguments(bundle);
            return categoryFragment;
        }

        /**
         * The page count comes from fragments, not tabTitles. So every position below it must also
         * exist in tabTitles, or getItem() throws.
         */
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Reads the titles list, which addFragment keeps index-aligned with fragments.
         */
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        /**
         * Adds to both lists together, so a fragment and its title share one index and getCount
         * equals the number of titles.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        // POSITION_NONE: pages are always recreated
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * super.onBackPressed runs only from the dialog's onExit callback, so closing the dialog any
     * other way keeps the activity open. ColorDrawable(0) is a fully transparent color, so only
     * the dialog's own content shows.
     */
    public void onBackPressed() {
        Dialog dialog = new AdDialog(this, new AdDialog.OnExitListener() {
            public void onExit() {
                HomePageActivity.super.onBackPressed();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Any exception from openAppCenter is swallowed, so a failed launch leaves the screen
     * unchanged.
     */
    public void onClick(View v) {
        if (v == this.backButton) {
            finish();
        } else if (v == this.appCenterIcon) {
            try {
                AppLauncher.openAppCenter(this.context);
            } catch (Exception e) {
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        this.context = this;
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.context.getResources().getColor(R.color.colorPrimary1));
        }
        // initViews must run first, because setClickListeners and setupTabSelection dereference
        // the views it finds.
        initViews();
        setClickListeners();
        setupTabSelection();
        // AppData is static, so the lists can already be filled by an earlier fetch, and the tabs
        // then appear without any network call.
        if (AppData.groups.size() != 0 && AppData.featuredGroups.size() != 0 && AppData.items.size() != 0) {
            setupTabs();
        }

    }

    public void onResume() {
        super.onResume();
        // Reload the ad data when any of the cached lists is empty
        if (!(AppData.groups.size() != 0 && AppData.featuredGroups.size() != 0 && AppData.items.size() != 0)) {
            // All three lists are cleared so stale entries cannot mix with the fresh data.
            // adsRemoved is reset here, and fetchAdsOrExit sets it to true only when the device is
            // online.
            AppData.adsRemoved = false;
            AppData.groups.clear();
            AppData.featuredGroups.clear();
            AppData.items.clear();
            fetchAdsOrExit();
        }

    }

    /**
     * When offline the activity finishes at once. When online, adsRemoved is set to true before
     * the task starts.
     */
    public void fetchAdsOrExit() {
        if (AppLauncher.isOnline(this.context)) {
            AppData.adsRemoved = true;
            // The task ignores its parameters, so an empty array is passed.
            new AdDataLoadTask().execute(new String[0]);
            return;
        }
        finish();
    }

    public final void setupTabSelection() {
        // Links both directions: swiping pages selects the matching tab, and tapping a tab moves
        // the pager.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                HomePageActivity.this.viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    /**
     * The page count is 1 + groups.size(). With 3 groups that is 4 pages, matching the 4 entries
     * setupTabs has just put into tabTitles, which keeps getItem in range.
     */
    public final void setupViewPager(ViewPager vp) {

        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setTitle("Home");
        this.pagerAdapter.addFragment(homeFragment, "Home");
        for (int i = 0; i < AppData.groups.size(); i++) {
            CategoryFragment categoriesFragment = new CategoryFragment();
            categoriesFragment.setTitle(AppData.groups.get(i).getTitle());
            this.pagerAdapter.addFragment(categoriesFragment, AppData.groups.get(i).getTitle());
        }
        vp.setAdapter(this.pagerAdapter);
    }

    /**
     * Removing all tabs first lets this run more than once, for example from onCreate and again
     * from onPostExecute, without duplicating tabs. Each tab's tag is its index: Home is 0 and
     * group i is i + 1.
     */
    public void setupTabs() {
        storeDisplaySize();
        this.tabLayout.removeAllTabs();
        TabLayout.Tab homeTab = this.tabLayout.newTab();
        homeTab.setText("Home");
        homeTab.setTag(Integer.valueOf(0));
        this.tabLayout.addTab(homeTab);
        // tabTitles is refilled before setupViewPager, so the adapter's getItem reads the current
        // group titles.
        tabTitles.clear();
        tabTitles.add("Home");
        int i = 0;
        while (i < AppData.groups.size()) {
            TabLayout.Tab groupTab = this.tabLayout.newTab();
            groupTab.setText(AppData.groups.get(i).getTitle());
            groupTab.setTag(Integer.valueOf(i + 1));
            this.tabLayout.addTab(groupTab);
            tabTitles.add(AppData.groups.get(i).getTitle());
            i++;
        }
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        this.tabLayout.setSmoothScrollingEnabled(true);
        setupViewPager(this.viewPager);
    }

    public final void setClickListeners() {
        this.backButton.setOnClickListener(this);
        this.appCenterIcon.setOnClickListener(this);
    }

    public final void initViews() {
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        RelativeLayout relativeToolbar = (RelativeLayout) findViewById(R.id.relative_toolbar);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        this.appCenterIcon = (ImageView) findViewById(R.id.iv_app_center);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
    }

    /**
     * Stores the display size in pixels in AppData, where other code can read it.
     */
    public final void storeDisplaySize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        AppData.screenWidth = size.x;
        AppData.screenHeight = size.y;
    }
}
