package com.renrolin.lock.screen.password.security.application;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;

import c.l.a.b.d_2;
import c.l.a.b.e_2;

import com.renrolin.lock.screen.password.security.Service.LockscreenService;

public class LockApplication extends MultiDexApplication
{
	public Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();

		appContext = this;
		// Replaces any VM policy with one built with no detections, so no StrictMode VM checks or
		// penalties apply.
		StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
		StrictMode.setVmPolicy(vmPolicy);
	    d_2 imageLoader = d_2.b();
	    e_2.b_2 builder = new e_2.b_2(getApplicationContext());
	    builder.a(480, 800, null);
	    builder.b(100 * 1024 * 1024);
	    builder.a(100);
	    imageLoader.a(builder.a());
		// From API 26 a service started from the background must go through
		// startForegroundService.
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
