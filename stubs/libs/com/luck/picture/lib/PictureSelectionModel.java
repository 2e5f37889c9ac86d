// Stand-in for PictureSelector's PictureSelectionModel (not served by any registry): the options of one pick; forResult opens the system's picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private int compressMaxKB = 2048;
    private List<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /** The system picker has its own look; this option is accepted and has no effect. */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker cannot require a minimum; accepted, no effect. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    /** Accepted, no effect (the system picker lays out its own grid). */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Accepted, no effect (see PictureSelector.externalPicturePreview). */
    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Only Android's own JPEG compression is done. */
    public PictureSelectionModel compressMode(int compressMode) {
        return this;
    }

    /** Accepted, no effect (compressMaxKB sets the target). */
    public PictureSelectionModel compressGrade(int compressGrade) {
        return this;
    }

    public PictureSelectionModel compressMaxKB(int compressMaxKB) {
        this.compressMaxKB = compressMaxKB;
        return this;
    }

    /** Accepted, no effect (the system picker offers no camera). */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** Accepted, no effect. */
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /** Accepted, no effect. */
    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Accepted, no effect (nothing is cropped). */
    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    /** Accepted, no effect. */
    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /** Accepted, no effect. */
    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    /** Accepted, no effect. */
    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /** Items already chosen; PictureSelector.obtainMultipleResult returns them before the new picks. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selection) {
        // The library shows these items as already checked in its own gallery, where the user can
        // uncheck them; here they are always kept at the front of the result.
        this.selection = selection == null ? new ArrayList<>() : new ArrayList<>(selection);
        return this;
    }

    /** Opens the system's image picker; its answer comes to onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        PictureSelector.startPick(activity, selection, maxSelectNum, compress, compressMaxKB);
        // Unlike the library, which opens its own gallery screen that enforces the maximum and
        // minimum counts, this stub asks another app for images with ACTION_GET_CONTENT, so any
        // number may be chosen there and picks beyond maxSelectNum are dropped only when the
        // result is read.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }
}
