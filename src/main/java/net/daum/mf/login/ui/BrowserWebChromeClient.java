/*
 * Shows the page's JavaScript alert, confirm, prompt and beforeunload dialogs as AlertDialogs
 * built from the library's layouts, and routes file input requests to a chooser helper. Below
 * Lollipop each dialog method defers to the default WebChromeClient handling. Every custom dialog
 * returns true and settles its JsResult once, either through a button or through the cancel
 * listener when the dialog is dismissed. The chooser helper is created lazily by whichever entry
 * point runs first. BrowserActivity then calls callbackFileUpload, callbackFileUploadCancled and
 * open with activity and permission results, so those three need a chooser request to have come
 * first.
 */
package net.daum.mf.login.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.mf.file.chooser.FileChooserHelper;
import net.daum.mf.file.chooser.FileChooserHelperV21;
import net.daum.mf.login.R;

public class BrowserWebChromeClient extends WebChromeClient {
    /**
     * The activity that owns the WebView; both chooser helpers are constructed with it.
     */
    private final Activity activity;

    BrowserWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, final String value, final JsPromptResult result) {
        if (isLowerThanLollipop()) {
            return super.onJsPrompt(view, url, message, value, result);
        }
        Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_prompt, null);
        TextView messageTextView = (TextView) promptView.findViewById(R.id.message);
        messageTextView.setText(message);
        final EditText descriptionEditText = (EditText) promptView.findViewById(R.id.description);
        // Prefilled with the page's default value; OK confirms with whatever text is in the field
        // at click time.
        descriptionEditText.setText(value);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        String description = descriptionEditText.getText().toString();
                        result.confirm(description);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                }
            }
        };
        // Back or an outside tap cancels the prompt, so the page's prompt() gets null just as it
        // does for Cancel.
        new AlertDialog.Builder(view.getContext())
                .setView(promptView)
                .setTitle(newJsDialogTitle(context, url))
                .setPositiveButton(R.string.dialog_ok, listener)
                .setNegativeButton(R.string.dialog_cancel, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        // True means the page's script stays blocked until result is confirmed or cancelled from
        // this dialog.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (isLowerThanLollipop()) {
            return super.onJsAlert(view, url, message, result);
        }
        Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
        TextView messageTextView = (TextView) promptView.findViewById(R.id.message);
        messageTextView.setText(message);
        // Computes the title the same way newJsDialogTitle does for a non-empty URL; with only an
        // OK button, an alert is settled by confirming or by dismissal.
        String title = url;
        Uri uri = Uri.parse(url);
        if (uri != null && !TextUtils.isEmpty(uri.getAuthority())) {
            title = context.getString(R.string.dialog_js_title, uri.getAuthority());
        }
        new AlertDialog.Builder(view.getContext())
                .setView(promptView)
                .setTitle(title)
                .setPositiveButton(R.string.dialog_ok, newJsDialogClickListener(result))
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (isLowerThanLollipop()) {
            return super.onJsConfirm(view, url, message, result);
        }
        Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
        TextView messageTextView = (TextView) promptView.findViewById(R.id.message);
        messageTextView.setText(message);
        // One listener maps OK to confirm and Cancel to cancel, so the page's confirm() returns
        // true or false.
        DialogInterface.OnClickListener listener = newJsDialogClickListener(result);
        new AlertDialog.Builder(view.getContext())
                .setView(promptView)
                .setTitle(newJsDialogTitle(context, url))
                .setPositiveButton(R.string.dialog_ok, listener)
                .setNegativeButton(R.string.dialog_cancel, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (isLowerThanLollipop()) {
            return super.onJsBeforeUnload(view, url, message, result);
        }
        Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_before_unload, null);
        TextView messageTextView = (TextView) promptView.findViewById(R.id.message);
        messageTextView.setText(message);
        // The positive button means leave (confirm lets the navigation go on) and the negative
        // means stay (cancel keeps the page).
        DialogInterface.OnClickListener listener = newJsDialogClickListener(result);
        new AlertDialog.Builder(context)
                .setView(promptView)
                .setTitle(R.string.beforeunload_js_alert_leave_title)
                .setPositiveButton(R.string.beforeunload_leave_this_page, listener)
                .setNegativeButton(R.string.beforeunload_stay_this_page, listener)
                .setOnCancelListener(newJsDialogCancelListener(result))
                .show();
        return true;
    }

    private boolean isLowerThanLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    private DialogInterface.OnClickListener newJsDialogClickListener(final JsResult result) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Other button codes, such as a neutral one, are ignored; none of these dialogs
                // sets one.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        result.confirm();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                }
            }
        };
    }

    /**
     * An empty URL gives an empty title; a URL with no authority is used as the title; otherwise
     * the URL's authority fills dialog_js_title.
     */
    private String newJsDialogTitle(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        if (uri != null && !TextUtils.isEmpty(uri.getAuthority())) {
            return context.getString(R.string.dialog_js_title, uri.getAuthority());
        }
        return url;
    }

    /**
     * Dismissal without a button counts as cancel, so the JsResult is settled even then.
     */
    private DialogInterface.OnCancelListener newJsDialogCancelListener(final JsResult result) {
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
               result.cancel();
            }
        };
    }

    /**
     * Shared by both chooser paths; it is created on first use and kept for the later result
     * callbacks.
     */
    private FileChooserHelper fileChooserHelper;

    public void openFileChooser(ValueCallback<Uri> filePathCallback) {
        openFileChooser(filePathCallback, "*/*");
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {
        openFileChooser(filePathCallback, acceptType, "");
    }

    public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
        if (fileChooserHelper == null) {
            fileChooserHelper = new FileChooserHelper(this.activity);
        }
        fileChooserHelper.openFileChooser(filePathCallback, acceptType, capture);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        FileChooserHelperV21 fileChooserHelperV21;
        if (fileChooserHelper == null) {
            // On Lollipop and later the WebView calls this entry point; a helper already in the
            // field is reused as a FileChooserHelperV21.
            fileChooserHelperV21 = new FileChooserHelperV21(this.activity);
            fileChooserHelper = fileChooserHelperV21;
        } else {
            fileChooserHelperV21 = (FileChooserHelperV21) fileChooserHelper;
        }
        fileChooserHelperV21.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        // Returning true means the helper now owns filePathCallback and must answer it.
        return true;
    }

    /**
     * Called from BrowserActivity.onActivityResult with the picker's result intent.
     */
    public void callbackFileUpload(final Activity activity, final Intent data) {
        fileChooserHelper.callbackFileUpload(activity, data);
    }

    /**
     * Called when a storage or camera permission is denied or the request comes back empty.
     */
    public void callbackFileUploadCancled() {
        fileChooserHelper.callbackFileUploadCancled();
    }

    /**
     * Called after the last permission in the chain is granted, with a null capture hint.
     */
    public void open(final Activity activity, final String capture) {
        fileChooserHelper.open(activity, capture);
    }
}
