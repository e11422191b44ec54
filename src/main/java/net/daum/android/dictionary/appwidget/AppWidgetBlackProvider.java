/*
 * Gives BaseAppWidgetProvider this class as the component to enable and appwidget_black as the
 * layout drawn for each widget instance.
 */
package net.daum.android.dictionary.appwidget;

import android.content.ComponentName;
import android.content.Context;

import net.daum.android.dictionary.R;

public class AppWidgetBlackProvider extends BaseAppWidgetProvider {
    @Override
    protected ComponentName getComponentName(Context context) {
        return new ComponentName(context.getPackageName(), getClass().getName());
    }

    @Override
    protected int getAppWidgetLayout() {
        return R.layout.appwidget_black;
    }
}
