/*
 * Adapts the chooser to WebView's multi-file callback from WebChromeClient.onShowFileChooser,
 * wrapping the single picked URI in a one-element array. It keeps its own mFilePathCallback and
 * overrides both result callbacks to answer it instead of the parent's, while reusing the parent's
 * open, getFileUri and mCameraFilePath. If read, write or camera permission is missing, it
 * requests read permission with code 4010 instead of opening the chooser, and the callback stays
 * pending.
 */
package net.daum.mf.file.chooser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class FileChooserHelperV21 extends FileChooserHelper {

    private  ValueCallback<Uri[]> mFilePathCallback;

    public FileChooserHelperV21(Activity activity) {
        super(activity);
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams) {

        // We only allow one client
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = uploadFile;

        Activity activity = (Activity) webView.getContext();

        // All three permissions must be granted to open the chooser at once.
        if (hasPermissionForAccessFile(activity)){
            open((Activity) webView.getContext(), getFirstAcceptType(fileChooserParams));
        }
        else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, 4010);
        }
        // Returning true tells WebView the callback will be answered later, on the permission path
        // as well.
        return true;
    }

    @Override
    public void callbackFileUpload(Activity activity, Intent intent) {

        Uri fileUri = getFileUri(activity, intent);
        Uri[] uris = null;

        // A null result becomes a null array rather than an empty one.
        if (fileUri != null) {
            uris = new Uri[] {fileUri};
        }
        mFilePathCallback.onReceiveValue(uris);

        mFilePathCallback = null;
        mCameraFilePath = null;
    }

    @Override
    public void callbackFileUploadCancled() {
        mFilePathCallback.onReceiveValue(null);

        mFilePathCallback = null;
        mCameraFilePath = null;
    }

    private boolean hasPermissionForAccessFile(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private String getFirstAcceptType(WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserParams == null) {
            return "*/*";
        }
        final String[] acceptTypes = fileChooserParams.getAcceptTypes();
        final String acceptType = acceptTypes != null && 0 < acceptTypes.length ? acceptTypes[0] : null; // 2개 이상이면 어쩔 것인가?
        if (TextUtils.isEmpty(acceptType)) {
            return "*/*";
        } else {
            return acceptType;
        }
    }
}
