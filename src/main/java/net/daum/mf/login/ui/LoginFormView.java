/*
 * Implements a login form as a FrameLayout that finds and wires its inflated child views in
 * onFinishInflate, then reports login, browser, activity and alert requests to the host through a
 * LoginFormListener. Two option checks, auto login and simple login, are read from a shared
 * preferences file when the view is attached and written back after each change through these
 * handlers; checking simple login turns auto login on, and unchecking auto login clears simple
 * login. The id and password fields switch border drawables with focus and typing, and show clear
 * buttons while non-empty. Two toggle buttons open, swap or close an on-screen keypad image with
 * slide animations, tracked in mVirtualKeypadStatus.
 */
package net.daum.mf.login.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.SharedPreferenceUtil;

public class LoginFormView extends FrameLayout implements View.OnClickListener {
    /**
     * Only mode value that setLoginTypeMode acts on; it is also the initial mode, although the
     * hint and input type are applied only when setLoginTypeMode is actually called.
     */
    public static final int LOGIN_TYPE_MODE_ID = 0x1;

    public static final String PREF_LOGIN = "net.daum.mf.login";

    public static final String PREF_KEY_AUTO_LOGIN = "preference.key.auto.login";
    public static final String PREF_KEY_SIMPLE_LOGIN = "preference.key.simple.login";

    /**
     * Duration in milliseconds for every keypad open and close slide animation.
     */
    private static final int ANIMATION_DURATION_KEYBOARD = 400;
    /**
     * Keypad states held in mVirtualKeypadStatus; KEYPAD_NONE is only the initial value, and
     * showVirtualKeyboard acts only on KEYPAD and SPECIAL_KEYPAD.
     */
    private static final int KEYPAD_NONE = 0;
    private static final int KEYPAD = 1;
    private static final int SPECIAL_KEYPAD = 2;

    /**
     * No-op listener used before the host registers one and after detaching, so the click and
     * editor handlers can call mLoginFormListener without null checks.
     */
    private static LoginFormListener sDummyListener = new LoginFormListener() {
        @Override
        public void onRequestBrowserForResult(String url) { }
        @Override
        public void onRequestLoginForDaumLogin(String id, String password) { }
        @Override
        public void onRequestAlert(int strResId) { }
        @Override
        public void onRequestActivity(Class activity, int requestCode) { }
        @Override
        public void onRequestBrowser(String mobilFaqCsServiceUrl) {}
    };

    private LoginFormListener mLoginFormListener = sDummyListener;

    private int mLoginTypeMode = LOGIN_TYPE_MODE_ID;

    private InputMethodManager mInputMethodManager;

    private EditText mLoginIdEditText;
    private View mLoginIdClearView;
    private EditText mPasswordEditText;
    private View mPasswordClearView;
    private CheckedTextView mCheckedAutoLogin;
    private CheckedTextView mCheckedSimpleLogin;
    private AppCompatButton mLoginButton;
    private View mFindLoginIdButton;
    private View mFindPasswordButton;
    private TextView mLoginDescription;
    private ToggleButton mVirtualKeyboard;
    private ToggleButton mSpecialKeyboard;
    private View mOptionCheckBoxes;
    private SharedPreferences mSharedPreferences;
    private TextView mTitleTextView;
    private View mLoginFormTitleBar;
    private ImageButton mBackButton;

    private int mVirtualKeypadStatus = KEYPAD_NONE;
    /**
     * Counts long presses on the keypad image while the special keypad is checked; reset to 0
     * whenever the version toast shows, the normal keypad is active, or the keypad closes.
     */
    private int versionVisibleConditionCount = 0;

    public LoginFormView(Context context) {
        super(context);
    }

    public LoginFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoginFormView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Callbacks through which the form hands navigation and the actual login to its host; the view
     * itself never performs a login or opens a page.
     */
    public interface LoginFormListener {
        void onRequestBrowserForResult(String url);
        void onRequestLoginForDaumLogin(String id, String password);
        void onRequestActivity(Class activity, int requestCode);
        void onRequestAlert(int strResId);
        void onRequestBrowser(String mobilFaqCsServiceUrl);
    }

    public void setLoginFormListener(LoginFormListener listener) {
        mLoginFormListener = listener;
    }

