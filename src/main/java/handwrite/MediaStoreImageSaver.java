/*
 * Stores bitmaps through MediaStore as JPEG rows under Pictures/HandwriteMessages, and the
 * resulting content uri is what gets saved, shared or handed back. insertImage fills in display
 * name, MIME type and relative path, inserts the row, and streams the compressed image into it. It
 * returns null when the resolver gives no uri or no stream. handleIntent answers IMAGE_CAPTURE by
 * writing to the caller's output uri or returning a thumbnail. It answers GET_CONTENT with a
 * freshly inserted image.
 */
package handwrite;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.IntentCompat;

import resources.StringIds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaStoreImageSaver implements ImageHandler {

    @NotNull
    private final Application application;

    public MediaStoreImageSaver(@NotNull Application application) {
        super();
        this.application = application;
    }

    @NotNull
    private String generateFileName() {
        // Name clashes are checked in the directory the insert targets: the external storage root
        // plus the relative path.
        File directory = new File(Environment.getExternalStorageDirectory(), getRelativePath());
        Calendar now = Calendar.getInstance();
        String time = now.get(Calendar.YEAR) + "-" + String.format("%02d", now.get(Calendar.MONTH) + 1) + "-" + String.format("%02d", now.get(Calendar.DAY_OF_MONTH)) + " " + String.format("%02d", now.get(Calendar.HOUR_OF_DAY)) + "-" + String.format("%02d", now.get(Calendar.MINUTE)) + "-" + String.format("%02d", now.get(Calendar.SECOND));
        String name = "";
        // Append a counter while a file with that name already exists.
        for (int i = 1; i < 100; i++) {
            // Tests the bare name, then " (1)" to " (98)"; past that, " (99)" is returned
            // untested.
            if (new File(directory, time + name + ".jpg").exists()) {
                name = " (" + i + ")";
            } else {
                break;
            }
        }
        return time + name + ".jpg";
    }

    @NotNull
    private String getRelativePath() {
        return Environment.DIRECTORY_PICTURES + File.separator + "HandwriteMessages";
    }

    @Nullable
    private Uri insertImage(@NotNull Bitmap bitmap) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, generateFileName());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH places the row in Pictures/HandwriteMessages; MediaStore honors this
            // column from Android 10 on.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, getRelativePath());
            ContentResolver contentResolver = application.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                OutputStream outputStream = contentResolver.openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        // Quality 100 here, against the 70 used for capture results.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    } catch (Throwable e) {
                        // closeFinally closes the stream and adds any close failure to e as
                        // suppressed before e is rethrown; on success it closes with no cause.
                        CloseableKt.closeFinally(outputStream, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(outputStream, null);
                }
                // An inserted row with no stream is reported as null, so callers treat it as a
                // failure.
                if (outputStream == null) {
                    return null;
                }
                return uri;
            }
            // Reached only when insert returned null, so a failed insert also yields null.
            return uri;
        } catch (IOException e) {
            // IOException from opening, compressing or flushing escapes unchecked, so callers see
            // a thrown exception, not a null uri.
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean handleIntent(@NotNull Activity currentActivity, @NotNull Bitmap bitmap) {
        String action = currentActivity.getIntent().getAction();
        if (action == null) {
            return false;
        }
        boolean handled = false;
        if (Intrinsics.areEqual(action, "android.media.action.IMAGE_CAPTURE")) {
            Intent intent = currentActivity.getIntent();
            if (intent == null) throw new IllegalArgumentException("Required value was null.");
            // Typed read of the caller's target uri under the MediaStore "output" key.
            Uri uri = IntentCompat.getParcelableExtra(intent, "output", Uri.class);
            if (uri != null) {
                ContentResolver resolver = currentActivity.getContentResolver();
                try (OutputStream imageOut = resolver.openOutputStream(uri)) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, buffer);
                    byte[] byteArray = buffer.toByteArray();
                    Intrinsics.checkNotNull(imageOut);
                    imageOut.write(byteArray);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return handled;
                } catch (IOException e) {
                    e.printStackTrace();
                    // A write failure returns false and leaves no result set on the activity.
                    return handled;
                }
                currentActivity.setResult(Activity.RESULT_OK);
            } else {
                // No output uri given: return a small thumbnail inline.
                float aspectRatio = ((float) bitmap.getHeight()) / bitmap.getWidth();
                int width = 220;
                int height = 220;
                if (aspectRatio > 1.0F) {
                    // Longer side becomes 220 with the ratio kept: 1000x2000 gives 110x220, and
                    // 2000x1000 gives 220x110.
                    width = (int) (220 / aspectRatio);
                } else {
                    height = (int) (aspectRatio * 220);
                }
                Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, width, height, true);
                Intent resultIntent = new Intent("inline-data").putExtra("data", thumbnail);
                // The thumbnail travels in the result, so it is not recycled here.
                currentActivity.setResult(Activity.RESULT_OK, resultIntent);
            }
            handled = true;
        } else if (Intrinsics.areEqual(action, "android.intent.action.GET_CONTENT")) {
            // GET_CONTENT is answered only when the insert produced a uri; otherwise handled stays
            // false.
            Uri uri = insertImage(bitmap);
            if (uri != null) {
                Intent resultIntent = new Intent().setData(uri);
                currentActivity.setResult(Activity.RESULT_OK, resultIntent);
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void save(@NotNull Bitmap bitmap) {
        insertImage(bitmap);
    }

    @Override
    public void share(@NotNull Activity currentActivity, @NotNull Bitmap bitmap) {
        // A failed insert leaves uri null, and there is then nothing to share.
        Uri uri = insertImage(bitmap);
        if (uri == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Always granted, because the uri is always a MediaStore content uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setClipData(ClipData.newRawUri("", uri));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        Intent chooserIntent = Intent.createChooser(shareIntent, application.getString(StringIds.share_title));
        currentActivity.startActivity(chooserIntent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged;
        // the return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
