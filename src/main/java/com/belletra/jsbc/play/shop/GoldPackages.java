/*
 * Holds parallel per-index data for the gold-coin packages and fills their names and prompts once,
 * in a static initializer, from each price and coin amount.
 */
package com.belletra.jsbc.play.shop;

final class GoldPackages {
	public static final int[] goldPrices = new int[] { 600, 800, 600, 1000,
			1500, 1400 };
	public static final int[] goldCoins = new int[] { 6880000, 8000000,
			6000000, 11000000, 9880000, 17500000 };
	public static final String[] goldNames = new String[goldPrices.length];
	public static final String[] goldDescriptions = new String[goldPrices.length];
	public static final String[] goldProductIds = new String[] {
			"30000887597814", "30000887597806", "Gold_6", "30000887597807",
			"Gold_15", "30000887597808" };
	public static final int[] goldBonuses = new int[] { 13, 5, 0, 6, 0, 7 };

	static {
		for (int i = 0; i < goldNames.length; i++) {
			// Price is in hundredths, so 800 / 100 = 8 and 8000000 / 10000 = 800, which gives
			// 8元800万. Integer division drops any remainder. Index 0 is then given fixed low-coins
			// text.
			int cost = goldPrices[i] / 100;
			goldNames[i] = "金币: " + goldCoins[i] / 10000 + "万";
			goldDescriptions[i] = String.format("金币，用以购买赛车道具，%1$d元%2$d万！", cost,
					goldCoins[i] / 10000);
			if (i == 0) {
				goldNames[i] = "金币不足";
				goldDescriptions[i] = "您的金币不足，需要688万金币,";
			}
		}
	}
}
