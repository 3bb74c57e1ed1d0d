/*
 * Shows an animated splash layout, then after a fixed delay stores the last known version data and
 * moves to the menu screen. onCreate makes the window lay out behind the status bar, initializes
 * ad preferences, queues a ConfigLoader for the configured JSON URL through PendingRequests and
 * Dispatcher, sends an update-check text request when a network is connected, and increments a
 * stored session counter. appVersion and updateUrl are read only in saveAndOpenMenu, through
 * splashActivity, which onCreate sets as its last step before the delayed call can run.
 */
package com.elrizo.nor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrizo.nor.Ads.AppController;

import network.TextRequest;

import app.config.sync.ClientState;
import app.config.sync.ConfigLoader;

import dispatch.Dispatcher;

import queue.PendingRequests;
import queue.RequestTask;

import helpers.AdPreferenceHelper;

import callbacks.ConfigCallback;

import handlers.RequestErrorHandler;

import holders.ContextHolder;

public class SplashScreen extends Activity {
	/**
	 * Both stay null unless set before the menu opens; saveAndOpenMenu then stores "online" as the
	 * version and writes no update URL.
	 */
	public String updateUrl = null;
	public String appVersion = null;
	/**
	 * Both names are built from the package name: for package p they are pPF, which holds the
	 * version data, and pPFR, which holds the session counter.
	 */
	public String prefsName,sessionPrefsName;
	public SplashScreen splashActivity;
	public int sessionCount;
	public static final int NO_FLAGS = 0; 
	public Handler splashHandler;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.splash_screen);
		final String url = "https://updates.example/Update/" +getPackageName() +".json";
		{
		final Window window = getWindow();
		WindowManager.LayoutParams attrs = window.getAttributes();
		// Clears only the translucent-status bit and keeps the other window flags, then asks the
		// decor view to lay out full screen with stable insets.
		attrs.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		window.setAttributes(attrs);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}

		AdPreferenceHelper.initialize(this);
		final String JSON_URL = getString(R.string.json_url);

		String sourceCode = JSON_URL;
		ClientState clientState = new ClientState(sourceCode);
		clientState.priority = 3;
		ConfigLoader loader = new ConfigLoader(clientState);
		ContextHolder holder = new ContextHolder(this,1);
		loader.contextHolder = holder;
		loader.resultType = 2;
		PendingRequests queue = PendingRequests.getInstance();
		// The loader is added to activeRequests before it is numbered and submitted; a failure in
		// either try block is printed and onCreate carries on.
		try {
			queue.activeRequests.add(loader);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The sequence number comes from incrementAndGet on the shared generator, before the
			// loader is handed to an executor.
			loader.sequence = queue.sequenceGenerator.incrementAndGet();
			// Mode 4 goes to the immediate executor, everything else to the background one
			if (loader.dispatchMode == 4) {
				Dispatcher.getInstance().executors.immediate.submit(new RequestTask(loader));
			} else {
				Dispatcher.getInstance().executors.background.submit(new RequestTask(loader));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		ImageView bg = (ImageView) findViewById(R.id.singerImg);
		prefsName = this.getApplicationContext().getPackageName() + "PF";
		sessionPrefsName = this.getApplicationContext().getPackageName() + "PFR";

		// Each animation is reset and the view's current animation cleared before starting, so
		// both views play from the first frame.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        LinearLayout l=(LinearLayout) findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView singerImg=(ImageView) findViewById(R.id.singerImg);
        singerImg.clearAnimation();
        singerImg.startAnimation(anim);


        // The menu opens after 6.5 seconds whether or not the update request has answered; later
        // results are not saved. A splash destroyed before then (Back, rotation) drops the call.
        splashHandler = new Handler();
        splashHandler.postDelayed(new Runnable() {
           @Override
           public void run() {
			   saveAndOpenMenu();
           }
        }, 6500);
		// With no connected network no update request is sent, and the timed call later stores
		// "online" as the version.
		boolean isInternetOkay = isOnline();
		if (isInternetOkay) {
			Stringrequester(url);
		}

		SharedPreferences sessionManager = getApplicationContext().getSharedPreferences(sessionPrefsName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor sessionEditor = sessionManager.edit();
		// save the new session
		sessionCount = sessionManager.getInt("session", 0);
		sessionEditor.commit();
		// Reads the stored count (0 on first launch) and writes back one more, so the first launch
		// stores 1 and the fifth stores 5; sessionCount ends up holding the stored value.
		sessionCount = sessionCount + 1;
		sessionManager = getApplicationContext().getSharedPreferences(sessionPrefsName,
				Context.MODE_PRIVATE);
		sessionEditor = sessionManager.edit();
		sessionEditor.putInt("session", sessionCount);
		sessionEditor.commit();
		sessionEditor.apply();
		sessionCount = sessionManager.getInt("session", 0);
		sessionEditor.commit();
		splashActivity = this;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Passing null removes every pending callback and message on this handler, including the
		// delayed menu opening.
		splashHandler.removeCallbacksAndMessages(null);
	}
	/**
	 * Called from the delayed runnable on the main thread. An update_url is written only when one
	 * is known, so otherwise the previously stored URL stays. After saving, it opens menuActivity
	 * with a fade and finishes the splash, so Back does not return here.
	 */
	public void saveAndOpenMenu() {
		SharedPreferences sharedPreferencesHit = getApplicationContext().getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editorHit = sharedPreferencesHit.edit();
		if(splashActivity.appVersion!=null){
			editorHit.putString("version", splashActivity.appVersion);
			editorHit.commit();
			editorHit.apply();
		}else {
			editorHit.putString("version", "online");
			editorHit.commit();
			editorHit.apply();
		}
		if(splashActivity.updateUrl!=null) {
			editorHit.putString("update_url", splashActivity.updateUrl);
			editorHit.commit();
			editorHit.apply();
		}
		Intent intent = new Intent(SplashScreen.this, menuActivity.class);
		SplashScreen.this.startActivity(intent);
		SplashScreen.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
		SplashScreen.this.finish();
	}
	// Update-check request
	private void Stringrequester(String url) {

		// Request a string response from the provided URL.
		TextRequest stringRequestLink = new TextRequest(url, new ConfigCallback(this), new RequestErrorHandler(11));
		// Add the request to the request queue.
		AppController.getInstance().addToRequestQueue(stringRequestLink);

	}

	private boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when there is no active network, so both that case and a
		// disconnected network count as offline.
		return netInfo != null && netInfo.isConnected();
	}
}
