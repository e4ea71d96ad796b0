/*
 * Serializable holder of one int result inside a MapSave's list; the setter stores any value
 * unchecked, so the keep-lowest rule is up to the caller.
 */
package com.belletra.jsbc.view2d.init2d;

import java.io.Serializable;

/**
 * The best result of one model of a track; 0 means no result yet.
 */
public class ModelSave implements Serializable
{
    private static final long serialVersionUID = 1L;
    private int resultValue;

    public int getResultValue()
    {
        return resultValue;
    }

    public void setResultValue(int resultValue)
    {
        this.resultValue = resultValue;
    }
}
