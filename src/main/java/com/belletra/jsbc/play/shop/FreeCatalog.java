/*
 * Fills a payment item table with everything that can be bought in the FREE pay mode: consumable
 * props, cars, car upgrades, gold-track boosts, prop slots, bundles, trophies and gold-coin
 * packages. loadItems builds one PayItem per entry, sets its name, price, amount, coin value,
 * product id, bonus number and prompt text, and passes it to registerItem under a numeric id that
 * callers later use for lookups. The fixed entries come first, and the gold packages are generated
 * last from the parallel arrays in GoldPackages.
 */
package com.belletra.jsbc.play.shop;

import com.belletra.thirdparty.pay.ItemTable;
import com.belletra.thirdparty.pay.PayItem;

/**
 * Package-private, so only code in this package can create it; ShopManager does so when the pay
 * SDK type is FREE.
 */
class FreeCatalog extends ItemTable {
	/**
	 * Each entry gets its own new PayItem, so no two ids share an object. Ids are not registered
	 * in ascending order: defense (3) comes after speedUp (4).
	 */
	@Override
	protected void loadItems() {
		PayItem oilTank = new PayItem();
		oilTank.name = "道具: 油箱";
		oilTank.coins = 100000;
		oilTank.price = 600;
		oilTank.count = 10;
		oilTank.productId = "30000887597819";
		// Across this method and GoldPackages, each bonus value from 1 to 19 appears exactly once,
		// while 0 appears on the new-player gift and on two gold packages.
		oilTank.bonus = 18;
		oilTank.description = "是否需要10个油箱，从而在线PK,";
		// 404 sits with the other 400-range bundle ids and away from the consumable ids 1 to 5
		// used below.
		registerItem(404, oilTank);

		PayItem missile = new PayItem();
		missile.name = "流星飞弹";
		missile.coins = 60000;
		// Price counts hundredths of a yuan, as the prompt text shows: 100 is the '1元' in '1元5枚',
		// and count 5 is the '5枚'.
		missile.price = 100;
		missile.count = 5;
		missile.productId = "Missile";
		missile.description = "流星飞弹，追踪索敌，1元5枚！";
		// Ids 1 to 5 are the same numbers that ShopManager.getItemName turns into prop keys (1 is
		// missile), so these ids must stay in step with that switch.
		registerItem(1, missile);

		PayItem mine = new PayItem();
		mine.name = "霹雳暴雷";
		mine.coins = 60000;
		mine.price = 100;
		mine.count = 5;
		mine.productId = "Mine";
		mine.description = "霹雳暴雷，阻敌利器，1元5枚！";
		registerItem(2, mine);

		PayItem speedUp = new PayItem();
		speedUp.name = "雷霆极速";
		speedUp.coins = 50000;
		speedUp.price = 100;
		speedUp.count = 6;
		speedUp.productId = "SpeedUp";
		speedUp.description = "风驰电掣，雷霆极速，1元6枚！";
		// Speed is id 4 both here and in getItemName.
		registerItem(4, speedUp);

		PayItem defense = new PayItem();
		defense.name = "钢铁壁垒";
		defense.coins = 50000;
		defense.price = 100;
		defense.count = 5;
		defense.productId = "Defense";
		defense.description = "钢铁壁垒，逢凶化吉，1元5枚";
		registerItem(3, defense);

		PayItem destroyer = new PayItem();
		destroyer.name = "雷霆万钧";
		destroyer.coins = 3880000;
		destroyer.price = 600;
		// At 3880000, this entry's coins value is far above that of the other consumables, and it
		// sells 2 units for 600.
		destroyer.count = 2;
		destroyer.productId = "30000887597809";
		destroyer.bonus = 8;
		destroyer.description = "雷霆万钧，绝世杀器，获得2个雷霆万钧，就额外附送10个其他道具";
		registerItem(5, destroyer);

		// Car entries set no count. Their coins value doubles from id 102 to 106 (2560000,
		// 5120000, up to 40960000) and then stays the same for 107 and 108.
		PayItem wujin2 = new PayItem();
		wujin2.name = "车：宝马";
		wujin2.price = 200;
		wujin2.coins = 2560000;
		wujin2.productId = "30000887597803";
		wujin2.bonus = 2;
		wujin2.description = "购买宝马需2元，支付2元即可直接购买.";
		registerItem(102, wujin2);

		PayItem wujin3 = new PayItem();
		wujin3.name = "车：迈凯轮";
		wujin3.price = 400;
		wujin3.coins = 5120000;
		wujin3.productId = "30000887597804";
		wujin3.bonus = 3;
		wujin3.description = "购买迈凯轮需4元，支付4元即可直接购买.";
		registerItem(103, wujin3);

		PayItem wujin4 = new PayItem();
		wujin4.name = "车：兰博基尼";
		wujin4.price = 800;
		wujin4.coins = 10240000;
		wujin4.productId = "30000887597815";
		wujin4.bonus = 14;
		wujin4.description = "购买兰博基尼需8元，支付8元即可直接购买.";
		registerItem(104, wujin4);

		PayItem wujin5 = new PayItem();
		wujin5.name = "车：科尼塞克";
		wujin5.price = 1000;
		wujin5.coins = 20480000;
		wujin5.productId = "30000887597816";
		wujin5.bonus = 15;
		wujin5.description = "购买科尼塞克需10元，支付10元即可直接购买.";
		registerItem(105, wujin5);

		PayItem wujin6 = new PayItem();
		wujin6.name = "车：布加迪";
		wujin6.price = 1200;
		wujin6.coins = 40960000;
		wujin6.productId = "30000887597817";
		wujin6.bonus = 16;
		wujin6.description = "购买布加迪需12元，支付12元即可直接购买.";
		// The three costliest cars, 106 to 108, share unlock code 5001.
		wujin6.unlockCode = 5001;
		registerItem(106, wujin6);

		PayItem wujin7 = new PayItem();
		wujin7.name = "车：法拉利";
		wujin7.price = 3000;
		wujin7.coins = 40960000;
		wujin7.productId = "Car_7";
		wujin7.description = "购买法拉利需30元，支付30元即可直接购买，是否购买？";
		wujin7.unlockCode = 5001;
		registerItem(107, wujin7);

		PayItem wujin8 = new PayItem();
		wujin8.name = "车：公牛";
		wujin8.price = 3000;
		wujin8.coins = 40960000;
		wujin8.productId = "Car_8";
		wujin8.description = "购买公牛需30元，支付30元即可直接购买，是否购买？";
		wujin8.unlockCode = 5001;
		registerItem(108, wujin8);

		// An upgrade id matches a car id by its last digits: 202 upgrades the car sold as 102, and
		// 208 the one sold as 108. 201 has no 101 entry in this table.
		PayItem wc1 = new PayItem();
		wc1.name = "强化: 大黄蜂";
		wc1.price = 400;
		wc1.coins = 1280000;
		wc1.productId = "EnchanceCar_1";
		wc1.description = "全方位强化大黄蜂，极限超越，永久有效，仅需4元！";
		registerItem(201, wc1);

		PayItem wc2 = new PayItem();
		wc2.name = "强化: 宝马";
		wc2.price = 400;
		wc2.coins = 1280000;
		wc2.productId = "EnchanceCar_2";
		wc2.description = "全方位强化宝马，极限超越，永久有效，仅需4元！";
		registerItem(202, wc2);

		PayItem wc3 = new PayItem();
		wc3.name = "强化: 迈凯轮";
		wc3.price = 400;
		wc3.coins = 2560000;
		wc3.productId = "EnchanceCar_3";
		wc3.description = "全方位强化迈凯轮，极限超越，永久有效，仅需4元！";
		registerItem(203, wc3);

		PayItem wc4 = new PayItem();
		wc4.name = "强化: 兰博基尼";
		wc4.price = 400;
		wc4.coins = 5120000;
		wc4.productId = "EnchanceCar_4";
		wc4.description = "全方位强化兰博基尼，极限超越，永久有效，仅需4元！";
		registerItem(204, wc4);

		PayItem wc5 = new PayItem();
		wc5.name = "强化: 科尼塞克";
		wc5.price = 400;
		wc5.coins = 7680000;
		wc5.productId = "EnchanceCar_5";
		wc5.description = "全方位强化科尼塞克，极限超越，永久有效，仅需4元！";
		registerItem(205, wc5);

		PayItem wc6 = new PayItem();
		wc6.name = "强化: 布加迪";
		wc6.price = 400;
		wc6.coins = 10240000;
		wc6.productId = "EnchanceCar_6";
		wc6.description = "全方位强化布加迪，极限超越，永久有效，仅需4元！";
		registerItem(206, wc6);

		PayItem wc7 = new PayItem();
		wc7.name = "强化: 法拉利";
		wc7.price = 400;
		wc7.coins = 12800000;
		wc7.productId = "EnchanceCar_7";
		wc7.description = "全方位强化法拉利，极限超越，永久有效，仅需4元！";
		registerItem(207, wc7);

		PayItem wc8 = new PayItem();
		wc8.name = "强化: 公牛";
		// This is the only upgrade priced above 400; 2000 matches the '20元' in its text.
		wc8.price = 2000;
		wc8.coins = 16400000;
		wc8.productId = "EnchanceCar_8";
		wc8.description = "全方位强化公牛，极限超越，永久有效，仅需20元！";
		registerItem(208, wc8);

		// The gold-track boosts take ids 7 to 10 and the ticket takes 6. Each sells one unit for
		// 200.
		PayItem goldSpeedUp = new PayItem();
		goldSpeedUp.name = "黄金赛道道具：加速";
		goldSpeedUp.productId = "30000887597813";
		goldSpeedUp.description = "越快钱越多！提升你的爱车速度！仅需2元！";
		goldSpeedUp.bonus = 12;
		goldSpeedUp.count = 1;
		goldSpeedUp.price = 200;
		registerItem(9, goldSpeedUp);

		PayItem goldOverTime = new PayItem();
		goldOverTime.name = "黄金赛道道具：加时";
		goldOverTime.productId = "30000887597810";
		goldOverTime.count = 1;
		goldOverTime.price = 200;
		goldOverTime.bonus = 9;
		goldOverTime.description = "续光阴！让你拥有两倍的比赛时间！仅需2元！";
		registerItem(7, goldOverTime);

		PayItem goldDouble = new PayItem();
		goldDouble.name = "黄金赛道道具：双倍";
		goldDouble.productId = "30000887597812";
		goldDouble.count = 1;
		goldDouble.price = 200;
		goldDouble.bonus = 11;
		goldDouble.description = "钱生钱！本场比赛你所获得的金币数量将加倍计算！仅需2元！";
		registerItem(10, goldDouble);

		PayItem goldAttract = new PayItem();
		goldAttract.name = "黄金赛道道具：吸金";
		goldAttract.productId = "30000887597811";
		goldAttract.count = 1;
		goldAttract.price = 200;
		goldAttract.bonus = 10;
		goldAttract.description = "所见即所得！自动拾取你所看见的全部金币！仅需2元！";
		registerItem(8, goldAttract);

		PayItem goldTicket = new PayItem();
		goldTicket.name = "黄金赛门票";
		goldTicket.productId = "30000887597818";
		goldTicket.count = 1;
		goldTicket.price = 200;
		goldTicket.bonus = 17;
		goldTicket.description = "时间未到，领取快速进入资格即可直接进入！仅需2元！";
		registerItem(6, goldTicket);
		
		// The prop slots use ids 301 and 302, just below the gold packages that start at 303.
		PayItem slot4 = new PayItem();
		slot4.name = "道具槽4";
		slot4.productId = "AddSlot_4";
		slot4.count = 1;
		slot4.price = 100;
		slot4.description = "道具槽，可多带一种道具，1元一个！";
		registerItem(301, slot4);
	
		PayItem slot5 = new PayItem();
		slot5.name = "道具槽5";
		slot5.productId = "AddSlot_5";
		slot5.count = 1;
		slot5.price = 100;
		slot5.description = "道具槽，可多带一种道具，1元一个！";
		registerItem(302, slot5);

		PayItem awardCup = new PayItem();
		awardCup.name = "奖杯";
		awardCup.productId = "30000887597805";
		// Count 30 matches the 30 trophies named in the prompt. The online PK entry (501) also
		// sells 30 at the same price.
		awardCup.count = 30;
		awardCup.price = 600;
		awardCup.bonus = 4;
		awardCup.description = "奖杯用以解锁赛车和赛道，还需要30个奖杯,";
		registerItem(401, awardCup);

		PayItem newPlayerGift = new PayItem();
		newPlayerGift.name = "新手礼包";
		newPlayerGift.productId = "30000887597801";
		newPlayerGift.count = 1;
		newPlayerGift.price = 600;
		newPlayerGift.bonus = 0;
		newPlayerGift.description = "新手礼包，超值划算，只能购买一次，6元一个！";
		registerItem(405, newPlayerGift);

		PayItem goldGift = new PayItem();
		goldGift.name = "黄金礼包";
		goldGift.productId = "30000887597802";
		goldGift.count = 1;
		goldGift.price = 1000;
		goldGift.bonus = 1;
		goldGift.description = "黄金礼包，超值划算，10元一个！";
		registerItem(406, goldGift);

		PayItem onlinepk = new PayItem();
		onlinepk.name = "解锁在线pk";
		onlinepk.productId = "onlinepk";
		onlinepk.count = 30;
		onlinepk.price = 600;
		onlinepk.bonus = 19;
		onlinepk.description = "在线pk需要30个奖杯，是否需要！";
		registerItem(501, onlinepk);

		// Gold packages are registered under ids 303 and up
		for (int i = 0; i < GoldPackages.goldNames.length; i++) {
			PayItem gPackage = new PayItem();
			gPackage.name = GoldPackages.goldNames[i];
			gPackage.price = GoldPackages.goldPrices[i];
			// For these packages the amount goes into goldCoins, not coins.
			gPackage.goldCoins = GoldPackages.goldCoins[i];
			gPackage.productId = GoldPackages.goldProductIds[i];
			gPackage.description = GoldPackages.goldDescriptions[i];
			gPackage.bonus = GoldPackages.goldBonuses[i];
			// i = 0 gives id 303 and i = 5 gives 308. More than 98 packages would reach 401, the
			// trophy id.
			registerItem(i + 303, gPackage);
		}
	}
}
