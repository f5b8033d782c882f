// Stand-in for ImageSelector's picker screen (com.donkingliang.imageselector): asks the system camera/gallery, returns cached file paths
// (with a crop ratio set, of the pictures cut to that ratio around their centre).
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system gallery, the camera or a chooser offering both, and answers with copies of the
 * chosen pictures in the app's cache, unlike ImageSelector's own picker screen, which lists the
 * device's pictures in a grid itself.
 */
public class ImageSelectorActivity extends Activity {

    static final String CROP = "crop_ratio";
    static final String ONLY_TAKE_PHOTO = "only_take_photo";
    static final String USE_CAMERA = "use_camera";
    static final String SINGLE = "single";
    static final String MAX_SELECT_COUNT = "max_select_count";
    static final String SELECTED = "selected";
    private static final String DIR = "image_selector";
    private static final int REQUEST_PICK = 1;

    private File photo;

    private static File dir(Context context) {
        File dir = new File(context.getCacheDir(), DIR);
        dir.mkdirs();
        return dir;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photo");
            photo = path == null ? null : new File(path);
            return;
        }
        Intent in = getIntent();
        boolean onlyTakePhoto = in.getBooleanExtra(ONLY_TAKE_PHOTO, false);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !in.getBooleanExtra(SINGLE, false));
        Intent request = pick;
        if (onlyTakePhoto || in.getBooleanExtra(USE_CAMERA, true)) {
            photo = new File(dir(this), "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse("content://" + getPackageName() + ".imageselector/" + photo.getName()))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            request = onlyTakePhoto ? camera
                    : Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(request, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo", photo == null ? null : photo.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent in = getIntent();
        boolean single = in.getBooleanExtra(SINGLE, false);
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null && !in.getBooleanExtra(ONLY_TAKE_PHOTO, false)) {
            for (int i = 0; data.getClipData() != null && i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<String> picked = new ArrayList<>();
        boolean cameraImage = resultCode == RESULT_OK && uris.isEmpty() && photo != null && photo.length() > 0;
        if (cameraImage) {
            picked.add(photo.getAbsolutePath());
        }
        for (Uri uri : uris) {
            File file = new File(dir(this), "IMG_" + System.nanoTime() + ".jpg");
            try (InputStream input = getContentResolver().openInputStream(uri);
                 OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                }
                picked.add(file.getAbsolutePath());
            } catch (IOException e) {
                file.delete();
            }
        }
        float ratio = in.getFloatExtra(CROP, 0f);
        for (int i = 0; ratio > 0 && i < picked.size(); i++) {
            picked.set(i, crop(picked.get(i), ratio));
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            if (!single && in.getStringArrayListExtra(SELECTED) != null) {
                paths.addAll(in.getStringArrayListExtra(SELECTED));
            }
            paths.addAll(picked);
            int max = single ? 1 : in.getIntExtra(MAX_SELECT_COUNT, 0);
            // The earlier selection is kept and the oldest paths are dropped once the maximum is
            // passed, unlike ImageSelector, which stops the user from picking more than the
            // maximum.
            while (max > 0 && paths.size() > max) {
                paths.remove(0);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                    .putExtra(ImageSelector.IS_CAMERA_IMAGE, cameraImage));
        }
        finish();
    }

    // The picture cut to width / height = ratio around its centre, as a new file; the path itself when it fits or cannot be cut.
    private String crop(String path, float ratio) {
        // The cut here is always centred and no screen is shown, unlike ImageSelector, which lets
        // the user place the picture under a crop frame before it is saved.
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return path;
        }
        int w = source.getWidth(), h = source.getHeight();
        int cw = Math.min(w, Math.round(h * ratio)), ch = Math.min(h, Math.round(w / ratio));
        if (cw == w && ch == h) {
            return path;
        }
        File file = new File(dir(this), "CROP_" + System.nanoTime() + ".jpg");
        try (OutputStream output = new FileOutputStream(file)) {
            Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch).compress(Bitmap.CompressFormat.JPEG, 90, output);
            return file.getAbsolutePath();
        } catch (IOException e) {
            file.delete();
            return path;
        }
    }

    // Serves the cache dir to the camera app, which writes the photo through EXTRA_OUTPUT.
    public static class Provider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(dir(getContext()), new File(uri.getPath()).getName());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
