/*
 * Checks ShopManager's catalog choice and item lookups as plain JUnit tests, with no Android
 * runner. All tests share the PayManager singleton, so any test that changes the SDK type relies
 * on the @After reset to FREE to leave the default for the next one.
 */
package com.belletra.jsbc.play.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.belletra.thirdparty.pay.PayItem;
import com.belletra.thirdparty.pay.PayManager;
import com.belletra.thirdparty.pay.PayManager.SdkType;

import org.junit.After;
import org.junit.Test;

public class ShopManagerTest {
	@After
	public void backToFree() {
		// Without this reset the last type set in catalogFollowsSdkType would leak into later
		// tests.
		PayManager.getInstance().setSdkType(SdkType.FREE);
	}

	@Test
	public void sellsItemsById() {
		ShopManager shop = ShopManager.getInstance();
		assertSame(shop, ShopManager.getInstance());
		assertEquals(FreeCatalog.class, shop.getPaySdk().getClass());
		PayItem missile = shop.getPayItem(1);
		assertEquals("Missile", missile.productId);
		assertEquals(5, missile.count);
		assertEquals(5001, shop.getPayItem(106).unlockCode);
		// An unknown id gives null rather than an exception.
		assertNull(shop.getPayItem(999));
	}

	@Test
	public void catalogFollowsSdkType() {
		// Read by ordinal, so this array must follow the enum's order MM, GAME_BASE, FREE,
		// LianTong.
		Class<?>[] expected = { MmCatalog.class, GameBaseCatalog.class, FreeCatalog.class,
				LianTongCatalog.class };
		for (SdkType type : SdkType.values()) {
			PayManager.getInstance().setSdkType(type);
			// A new ShopManager is made on each pass so its catalog is picked under the type just
			// set.
			ShopManager shop = new ShopManager();
			assertEquals(expected[type.ordinal()], shop.getPaySdk().getClass());
			// Every catalog subclass sells FreeCatalog's items, so item 5's product id is the same
			// for all four types.
			assertEquals("30000887597809", shop.getPayItem(5).productId);
		}
	}

	@Test
	public void goldPackagesStartAt303AndOnlyTheFirstHasFixedWording() {
		ShopManager shop = ShopManager.getInstance();
		PayItem first = shop.getPayItem(303);
		// 303 has a fixed name and gives gold coins but no coins.
		assertEquals("金币不足", first.name);
		assertEquals(6880000, first.goldCoins);
		assertEquals(0, first.coins);
		PayItem second = shop.getPayItem(304);
		// From 304 on, the name and description show the package's amount, here 800万 for 8 yuan.
		assertEquals("金币: 800万", second.name);
		assertEquals("金币，用以购买赛车道具，8元800万！", second.description);
		assertEquals("30000887597806", second.productId);
		assertEquals("30000887597808", shop.getPayItem(308).productId);
		// The gold packages stop at 308, so 309 is absent.
		assertNull(shop.getPayItem(309));
	}

	@Test
	public void propsAreTypesOneToFive() {
		assertEquals("missile", ShopManager.getItemName(1));
		assertEquals("big_bomb", ShopManager.getInstance().getProp(5));
		// Index 0 lies outside prop types 1 to 5, so getItemName throws.
		assertThrows(RuntimeException.class, () -> ShopManager.getItemName(0));
	}
}
