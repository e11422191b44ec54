package net.daum.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.daum.android.dictionary.db.BatchProcessHelper;
import net.daum.android.dictionary.db.OcrDictionaryTable;
import net.daum.android.dictionary.db.OcrDictionaryVersionTable;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.ocr.offline.OcrCamera;
import net.daum.android.dictionary.view.ocr.offline.OcrMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Offline camera search. The screen asks for its word data, which is downloaded from the local
 * server enciphered, deciphered and installed; then a preview frame of the back camera carrying a
 * printed word goes through the blur check and the native recognizer stand-ins, and the word's
 * meaning is looked up in the installed table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OldOcrOfflineTest {

    @Before
    public void pointAtLocalServer() {
        Robo.server();
    }

    @Test
    public void theWordDataInstallsAndAPreviewWordIsLookedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OcrMainActivity activity = startWithBackCamera(90);
        OcrCamera surface = activity.findViewById(R.id.ocrCameraSurface);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();

        Dialog download = ShadowDialog.getLatestDialog();
        Robo.await(() -> !((TextView) download.findViewById(R.id.ocrDownloadFileSize)).getText().toString().isEmpty());
        download.findViewById(R.id.ocrDownloadOkButton).performClick();
        Robo.await(() -> !download.isShowing());
        assertEquals("데이터 설치가 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(1), new OcrDictionaryVersionTable(app).get(Constants.DicType.ENG).getVersion());
        holder.emitSurfaceChanged(ImageFormat.NV21, surface.getWidth(), surface.getHeight());

        Camera camera = ReflectionHelpers.getField(surface, "mCamera");
        shadowOf(camera).invokePreviewCallback(frameWithWord("apple"));
        TextView meaning = activity.findViewById(R.id.ocrResultContent);
        Robo.await(() -> meaning.getText().length() > 0);
        assertEquals("apple", ((TextView) activity.findViewById(R.id.ocrResultWord)).getText().toString());
        assertEquals("사과, 사과나무", meaning.getText().toString());
    }

    /** A back camera mounted at 270 degrees, as some phones have it, reads the word in the same place of the screen. */
    @Test
    public void aBackCameraMountedAt270ReadsThePreviewWord() throws Exception {
        OcrMainActivity activity = startWithBackCamera(270);
        OcrCamera surface = activity.findViewById(R.id.ocrCameraSurface);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        Dialog download = ShadowDialog.getLatestDialog();
        download.findViewById(R.id.ocrDownloadOkButton).performClick();
        Robo.await(() -> !download.isShowing());
        holder.emitSurfaceChanged(ImageFormat.NV21, surface.getWidth(), surface.getHeight());

        Camera camera = ReflectionHelpers.getField(surface, "mCamera");
        // the frame turned the other way: the column mirrored, the word turned a quarter to the right
        shadowOf(camera).invokePreviewCallback(frameWithWord("apple", 640 - 262, 90));
        TextView meaning = activity.findViewById(R.id.ocrResultContent);
        Robo.await(() -> meaning.getText().length() > 0);
        assertEquals("apple", ((TextView) activity.findViewById(R.id.ocrResultWord)).getText().toString());
    }

    /** A word row loaded through the table's batch interface, one value per column, is found as an installed one is. */
    @Test
    public void aRowLoadedThroughTheBatchInterfaceIsFound() {
        OcrDictionaryTable table = new OcrDictionaryTable(RuntimeEnvironment.getApplication());
        BatchProcessHelper batch = new BatchProcessHelper(table);
        batch.startBatch();
        try {
            batch.insert(Constants.DicType.ENG.getValue(), "1", "pear", "배", 3);
            batch.endBatch();
        } finally {
            batch.close();
        }
        assertEquals("배", table.findByWord(Constants.DicType.ENG, "pear", null).getContents());
    }

    /** Opens the offline camera screen for English with a back camera mounted at the given angle; its surface is created. */
    private static OcrMainActivity startWithBackCamera(int orientation) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = orientation;
        ShadowCamera.addCameraInfo(0, back);

        Intent start = new Intent(app, OcrMainActivity.class).putExtra(OcrMainActivity.OCR_LANGUAGE_FOR_INTENT, "eng");
        OcrMainActivity activity = Robolectric.buildActivity(OcrMainActivity.class, start).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((OcrCamera) activity.findViewById(R.id.ocrCameraSurface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return activity;
    }

    /** Word data that isn't enciphered with the app's key, such as a plain zip, is refused: no zip is left to install. */
    @Test
    public void wordDataNotEncipheredWithTheKeyIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try (ZipOutputStream zip = new ZipOutputStream(activity.openFileOutput("=eng.dat", Context.MODE_PRIVATE))) {
            zip.putNextEntry(new ZipEntry("eng.tsv"));
            zip.write("1\tapple\t사과\t1\n".getBytes(StandardCharsets.UTF_8));
        }
        assertThrows(GeneralSecurityException.class, () -> DaumUtils.decryptWordDataFile(activity, "=eng.dat", "eng.zip"));
        assertFalse(activity.getFileStreamPath("eng.zip").exists());
    }

    /**
     * An NV21 preview frame of Robolectric's camera (640 by 480): its luminance plane holds the word,
     * turned a quarter to the left as a back camera mounted at 90 degrees sees upright text, across
     * the middle row at the column the screen reads on this screen size, the middle of its preview
     * above the bottom bars.
     */
    private static byte[] frameWithWord(String word) {
        return frameWithWord(word, 262, -90);
    }

    private static byte[] frameWithWord(String word, float x, float degrees) {
        int width = 640, height = 480;
        Bitmap bitmap = OldOcrTest.printedWord(word, width, height, x, height / 2f, degrees);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            frame[i] = (byte) Color.red(pixels[i]);
        }
        return frame;
    }
}
