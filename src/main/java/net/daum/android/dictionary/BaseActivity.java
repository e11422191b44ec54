/*
 * Base activity that gives each subclass screen a shared shell. onCreate inflates base_layout,
 * keeps its root, title-bar and content containers, and attaches a right-side SlidingMenu;
 * subclasses then fill the shell through setLayoutTitleBar and setLayoutContent. Key handling
 * sends MENU to toggle the menu, closes an open menu on BACK before default handling, and passes
 * unhandled volume keys to AudioManager. Orientation is reapplied from the manifest on resume, on
 * configuration change and when the auto-rotate setting changes, and that setting is watched only
 * between onResume and onPause. Error dialogs, auto-login and custom toasts are shared helpers.
 */
package net.daum.android.dictionary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import net.daum.android.dictionary.service.NetworkConnectivityReceiver;
import net.daum.android.dictionary.service.PushLibraryCallbackManager;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.PreventMultiTouchRelativeLayout;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.android.dictionary.view.dictionary.DictionarySearchActivity;
import net.daum.android.dictionary.view.ocr.offline.OcrMainActivity;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.tiara.TiaraFragmentBaseActivity;
import net.daum.mf.tiara.TiaraManager;

public class BaseActivity extends TiaraFragmentBaseActivity {
	/**
	 * Multi-touch suppression for the whole screen is toggled on this root through
	 * setMultiTouchEnabled.
	 */
	private PreventMultiTouchRelativeLayout layoutRoot;
	private ViewGroup layoutTitleBar;
	private ViewGroup layoutContent;
	/**
	 * These title bar views stay null until setLayoutTitleBar runs, and stay null if its layout
	 * lacks their ids, so their getters can return null.
	 */
	private TextView textViewTitleBarBack;
	private RelativeLayout layoutTitleBarContainer;
	private View layoutTitleBarBack;
	private ImageButton imageButtonTitleBarRight;
	private ImageButton imageViewTitleBarExtraRight;

	private SlidingMenuAdapter listViewSlidingMenuAdapter;
	private SlidingMenu slidingMenu;
    private ListView listViewSlidingMenu;
    /**
     * May be null; getActivitySupport then builds a wrapper around this activity instead.
     */
    protected BaseActivitySupport<? extends BaseActivity> activitySupport;

