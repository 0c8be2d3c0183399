/*
 * Drives AppActivity through Robolectric against the stubbed Amazon PurchasingManager. Both the
 * stub's static inputs (user, catalog, receipts, paid) and Cocos2dxActivity's static outputs
 * (prices, unlock flags, confirmed result and sku) outlive a test, so reset restores them first.
 * Each test sets the inputs, starts or drives the activity, and checks what the store reported
 * back. The final test only exercises ToastHelper.
 */
package com.dorvoza.store;

import static com.amazon.inapp.purchasing.PurchasingManager.*;
import static org.cocos2dx.lib.Cocos2dxActivity.*;
import static org.junit.Assert.*;

import android.widget.Toast;
import com.amazon.inapp.purchasing.*;
import com.dorvoza.icebreaker.AppActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import unnamed.ToastHelper;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	static final String TROLL = "com.dorvoza.icebreaker.unlock_trollmarsh", KRAKEN = "com.dorvoza.icebreaker.unlock_kraken";

	@Before
	public void reset() {
		// otherStoreTypesDoNothing changes this static, so it must be restored for later tests.
		AppActivity.storeType = BasicStore.AMAZON_STORE;
		BasicStore.currentPurchase = null;
		userId = "user";
		paid = false;
		receipts.clear();
		catalog.clear();
		catalog.put(TROLL, new Item(TROLL, Item.ItemType.ENTITLED, "1.99"));
		// Underdwell is left out of the catalog, so it can only unlock through a restored receipt.
		catalog.put(KRAKEN, new Item(KRAKEN, Item.ItemType.CONSUMABLE, "2.99"));
		prices.clear();
		iap_initialized = unlocked_trollmarsh = unlocked_kraken = unlocked_underdwell = false;
		// 9 is none of the results the tests expect (-1, 0, 1), so an unchanged 9 shows that
		// purchaseConfirmed was never called.
		confirmedResult = 9;
		confirmedSku = null;
	}

	static ActivityController<AppActivity> start() {
		// setup() runs create and resume, so each test sees both the store's onCreate and its
		// onResume.
		return Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void startPricesAvailableItems() {
		start();
		assertTrue(AppActivity.store instanceof AmazonStore);
		assertEquals("1.99", prices.get(TROLL));
		assertEquals("2.99", prices.get(KRAKEN));
		assertTrue(iap_initialized);
	}

	@Test
	public void resumeUnlocksEntitledItemsAndFailsSignedOut() {
		ActivityController<AppActivity> app = start();
		assertTrue(unlocked_trollmarsh);
		// Only the entitled item unlocks on start; the consumable one does not.
		assertFalse(unlocked_kraken);
		// With no user, every stub request reports FAILED. The next resume must then report -1
		// with an empty sku.
		userId = null;
		app.pause().resume();
		assertEquals(-1, confirmedResult);
		assertEquals("", confirmedSku);
	}

	@Test
	public void purchaseFailsUnpaidAndSucceedsPaid() {
		start();
		// paid is false, so the stub rejects the purchase. This must give -1 and leave no pending
		// purchase.
		AppActivity.store.purchase(TROLL);
		assertEquals(-1, confirmedResult);
		assertNull(BasicStore.currentPurchase);
		paid = true;
		AppActivity.store.purchase(TROLL);
		assertEquals(1, confirmedResult);
		assertEquals(TROLL, confirmedSku);
	}

	@Test
	public void itemDataDuringPendingPurchaseConfirmsIt() {
		start();
		paid = true;
		AppActivity.store.purchase(KRAKEN);
		// A check that arrives while KRAKEN is pending confirms it with result 0 and clears
		// currentPurchase.
		AppActivity.store.checkOwned();
		assertEquals(0, confirmedResult);
		assertEquals(KRAKEN, confirmedSku);
		assertNull(BasicStore.currentPurchase);
	}

	@Test
	public void resumeRestoresReceipts() {
		// The receipt exists before start, so underdwell unlocks only by being restored.
		receipts.add(new Receipt("com.dorvoza.icebreaker.unlock_underdwell", Item.ItemType.ENTITLED));
		start();
		assertTrue(unlocked_underdwell);
	}

	@Test
	public void otherStoreTypesDoNothing() {
		AppActivity.storeType = BasicStore.GOOGLE_STORE;
		start();
		assertEquals("google", AppActivity.store.type);
		AppActivity.storeType = "basic";
		start();
		assertEquals("basic", AppActivity.store.type);
		AppActivity.store.purchase(TROLL);
		// 9 is unchanged, so the basic store's purchase never called purchaseConfirmed.
		assertEquals(9, confirmedResult);
	}

	@Test
	public void toastShowsThreeLongEmptyToasts() {
		ToastHelper.toast(RuntimeEnvironment.getApplication());
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
