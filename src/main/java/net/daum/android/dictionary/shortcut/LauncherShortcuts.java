package net.daum.android.dictionary.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher shortcut activity: hands the launcher the shortcut built by setupShortcut as its result
 * and finishes.
 */
public abstract class LauncherShortcuts extends Activity {

    protected abstract Intent setupShortcut();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, setupShortcut());
        finish();
    }
}