	/**
	 * Set to true in initSlidingMenu; when false, MENU key-ups fall through to the default
	 * handling.
	 */
	private boolean enableMenuKey;
	/**
	 * The Handler is created during field initialization, so onChange is delivered on the looper
	 * of the thread that constructs the activity.
	 */
	private final ContentObserver contentObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			setOrientation();
		}
	};

	/**
	 * One listener is shared by the title bar buttons and dispatches on view id: the back ids
	 * finish the activity, the right and menu buttons open the sliding menu, and the app button
	 * logs a Tiara app-to-app event before opening the other app.
	 */
	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.layoutTitleBarBack:
			case R.id.imageButtonTitleBarBack:
				finish();
				break;
			case R.id.imageButtonTitleBarRight:
			case R.id.buttonSlidingMenu:
                slidingMenu.showMenu();
			    break;
			case R.id.buttonDaumApp:
				TiaraManager.getInstance().trackAppToAppEvent();
				DaumUtils.openDaumApp(getApplicationContext());
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// base_layout must contain layoutRoot, layoutTitleBar and layoutContent, because every
		// title and content setter below works inside them.
		setContentView(R.layout.base_layout);

		layoutRoot = (PreventMultiTouchRelativeLayout)findViewById(R.id.layoutRoot);
		layoutTitleBar = (ViewGroup)findViewById(R.id.layoutTitleBar);
		layoutContent = (ViewGroup)findViewById(R.id.layoutContent);
		// Building the menu here means slidingMenu and its adapter exist before onResume calls
		// refreshSlidingMenu and before any key or click handler touches them.
		initSlidingMenu();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume, so orientation is not reapplied from settings
		// changes while paused, and the connectivity receiver is off while paused.
		getContentResolver().unregisterContentObserver(contentObserver);
		NetworkConnectivityReceiver.setEnabled(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setOrientation();
		// Watches the system auto-rotate setting, with descendant notifications on, so toggling
		// rotation lock reapplies orientation while the screen is visible.
		getContentResolver().registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, contentObserver);
		NetworkConnectivityReceiver.setEnabled(true);
		// Menu list data is rebuilt on each resume, so it reflects changes made while another
		// screen was in front.
		refreshSlidingMenu();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setOrientation();
	}

	/**
	 * Subclasses can override this to consume BACK; an override that does not call this version
	 * loses the close-the-menu-first behaviour.
	 */
	protected boolean onBackKeyUp() {
	    if(slidingMenu.isMenuShowing()){
	        slidingMenu.showContent();
	        return true;
	    }
		return false;
	}

    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    // Handled on key-up, not key-down, so one press toggles the menu exactly once.
	    if (keyCode == KeyEvent.KEYCODE_MENU && enableMenuKey) {
	        slidingMenu.toggle(true);
	        return true;
	    } else if(keyCode == KeyEvent.KEYCODE_BACK && onBackKeyUp()){
	        return true;
	    }
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The superclass gets first chance; only keys it leaves unhandled reach the volume branch.
		boolean handled = super.onKeyDown(keyCode, event);
		if (!handled) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				// For example, VOLUME_UP gives ADJUST_RAISE, and the flags show the volume UI,
				// allow ringer mode changes and play a feedback sound.
				int direction = (keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER);
				AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
				audioManager.adjustVolume(direction, AudioManager.FLAG_SHOW_UI|AudioManager.FLAG_ALLOW_RINGER_MODES|AudioManager.FLAG_PLAY_SOUND);
				handled = true;
				break;
			}
		}
		return handled;
	}

	private void setOrientation() {
		// Falls back to SCREEN_ORIENTATION_SENSOR if the manifest lookup throws, so the
		// activity still rotates.
		int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
		try {
			ActivityInfo activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA|PackageManager.GET_ACTIVITIES);
			screenOrientation = activityInfo.screenOrientation;
		} catch (Exception e) {
		}

		// On API 18 and up, a manifest value of SENSOR becomes SCREEN_ORIENTATION_FULL_USER,
		// which follows the user's rotation lock. Any other manifest value is applied as is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
			} else {
				setRequestedOrientation(screenOrientation);
			}
		} else if (DaumUtils.canAutoRotation(this)) {
			// Below API 18, the manifest value is used only when DaumUtils.canAutoRotation returns
			// true; otherwise the next branch forces portrait whatever the manifest says.
			setRequestedOrientation(screenOrientation);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * Returns null until setLayoutTitleBar has run.
	 */
	public ViewGroup getTitleBar() {
		return layoutTitleBarContainer;
	}

	/**
	 * Inflates resId into the title bar container, then looks up the title views across the whole
	 * activity; the extra right button starts hidden, and subclasses reveal it through
	 * getTitleBarExtraRightButton.
	 */
	protected void setLayoutTitleBar(int resId) {
		layoutTitleBar.setVisibility(View.VISIBLE);
		DaumUtils.inflateView(this, layoutTitleBar, resId);
		textViewTitleBarBack = (TextView)findViewById(R.id.textViewTitleBarBack);
		layoutTitleBarBack = findViewById(R.id.layoutTitleBarBack);
		layoutTitleBarContainer = (RelativeLayout)findViewById(R.id.layoutTitleBarContainer);
		imageButtonTitleBarRight = (ImageButton)findViewById(R.id.imageButtonTitleBarRight);
		imageViewTitleBarExtraRight = (ImageButton)findViewById(R.id.imageButtonTitleBarExtraRight);
		if(imageViewTitleBarExtraRight != null)
			imageViewTitleBarExtraRight.setVisibility(View.GONE);
		attachEventHandlerOnTitleBar();
	}

	/**
	 * Each button is optional, so only those present in the inflated title layout get the
	 * listener; layoutTitleBarBack must already be assigned, which setLayoutTitleBar does just
	 * before calling this.
	 */
	private void attachEventHandlerOnTitleBar() {
		View view;
		if ((view = findViewById(R.id.buttonDaumApp)) != null) {
			view.setOnClickListener(onClickListener);
		}
		if ((view = findViewById(R.id.buttonSlidingMenu)) != null) {
			view.setOnClickListener(onClickListener);
		}
		if ((view = findViewById(R.id.imageButtonTitleBarRight)) != null) {
			view.setOnClickListener(onClickListener);
		}
		if (layoutTitleBarBack != null) {
			layoutTitleBarBack.setOnClickListener(onClickListener);
		}
		if ((view = findViewById(R.id.imageButtonTitleBarBack)) != null) {
			view.setOnClickListener(onClickListener);
		}
	}

	protected void setMultiTouchEnabled(boolean multiTouchEnabled) {
		layoutRoot.setMultiTouchEnabled(multiTouchEnabled);
	}

	protected void setLayoutContent(int resource) {
		DaumUtils.inflateView(this, layoutContent, resource);
	}

	/**
	 * Adds the view to layoutContent after any children already there.
	 */
	protected void setLayoutContent(View view) {
		ViewGroup content = (ViewGroup)findViewById(R.id.layoutContent);
		content.addView(view);
	}

	protected void setLayoutTitleText(CharSequence text) {
		if (textViewTitleBarBack != null) {
			textViewTitleBarBack.setText(text);
			// Selecting the text view is what lets a marquee-style title scroll.
			textViewTitleBarBack.setSelected(true);
		}
	}

	/**
	 * Searches only inside layoutTitleBar, unlike the activity-wide lookups in setLayoutTitleBar.
	 */
	protected ImageButton getTitleBarArrow() {
		return (ImageButton)layoutTitleBar.findViewById(R.id.imageButtonTitleBarBack);
	}

	protected TextView getTitleBarTextView() {
		return (TextView)layoutTitleBar.findViewById(R.id.textViewTitleBarBack);
	}

	protected String getLayoutTitleText() {
		// Returns an empty string when no title bar has been set.
		return (textViewTitleBarBack != null ? textViewTitleBarBack.getText().toString() : "");
	}

	protected void setTitleBarBackground(int resId) {
		if (layoutTitleBarContainer != null) {
			layoutTitleBarContainer.setBackgroundColor(resId);
		}
	}

	protected View getTitleBarBackButton() {
		return layoutTitleBarBack;
	}

	protected ImageButton getTitleBarRightButton() {
		return imageButtonTitleBarRight;
	}

	protected ImageButton getTitleBarExtraRightButton() {
		return imageViewTitleBarExtraRight;
	}

	/**
	 * Hook run by the error dialog's retry button; the default does nothing, so retry has no
	 * effect unless a subclass overrides it.
	 */
	protected void onRefresh() {
	}

	/**
	 * Shows the error dialog with a fixed built-in message.
	 */
	protected void showErrorDialog() {
		showErrorDialog("\uc77c\uc2dc\uc801\uc778 \uc624\ub958\ub85c \uc778\ud574\n\uc11c\ube44\uc2a4 \uc5f0\uacb0\uc774 \ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
	}

	/**
	 * The positive button calls onRefresh and the negative button finishes the activity.
	 */
	protected void showErrorDialog(String errMsg) {
		TransparentDialogBuilder builder = new TransparentDialogBuilder(this);

		builder.setMessage(errMsg);
		builder.setPositiveButton("\uc7ac\uc2dc\ub3c4", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onRefresh();
			}
		}).setNegativeButton("\ucde8\uc18c", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});

		builder.show();
	}

    /**
     * Hook run after a successful auto-login, on the activity held by getActivitySupport.
     */
    protected void onAutoLoginSuccess() {}
	/**
	 * Does nothing unless DaumLogin.isAutoLogin is true. Otherwise it shows a toast and a modeless
	 * progress dialog; both callbacks clear the dirty flag and dismiss that dialog, and only
	 * success also runs onAutoLoginSuccess and updates the push user id.
	 */
	protected void startAutoLogin() {
		if (DaumLogin.isAutoLogin()) {
			Toast.makeText(getActivitySupport().activity, "자동로그인 중입니다.", Toast.LENGTH_SHORT).show();
			final ProgressDialog progress = TransparentProgressDialog.show(this, TransparentProgressDialog.Type.MODELESS);
			DaumLogin.startAutoLogin(new DaumLogin.DaumLoginListener() {
				@Override
				public void onLoginSuccess(LoginStatus loginStatus) {
					DaumLogin.clearDirty();
					// Going through getActivitySupport means the hook runs on the supported
					// activity when one was set, and on this activity otherwise.
					getActivitySupport().activity.onAutoLoginSuccess();
					DaumLog.v("auto-login success");
					progress.dismiss();
		            PushLibraryCallbackManager.getInstance().updateUserid(getApplicationContext());
				}

				@Override
				public void onLoginFail(int code, String message) {
					Toast.makeText(getActivitySupport().activity, "자동 로그인에 실패했습니다.", Toast.LENGTH_SHORT).show();
					DaumLogin.clearDirty();
					DaumLog.v("auto-login fail");
					progress.dismiss();
				}
			});
		}
	}

    private void initSlidingMenu(){
        slidingMenu = new SlidingMenu(this);
        slidingMenu.setMode(SlidingMenu.RIGHT);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        slidingMenu.setShadowWidth(10);
        slidingMenu.setShadowDrawable(R.drawable.menu_img_shadow_left);
        // The offset is the screen width minus 243.5dp in pixels, rounded, so the menu is about
        // 243.5dp wide: at 1080px width and density 3.0, 243.5*3+0.5 = 731, giving an offset of
        // 349px.
        slidingMenu.setBehindOffset(getResources().getDisplayMetrics().widthPixels-(int)(243.5*getResources().getDisplayMetrics().density+.5));// 컨텐츠 크기 설정
        slidingMenu.setFadeDegree(0.35f);
        slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_WINDOW);
        final View slidingMenuView = DaumUtils.inflateView(BaseActivity.this, R.layout.sliding_menu);
        listViewSlidingMenu = (ListView) slidingMenuView.findViewById(R.id.listViewSlidingMenu);
        listViewSlidingMenuAdapter = new SlidingMenuAdapter(BaseActivity.this, slidingMenu);
        listViewSlidingMenu.setAdapter(listViewSlidingMenuAdapter);
        listViewSlidingMenu.setDividerHeight(0);

        enableMenuKey = true;

        // Handles the buttons outside the menu list: it closes the menu without animation, then
        // starts the OCR or search screen.
        OnClickListener oclNotMenuList = new OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingMenu.showContent(false);
                switch(v.getId()){
                case R.id.slideOcrButton:
                    OcrMainActivity.Support.startActivity(BaseActivity.this);
                    break;
                case R.id.layoutSearch:
                case R.id.slideSearchButton:
                    DictionarySearchActivity.Support.startActivity(BaseActivity.this);
                    break;
                }
            }
        };
        slidingMenuView.findViewById(R.id.slideOcrButton).setOnClickListener(oclNotMenuList);
        slidingMenuView.findViewById(R.id.layoutSearch).setOnClickListener(oclNotMenuList);
        slidingMenuView.findViewById(R.id.slideSearchButton).setOnClickListener(oclNotMenuList);
        slidingMenu.setMenu(slidingMenuView);

        // When the menu opens, the soft keyboard is hidden and focus moves to the menu view, so
        // typing does not continue in the content behind.
        slidingMenu.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {
            @Override
            public void onOpened() {
                DaumUtils.hideInputMethodService(getActivitySupport().activity);
                slidingMenuView.requestFocus();
            }
          });
    }

    protected void setMenukeyEnabled(boolean menukeyEnabled) {
        this.enableMenuKey = menukeyEnabled;
    }

    protected void refreshSlidingMenu(){
        listViewSlidingMenuAdapter.initListData();
    }

    /**
     * Passing false sets TOUCHMODE_NONE, so swipes no longer open the menu while the buttons and
     * MENU key still do.
     */
    protected void setSlidingMenuGuestureEnabled(boolean enablingGuesture){
        slidingMenu.setTouchModeAbove(enablingGuesture ? SlidingMenu.TOUCHMODE_FULLSCREEN : SlidingMenu.TOUCHMODE_NONE);
    }
    /**
     * Passing false sets TOUCHMODE_MARGIN, so only swipes from the screen edge open the menu.
     */
    protected void setSlidingMenuTouchModeFullscreen(boolean isFullScrrenMode){
        slidingMenu.setTouchModeAbove(isFullScrrenMode ? SlidingMenu.TOUCHMODE_FULLSCREEN : SlidingMenu.TOUCHMODE_MARGIN);
    }

    /**
     * When no support was set, each call returns a new wrapper around this activity that is not
     * stored.
     */
    public BaseActivitySupport<? extends BaseActivity> getActivitySupport(){
        return activitySupport == null ? new BaseActivitySupport<BaseActivity>(this) : activitySupport;
    }
    protected void setActivitySupport(BaseActivitySupport<? extends BaseActivity> activitySupport){
        this.activitySupport = activitySupport;
    }

    /**
     * Holds a typed reference to an activity, so callers can reach subclass members through the
     * activity field.
     */
    public static class BaseActivitySupport<T extends BaseActivity> {
        public final T activity;

        protected BaseActivitySupport(T activity) {
            this.activity = activity;
        }

    }

    /**
     * Inflates custom_toast using the layoutCustomToast view as the parent if it is found, sets
     * the message and link text, attaches ocl to the link, and shows the toast full width at the
     * bottom for the given duration.
     */
    protected void showCustomToast(String msg, String link, int duration, OnClickListener ocl) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.layoutCustomToast));

        TextView text = (TextView) layout.findViewById(R.id.textViewMessage);
        text.setText(msg);
        TextView toastLink = (TextView) layout.findViewById(R.id.textViewLink);
        toastLink.setText(link);
        toastLink.setOnClickListener(ocl);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM|Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }
}
