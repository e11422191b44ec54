package net.daum.android.dictionary;

import android.app.Activity;
import android.content.Intent;

import net.daum.android.dictionary.screen.common.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (see README): runs the app as Android starts it, against the local server,
 * and prints what each screen shows. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        System.out.println("local server: " + Robo.server().url());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println(Robo.screen(activity));
        Intent next = Robo.nextStarted(activity);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        Robo.settle(2_000);
        System.out.println(Robo.screen(controller.get()));
    }
}
