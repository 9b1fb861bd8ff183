/*
 * Writes bitmaps as JPEG files in a HandwriteMessages folder under the public Pictures directory,
 * then broadcasts a media scan so galleries index them. save, share and handleIntent all go
 * through saveBitmap. It picks an unused timestamped name and returns the written file, or null on
 * failure. Files handed to other apps pass through uriForOtherApps, which uses a FileProvider uri
 * when BuildVersion says one is required. IMAGE_CAPTURE is answered by writing to the caller's
 * output uri or returning an inline thumbnail.
 */
package handwrite;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.resources.ids.BuildVersion;
import resources.StringIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacyImageSaver implements ImageHandler {

    /**
     * JPEG matches the .jpg names and the image/jpeg share type; every compress call here uses
     * quality 70.
     */
    private static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    @NotNull
    private final Application application;

    @NotNull
    private final String picturesDirectory;

    public LegacyImageSaver(@NotNull Application application) {
        super();
        this.application = application;

        String pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        // Computed once at construction; naming and saving both resolve files against this path.
        picturesDirectory = pictures + "/HandwriteMessages";
    }

    @NotNull
    private String generateFileName() {
        Calendar now = Calendar.getInstance();
        // Each field is zero-padded to two digits; Calendar months start at 0, so month index 2
        // becomes 03.
        String time = now.get(Calendar.YEAR) + "-" + String.format("%02d", now.get(Calendar.MONTH) + 1) + "-" + String.format("%02d", now.get(Calendar.DAY_OF_MONTH)) + " " + String.format("%02d", now.get(Calendar.HOUR_OF_DAY)) + "-" + String.format("%02d", now.get(Calendar.MINUTE)) + "-" + String.format("%02d", now.get(Calendar.SECOND));
        String name = "";
        // Append a counter while a file with that name already exists.
        for (int i = 1; i < 100; i++) {
            // Tests the bare name first, then " (1)" up to " (98)". If all of those exist, the
            // loop ends and " (99)" is returned untested.
            if (new File(picturesDirectory, time + name + ".jpg").exists()) {
                name = " (" + i + ")";
            } else {
                break;
            }
        }
        return time + name + ".jpg";
    }

    private boolean saveToFile(File file, Bitmap bitmap) {
        Logger.forest.debug("saveToFile(): " + (file.getAbsolutePath()));
        try {
            // A missing folder is created here; if that fails, opening the stream throws and the
            // method returns false.
            File imagesFolder = new File(file.getParent());
            if (!imagesFolder.exists()) {
                imagesFolder.mkdirs();
            }
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // try-with-resources closes the stream even when compress throws, and any
                // exception makes the save count as failed.
                bitmap.compress(compressFormat, 70, outputStream);
                outputStream.flush();
            }
        } catch (Exception e) {
            Logger.forest.error(e, "saveToFile failed.");
            return false;
        }
        try {
            // A scan failure also returns false although the file is already written, so
            // saveBitmap then reports null.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            application.sendBroadcast(intent);
        } catch (Exception e) {
            Logger.forest.error(e, "sendBroadcast failed.");
            return false;
        }
        return true;
    }

    @Nullable
    private File saveBitmap(@NotNull Bitmap bitmap) {
        String name = generateFileName();
        File file = new File(picturesDirectory, name);
        // Null tells callers the save failed: share then does nothing and GET_CONTENT gets no
        // result.
        if (!saveToFile(file, bitmap)) {
            file = null;
        }
        return file;
    }

    /** The file's uri for another app: a FileProvider uri where file uris may not leave the app. */
    @NotNull
    private Uri uriForOtherApps(@NotNull File file) {
        if (!BuildVersion.requiresFileProvider()) {
            return Uri.fromFile(file);
        }
        // FileProvider needs this authority to match a provider declared for the package with this
        // suffix.
        String authority = application.getApplicationContext().getPackageName() + ".messages.file.provider";
        return FileProvider.getUriForFile(application, authority, file);
    }

    @Override
    public boolean handleIntent(@NotNull Activity currentActivity, @NotNull Bitmap bitmap) {
        Uri uri;
        String action = currentActivity.getIntent().getAction();
        if (action == null) {
            return false;
        }
        // Runs for any non-null action, including IMAGE_CAPTURE, whose result does not use this
        // file.
        File file = saveBitmap(bitmap);
        boolean handled = false;
        if (Intrinsics.areEqual(action, "android.media.action.IMAGE_CAPTURE")) {
            Bundle extras = currentActivity.getIntent().getExtras();
            // "output" is the MediaStore EXTRA_OUTPUT key a capture caller uses for its target
            // uri.
            uri = extras != null ? extras.getParcelable("output") : null;
            if (uri != null) {
                ContentResolver resolver = currentActivity.getContentResolver();
                try (OutputStream imageOut = resolver.openOutputStream(uri)) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    bitmap.compress(compressFormat, 70, buffer);
                    byte[] byteArray = buffer.toByteArray();
                    Intrinsics.checkNotNull(imageOut);
                    imageOut.write(byteArray);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A write failure returns false and leaves no result set on the activity.
                    return handled;
                } catch (IOException e) {
                    e.printStackTrace();
                    return handled;
                }
                currentActivity.setResult(Activity.RESULT_OK);
            } else {
                // No output uri given: return a small thumbnail inline.
                float aspectRatio = ((float) bitmap.getHeight()) / bitmap.getWidth();
                int width = 220;
                int height = 220;
                // Scales the longer side to 220 and keeps the ratio. A 1000x2000 bitmap has ratio
                // 2.0 and gives 110x220; a 2000x1000 one has ratio 0.5 and gives 220x110.
                if (aspectRatio > 1.0F) {
                    width = (int) (220 / aspectRatio);
                } else {
                    height = (int) (aspectRatio * 220);
                }
                Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, width, height, true);
                Intent resultIntent = new Intent("inline-data").putExtra("data", thumbnail);
                // The thumbnail travels in the result, so it is not recycled here.
                currentActivity.setResult(Activity.RESULT_OK, resultIntent);
            }
            // IMAGE_CAPTURE counts as handled once a result is set, whatever the earlier file save
            // returned.
            return true;
        }
        if (Intrinsics.areEqual(action, "android.intent.action.GET_CONTENT") && file != null) {
            Intent resultIntent = new Intent().setData(uriForOtherApps(file));
            // The read grant lets the caller open the returned uri.
            currentActivity.setResult(Activity.RESULT_OK, resultIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            handled = true;
        }

        return handled;
    }

    @Override
    public void save(@NotNull Bitmap bitmap) {
        saveBitmap(bitmap);
    }

    @Override
    public void share(@NotNull Activity currentActivity, @NotNull Bitmap bitmap) {
        // file is null when saving failed; there is then nothing to share.
        File file = saveBitmap(bitmap);
        if (file == null) {
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri uri = uriForOtherApps(file);
        // Read permission is granted only when a FileProvider uri is in use.
        if (BuildVersion.requiresFileProvider()) {
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The uri goes into ClipData as well as EXTRA_STREAM, because the grant flag covers uris
        // in the intent's ClipData.
        shareIntent.setClipData(ClipData.newRawUri("", uri));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");

        Intent chooserIntent = Intent.createChooser(shareIntent, application.getString(StringIds.share_title));
        currentActivity.startActivity(chooserIntent);
    }
}
