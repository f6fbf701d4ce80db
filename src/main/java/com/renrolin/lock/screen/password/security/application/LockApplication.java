/*
 * At process start, installs a StrictMode VM policy with no checks enabled, configures the shared
 * ImageLoader singleton with a bounded disk cache, and starts LockscreenService.
 */
package com.renrolin.lock.screen.password.security.application;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.renrolin.lock.screen.password.security.Service.LockscreenService;

public class LockApplication extends MultiDexApplication
{
	public Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();

		appContext = this;
		StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
		StrictMode.setVmPolicy(vmPolicy);
	    ImageLoader imageLoader = ImageLoader.getInstance();
	    ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(getApplicationContext());
	    builder.diskCacheExtraOptions(480, 800, null);
	    // 100 * 1024 * 1024 = 104857600 bytes (100 MB), alongside a cap of 100 cached files.
	    builder.diskCacheSize(100 * 1024 * 1024);
	    builder.diskCacheFileCount(100);
	    imageLoader.init(builder.build());
		// From API 26 (O) a service started through startForegroundService must call
		// startForeground soon after; older versions use plain startService.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
	     appContext.startForegroundService(new Intent(appContext, LockscreenService.class));
		else
			appContext.startService(new Intent(appContext, LockscreenService.class));
	 }

	  @Override
	  public void onTerminate() {
	    super.onTerminate();
	  }
}
