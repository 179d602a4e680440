package com.zaldelix.clean.ui.widgets;

import android.content.Context;

/**
 * The cleaner's blocking loading dialog: the same full-window dialog as the nature UI's.
 */
public class LoadingDialog extends com.zaldelix.mote.ui.dialogs.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
