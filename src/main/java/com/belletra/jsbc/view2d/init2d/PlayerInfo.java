package com.belletra.jsbc.view2d.init2d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.belletra.base.util.NumberUtil;
import com.belletra.jsbc.play.shop.ShopManager;
import com.belletra.jsbc.view2d.util.Util;
import com.belletra.thirdparty.pay.ItemTable;
import com.belletra.thirdparty.pay.util.PayLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the one loaded save. getInfo throws until ensureLoaded has run.
 */
public class PlayerInfo
{
    private static PlayerInfo$Info instance;

    public static void clear()
    {
        instance = null;
    }

    /**
     * Only the first map whose id equals MAP_ID is updated, and MAP_ID_INDEX is 1-based (1 reads
     * model 0). If no map matches, nothing changes.
     */
    public static void updateMapProgress(int value)
    {
        for (int i = 0; i < getInfo().map.size(); i++)
        {
            if (((MapSave) PlayerInfo.getInfo().map.get(i)).getMapId() != getInfo().MAP_ID)
                continue;
            ModelSave save = (ModelSave) ((MapSave) PlayerInfo.getInfo().map.get(i)).getModels().get(
                    (getInfo().MAP_ID_INDEX - 1));
            // A stored 0 means no result yet, so any value replaces it. For example, old 0 or old
            // 95 with value 80 stores 80, while old 70 stays 70.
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
     * Grants each entry of the "givens" array. Null, unparsable or empty input grants nothing and
     * shows no dialog. So does a missing "givens" key, since optString gives "" and new
     * JSONArray("") throws into the catch below.
     */
    public static void grantGivens(Activity context, String decodeResInfo)
    {
        ItemTable giftItemPays = null;
        PayLogger.log("Robin", "givensForProduct givensProduct: " + decodeResInfo);
        if (decodeResInfo != null)
        {
            JSONObject mGoods = null;
            try
            {
                mGoods = new JSONObject(decodeResInfo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            if (mGoods != null && mGoods.length() > 0)
            {
                String givensProduct = mGoods.optString("givens");
                PayLogger.log("Robin", "givensForProduct givensProduct111: " + givensProduct);
                JSONArray givensForProduct;

                try
                {
                    givensForProduct = new JSONArray(givensProduct);
                    if (givensForProduct != null && givensForProduct.length() > 0)
                    {
                        if (giftItemPays == null)
                        {
                            // The pay SDK is looked up only when there is at least one gift entry.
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
                                int quatity = json.optInt("gift_count");
                                String expired_at = json.optString("expired");
                                // type is preset to "-1" so that if fillItemQuery leaves it
                                // unchanged, the entry is skipped rather than granted.
                                Map map = new HashMap();
                                map.put("type", "-1");
                                map.put("num", "0");
                                giftItemPays.fillItemQuery(goodscode, volume, map);
                                if (NumberUtil.toInt((String) map.get("type")) != -1)
                                {
                                    // The granted amount is gift_count. num only feeds the lookup
                                    // above.
                                    addItem(context, NumberUtil.toInt((String) map.get("type")), quatity);
                                }
                            }
                        }
                        // Shown once after the loop, even when no entry resolved to an item.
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

    /**
     * Only the first call touches storage. Later calls keep the in-memory instance.
     */
    public static void ensureLoaded(Context context)
    {
        if (instance == null) loadOrCreate(context);
    }

    /**
     * Adds num of the given item type to the save, then refreshes GameSettings. Types 0 and
     * 303..308 all add to money. An unknown type throws before the refresh.
     */
    public static void addItem(Context context, int type, int num)
    {
        PlayerInfo$Info info = getInfo();
        switch (type)
        {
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
        case 102:
            // Car items 102..108 append car ids 1..7, and strengthening items 201..208 append 0..7
            // the same way. Neither checks whether the id is already present.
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
        case 115:
            // Test-drive counts are capped at 99, so 95 + 10 stores 99.
            info.setCar5TestDrive(Math.min(99, info.getCar5TestDrive() + num));
            break;
        case 117:
            info.setCar7TestDrive(Math.min(99, info.getCar7TestDrive() + num));
            break;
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
        case 301:
            // Slot items add exactly one slot whatever num is.
            info.setAvailableSlot(info.getAvailableSlot() + 1);
            break;
        case 302:
            info.setAvailableSlot(info.getAvailableSlot() + 1);
            break;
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
            throw new RuntimeException("道具错误: " + type);
        }

        GameSettings.refresh(context.getApplicationContext());
    }

    public static PlayerInfo$Info getInfo()
    {
        // Throws rather than loading, because loading needs a Context. Call ensureLoaded first.
        if (instance == null) throw new RuntimeException("you should create the instance first!");
        return instance;
    }

    /**
     * AlertDialog needs an Activity context to show; grantGivens passes its Activity here.
     */
    private static void showGiftDialog(Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("购买赠送礼物已发放！请在刷新界面后查收！");

        builder.setNeutralButton("确定", new GiftDialogListener());

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    private static void loadOrCreate(Context context)
    {
        // No save file means a new player. The save is created through GameSettings.createInfo and
        // written at once so the next start reads it.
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
            // A file that cannot be deserialized is overwritten with a new save, and its old
            // progress is lost.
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
}
