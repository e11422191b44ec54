/*
 * Routes a web page's file-upload request through an Android chooser that offers a content picker
 * plus a camera capture, and returns one resulting URI to a single pending callback.
 * openFileChooser stores the callback and calls open, which builds the chooser and starts it with
 * request code 3000. The host activity must then call callbackFileUpload or
 * callbackFileUploadCancled; both answer the callback and then clear it and the camera path.
 * mCameraFilePath is set while the camera intent is built, and getFileUri reads it when the result
 * carries no data.
 */
package net.daum.mf.file.chooser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileChooserHelper {

    protected Activity activity;

    private ValueCallback<Uri> mUploadFile;

    protected String mCameraFilePath;

    public FileChooserHelper(Activity activity){
        this.activity = activity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {

        // We only allow one client
        if (mUploadFile != null) {
            // A new request replaces an unanswered one, so the old callback gets null instead of
            // being left waiting.
            mUploadFile.onReceiveValue(null);
        }
        mUploadFile = uploadFile;

        open(activity, acceptType);
    }

    public void open(Activity activity, String mimeType) {
        Intent chooser = createChooserIntent(createCameraIntent());
        // EXTRA_INTENT is the main intent the chooser resolves, and the camera intent from
        // EXTRA_INITIAL_INTENTS is listed next to its targets.
        chooser.putExtra(Intent.EXTRA_INTENT, createFileIntent(mimeType));

        // The host's onActivityResult must match request code 3000 before routing the result to
        // one of the callback methods.
        activity.startActivityForResult(chooser, 3000);
    }

    /**
     * Requires openFileChooser to have run first, because mUploadFile is called without a null
     * check.
     */
    public void callbackFileUpload(Activity activity, Intent intent){

        Uri fileUri = getFileUri(activity, intent);
        mUploadFile.onReceiveValue(fileUri);

        // Clearing both fields lets the next request start fresh and keeps a stale camera path out
        // of a later getFileUri.
        mUploadFile = null;
        mCameraFilePath = null;
    }

    public void callbackFileUploadCancled() {
        mUploadFile.onReceiveValue(null);

        mUploadFile = null;
        mCameraFilePath = null;
    }

    private boolean isLowerThanLollipop(){
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    private Intent createFileIntent(String mimeType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(mimeType);
        return i;
    }

    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        return chooser;
    }

    private Intent createCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photos");
        if (!cameraDataDir.exists()) {
            cameraDataDir.mkdirs();
        }
        // Set on every open, even if the user then picks a file; the name comes from
        // System.currentTimeMillis, so calls in different milliseconds get different files.
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        // The camera app writes through a content URI of the app's FileProvider (res/xml/file_chooser_paths.xml).
        takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(mCameraFilePath)));
        // Lets the camera app write the photo through the content URI it was given.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * A picked item comes back as the intent's data; with no data, the camera file is used if the
     * camera wrote it. Any exception is swallowed and gives null, as does a cancelled capture that
     * left no file.
     */
    protected Uri getFileUri(Activity activity, Intent intent) {

        Uri fileUri = null;
        try {
            if (intent != null && !TextUtils.isEmpty(intent.getDataString())) {

                // Both branches take the URI from the intent's data, read as a string on Lollipop
                // and later and as a Uri before it.
                if (!isLowerThanLollipop())
                    fileUri = Uri.parse(intent.getDataString());
                else
                    fileUri = intent.getData();
            } else {
                if (!TextUtils.isEmpty(mCameraFilePath)) {
                    File cameraFile = new File(mCameraFilePath);
                    if (cameraFile.exists()) {
                        // Returns a file URI of the camera path, not the content URI that was
                        // handed to the camera app.
                        fileUri = Uri.fromFile(cameraFile);

                        // Scan for the file, or it's not shown in a gallery.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
                        activity.sendBroadcast(mediaScanIntent);
                    }
                }
            }
        } catch (Exception ignored) {}

        return fileUri;
    }
}
