/*
 * Builds, writes and reads the player save as one Java-serialized PlayerInfo.Info object in the
 * app's private file. createInfo makes a new player's save, saveInfo overwrites the file with a
 * given save, readInfo turns the file back into an object or null, and refresh writes whatever
 * PlayerInfo holds in memory. fromHelp is a process-wide flag that screens set and read.
 */
package com.belletra.jsbc.view2d.init2d;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Game-wide flags and the player save, kept in the app's private file playerData.
 */
public class GameSettings
{
    private static final String SAVE_FILE = "playerData";
    /**
     * A new save gets 6 tracks with 3 model results each, 18 ModelSave entries in all.
     */
    private static final int MAP_COUNT = 6;
    private static final int MODELS_PER_MAP = 3;

    public static boolean fromHelp;

    /**
     * A new player's save: every masked counter 0, the starting car 0, no upgrades and no result
     * on any track.
     */
    public static PlayerInfo.Info createInfo(Context context)
    {
        PlayerInfo.Info info = new PlayerInfo.Info();
        info.setMoney(0);
        info.setItemMissile(0);
        info.setItemMine(0);
        info.setItemDefense(0);
        info.setItemSpeedUp(0);
        info.setItemBig(0);
        info.setCup(0);
        info.setOil(0);
        info.setOilDate(0);
        info.setMDouble(0);
        info.setMAttrace(0);
        info.setMNitrogen(0);
        info.setMOverTime(0);
        info.setAvailableSlot(0);
        info.setBuyNewPlayerGift(0);
        info.car = new ArrayList();
        // The car list starts with car 0, so a new player already owns the starting car.
        info.car.add(Integer.valueOf(0));
        info.streng = new ArrayList();
        List map = new ArrayList();
        // Track ids run 1 to 6, so a track's id is its list index plus one.
        for (int id = 1; id <= MAP_COUNT; id++)
        {
            List models = new ArrayList();
            for (int i = 0; i < MODELS_PER_MAP; i++)
            {
                models.add(new ModelSave());
            }
            map.add(new MapSave(id, models));
        }
        info.map = map;
        return info;
    }

    public static void saveInfo(Context context, PlayerInfo.Info info)
    {
        // MODE_PRIVATE replaces the whole file on each write; try-with-resources closes the stream
        // even when writing fails.
        try (ObjectOutputStream out = new ObjectOutputStream(
                context.openFileOutput(SAVE_FILE, Context.MODE_PRIVATE)))
        {
            out.writeObject(info);
        }
        catch (IOException e)
        {
            // A failed write is only logged, so the caller is not told and keeps using its
            // in-memory save.
            Log.e("msg", "存盘失败", e);
        }
    }

    /**
     * The stored save, or null when it cannot be read.
     */
    public static PlayerInfo.Info readInfo(Context context)
    {
        // A missing file (FileNotFoundException is an IOException), a stream that is no serialized
        // object, or an object of another type all end in null.
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(SAVE_FILE)))
        {
            return (PlayerInfo.Info) in.readObject();
        }
        catch (IOException | ClassNotFoundException | ClassCastException e)
        {
            return null;
        }
    }

    /**
     * Writes the loaded save, so what was changed in it lasts.
     */
    public static void refresh(Context context)
    {
        // PlayerInfo.getInfo needs a loaded save; PlayerInfoTest shows it throws before
        // ensureLoaded.
        saveInfo(context, PlayerInfo.getInfo());
    }
}
