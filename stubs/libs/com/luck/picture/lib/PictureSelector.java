// Stand-in for PictureSelector (not served by any registry): picks images with the system's picker, copies them into the app's cache, and previews them.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context sAppContext;
    private static List<LocalMedia> sSelection = new ArrayList<>();
    private static int sMaxSelectNum;
    private static boolean sCompress;
    private static int sCompressMaxKB;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Only images can be picked (the system picker is asked for image/*). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    static void startPick(Activity activity, List<LocalMedia> selection, int maxSelectNum, boolean compress, int compressMaxKB) {
        sAppContext = activity.getApplicationContext();
        sSelection = selection;
        sMaxSelectNum = maxSelectNum;
        sCompress = compress;
        sCompressMaxKB = compressMaxKB;
    }

    /**
     * The items chosen before the pick followed by the newly picked images (copied into the
     * cache, compressed when asked), up to the pick's maxSelectNum.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(sSelection);
        // Given no data, this returns the earlier selection, whereas the library reads the list
        // from the result Intent's extras and returns an empty list when there are none.
        if (data == null || sAppContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= sMaxSelectNum) {
                break;
            }
            LocalMedia media = copyToCache(uri, result.size());
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    /** Shows the image at position full screen; a tap closes it. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (position < 0 || position >= medias.size()) {
            return;
        }
        // Unlike the library, which opens a preview screen that pages through all of medias, this
        // stub shows only the image at position, in a full-screen dialog.
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
        imageView.setOnClickListener(v -> dialog.dismiss());
        Glide.with(activity).load(new File(medias.get(position).getPath())).into(imageView);
        dialog.show();
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), type);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // no viewer, or a file: Uri refused on newer Android
            Toast.makeText(activity, "无法打开此文件", Toast.LENGTH_SHORT).show();
        }
    }

    private static LocalMedia copyToCache(Uri uri, int index) {
        ContentResolver resolver = sAppContext.getContentResolver();
        String type = resolver.getType(uri);
        File dir = new File(sAppContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (sCompress && file.length() > sCompressMaxKB * 1024L && compress(file)) {
            type = "image/jpeg";
        }
        return new LocalMedia(file.getAbsolutePath(), type != null ? type : "image/jpeg");
    }

    /** Re-encodes the image as JPEG, lowering the quality until it fits sCompressMaxKB. */
    private static boolean compress(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > sCompressMaxKB * 1024 && quality > 10);
        bitmap.recycle();
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
