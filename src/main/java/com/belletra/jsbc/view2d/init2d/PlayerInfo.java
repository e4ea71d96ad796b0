/*
 * Keeps the player's save state in one lazily loaded Info object and applies rewards to it.
 * ensureLoaded must run before getInfo, which throws while nothing is loaded. loadOrCreate reads
 * the stored file through GameSettings, or creates and saves a fresh Info when the file is missing
 * or unreadable. addItem turns a numeric item type into a change in Info and then calls
 * GameSettings.refresh; grantGivens feeds it from a JSON reward list resolved through the shop's
 * pay table. Info keeps most counters XORed with a fixed mask, so code must read and write them
 * through its getters and setters.
 */
package com.belletra.jsbc.view2d.init2d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.belletra.base.util.NumberUtil;
import com.belletra.jsbc.play.normalrace.SkillTree;
import com.belletra.jsbc.play.shop.ShopManager;
import com.belletra.jsbc.view2d.util.Util;
import com.belletra.thirdparty.pay.ItemTable;
import com.belletra.thirdparty.pay.util.PayLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerInfo
{
    /**
     * The one shared save object: null until ensureLoaded runs, and null again after clear.
     */
    private static Info instance;

    /**
     * Only drops the in-memory state and leaves the stored file alone, so the next ensureLoaded
     * reads the file back.
     */
    public static void clear()
    {
        instance = null;
    }

    /**
     * Records a race result for the current map and model. Only the first MapSave whose id equals
     * MAP_ID is updated, and nothing happens when none matches. An Info must already be loaded,
     * since getInfo throws otherwise.
     */
    public static void updateMapProgress(int value)
    {
        for (int i = 0; i < getInfo().map.size(); i++)
        {
            if (((MapSave) PlayerInfo.getInfo().map.get(i)).getMapId() != getInfo().MAP_ID)
                continue;
            // MAP_ID_INDEX counts from 1, so index 1 picks the first model in the list.
            ModelSave save = (ModelSave) ((MapSave) PlayerInfo.getInfo().map.get(i)).getModels().get(
                    (getInfo().MAP_ID_INDEX - 1));
            // Zero means no result yet. With old 0 and value 95, 95 is stored; with old 80 and
            // value 95, 80 stays.
            int old = save.getResultValue();
            // keep the best (lowest) non-zero result
            if (old > value || old == 0)
            {
                save.setResultValue(value);
            }
            return;
        }
    }

    /**
     * Parses a response whose "givens" field holds a JSON array as text. The pay table resolves
     * each entry's gift_identifier and num into an item type, and addItem grants gift_count of
     * that type. Malformed JSON, a missing givens field (optString gives an empty string, which
     * JSONArray rejects) or an empty list is only printed, and no dialog appears. Otherwise the
     * dialog is shown once after the loop, even if no entry resolved. An unknown resolved type
     * makes addItem throw, and this method does not catch it.
     */
    public static void grantGivens(Activity context, String decodeResInfo)
    {
        ItemTable giftItemPays = null;
        PayLogger.log("Robin", "givensForProduct givensProduct: " + decodeResInfo);
        if (decodeResInfo != null)
        {
            JSONObject goods = null;
            try
            {
                goods = new JSONObject(decodeResInfo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            if (goods != null && goods.length() > 0)
            {
                String givensProduct = goods.optString("givens");
                PayLogger.log("Robin", "givensForProduct givensProduct111: " + givensProduct);
                JSONArray givensForProduct;

                try
                {
                    givensForProduct = new JSONArray(givensProduct);
                    if (givensForProduct != null && givensForProduct.length() > 0)
                    {
                        if (giftItemPays == null)
                        {
                            giftItemPays = ShopManager.getInstance().getPaySdk();
                        }
                        for (int j = 0; j < givensForProduct.length(); j++)
                        {
                            JSONObject json = givensForProduct.optJSONObject(j);
                            PayLogger.log("Robin", "givensForProduct json: " + json.toString());
                            if (json != null)
                            {
                                String goodscode = json.optString("gift_identifier");
                                int volume = json.optInt("num");
                                int quantity = json.optInt("gift_count");
                                // The map is prefilled so that if fillItemQuery does not set a
                                // type, type stays -1 and the entry is skipped. num is prefilled
                                // as 0 but never read here.
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("type", "-1");
                                map.put("num", "0");
                                giftItemPays.fillItemQuery(goodscode, volume, map);
                                if (NumberUtil.toInt(map.get("type")) != -1)
                                {
                                    addItem(context, NumberUtil.toInt(map.get("type")), quantity);
                                }
                            }
                        }
                        showGiftDialog(context);
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();

                }

            }

        }

    }

    public static void ensureLoaded(Context context)
    {
        // Does nothing while an instance is held, so the state in memory wins over the file until
        // clear is called.
        if (instance == null) loadOrCreate(context);
    }

    /**
     * Applies num units of an item type to the loaded Info and then refreshes GameSettings.
     * Counter types add num through the masked setters, so a negative num subtracts. Types
     * 102..108 and 201..208 append one id to car or streng whatever num is, and repeated grants
     * append duplicates. Types 301 and 302 likewise add exactly one slot. Any type not listed
     * throws before the refresh.
     */
    public static void addItem(Context context, int type, int num)
    {
        Info info = getInfo();
        switch (type)
        {
        // Each of these types adds num to money.
        case 0:
        case 303:
        case 304:
        case 305:
        case 306:
        case 307:
        case 308:
            info.setMoney(info.getMoney() + num);
            break;
        case 1:
            info.setItemMissile(info.getItemMissile() + num);
            break;
        case 2:
            info.setItemMine(info.getItemMine() + num);
            break;
        case 3:
            info.setItemDefense(info.getItemDefense() + num);
            break;
        case 4:
            info.setItemSpeedUp(info.getItemSpeedUp() + num);
            break;
        case 5:
            info.setItemBig(info.getItemBig() + num);
            break;
        case 7:
            /******** 超时奥秘 ************/
            info.setMOverTime(info.getMOverTime() + num);
            break;
        case 8:
            /********** 攻击透视 ***********/
            info.setMAttrace(info.getMAttrace() + num);
            break;
        case 9:
            /******** 氮气加速奥秘 ************/
            info.setMNitrogen(info.getMNitrogen() + num);
            break;
        case 10:
            /******** 经验加倍奥秘 ************/
            info.setMDouble(info.getMDouble() + num);
            break;
        // Car types 102..108 append car ids 1..7; for example, 106 appends id 5.
        case 102:
            info.car.add(Integer.valueOf(1));
            break;
        case 103:
            info.car.add(Integer.valueOf(2));
            break;
        case 104:
            info.car.add(Integer.valueOf(3));
            break;
        case 105:
            info.car.add(Integer.valueOf(4));
            break;
        case 106:
            info.car.add(Integer.valueOf(5));
            break;
        case 107:
            info.car.add(Integer.valueOf(6));
            break;
        case 108:
            info.car.add(Integer.valueOf(7));
            break;
        // Test drives are capped at 99: with 97 left, adding 5 stores 99.
        case 115:
            info.setCar5TestDrive(Math.min(99, info.getCar5TestDrive() + num));
            break;
        case 117:
            info.setCar7TestDrive(Math.min(99, info.getCar7TestDrive() + num));
            break;
        // Types 201..208 append streng ids 0..7.
        case 201:
            info.streng.add(Integer.valueOf(0));
            break;
        case 202:
            info.streng.add(Integer.valueOf(1));
            break;
        case 203:
            info.streng.add(Integer.valueOf(2));
            break;
        case 204:
            info.streng.add(Integer.valueOf(3));
            break;
        case 205:
            info.streng.add(Integer.valueOf(4));
            break;
        case 206:
            info.streng.add(Integer.valueOf(5));
            break;
        case 207:
            info.streng.add(Integer.valueOf(6));
            break;
        case 208:
            info.streng.add(Integer.valueOf(7));
            break;
        // The slot count rises by one; num is ignored.
        case 301:
            info.setAvailableSlot(info.getAvailableSlot() + 1);
            break;
        case 302:
            info.setAvailableSlot(info.getAvailableSlot() + 1);
            break;
        // Fragment types set a flag rather than a count. The flag becomes true only when num is
        // positive, so type 315 with num 1 sets slot 6 and num 0 clears it.
        case 309:
        case 310:
        case 311:
        case 312:
        case 313:
        case 314:
        case 315:
        case 316:
        case 317:
        case 318:
        case 319:
        case 320:
            // fragment items 309..320 map to fragment slots 0..11
            info.setFragment(type - 309, num > 0);
            break;
        case 401:
            info.setCup(info.getCup() + num);
            break;
        case 404:
            info.setOil(info.getOil() + num);
            break;
        default:
            // The exception reaches the caller and skips the refresh below.
            throw new RuntimeException("道具错误: " + type);
        }

        // Runs once after each successful grant, with the application context.
        GameSettings.refresh(context.getApplicationContext());
    }

    /**
     * Never loads anything itself; callers must call ensureLoaded first.
     */
    public static Info getInfo()
    {
        if (instance == null) throw new RuntimeException("you should create the instance first!");
        return instance;
    }

    /**
     * Confirms that purchase gifts were delivered. AlertDialog needs a context that can show
     * windows, such as the Activity passed to grantGivens.
     */
    private static void showGiftDialog(Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("购买赠送礼物已发放！请在刷新界面后查收！");

        builder.setNeutralButton("确定", new GiftDialogListener());

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Chooses between a new save and the stored one by whether the playerData file exists. A null
     * from readInfo is treated as a broken file: it is replaced by a fresh Info that is saved at
     * once, overwriting the old data.
     */
    private static void loadOrCreate(Context context)
    {
        if (!Util.fileExists("playerData", context))
        {
            Log.i("msg", "新玩家，从assetsFile创建存盘文件！");
            instance = GameSettings.createInfo(context);
            GameSettings.saveInfo(context, instance);
        }
        else
        {
            Log.i("msg", "读取存盘");
            instance = GameSettings.readInfo(context);
            if (instance == null)
            {
                Log.i("msg", "存盘文件损坏，反序列化失败，创建新存盘文件");
                instance = GameSettings.createInfo(context);
                GameSettings.saveInfo(context, instance);
            }
            else
            {
                Log.i("msg", "反序列化成功");
                Log.i("msg", "车的个数=" + instance.car.size());
                Log.i("msg", "streng的个数=" + instance.streng.size());

            }
        }
    }

    /**
     * Serializable save record. The private counters hold value XOR mask, so reading such a field
     * directly gives the masked number, and only the getters, setters and decodeValues convert it.
     * The fixed serialVersionUID keeps stored files readable while the serialized shape stays
     * compatible.
     */
    public static class Info implements Serializable{
        private static final long serialVersionUID = 1L;
        // encoded values are stored XOR 0x99e0cd9f; 0x99e0cd9f is an encoded zero
        private int extraBig_SpecialCarAttribute =0x99e0cd9f;
        /**
         * Values meant for OperationMode.
         */
        public final int OPERATION_MODE_SENSOR = 0, OPERATION_MODE_TOUCH = 1;
        public int OperationMode, MAP_ID, MAP_ID_INDEX, MAP_ID_TYPE, CAR_ID,pkGiftLostCount;
        public boolean Guide;
        /**
         * Untyped lists of Integer ids that addItem appends to; the copy constructor shares them
         * instead of duplicating them.
         */
        public ArrayList car;
        public ArrayList streng;
        public long mLastLoginDate;
        /**
         * List of MapSave entries that updateMapProgress searches by map id.
         */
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
        /**
         * One flag per fragment type 309..320, so its twelve entries match the twelve types.
         */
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
        /**
         * Builds only the SkillTree; every other field keeps its Java default or its initializer.
         */
        Info() {
            this.skillTree = new SkillTree();
        }
        /**
         * Copies the raw, still masked fields. car, streng, map and toolslastUsedTime are shared
         * with the source, fragments is cloned, and skillTree is rebuilt through SkillTree's copy
         * constructor.
         */
        private Info(Info i) {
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
        /**
         * XOR with the same mask undoes itself: setMoney(100) stores 100 ^ mask, and getMoney then
         * returns 100.
         */
        public int getMoney() {
            return money ^ 0x99e0cd9f;
        }
        public void setMoney(int money) {
            this.money = money ^ 0x99e0cd9f;
        }
        /**
         * An index outside 0..11 is ignored and leaves every flag unchanged.
         */
        public void setFragment(int index, boolean has) {
            if (index >= 0 && index < fragments.length) 	fragments[index] = has;
        }
        public void setOilDate(long d) {
            // The long mask is the int mask sign-extended to 64 bits, so the upper half of the
            // date is inverted as well.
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
         * Takes an item type, not an index: types 309..320 map to slots 0..11, and any other type
         * yields false.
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
        /**
         * Returns a clone, so changes a caller makes to the array do not reach the stored flags.
         */
        public boolean[] getFragments() {
            return fragments.clone();
        }
        /**
         * Builds a copy from the masked fields and then removes the mask from the copy's private
         * fields, so those fields hold plain values while this instance stays masked.
         */
        public Info copy() {
            Info cp = new Info(this);
            cp.decodeValues();
            return cp;
        }
        public void setExtraBigSpecialCarAttribute(int extraBig) {
            this.extraBig_SpecialCarAttribute =extraBig^ 0x99e0cd9f;
        }
        /**
         * Toggles the mask on every masked private field and on the skill tree. Because XOR is its
         * own inverse, a second call restores the earlier state. fragments, the lists and the
         * public fields are not touched.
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
            // oildate uses the long mask, matching setOilDate and getOilDate.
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
}
