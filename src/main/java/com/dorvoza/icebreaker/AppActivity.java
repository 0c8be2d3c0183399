/*
 * Creates a store in onCreate based on the static storeType, publishes it in the static store
 * field, then forwards resume, pause, destroy and activity results to it. The store gets onResume
 * after the superclass, and onPause and onDestroy before it. Every callback after onCreate assumes
 * onCreate has already set store.
 */
package com.dorvoza.icebreaker;

import android.content.Intent;
import android.os.Bundle;

import com.dorvoza.store.AmazonStore;
import com.dorvoza.store.BasicStore;
import com.dorvoza.store.GoogleStore;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * Read only in onCreate, so it must be set before the activity is built. Any value other than
	 * the two constants selects a BasicStore.
	 */
	public static String storeType = BasicStore.AMAZON_STORE;
	public static BasicStore store;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (BasicStore.AMAZON_STORE.equals(storeType)) {
			store = new AmazonStore(this);
		} else if (BasicStore.GOOGLE_STORE.equals(storeType)) {
			store = new GoogleStore(this);
		} else {
			store = new BasicStore(this);
		}
		store.onCreate();
	}

	@Override
	protected void onResume() {
		super.onResume();
		store.onResume();
	}

	@Override
	protected void onPause() {
		store.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		store.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		store.handleActivityResult();
	}
}
