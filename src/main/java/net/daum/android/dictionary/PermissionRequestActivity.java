/*
 * Requests runtime permissions for a caller and reports the outcome through a ResultReceiver.
 * Support.startActivity first drops the permissions already granted; if none remain, it answers 0
 * at once. Otherwise it launches this activity, passing the receiver and the remaining names as
 * extras. onCreate reads the extras and asks the system, and onRequestPermissionsResult collects
 * the denied permissions. It then either sends 0 or -1, or shows a toast that opens the app's
 * settings, and finishes.
 */
package net.daum.android.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.util.DaumUtils;

import org.apache.commons.lang.ArrayUtils;

public class PermissionRequestActivity extends BaseActivity {

    /**
     * Extra keys written by Support.startActivity and read back in onCreate; both sides rely on
     * the same names.
     */
    private static final String PERMISSIONS_TO_REQUEST_KEY = "permissionsToRequest";
    private static final String RESULT_RECEIVER_KEY = "resultReceiver";

    private static final int REQUEST_PERMISSIONS = 0;

    private ResultReceiver resultReceiver;
    private String[] permissionsToRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.resultReceiver = getIntent().getParcelableExtra(RESULT_RECEIVER_KEY);

        this.permissionsToRequest = getIntent().getStringArrayExtra(PERMISSIONS_TO_REQUEST_KEY);

        setLayoutContent(R.layout.permission_request);
        // The extras are not checked here; the request goes out with whatever array the intent
        // carried.
        ActivityCompat.requestPermissions(this, this.permissionsToRequest, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
        case REQUEST_PERMISSIONS:
            List<String> deniedPemissions = new ArrayList<String>();
            boolean shouldShowRequestPermissionRationale = false;

            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPemissions.add(permission);

                    // The flag latches: once one denied permission may still show a rationale,
                    // short-circuiting skips the system query for the rest. Example: if A and B
                    // are denied and A returns true, B is never queried.
                    if (shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        shouldShowRequestPermissionRationale = true;
                    }
                }
            }


            // When permissions were denied and none of them allows a rationale, the denial is
            // treated as permanent and the user is pointed to the settings screen. In this branch
            // the receiver gets no result.
            if (!deniedPemissions.isEmpty() && !shouldShowRequestPermissionRationale) {
                showCustomToast("필요한 권한이 없어 해당 기능을 사용할 수 없습니다.", "앱 권한 설정", Toast.LENGTH_LONG, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse(String.format("package:%s", getPackageName())));
                        startActivityForResult(intent, REQUEST_PERMISSIONS);
                    }
                });
            } else {
                // 0 when every permission is granted, -1 otherwise
                resultReceiver.send(deniedPemissions.isEmpty() ? 0 : -1, null);
            }

            // finish runs in both branches, so one instance handles a single request round.
            finish();

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            break;
        }
    }

    public static class Support extends BaseActivitySupport<PermissionRequestActivity> {

        private Support(PermissionRequestActivity activity) {
            super(activity);
        }

        /**
         *
         * @param activity
         * @param resultReceiver 권한 요청 결과와 함께 콜백 인터페이스를 함께 넘기자. resultcode를 사용하지 않으므로 0 or -1 만 쓰인다.
         * @param permissions
         */
        public static final void startActivity(Activity activity, ResultReceiver resultReceiver, String... permissions) {
            // A null or empty permission list does nothing at all, and the receiver is not called.
            if (ArrayUtils.isNotEmpty(permissions)) {
                List<String> permissionsToRequest = DaumUtils.findDeniedPermissions(activity, permissions);
                if (permissionsToRequest.isEmpty()) {
                    resultReceiver.send(0, null);
                } else {
                    Intent intent = new Intent(activity, PermissionRequestActivity.class);
                    // Single-top and reorder-to-front bring an existing instance forward instead
                    // of stacking another one, and no transition animation is played.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra(RESULT_RECEIVER_KEY, resultReceiver);
                    // The list is passed as an array because onCreate reads it back with
                    // getStringArrayExtra.
                    intent.putExtra(PERMISSIONS_TO_REQUEST_KEY, permissionsToRequest.toArray(new String[0]));
                    activity.startActivity(intent);
                }
            }
        }
    }
}
