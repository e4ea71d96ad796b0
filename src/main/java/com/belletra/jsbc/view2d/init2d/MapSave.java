/*
 * Serializable results for one track: its id plus a raw list of ModelSave objects, one per model,
 * that callers change in place through getModels.
 */
package com.belletra.jsbc.view2d.init2d;

import java.io.Serializable;
import java.util.List;

/**
 * One track's saved results: a ModelSave per model of the track.
 */
public class MapSave implements Serializable
{
    private static final long serialVersionUID = 1L;
    private int mapId;
    private List models;

    public MapSave(int mapId, List models)
    {
        this.mapId = mapId;
        this.models = models;
    }

    public int getMapId()
    {
        return mapId;
    }

    public List getModels()
    {
        return models;
    }
}