    /**
     * Runs once the layout XML is inflated, so every findViewById here assumes those ids exist in
     * the inflated layout; the preferences are loaded here, before onAttachedToWindow reads them
     * in loadCheckBoxStatus.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mSharedPreferences = SharedPreferenceUtil.getSharedPref(getContext(), PREF_LOGIN);
        mTitleTextView = (TextView) findViewById(R.id.mf_mlex_custom_title_bar_title);
        mLoginFormTitleBar = findViewById(R.id.login_custom_title_bar);
        mBackButton = (ImageButton) findViewById(R.id.fragment_login_btn_back);
        mLoginIdEditText = (EditText) findViewById(R.id.mf_mlex_login_id);
        mLoginIdClearView = findViewById(R.id.mf_mlex_login_id_remove);
        mLoginIdClearView.setOnClickListener(this);
        mPasswordEditText = (EditText) findViewById(R.id.mf_mlex_login_password);
        mPasswordClearView = findViewById(R.id.mf_mlex_login_password_remove);
        mPasswordClearView.setOnClickListener(this);

        setLoginIdEditTextListeners();
        setPasswordEditTextListeners();

        mOptionCheckBoxes = findViewById(R.id.optionCheckBoxes);
        mCheckedAutoLogin = (CheckedTextView) findViewById(R.id.checked_auto_login);
        mCheckedAutoLogin.setOnClickListener(this);
        mCheckedSimpleLogin = (CheckedTextView) findViewById(R.id.checked_simple_login);
        // Simple login gets its own listener rather than this, so hosts can replace it through
        // setCheckedSimpleLoginClickListener without touching the other controls.
        mCheckedSimpleLogin.setOnClickListener(mDefaultCheckedSimpleLoginClickListener);
        mLoginDescription = (TextView) findViewById(R.id.mf_mlex_login_desc);
        mLoginButton = (AppCompatButton) findViewById(R.id.mf_mlex_login_btn);
        mLoginButton.setOnClickListener(this);
        mFindLoginIdButton = findViewById(R.id.mf_mlex_find_id_btn);
        mFindLoginIdButton.setOnClickListener(this);
        mFindPasswordButton = findViewById(R.id.mf_mlex_find_pw_btn);
        mFindPasswordButton.setOnClickListener(this);

        mVirtualKeyboard = (ToggleButton) findViewById(R.id.mf_mlex_show_keyboard_button);
        mVirtualKeyboard.setOnClickListener(this);
        mSpecialKeyboard = (ToggleButton) findViewById(R.id.mf_mlex_show_special_keyboard_button);
        mSpecialKeyboard.setOnClickListener(this);
        View mobileFaqTextView = findViewById(R.id.mf_mlex_customer_help_text);
        mobileFaqTextView.setOnClickListener(this);

        easterEgg();
    }

    /**
     * Traced example: with the special keypad toggle checked, long presses move the count 0 to 1,
     * then 1 to 2, and the third press shows the library version toast and resets to 0; any press
     * while it is unchecked resets the count.
     */
    private void easterEgg() {
        versionVisibleConditionCount = 0;
        View keypadImageView = findViewById(R.id.mf_mlex_keypad_image);
        keypadImageView.setOnLongClickListener(view -> {
            try {
                if ( mSpecialKeyboard.isChecked() ) {
                    if ( versionVisibleConditionCount == 2 ) {
                        Toast.makeText(view.getContext(), MobileLoginLibrary.getInstance().getVersion(), Toast.LENGTH_SHORT).show();
                        versionVisibleConditionCount = 0;
                    } else {
                        versionVisibleConditionCount++;
                    }
                } else { //일반 자판일 경우 이스터에그 노출 리셋
                    versionVisibleConditionCount = 0;
                }
            } catch ( Exception e ) {
            }

            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the image still runs.
            return false;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The input method manager is fetched only here, so showInputMethod and hideInputMethod do
        // nothing until the view has been attached.
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        loadCheckBoxStatus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mLoginButton != null) {
            // Hides the soft keyboard through the login button's window token while the view still
            // has one, just before it leaves the window.
            hideInputMethod(mLoginButton);
        }
        // Swaps the host listener for the no-op default when the view leaves the window;
        // setLoginFormListener has to be called again if the view is attached anew.
        mLoginFormListener = sDummyListener;
    }

    /**
     * Focuses the view and asks for the soft keyboard 300 ms later, giving the layout time to
     * settle; nothing happens if the view was never attached.
     */
    private void showInputMethod(final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInputMethodManager != null) {
                    view.requestFocus();
                    mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 300);
    }

