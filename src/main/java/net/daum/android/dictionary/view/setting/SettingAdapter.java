/*
 * Backs the settings list. The constructor builds a fixed sequence of SettingItem rows once. For
 * each position, getView shows the child of the shared setting_item layout whose id matches the
 * row's layoutId, and setup then fills in its text, current value and listeners. Toggle rows save
 * their state through ConfigureTable when their checkbox changes, and a click on the row flips the
 * checkbox so that the same save path runs. The camera-search data row keeps its icons and
 * last-update text in adapter fields. initOcrDataDownloadView, the data row's click handler and
 * OfflineDictionaryDeleteTask all read those fields, so setup must have bound that row before any
 * of them runs.
 */
package net.daum.android.dictionary.view.setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.dictionary.Constants;
import net.daum.android.dictionary.MainActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.OcrDictionaryVersion;
import net.daum.android.dictionary.db.ConfigureTable;
import net.daum.android.dictionary.service.PushLibraryCallbackManager;
import net.daum.android.dictionary.util.AsyncTaskListener;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumLogin.DaumLoginListener;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.android.dictionary.view.ocr.offline.OcrDownloadDialog;
import net.daum.android.dictionary.view.ocr.offline.OcrDownloadDialogMonitor;
import net.daum.android.dictionary.view.ocr.offline.download.OcrDictionaryDeleter;
import net.daum.android.dictionary.view.ocr.offline.download.OcrDictionaryVersionChecker;
import net.daum.mf.common.task.AsyncTask;
import net.daum.mf.login.LoginStatus;

