/*
 * Drives camera search from a gallery pick, end to end under Robolectric, against the local
 * server. openCameraSearch walks from the main screen's search bar through the CAMERA permission
 * request into the camera activity. wordsImage draws a PNG and records where a word lies in it,
 * and tap and shows act on and inspect the ImageAnalysisView. One test follows a readable image
 * through OCR to word boxes, the layer dictionary and the detail screen. The other checks that a
 * pick that cannot be read raises no uncaught exception and leaves no image shown.
 */
package net.daum.android.dictionary;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.daum.android.dictionary.model.domain.DetailResultUri;
import net.daum.android.dictionary.screen.camera.CameraModalActivity;
import net.daum.android.dictionary.screen.common.HomeModalActivity;
import net.daum.android.dictionary.widget.ImageAnalysisView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CameraSearchTest {

    @Before
    public void pointAtLocalServer() {
        // Runs before each test and before any activity is built, so the screens opened later see
        // this server.
        Robo.server();
    }

    @Test
    public void aPickedImageOfWordsShowsBoxesAndATappedWordOpensTheLayerDictionaryThenItsDetail() throws IOException {
        CameraModalActivity camera = openCameraSearch();

        // the gallery: a picked image of printed words goes to OCR and comes back as word boxes
        Robo.<View>await(() -> camera.findViewById(R.id.gallery_button)).performClick();
        // The gallery button starts an activity for a result. The test answers that request itself
        // with receiveResult, giving a file URI in place of the picker's choice.
        ShadowActivity.IntentForResult pick = Robo.await(() -> shadowOf(camera).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        float[] banana = new float[2];
        // as wide as the screen, so that Glide's copy of it is shown at the scale of the OCR boxes too
        int width = ((View) camera.findViewById(R.id.captured_image).getParent()).getWidth();
        // Fills banana with the centre of the word "banana" in image pixels.
        File image = wordsImage(camera.getCacheDir(), width, "apple banana", "banana", banana);
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Takes the dialog shown right after the result arrives. Once it closes, the picked image
        // has been processed.
        Dialog loading = ShadowDialog.getLatestDialog();
        Robo.await(() -> !loading.isShowing());
        ImageAnalysisView captured = camera.findViewById(R.id.captured_image);
        // Waits for a non-identity image matrix, meaning the view has scaled the image. Mapping
        // banana before this would give coordinates in image pixels instead of view pixels.
        Robo.await(() -> captured.isShown() && !captured.getImageMatrix().isIdentity());

        // a tap on a word opens the layer dictionary with it, and its headword the word's detail
        Matrix toView = new Matrix(captured.getImageMatrix());
        // Turns banana from image pixels into the view coordinates that tap expects.
        toView.mapPoints(banana);
        tap(captured, banana[0], banana[1]);
        // Polls the window until a headword view appears whose text is "banana", then returns that
        // view.
        TextView headword = Robo.await(() -> {
            TextView view = camera.getWindow().getDecorView().findViewById(R.id.headword);
            return view != null && "banana".contentEquals(view.getText()) ? view : null;
        });
        // The tapped box is expected in the selected colour, and at least one other box in the
        // detected colour.
        assertTrue(shows(captured, camera.getColor(R.color.selected_line)));
        assertTrue(shows(captured, camera.getColor(R.color.detected_line)));
        headword.performClick();
        // The headword click is expected to start the home modal on its search result destination.
        // The URI must carry "ekw000000002", which is banana's entry in LearningPath.ENTRIES.
        Intent detail = Robo.nextStarted(camera);
        assertEquals(HomeModalActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(R.id.searchResultFragment, detail.getIntExtra("destination_fragment_id", 0));
        DetailResultUri uri = detail.getParcelableExtra("dictionary_search_uri");
        assertEquals("ekw000000002", uri.getCleanwordId());
    }

    @Test
    public void aPickedImageThatCanNoLongerBeOpenedIsDroppedWithoutACrash() {
        // an exception no coroutine catches ends the app on Android
        Throwable[] crash = new Throwable[1];
        // The thread's handler is saved so it can be put back after the run, before the
        // assertions.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Records any uncaught exception instead of letting it end the test run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        CameraModalActivity camera = openCameraSearch();

        // the picked image is gone before the app reads it
        Robo.<View>await(() -> camera.findViewById(R.id.gallery_button)).performClick();
        ShadowActivity.IntentForResult pick = Robo.await(() -> shadowOf(camera).getNextStartedActivityForResult());
        // The file is never written, so the URI names a file that does not exist.
        File gone = new File(camera.getCacheDir(), "deleted.png");
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        // Gives the read of the picked file time to fail before checking the outcome.
        Robo.settle(500);
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertNull(crash[0]);
        // The picked image is dropped, so the view that shows it stays hidden.
        assertFalse(camera.findViewById(R.id.captured_image).isShown());
    }

    /** The camera search, opened from the search bar's camera button with CAMERA granted when the app asks. */
    private static CameraModalActivity openCameraSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel mainViewModel = new ViewModelProvider(main).get(MainViewModel.class);
        // Waits until the current dictionary is loaded before the search bar is used.
        Robo.await(() -> mainViewModel.getCurrentDictionary().getValue());
        main.findViewById(R.id.search_bar_card_layout).performClick();
        Robo.<View>await(() -> main.findViewById(R.id.camera_input_tool_button)).performClick();

        // CAMERA not granted yet: the app asks for it; granted, the camera search opens
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Exactly one permission, CAMERA, must have been asked for.
        assertArrayEquals(new String[] {CAMERA}, request.requestedPermissions);
        shadowOf(main.getApplication()).grantPermissions(CAMERA);
        // Delivers the grant to the activity in the way the system would after the user accepts.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent cameraIntent = Robo.nextStarted(main);
        assertEquals(CameraModalActivity.class.getName(), cameraIntent.getComponent().getClassName());
        // The camera activity is built from the captured intent, so it gets the same extras the
        // app sent.
        return Robolectric.buildActivity(CameraModalActivity.class, cameraIntent).setup().get();
    }

    /** A PNG of the text in black on white; where holds the centre of the given word. */
    private static File wordsImage(File dir, int width, String text, String word, float[] where) throws IOException {
        // The image is 120 px tall with a 40 px font and a baseline at 75, so a single line of
        // text fits inside it.
        BufferedImage image = new BufferedImage(width, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        FontMetrics metrics = g.getFontMetrics();
        int x = 16;
        int baseline = 75;
        g.drawString(text, x, baseline);
        int at = text.indexOf(word);
        where[0] = x + metrics.stringWidth(text.substring(0, at)) + metrics.stringWidth(word) / 2f;
        where[1] = baseline - metrics.getAscent() / 3f;
        g.dispose();
        File file = new File(dir, "words.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Whether the image the view shows has a pixel of the colour: a box's outline. */
    private static boolean shows(ImageView view, int color) {
        // The view must show a BitmapDrawable, or this cast throws.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Only an exact ARGB match counts, so any blending along the outline would not match.
        return Arrays.stream(pixels).anyMatch(pixel -> pixel == color);
    }

    /** A tap at the view's own coordinates. */
    static void tap(View view, float x, float y) {
        // Sends a down and an up at the same point, 50 ms apart. Both events share one down time,
        // so they read as a single gesture.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
