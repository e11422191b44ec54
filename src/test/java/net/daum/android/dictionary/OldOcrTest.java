/*
 * Checks the Japanese photo OCR screen. An album pick returns a picture file of a printed word,
 * the editor reads it, and finishing the editor launches the dictionary lookup and fills the OCR
 * history list. A picked file that is not a picture is refused with a toast, and the camera view
 * stays up. startJapanese opens the screen with its permissions granted. The printedWord overloads
 * draw the word, and OldOcrOfflineTest also uses them to build camera frames.
 */
package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import net.daum.android.dictionary.view.dictionary.DictionaryActivity;
import net.daum.android.dictionary.view.ocr.MainOcrActivity;
import net.daum.android.dictionary.view.ocr.OcrHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Photo OCR. An album image of a printed word goes through the native recognizer stand-in
 * (tesseract), lands in ocr_history and opens the dictionary; the history screen lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldOcrTest {

    @Before
    public void pointAtLocalServer() {
        // Runs before every test so the screen's network calls reach the local server.
        Robo.server();
    }

    @Test
    public void anAlbumImageIsRecognizedKeptInHistoryAndLookedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainOcrActivity activity = startJapanese(app);

        // The album button starts a content pick for a result, which the test answers below with
        // receiveResult.
        activity.findViewById(R.id.imageButtonOcrAlbum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // startActivityForResult also puts the pick into Robolectric's plain started-activities
        // queue. Draining it here means the next started activity read below is the dictionary
        // launch, not the pick.
        shadowOf(activity).getNextStartedActivity();
        View editor = activity.findViewById(R.id.ocrEditSurface);
        // The picture is sized to the editor's laid-out view, so a word at (width / 2, 255) falls
        // inside the editor's starting range box.
        File photo = printedWord(app, "CAT", editor.getWidth(), editor.getHeight());
        // Delivers RESULT_OK with the file URI to the screen's onActivityResult. On a decodable
        // picture, that switches to the editor layout checked next.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutOcrEditor).getVisibility());

        // Finishing runs recognition over the range box and launches the dictionary with the word
        // found.
        activity.findViewById(R.id.imageButtonOcrEditorFinish).performClick();
        Intent lookup = Robo.nextStarted(activity);
        assertEquals(DictionaryActivity.class.getName(), lookup.getComponent().getClassName());
        assertEquals("CAT", lookup.getStringExtra("query"));
        // The dictionary type comes from the "jp" language extra given in startJapanese.
        assertEquals("jp", lookup.getStringExtra("dicType"));

        activity.findViewById(R.id.imageButtonOcrHistory).performClick();
        Intent historyIntent = Robo.nextStarted(activity);
        assertEquals(OcrHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        OcrHistoryActivity history = Robolectric.buildActivity(OcrHistoryActivity.class, historyIntent).setup().get();
        ListView list = history.findViewById(R.id.listViewOcrHistory);
        // The adapter builds row 0 directly, so the check needs no layout pass of the list.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("CAT", ((TextView) row.findViewById(R.id.textViewOcrHistoryRowWord)).getText().toString());
    }

    /** A picked file that is no image leaves the camera on with a message, not an empty editor. */
    @Test
    public void anAlbumFileThatIsNoImageKeepsTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainOcrActivity activity = startJapanese(app);

        activity.findViewById(R.id.imageButtonOcrAlbum).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File note = new File(app.getCacheDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(note)) {
            out.write("CAT".getBytes(StandardCharsets.UTF_8));
        }
        // The file holds only the text "CAT", so it cannot be decoded as a picture.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(note)));
        assertEquals("이미지를 불러오지 못했습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutOcrMain).getVisibility());
        // The editor is INVISIBLE rather than GONE, so the check is for that exact value.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutOcrEditor).getVisibility());
    }

    /** The OCR screen for Japanese, with the camera and storage granted. */
    private static MainOcrActivity startJapanese(Application app) {
        // Granting up front keeps the screen from asking at start, which would block setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent start = new Intent(app, MainOcrActivity.class).putExtra(MainOcrActivity.OCR_LANGUAGE_FOR_INTENT, "jp");
        return Robolectric.buildActivity(MainOcrActivity.class, start).setup().get();
    }

    /** A photo the size of the editor, the word printed inside the editor's starting range box. */
    private static File printedWord(Application app, String word, int width, int height) throws Exception {
        // The same cache file name is reused, so each call overwrites the previous photo.
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect, because PNG is lossless.
            printedWord(word, width, height, width / 2f, 255, 0).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A white image with the word printed in black, centred on (x, baseline) and turned there by degrees. */
    static Bitmap printedWord(String word, int width, int height, float x, float baseline, float degrees) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts fully transparent. Without a white fill, the background's
        // red channel would read 0, and camera frames built from it would be dark throughout.
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(48);
        // With CENTER alignment, x is the horizontal middle of the word, and the glyphs sit above
        // the baseline.
        paint.setTextAlign(Paint.Align.CENTER);
        // Rotating about the anchor before drawing turns the word in place. For example, -90
        // stands it up reading upward, while 0 leaves it level.
        canvas.rotate(degrees, x, baseline);
        canvas.drawText(word, x, baseline, paint);
        return bitmap;
    }
}