    private void hideInputMethod(View view) {
        if (mInputMethodManager != null && view != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Both keys default to true when never stored. When simple login is checked its info panel is
     * hidden, since the panel is shown only around unchecking.
     */
    private void loadCheckBoxStatus() {
        if (mCheckedAutoLogin != null && mCheckedSimpleLogin != null && mSharedPreferences != null) {
            mCheckedAutoLogin.setChecked(mSharedPreferences.getBoolean(PREF_KEY_AUTO_LOGIN, true));
            boolean isChecked = mSharedPreferences.getBoolean(PREF_KEY_SIMPLE_LOGIN, true);
            mCheckedSimpleLogin.setChecked(isChecked);
            if (isChecked) {
                removeSimpleLoginInfo();
            }
        }
    }

    private void setLoginIdEditTextListeners() {
        mLoginIdEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Next action on the id field moves focus straight to the password field and
                // consumes the event.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mPasswordEditText.requestFocus();
                    return true;
                }
                return false;
            }
        });

        mLoginIdEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mLoginIdClearView != null) {
                    // The clear button is shown only while the id text is non-empty; the border is
                    // forced to the focused drawable because typing implies focus.
                    mLoginIdClearView.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                    mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Bold typeface while the field has text, default typeface once it is empty.
                mLoginIdEditText.setTypeface(mLoginIdEditText.getText().length() > 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
            }
        });

        mLoginIdEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Id held when the field gained focus, compared against the text when focus leaves.
            private String previousId;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == mLoginIdEditText) {
                    // Example: the field gains focus holding "alice" and loses it holding "bob",
                    // so the password is cleared; if it started empty, nothing is cleared.
                    final String id = mLoginIdEditText.getText().toString();
                    if (hasFocus) {
                        previousId = id;
                        mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
                    } else {
                        if (!TextUtils.isEmpty(previousId) && !previousId.equals(id)) {
                            // a different id was entered, so the typed password no longer applies
                            mPasswordEditText.getText().clear();
                        }
                        mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_normal);
                    }
                }
            }
        });
    }

    private void setPasswordEditTextListeners() {
        // Masks the password characters with the platform's shared password transformation.
        mPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done action submits the current id and password as a login request, the same
                // call the login button makes.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mLoginFormListener.onRequestLoginForDaumLogin(mLoginIdEditText.getText().toString(), mPasswordEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });

        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mPasswordClearView != null) {
                    // Same clear-button and border rule as the id field, applied to the password
                    // field.
                    mPasswordClearView.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                    mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPasswordEditText.setTypeface(mPasswordEditText.getText().length() > 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
            }
        });

        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            private String previousId;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
                } else {
                    mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_normal);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id because this one listener serves the keypad toggles, both clear
        // buttons, the auto login check, the login and find buttons and the help text.
        int id = v.getId();
        if (id == R.id.mf_mlex_show_keyboard_button) {
            showVirtualKeyboard(KEYPAD);
        } else if (id == R.id.mf_mlex_show_special_keyboard_button) {
            showVirtualKeyboard(SPECIAL_KEYPAD);
        } else if (id == R.id.mf_mlex_login_id_remove) {
            // Clearing fires the text watcher, which sets the focused border; the following check
            // then puts back the border matching the field's real focus state.
            mLoginIdEditText.getText().clear();

            if (mLoginIdEditText.hasFocus()) {
                mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
            } else {
                mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_normal);
            }
        } else if (id == R.id.mf_mlex_login_password_remove) {
            mPasswordEditText.getText().clear();

            if (mPasswordEditText.hasFocus()) {
                mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
            } else {
                mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_normal);
            }
        } else if (id == R.id.checked_auto_login) {
            // CheckedTextView does not toggle itself on click, so the toggle is done here before
            // the state is read.
            mCheckedAutoLogin.toggle();

            // Unchecking auto login also unchecks simple login, and shows its info panel only
            // while the simple login option is visible.
            if (!mCheckedAutoLogin.isChecked()) {
                mCheckedSimpleLogin.setChecked(false);

                if ( mCheckedSimpleLogin.getVisibility() == View.VISIBLE ) {
                    setSimpleLoginInfo();
                }
            }
            // Persists both check states after every change so the next attach restores them.
            updateCheckPreference();
        } else if (id == R.id.mf_mlex_login_btn) {
            mLoginFormListener.onRequestLoginForDaumLogin(mLoginIdEditText.getText().toString(), mPasswordEditText.getText().toString());
        } else if (id == R.id.mf_mlex_find_id_btn) {
            mLoginFormListener.onRequestBrowserForResult(Constant.FIND_ID_URL);
        } else if (id == R.id.mf_mlex_find_pw_btn) {
            mLoginFormListener.onRequestBrowserForResult(Constant.FIND_PASSWORD_URL);
        } else if (id == R.id.mf_mlex_customer_help_text) {
            mLoginFormListener.onRequestBrowser("https://support.example/m/faq/site/297");
        }
    }


    /**
     * Passing null restores the default simple login handler, which links simple login to auto
     * login and stores the choice.
     */
    public void setCheckedSimpleLoginClickListener( View.OnClickListener clickListener ) {
        if ( clickListener != null ) {
            mCheckedSimpleLogin.setOnClickListener(clickListener);
        } else {
            mCheckedSimpleLogin.setOnClickListener(mDefaultCheckedSimpleLoginClickListener);
        }
    }

    public void removeTitleText() {
        mTitleTextView.setText(null);
    }

    public void setTitleCompoundDrawablesWithIntrinsicBounds(int leftDrawableRedId, int topDrawableRedId, int rightDrawableRedId, int bottomDrawableRedId) {
        mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(leftDrawableRedId, topDrawableRedId, rightDrawableRedId, bottomDrawableRedId);
    }

    /**
     * Setting the text fires the id text watcher, so the clear button appears and the text turns
     * bold; focus then moves to the password field after the soft keyboard delay.
     */
    public void setLoginId(String presetId) {
        mLoginIdEditText.setText(presetId);
        showInputMethod(mPasswordEditText);
        mPasswordEditText.setCursorVisible(true);
    }

    public void setLoginIdEnabled(boolean enabled) {
        mLoginIdEditText.setEnabled(enabled);
        // The clear button follows the enabled flag rather than the text, so a disabled field
        // cannot be cleared.
        mLoginIdClearView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOptionCheckBoxesVisibility(int visibility) {
        // Hides the simple login info panel before changing the options row so it is not left
        // showing.
        removeSimpleLoginInfo();
        mOptionCheckBoxes.setVisibility(visibility);
    }

    public void setCheckedSimpleLoginInvisible() {
        removeSimpleLoginInfo();
        mCheckedSimpleLogin.setVisibility(INVISIBLE);
    }

    public boolean isCheckedAutoLogin() {
        return mCheckedAutoLogin.isChecked();
    }

    /**
     * Writes both check states, not only simple login, to preferences.
     */
    public void setCheckedSimpleLogin(boolean checked) {
        mCheckedSimpleLogin.setChecked(checked);
        updateCheckPreference();
    }

    public boolean isCheckedSimpleLogin() {
        return mCheckedSimpleLogin.isChecked();
    }

    public void setLoginReason(String reason, int visibility) {
        mLoginDescription.setText(reason);
        mLoginDescription.setVisibility(visibility);
    }

    public void setLoginButtonText(int resId) {
        mLoginButton.setText(resId);
    }

    /**
     * Only LOGIN_TYPE_MODE_ID changes the views, setting the id hint, an email-style input type
     * without suggestions and a visible find-id button; any other value is only stored.
     */
    public void setLoginTypeMode(int mode) {
        mLoginTypeMode = mode;
        if (mLoginTypeMode == LOGIN_TYPE_MODE_ID) {
            mLoginIdEditText.setHint(R.string.mlex_authentication_hint_id);
            mLoginIdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            mFindLoginIdButton.setVisibility(VISIBLE);
        }
    }

    public int getLoginTypeMode() {
        return mLoginTypeMode;
    }

    /**
     * Traced cases: keypad hidden and KEYPAD requested, image 01 is set and the keypad slides
     * open; KEYPAD again while visible, it closes; SPECIAL_KEYPAD while KEYPAD is visible, only
     * the image changes to 02. The opposite toggle button is unchecked first so just one appears
     * active.
     */
    public void showVirtualKeyboard(int keypadStatus) {
        final View virtualKeyboard = findViewById(R.id.mf_mlex_virtual_keyboard);
        final ImageView keypadImage = (ImageView) findViewById(R.id.mf_mlex_keypad_image);

        if (keypadStatus == KEYPAD) {
            mSpecialKeyboard.setChecked(false);
            if (virtualKeyboard.getVisibility() == View.VISIBLE) {
                if (mVirtualKeypadStatus == keypadStatus) {
                    _closeVirtualKeypad();
                } else {
                    keypadImage.setImageResource(R.drawable.login_keyboard_01);
                }
            } else {
                keypadImage.setImageResource(R.drawable.login_keyboard_01);
                _openVirtualKeypad();
            }
        } else if (keypadStatus == SPECIAL_KEYPAD) {
            mVirtualKeyboard.setChecked(false);
            if (virtualKeyboard.getVisibility() == View.VISIBLE) {
                if (mVirtualKeypadStatus == keypadStatus) {
                    _closeVirtualKeypad();
                } else {
                    keypadImage.setImageResource(R.drawable.login_keyboard_02);
                }
            } else {
                keypadImage.setImageResource(R.drawable.login_keyboard_02);
                _openVirtualKeypad();
            }
        }
        // Stored even after a close, so visibility, not this value, decides whether the next press
        // opens the keypad.
        mVirtualKeypadStatus = keypadStatus;
    }

    private void _closeVirtualKeypad() {
        startCloseAnimation(findViewById(R.id.mf_mlex_virtual_keyboard), findViewById(R.id.mf_mlex_keypad_image), findViewById(R.id.mf_mlex_login_layout));
        mSpecialKeyboard.setChecked(false);
        mVirtualKeyboard.setChecked(false);
        // Closing the keypad also restarts the long-press count for the version toast.
        versionVisibleConditionCount = 0;
    }

    /**
     * On close the login layout slides up by the keypad height from below into place, while the
     * keypad image slides up out of view and is then hidden.
     */
    private void startCloseAnimation(View virtualKeyboard, View keypadImage, View loginLayout) {
        int virtualKeyboardheight = getResources().getDimensionPixelSize(R.dimen.virtual_keyboard_height);
        final TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, virtualKeyboardheight, 0);
        translateAnimation1.setDuration(ANIMATION_DURATION_KEYBOARD);
        loginLayout.setAnimation(translateAnimation1);

        final TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, 0, -virtualKeyboardheight);
        translateAnimation2.setDuration(ANIMATION_DURATION_KEYBOARD);
        keypadImage.setAnimation(translateAnimation2);

        keypadImage.setVisibility(GONE);

        // A zero-distance animation with the same duration is set on the keyboard container as
        // well before it is hidden.
        final TranslateAnimation translateAnimation3 = new TranslateAnimation(0, 0, 0, 0);
        translateAnimation3.setDuration(ANIMATION_DURATION_KEYBOARD);
        virtualKeyboard.setAnimation(translateAnimation3);

        virtualKeyboard.setVisibility(GONE);
    }

    private void _openVirtualKeypad() {
        startOpenAnimation(findViewById(R.id.mf_mlex_virtual_keyboard), findViewById(R.id.mf_mlex_keypad_image), findViewById(R.id.mf_mlex_login_layout));
    }

    /**
     * On open the login layout and keypad image both slide down from one keypad height above into
     * their final positions.
     */
    private void startOpenAnimation(View virtualKeyboard, View keypadImage, View loginLayout) {
        int virtualKeyboardheight = getResources().getDimensionPixelSize(R.dimen.virtual_keyboard_height);
        final TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, -virtualKeyboardheight, 0);
        translateAnimation1.setDuration(ANIMATION_DURATION_KEYBOARD);
        loginLayout.setAnimation(translateAnimation1);

        final TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, -virtualKeyboardheight, 0);
        translateAnimation2.setDuration(ANIMATION_DURATION_KEYBOARD);
        keypadImage.setAnimation(translateAnimation2);

        keypadImage.setVisibility(VISIBLE);

        final TranslateAnimation translateAnimation3 = new TranslateAnimation(0, 0, 0, 0);
        translateAnimation3.setDuration(ANIMATION_DURATION_KEYBOARD);
        virtualKeyboard.setAnimation(translateAnimation3);

        virtualKeyboard.setVisibility(VISIBLE);
    }

    /**
     * apply() writes asynchronously; mSharedPreferences must already be set by onFinishInflate,
     * which is true for every caller that is a click handler or public setter used after
     * inflation.
     */
    private void updateCheckPreference() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(PREF_KEY_AUTO_LOGIN, mCheckedAutoLogin.isChecked());
        editor.putBoolean(PREF_KEY_SIMPLE_LOGIN, mCheckedSimpleLogin.isChecked());
        editor.apply();
    }

    /**
     * Reads the state before toggling: a checked box that is about to be unchecked shows the info
     * panel, otherwise the panel is hidden. After toggling, a newly checked box is reverted with
     * an alert when CommonUtils reports that account changes are disabled, or else forces auto
     * login on.
     */
    private View.OnClickListener mDefaultCheckedSimpleLoginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            if ( mCheckedSimpleLogin.isChecked() ) {
                setSimpleLoginInfo();
            } else {
                removeSimpleLoginInfo();
            }

            mCheckedSimpleLogin.toggle();
            if ( mCheckedSimpleLogin.isChecked() && CommonUtils.shouldDisableModifyAccounts(getContext()) ) {
                mCheckedSimpleLogin.setChecked(false);
                // 실사용자로 로그인을 요청합니다.
                mLoginFormListener.onRequestAlert(R.string.mf_mlex_need_to_login_as_primary_user);
            } else if ( mCheckedSimpleLogin.isChecked() && !mCheckedAutoLogin.isChecked() ) {
                mCheckedAutoLogin.setChecked(true);
            }

            updateCheckPreference();
        }
    };

    public void setLoginFormTitleBar() {
        mLoginFormTitleBar.setVisibility(VISIBLE);
    }

    /**
     * Looks both views up on each call; the info panel and its arrow are always shown or hidden
     * together.
     */
    public void setSimpleLoginInfo() {
        View layout_simple_info = findViewById( R.id.layout_simple_info );
        View simple_info_arrow = findViewById( R.id.simple_info_arrow );
        layout_simple_info.setVisibility( View.VISIBLE );
        simple_info_arrow.setVisibility( View.VISIBLE );
    }

    public void removeSimpleLoginInfo() {
        View layout_simple_info = findViewById( R.id.layout_simple_info );
        View simple_info_arrow = findViewById( R.id.simple_info_arrow );
        layout_simple_info.setVisibility( View.GONE );
        simple_info_arrow.setVisibility( View.GONE );
    }

    public void setBackButtonClickListener( View.OnClickListener onClickLisenter ) {
        mBackButton.setOnClickListener(onClickLisenter);
    }

    /**
     * Clears the password and moves focus to it; the border then follows whether requestFocus
     * really succeeded.
     */
    public void removePWEditText() {
        mPasswordEditText.getText().clear();
        mLoginIdEditText.clearFocus();
        mPasswordEditText.requestFocus();

        if (mPasswordEditText.hasFocus()) {
            mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
        } else {
            mPasswordEditText.setBackgroundResource(R.drawable.view_logininput_border_normal);
        }
    }

    /**
     * Also clears the password while moving focus back to the id field, so a retyped id starts
     * with an empty password.
     */
    public void moveFocuseToLoginEditText() {
        mPasswordEditText.getText().clear();
        mPasswordEditText.clearFocus();
        mLoginIdEditText.requestFocus();

        if (mLoginIdEditText.hasFocus()) {
            mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_focused);
        } else {
            mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_normal);
        }
    }

    /**
     * Gives focus to the id input container so the id field loses it; nothing changes when that
     * container is absent.
     */
    public void removeFocuseLoginEditText() {
        View loginLayout = findViewById( R.id.layout_login_id_input );
        if ( loginLayout != null ) {
            loginLayout.requestFocus();
            mLoginIdEditText.setBackgroundResource(R.drawable.view_logininput_border_normal);
        }
    }

}
