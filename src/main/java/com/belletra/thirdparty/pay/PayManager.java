/*
 * Lazily made singleton holding the chosen pay SDK type, FREE until setSdkType changes it;
 * ShopManagerTest shows the shop's catalog class follows this value.
 */
package com.belletra.thirdparty.pay;

/**
 * Says which pay SDK the game is built for. Calls no billing service.
 */
public class PayManager {
	public enum SdkType {
		MM, GAME_BASE, FREE, LianTong
	}

	private static PayManager instance;
	private SdkType sdkType = SdkType.FREE;

	public static PayManager getInstance() {
		if (instance == null) {
			instance = new PayManager();
		}
		return instance;
	}

	public SdkType getSdkType() {
		return sdkType;
	}

	public void setSdkType(SdkType sdkType) {
		this.sdkType = sdkType;
	}
}
