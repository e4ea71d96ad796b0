/*
 * Gives the rest of the game one point of access to the shop. On construction it picks an item
 * catalog for the payment SDK type that PayManager reports and creates a prop factory, then passes
 * item and prop lookups on to them.
 */
package com.belletra.jsbc.play.shop;

import com.belletra.thirdparty.pay.ItemTable;
import com.belletra.thirdparty.pay.PayItem;
import com.belletra.thirdparty.pay.PayManager;

public final class ShopManager {
	private static ShopManager instance;
	private PropProvider propProvider;
	private ItemTable paySdk;

	/**
	 * The shared instance is created on the first call. The constructor is public, so other
	 * instances can still be made.
	 */
	public static ShopManager getInstance() {
		if (instance == null) {
			instance = new ShopManager();
		}
		return instance;
	}

	public ShopManager() {
		initPaySdk();
		initPropProvider();
	}

	private void initPropProvider() {
		propProvider = new PropFactory();
	}

	private void initPaySdk() {
		// A type with no catalog stops construction with a RuntimeException that names the type.
		switch (PayManager.getInstance().getSdkType()) {
		case MM:
			paySdk = new MmCatalog();
			break;
		case GAME_BASE:
			paySdk = new GameBaseCatalog();
			break;
		case FREE:
			paySdk = new FreeCatalog();
			break;
		case LianTong:
			paySdk = new LianTongCatalog();
			break;
		default:
			throw new RuntimeException("错误的FEE_SDK类型： "
					+ PayManager.getInstance().getSdkType());
		}
	}

	/**
	 * Maps the consumable ids 1 to 5 to keys, for example 4 to "speed". Any other id, such as the
	 * car id 102, throws.
	 */
	public static String getItemName(int itemType) {
		String name;
		switch (itemType) {
		case 1:
			name = "missile";
			break;
		case 2:
			name = "mine";
			break;
		case 3:
			name = "defense";
			break;
		case 4:
			name = "speed";
			break;
		case 5:
			name = "big_bomb";
			break;
		default:
			throw new RuntimeException("错误的道具类型： " + itemType);
		}
		return name;
	}

	public final ItemTable getPaySdk() {
		return paySdk;
	}

	public final Object getProp(int index) {
		return propProvider.getProp(index);
	}

	public final PayItem getPayItem(int id) {
		return paySdk.getItem(id);
	}
}
