package com.belletra.jsbc.view2d.init2d;

import com.belletra.jsbc.play.normalrace.SkillTree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialized save state. Fields behind encoding accessors hold value XOR 0x99e0cd9f. For example,
 * setMoney(100) stores 0x99e0cdfb and getMoney XORs again to give 100, so always go through the
 * accessors.
 */
public class PlayerInfo$Info implements Serializable{
	/**
	 * Keep fixed so existing saves still deserialize. Saves hold the masked form, so changing the
	 * mask also breaks old saves.
	 */
	private static final long serialVersionUID = 1L;
	// encoded values are stored XOR 0x99e0cd9f; 0x99e0cd9f is an encoded zero
	private int extraBig_SpecialCarAttribute =0x99e0cd9f;
	public final int OPERATION_MODE_SENSOR = 0, OPERATION_MODE_TOUCH = 1;
	public int OperationMode, MAP_ID, MAP_ID_INDEX, MAP_ID_TYPE, CAR_ID,pkGiftLostCount;
	public boolean Guide;
	public ArrayList car;
	public ArrayList streng;
	public long mLastLoginDate;
	public List map;
	public boolean mGoldGuide;
	public boolean isVoiceEnable;
	public boolean mNewPlayerGift;
	public boolean isVibEnable;
	private int item_speedUp;
	private int item_missile;
	private int item_mine;
	private int item_defense;
	private int item_big;
	private int money;
	private int cup;	
	private int mDouble;
	private int mAttrace;
	private int mNitrogen;
	private int buyNewPlayerGift;
	private int mOverTime;
	private int availableSlot = 0;
	private int luckDrawLucky = 0x99e0cd9f;
	public long [] toolslastUsedTime = new long[4];
	public boolean thirdInstruction;
	public int neededrevenge;
	private boolean[] fragments = new boolean[12];
	private int oil;
	private long oildate;
	private int car5TestDrive = 0x99e0cd9f;
	private int car7TestDrive = 0x99e0cd9f;
	public long revengedate;
	public SkillTree skillTree;
	public int spacialattr;
	public int luckDrawCount;	
	public long luckDrawLastDate;
	public int luckDrawTodayCount;
	PlayerInfo$Info() {
		this.skillTree = new SkillTree();
	}
	/**
	 * Copies the raw encoded values. car, streng, map and toolslastUsedTime are the same objects
	 * as the source's; fragments is cloned.
	 */
	private PlayerInfo$Info(PlayerInfo$Info i) {
		this.money = i.money;
		this.car = i.car;
		this.streng = i.streng;
		this.map = i.map;
		this.item_speedUp = i.item_speedUp;
		this.item_missile = i.item_missile;
		this.item_mine = i.item_mine;
		this.item_defense = i.item_defense;
		this.item_big = i.item_big;
		this.cup = i.cup;
		this.oil = i.oil;
		this.oildate = i.oildate;
		this.mDouble= i.mDouble;
		this.mAttrace =i.mAttrace;
		this.mNitrogen = i.mNitrogen;
		this.mOverTime = i.mOverTime;
		this.isVoiceEnable = i.isVoiceEnable;
		this.isVibEnable = i.isVibEnable;
		this.OperationMode = i.OperationMode;
		this.CAR_ID = i.CAR_ID;
		this.MAP_ID = i.MAP_ID;
		this.MAP_ID_INDEX = i.MAP_ID_INDEX;
		this.MAP_ID_TYPE = i.MAP_ID_TYPE;
		this.Guide = i.Guide;
		this.mGoldGuide = i.mGoldGuide;
		this.mNewPlayerGift = i.mNewPlayerGift;
		this.mLastLoginDate = i.mLastLoginDate;
		this.skillTree = new SkillTree(i.skillTree);
		this.availableSlot = i.availableSlot;
		this.toolslastUsedTime = i.toolslastUsedTime;
		this.thirdInstruction = i.thirdInstruction;
		this.neededrevenge = i.neededrevenge;
		this.fragments =i.fragments.clone();
		this.revengedate = i.revengedate;
		this.spacialattr = i.spacialattr;
		this.buyNewPlayerGift = i.buyNewPlayerGift;
		this.extraBig_SpecialCarAttribute = i.extraBig_SpecialCarAttribute;
		this.luckDrawCount = i.luckDrawCount;
		this.luckDrawLastDate = i.luckDrawLastDate;
		this.luckDrawTodayCount = i.luckDrawTodayCount;
		this.luckDrawLucky = i.luckDrawLucky;
		this.car5TestDrive = i.car5TestDrive;
		this.car7TestDrive = i.car7TestDrive;
	}
	public int getMoney() {
		return money ^ 0x99e0cd9f;
	}
	public void setMoney(int money) {
		this.money = money ^ 0x99e0cd9f;
	}
	public void setFragment(int index, boolean has) {
		// An out-of-range index is ignored without error.
		if (index >= 0 && index < fragments.length) 	fragments[index] = has;
	}
	public void setOilDate(long d) {
		// This mask is the int mask sign-extended to 64 bits, so its low 32 bits match the other
		// fields.
		this.oildate = d ^ 0xffffffff99e0cd9fL;
	}
	public int getItemSpeedUp() {
		return item_speedUp ^ 0x99e0cd9f;
	}
	public void setItemSpeedUp(int item_speedUp) {
		this.item_speedUp = item_speedUp ^ 0x99e0cd9f;
	}
	public int getItemMissile() {
		return item_missile ^ 0x99e0cd9f;
	}
	public void setItemMissile(int item_missile) {
		this.item_missile = item_missile ^ 0x99e0cd9f;
	}
	public int getItemMine() {
		return item_mine ^ 0x99e0cd9f;
	}
	public void setItemMine(int item_mine) {
		this.item_mine = item_mine ^ 0x99e0cd9f;
	}
	public int getItemDefense() {
		return item_defense ^ 0x99e0cd9f;
	}
	public void setItemDefense(int item_defense) {
		this.item_defense = item_defense ^ 0x99e0cd9f;
	}
	public int getItemBig() {
		return item_big ^ 0x99e0cd9f;
	}
	public void setItemBig(int item_big) {
		this.item_big = item_big ^ 0x99e0cd9f;
	}
	public int getCup() {
		return cup ^ 0x99e0cd9f;
	}
	public void setCup(int cup) {
		this.cup = cup ^ 0x99e0cd9f;
	}
	public int getOil() {
		return oil ^ 0x99e0cd9f;
	}
	public void setOil(int oil) {
		this.oil = oil ^ 0x99e0cd9f;
	}
	public long getOilDate() {
		return oildate ^ 0xffffffff99e0cd9fL;
	}	
	public void setMDouble(int mOperaDouble) {
		this.mDouble = mOperaDouble ^ 0x99e0cd9f;
	}
	public int getMDouble() {
		return mDouble ^ 0x99e0cd9f;
	}
	public void setMAttrace(int mAttrace) {
		this.mAttrace = mAttrace ^ 0x99e0cd9f;
	}
	public int getMAttrace() {
		return mAttrace ^ 0x99e0cd9f;
	}
	public void setMNitrogen(int mNitrogen) {
		this.mNitrogen = mNitrogen ^ 0x99e0cd9f;
	}
	public int getMNitrogen() {
		return mNitrogen ^ 0x99e0cd9f;
	}
	public void setMOverTime(int mOverTime) {
		this.mOverTime = mOverTime ^ 0x99e0cd9f;
	}
	public int getMOverTime() {
		return mOverTime ^ 0x99e0cd9f;
	}
	public void setAvailableSlot(int slot) {
		this.availableSlot = slot ^ 0x99e0cd9f;
	}
	public int getAvailableSlot() {
		return availableSlot ^ 0x99e0cd9f;
	}
	public void setLuckDrawLucky(int luckDrawLucky) {
		this.luckDrawLucky = luckDrawLucky ^ 0x99e0cd9f;
	}
	public int getLuckDrawLucky() {
		return luckDrawLucky ^ 0x99e0cd9f;
	}
	public void setCar5TestDrive(int car5TestDrive) {
		this.car5TestDrive = car5TestDrive  ^ 0x99e0cd9f;
	}
	public int getCar5TestDrive() {
		return car5TestDrive  ^ 0x99e0cd9f;
	}
	public void setCar7TestDrive(int car7TestDrive) {
		this.car7TestDrive = car7TestDrive  ^ 0x99e0cd9f;
	}
	public int getCar7TestDrive() {
		return car7TestDrive  ^ 0x99e0cd9f;
	}
	/**
	 * Takes an item type 309..320, not an index. Any other type returns false.
	 */
	public boolean hasFragment(int type) {
		int index = -1;
		switch (type) {
			case 309:
				index = 0;
				break;
			case 310:
				index = 1;
				break;
			case 311:
				index = 2;
				break;
			case 312:
				index = 3;
				break;
			case 313:
				index = 4;
				break;
			case 314:
				index = 5;
				break;
			case 315:
				index = 6;
				break;
			case 316:
				index = 7;
				break;
			case 317:
				index = 8;
				break;
			case 318:
				index = 9;
				break;
			case 319:
				index = 10;
				break;
			case 320:
				index = 11;
				break;

		}
		return index>=0?fragments[index] : false;
	}
	public void setBuyNewPlayerGift(int buyNewPlayerGift) {
		this.buyNewPlayerGift =buyNewPlayerGift ^ 0x99e0cd9f;
	}
	public boolean[] getFragments() {
		// Returns a clone, so callers cannot change the stored flags.
		return fragments.clone();
	}
	/**
	 * After decodeValues the copy's private fields hold plain values, so its getters apply the
	 * mask a second time.
	 */
	public PlayerInfo$Info copy() {
		PlayerInfo$Info cp = new PlayerInfo$Info(this);
		cp.decodeValues();
		return cp;
	}
	public void setExtraBigSpecialCarAttribute(int extraBig) {
		this.extraBig_SpecialCarAttribute =extraBig^ 0x99e0cd9f;
	}
	/**
	 * Flips every encoded field in place, so calling it twice restores the encoded form. skillTree
	 * must be non-null; both constructors set it.
	 */
	public void decodeValues() {
		this.money ^= 0x99e0cd9f;
		this.item_speedUp ^= 0x99e0cd9f;
		this.item_missile ^= 0x99e0cd9f;
		this.item_mine ^= 0x99e0cd9f;
		this.item_defense ^= 0x99e0cd9f;
		this.item_big ^= 0x99e0cd9f;
		this.cup ^= 0x99e0cd9f;
		this.oil ^= 0x99e0cd9f;
		this.oildate ^= 0xffffffff99e0cd9fL;
		
		this.mDouble ^= 0x99e0cd9f;
		this.mAttrace ^= 0x99e0cd9f;
		this.mNitrogen ^= 0x99e0cd9f;
		this.mOverTime ^= 0x99e0cd9f;
		this.availableSlot ^= 0x99e0cd9f;
		this.buyNewPlayerGift ^= 0x99e0cd9f;
		this.extraBig_SpecialCarAttribute ^= 0x99e0cd9f;	
		this.luckDrawLucky ^= 0x99e0cd9f;
		this.car5TestDrive ^= 0x99e0cd9f;
		this.car7TestDrive ^= 0x99e0cd9f;
		skillTree.decodeValues();
		
	}
	public int getBuyNewPlayerGift() {
		return buyNewPlayerGift  ^ 0x99e0cd9f;
	}
	public int getExtraBigSpecialCarAttribute() {
		return extraBig_SpecialCarAttribute  ^ 0x99e0cd9f;
	}
	
	
}
