// Stand-in for cocos2d-x's engine activity (not rebuilt): keeps what the store hands the game.
package org.cocos2dx.lib;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class Cocos2dxActivity extends Activity {
	public static boolean iap_initialized;
	public static boolean unlocked_trollmarsh;
	public static boolean unlocked_kraken;
	public static boolean unlocked_underdwell;

	public static final Map<String, String> prices = new HashMap<>();
	public static int confirmedResult;
	public static String confirmedSku;

	public static void setPrice(String sku, String price) {
		prices.put(sku, price);
	}

	public static void purchaseConfirmed(int result, String sku) {
		confirmedResult = result;
		confirmedSku = sku;
	}

	public static void checkUnconsumedJava(boolean consume) {}
}