public class SettingAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Set in setup when the data row is bound and null until then; initOcrDataDownloadView needs
     * it, so it can only run after that row has been displayed.
     */
    private TextView lastUpdateTextView;
    /**
     * Assigned with lastUpdateTextView in setup; the data row's click handler reads their
     * visibility to choose between deleting and downloading.
     */
    private View imageDataDownload, imageDataDelete;

    public SettingAdapter(Activity activity) {
        this.activity = activity;
        inflater = (LayoutInflater)activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The list is complete before the adapter is returned, so getCount and getItem never see
        // it partly built.
        initListData();
    }

    private List<SettingItem> list;
    private void initListData() {
        list = new ArrayList<SettingItem>();
        // A layoutBarItem row gets only a name: setup attaches no value setter, click listener or
        // checkbox listener to it.
        list.add(new SettingItem(R.id.layoutBarItem, "아이디 관리"));
        list.add(new SettingItem(R.id.layoutNameValueItem, "로그인 정보")
            .setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login and logout end the same way: MainActivity is started and then
                    // SettingActivity, in that order.
                    DaumLogin.startSimpleLogin(activity, new DaumLoginListener() {
                        @Override
                        public void onLogoutSuccess(LoginStatus loginStatus) {
                            super.onLogoutSuccess(loginStatus);
                            MainActivity.Support.startActivity(activity);
                            SettingActivity.Support.startActivity(activity);
                        }

                        @Override
                        public void onLoginSuccess(LoginStatus loginStatus) {
                            super.onLoginSuccess(loginStatus);
                            MainActivity.Support.startActivity(activity);
                            SettingActivity.Support.startActivity(activity);
                        }
                    });
                }
            }).setValueSetter(new ValueSetter() {
                @Override
                public void setup(View view) {
                    TextView valueView = (TextView)view.findViewById(R.id.textViewValue);
                    // A logged-in user with a null or empty id gets a blank value, not the prompt
                    // text shown when logged out.
                    if (DaumLogin.isLogin()) {
                        String daumId = DaumLogin.getDaumId();
                        if (daumId == null || daumId.length() == 0)
                            valueView.setText("");
                        else
                            valueView.setText(daumId);
                    } else {
                        valueView.setText("(로그인하세요)");
                    }
                }
            })
        );

        list.add(new SettingItem(R.id.layoutBarItem, "꼬마사전"));
        list.add(new SettingItem(R.id.layoutToggleItem, "단어뜻 알림")
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Word notification needs API 11 (HONEYCOMB) or later, and API 18
                        // (JELLY_BEAN_MR2) is refused with a toast. Otherwise the click flips the
                        // checkbox, which fires the checked listener below to save the new value.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { // 3.0
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                Toast.makeText(activity, "안드로이드 4.3버전에서는 OS 버그로 인해\n꼬마사전 기능을 사용하실 수 없습니다.", Toast.LENGTH_SHORT).show();
                            } else {
                                CheckBox isUse = ((CheckBox)view.findViewById(R.id.checkBoxOnOff));
                                boolean checked = isUse.isChecked();
                                isUse.setChecked(!checked);
                            }
                        } else {
                            Toast.makeText(activity, "꼬마사전 기능은 안드로이드 3.0버전부터\n사용하실 수 있습니다.", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning word notification off also saves the sound option as off.
                        // notifyDataSetChanged then re-binds the rows so the sound row's enabled
                        // state and color follow the new value.
                        new ConfigureTable(activity.getApplicationContext()).updateWordNotification(isChecked);
                        if (!isChecked)
                            new ConfigureTable(activity.getApplicationContext()).updateWordNotificationSound(isChecked);
                        notifyDataSetChanged();
                    }
                })
                .setValueSetter(new ValueSetter() {
                    @Override
                    public void setup(View view) {
                        CheckBox isUse = (CheckBox)view.findViewById(R.id.checkBoxOnOff);
                        // Same version rule as the click handler: on API below 11 or exactly 18
                        // the row gets the color used for disabled rows and the checkbox is
                        // disabled, without reading the saved value.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ||
                                Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            ((TextView)view.findViewById(R.id.textViewSettingName)).setTextColor(0xffBBBBBB);
                            isUse.setEnabled(false);
                        } else {
                            ((TextView)view.findViewById(R.id.textViewSettingName)).setTextColor(0xff363f4c);
                            isUse.setEnabled(true);
                            // This runs after setup has removed the checkbox listener, so
                            // restoring the saved value does not write it back to ConfigureTable.
                            isUse.setChecked(new ConfigureTable(activity.getApplicationContext()).isUseWordNotification());
                        }
                    }
                })
        );
        list.add(new SettingItem(R.id.layoutToggleItem, "자동 발음재생")
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On API below 11 or exactly 18 the click does nothing. Otherwise the
                        // checkbox flips only while it is enabled, which setup allows only when
                        // word notification is on.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            CheckBox isSoundUse = ((CheckBox)view.findViewById(R.id.checkBoxOnOff));
                            if (isSoundUse.isEnabled()) {
                                boolean checked = isSoundUse.isChecked();
                                isSoundUse.setChecked(!checked);
                            }

                            // The saved word-notification value is read after the toggle attempt.
                            // When it is off, the checkbox did not change and the toast tells the
                            // user to turn that option on first.
                            if (!new ConfigureTable(activity.getApplicationContext()).isUseWordNotification())
                                Toast.makeText(activity, "단어뜻 알림을 먼저 체크해 주세요", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Saved directly; unlike the word-notification listener this does not call
                        // notifyDataSetChanged.
                        new ConfigureTable(activity.getApplicationContext()).updateWordNotificationSound(isChecked);
                    }
                })
                .setValueSetter(new ValueSetter() {
                    @Override
                    public void setup(View view) {
                        CheckBox isSoundUse = (CheckBox)view.findViewById(R.id.checkBoxOnOff);
                        ConfigureTable configTable = new ConfigureTable(activity.getApplicationContext());
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB || Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            ((TextView)view.findViewById(R.id.textViewSettingName)).setTextColor(0xffBBBBBB);
                            isSoundUse.setEnabled(false);
                        } else {
                            // The saved sound value is shown even while the checkbox is disabled.
                            // For example, after word notification was turned off, its listener
                            // already saved sound as false, so this row shows unchecked.
                            isSoundUse.setChecked(configTable.isUseWordNotificationSound());
                            isSoundUse.setEnabled(configTable.isUseWordNotification());
                            if (new ConfigureTable(activity.getApplicationContext()).isUseWordNotification()) {
                                ((TextView)view.findViewById(R.id.textViewSettingName)).setTextColor(0xff363f4c);
                            } else {
                                ((TextView)view.findViewById(R.id.textViewSettingName)).setTextColor(0xffBBBBBB);
                            }
                        }
                    }
                })
        );
        list.add(new SettingItem(R.id.layoutBarItem, "기타"));

        list.add(new SettingItem(R.id.layoutToggleItemGCM, "새 소식 알림")
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flip-to-save pattern as the other toggle rows, but it uses the
                        // checkBoxOnOffGCM checkbox inside the separate layoutToggleItemGCM child.
                        CheckBox pushUse = ((CheckBox)view.findViewById(R.id.checkBoxOnOffGCM));
                        boolean checked = pushUse.isChecked();
                        pushUse.setChecked(!checked);
                    }
                })
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Saves the choice and then passes the same flag to initGcm, so push setup
                        // follows every change of the checkbox.
                        new ConfigureTable(activity.getApplicationContext()).updatePushNotification(isChecked);
                        PushLibraryCallbackManager.getInstance().initGcm(activity.getApplicationContext(), isChecked);
                    }
                })
                .setValueSetter(new ValueSetter() {
                    @Override
                    public void setup(View view) {
                        CheckBox pushUse = (CheckBox)view.findViewById(R.id.checkBoxOnOffGCM);
                        pushUse.setChecked(new ConfigureTable(activity.getApplicationContext()).isUsePushNotification());
                    }
                })
        );

        list.add(new SettingItem(R.id.layoutDataSettingItem, "영어사전 카메라검색 데이터")
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete is checked first, so when both icons show (data installed and an
                        // update available) a row click offers deletion, while the download icon
                        // itself still installs. When neither icon is visible, for example while
                        // the version check is still running, the click does nothing.
                        if (imageDataDelete.getVisibility() == View.VISIBLE) {
                            deleteOcrData(view);
                        } else if(imageDataDownload.getVisibility() == View.VISIBLE) {
                            installOcrData(view);
                        }
                    }
                })

        );

        list.add(new SettingItem(R.id.layoutLinkItem, "공지사항")
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link rows only open another screen and have no value setter, so they show just
                // their name.
                NoticeActivity.Support.startActivity(activity, NoticeActivity.Type.NOTICE);
            }
        }));

        list.add(new SettingItem(R.id.layoutLinkItem, "이용안내")
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeActivity.Support.startActivity(activity, NoticeActivity.Type.GUIDE);
            }
        }));

        list.add(new SettingItem(R.id.layoutLinkItem, "의견보내기")
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.Support.startActivity(activity);
            }
        }));

        list.add(new SettingItem(R.id.layoutNameValueItem, "다음사전 정보")
            .setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProgramInfoActivity.Support.startActivity(activity);
                }
            })
            .setValueSetter(new ValueSetter() {
                @Override
                public void setup(View view) {
                    // The shown value is the current version prefixed with ver., e.g. ver.3.2 when
                    // getCurrentVersion returns 3.2.
                    String currentVersion = DaumUtils.getCurrentVersion(activity);
                    ((TextView) view.findViewById(R.id.textViewValue)).setText("ver." + currentVersion);
                }
            })
        );
    }

    /**
     * Asks for confirmation first. Only the positive button starts OfflineDictionaryDeleteTask,
     * which gets the data row's view so it can refresh that row after deleting; the negative
     * button's listener does nothing.
     */
    private void deleteOcrData(final View view) {
        TransparentDialogBuilder transparentDialogBuilder = new TransparentDialogBuilder(activity);
        transparentDialogBuilder.setTitle("영어사전 카메라검색");
        transparentDialogBuilder.setMessage("영어사전 카메라검색 데이터를\n 삭제하시겠습니까?");
        transparentDialogBuilder.setPositiveButton("삭제",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        new OfflineDictionaryDeleteTask(activity, view).execute();
                    }
                }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        }).show();
    }

    /**
     * PackageManager.FEATURE_CAMERA reports a rear-facing camera, so a device with only a front
     * camera gets the toast and no download dialog.
     */
    private void installOcrData(final View view) {
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Toast.makeText(activity, "후면 카메라가 존재 하지 않습니다.", Toast.LENGTH_SHORT).show();
        } else {
            OcrDownloadDialog downloadDialog = new OcrDownloadDialog(activity, Constants.DicType.ENG,
                    new OcrDownloadDialogMonitor() {
                        @Override
                        public void onSuccess() {
                            // After a successful install the row's icons and last-update text are
                            // rebuilt from a fresh version check.
                            initOcrDataDownloadView(view);
                            Toast.makeText(activity, "설치가 완료되었습니다.", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onFail(String message) {
                            // A null failure message falls back to the default text, so a toast is
                            // always shown.
                            String msg = message != null ? message : "다운로드에 실패하였습니다.";
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(activity, "다운로드를 취소하였습니다.", Toast.LENGTH_SHORT).show();
                        }
                    });
            downloadDialog.show();
        }
    }

    /**
     * One list row. layoutId chooses which child of setting_item is shown, and setup applies the
     * optional valueSetter and listeners. Each setter returns this so a row can be built in one
     * chained expression.
     */
    class SettingItem {
        final int layoutId;
        final String name;
        ValueSetter valueSetter;
        OnClickListener onClickListener;
        OnCheckedChangeListener onCheckedChangeListener;

        SettingItem(int layoutId, String name) {
            this.layoutId = layoutId;
            this.name = name;
        }

        SettingItem setValueSetter(ValueSetter valueSetter) {
            this.valueSetter = valueSetter;
            return this;
        }

        SettingItem setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        SettingItem setOnCheckedChangeListener(
                OnCheckedChangeListener onCheckedChangeListener) {
            this.onCheckedChangeListener = onCheckedChangeListener;
            return this;
        }


    }

    /**
     * Fills a row's current value into its visible child view, and runs again each time the row is
     * bound.
     */
    interface ValueSetter {
        void setup(View view);
    }

    public int getCount() {
        return list.size();
    }

    public SettingItem getItem(int position) {
        return list.get(position);
    }

    /**
     * Ids are plain positions; the list is only appended to in initListData and never changes
     * after construction.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row shares the setting_item layout, which holds one child per row kind. Binding shows
     * the child whose id equals the item's layoutId and hides all the others, so a recycled view
     * from any other row kind is fully reset. The viewLine child is left as it is.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.setting_item, parent, false);

        SettingItem item = getItem(position);
        if (item != null) {
            ViewGroup itemLayout = (ViewGroup)convertView;
            int layoutItemCount = itemLayout.getChildCount();
            for (int i=0; i< layoutItemCount; i++) {
                View childView = itemLayout.getChildAt(i);
                if (childView.getId() == R.id.viewLine)
                    continue;

                if (childView.getId() == item.layoutId) {
                    childView.setVisibility(View.VISIBLE);
                    setup(childView, item);
                } else {
                    childView.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

    /**
     * Applies a row's name, value and listeners to its visible child. For layoutToggleItem the
     * order matters: the checkbox listener is removed before valueSetter calls setChecked, and
     * only then is the item's own listener attached. Binding a recycled view whose checkbox still
     * holds another row's listener therefore does not save any setting.
     */
    private void setup(final View itemLayout, SettingItem item) {
        ((TextView)itemLayout.findViewById(R.id.textViewSettingName)).setText(item.name);

        if (itemLayout.getId() == R.id.layoutToggleItem)
            ((CheckBox)itemLayout.findViewById(R.id.checkBoxOnOff)).setOnCheckedChangeListener(null);

        if (item.valueSetter != null)
            item.valueSetter.setup(itemLayout);

        // The click listener is set on the child layout, so the listeners above receive that child
        // as their view and look up its checkbox inside it.
        if (item.onClickListener != null)
            itemLayout.setOnClickListener(item.onClickListener);

        if (itemLayout.getId() == R.id.layoutToggleItem && item.onCheckedChangeListener != null)
            ((CheckBox)itemLayout.findViewById(R.id.checkBoxOnOff)).setOnCheckedChangeListener(item.onCheckedChangeListener);

        if (itemLayout.getId() == R.id.layoutToggleItemGCM && item.onCheckedChangeListener != null)
            ((CheckBox)itemLayout.findViewById(R.id.checkBoxOnOffGCM)).setOnCheckedChangeListener(item.onCheckedChangeListener);

        // Each time the data row is bound, including after notifyDataSetChanged, its icons and
        // last-update text replace the adapter fields, new icon click listeners are attached and a
        // new version check starts.
        if (itemLayout.getId() == R.id.layoutDataSettingItem) {
            imageDataDelete = itemLayout.findViewById(R.id.imageDataDelete);
            imageDataDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteOcrData(itemLayout);
                }
            });
            imageDataDownload = itemLayout.findViewById(R.id.imageDataDownload);
            imageDataDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    installOcrData(itemLayout);
                }
            });
            lastUpdateTextView = (TextView) itemLayout.findViewById(R.id.textViewLastUpdateName);
            initOcrDataDownloadView(itemLayout);

        }
    }

    /**
     * Starts with the delete and download icons, the new mark and the last-update text hidden;
     * onProgress shows the delete icon and last-update text again once it reports an installed
     * version, and onPost then decides whether the download icon shows.
     */
    private void initOcrDataDownloadView(final View view) {
        // Each call starts from this hidden state, so the icons reflect only the outcome of this
        // check and not an earlier one.
        lastUpdateTextView.setVisibility(View.GONE);
        imageDataDelete.setVisibility(View.GONE);
        imageDataDownload.setVisibility(View.GONE);
        view.findViewById(R.id.textViewDataNew).setVisibility(View.INVISIBLE);
        AsyncTaskListener<OcrDictionaryVersion, OcrDictionaryVersionChecker.Result> listener = new AsyncTaskListener<OcrDictionaryVersion, OcrDictionaryVersionChecker.Result>() {
            @Override
            public void onProgress(OcrDictionaryVersion version) {
                imageDataDelete.setVisibility(View.VISIBLE);
                lastUpdateTextView.setVisibility(View.VISIBLE);
                lastUpdateTextView.setText("최종업데이트 " + DaumUtils.getDateToString(version.getDate(), "yyyy.MM.dd"));
            }

            @Override
            public void onPost(OcrDictionaryVersionChecker.Result result) {
                // Example: if onProgress has already shown the delete icon and the check then
                // reports CONNECTION_ERROR, only delete is offered. With nothing installed, the
                // same error shows the download icon and new mark so the user can still try an
                // install.
                switch (result) {
                    case NEED_UPDATE:
                        view.findViewById(R.id.textViewDataNew).setVisibility(View.VISIBLE);
                        imageDataDownload.setVisibility(View.VISIBLE);
                        break;
                    case CONNECTION_ERROR:
                    case ERROR:
                        if (imageDataDelete.getVisibility() != View.VISIBLE) {
                            view.findViewById(R.id.textViewDataNew).setVisibility(View.VISIBLE);
                            imageDataDownload.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Any other result hides the download icon and new mark, leaving only what
                    // onProgress showed.
                    default:
                        view.findViewById(R.id.textViewDataNew).setVisibility(View.INVISIBLE);
                        imageDataDownload.setVisibility(View.GONE);
                        break;
                }
            }
        };
        // Checks the Constants.DicType.ENG data, the same type that installOcrData downloads and
        // OfflineDictionaryDeleteTask deletes.
        new OcrDictionaryVersionChecker(activity, listener).execute(Constants.DicType.ENG);
    }


    /**
     * Deletes the ENG camera-search data in doInBackground and then refreshes the data row. The
     * progress dialog is shown in the constructor, as soon as the user confirms, and onPostExecute
     * dismisses it whether or not the deletion worked.
     */
    protected class OfflineDictionaryDeleteTask extends AsyncTask<Void, Void, Boolean> {
        private Activity activity;
        private View view;
        private ProgressDialog progress;

        protected OfflineDictionaryDeleteTask(Activity activity, View view) {
            this.activity = activity;
            this.view = view;
            this.progress = TransparentProgressDialog.show(activity);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Any exception from the deleter becomes false, so a failure reaches onPostExecute as
            // a failure message and does not propagate.
            try {
                OcrDictionaryDeleter.delete(activity, Constants.DicType.ENG);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            String message;

            // Only a successful delete re-runs the version check through the outer adapter's
            // fields, which rebuilds the row's icons and last-update text; a failure leaves the
            // row as it was.
            if (result) {
                message = "삭제되었습니다.";
                initOcrDataDownloadView(view);
            } else
                message = "실패하였습니다.";

            progress.dismiss();
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
