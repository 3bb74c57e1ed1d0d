/*
 * Dialog button listener that branches on a kind code. For kind 2 it treats target as an activity
 * and calls SongPrefs.requestStoragePermission on it; any other kind does nothing.
 */
package com.onesignal;

import android.app.Activity;
import android.content.DialogInterface;

import com.elrizo.nor.utils.SongPrefs;

/**
 * kind 2: the storage rationale's accept button asks for the storage permission.
 */
public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public StoragePermissionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 2:
                SongPrefs.requestStoragePermission((Activity) target);
                break;
        }
    }
}
