/*
 * Click listener for the gift dialog's button; it only dismisses the dialog and grants or saves
 * nothing.
 */
package com.belletra.jsbc.view2d.init2d;

import android.content.DialogInterface;

/**
 * The gift dialog's button: closes the dialog.
 */
public class GiftDialogListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
