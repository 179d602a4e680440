/*
 * Drives the photo-translation screen end to end under Robolectric against a local stub of the
 * image-AI service. Each test starts a fresh stub in startService, and stopService closes
 * whichever stub the field holds at the end, so a test that swaps the server still has it closed.
 * A shot goes through shoot: feedFrame pushes a synthetic camera frame, click presses the shutter
 * by content description, and waitForResult waits for the activity to finish and reads the text
 * passed on to TranslateResult. The album test instead seeds the media provider with addImage and
 * walks the picker, its folder list and the preview before the result is handed back to
 * Photograph.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zaldemex.xianyan.imagedeal.baidu.BaiDuAiTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvonor.gongju.R;
import com.tortazo.utils.MediaProvider;
import com.zaldelix.mote.widget.GLCameraView;
import com.zaldemex.xianyan.imagedeal.baidu.BaiDuAiTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import stubs.baidu.BaiDuAiServer;

@RunWith(RobolectricTestRunner.class)
public class PhotographTest {

    /**
     * Reassigned by the refused-token test; stopService closes whichever instance is current at
     * the end.
     */
    private BaiDuAiServer server;

    @Before
    public void startService() throws Exception {
        server = new BaiDuAiServer(null);
        // init must succeed here, so every test starts with a client the stub accepts.
        assertTrue(BaiDuAiTest.init(server));
    }

    @After
    public void stopService() {
        server.close();
    }

    @Test
    public void shutterShowsTheTranslationOfTheFrame() {
        Photograph photograph = Robolectric.buildActivity(Photograph.class).setup().get();
        String result = shoot(photograph);
        // The stub's reply names the frame size, so 640×480 confirms that the frame from feedFrame
        // reached the request; the prefix also shows that the default direction is zh→en.
        assertTrue(result, result.startsWith("zh→en：640×480 的图片"));

        // The result screen is built from a hand-made intent with the same "result" extra, because
        // waitForResult only inspects the intent Photograph started and never launches it.
        Intent shown = new Intent(photograph, TranslateResult.class).putExtra("result", result);
        TranslateResult screen = Robolectric.buildActivity(TranslateResult.class, shown).setup().get();
        assertEquals(result, ((TextView) screen.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void languageSwapSendsTheOtherDirection() {
        Photograph photograph = Robolectric.buildActivity(Photograph.class).setup().get();
        click(photograph, "切换语言");
        TextView title = photograph.findViewById(R.id.titleText);
        // The shot waits until the title reads 英文, so the request carries the swapped direction
        // en→zh instead of racing the toggle.
        waitFor(() -> "英文".contentEquals(title.getText()));
        assertTrue(shoot(photograph).startsWith("en→zh："));
    }

    @Test
    public void switchOpensTheNextCamera() {
        // Registering camera ids 0 and 1 gives the switch a camera other than the one opened at
        // start.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        Photograph photograph = Robolectric.buildActivity(Photograph.class).setup().get();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        click(photograph, "切换摄像头");
        waitFor(() -> ShadowCamera.getLastOpenedCameraId() == 1);
    }

    @Test
    public void failedRequestOrRefusedTokenEndsInTheToast() throws Exception {
        // With the stub closed the request cannot be answered, which covers the failed-request
        // path.
        server.close();
        assertFailure();

        // A stub built with a different client value refuses the token, so init returns false;
        // assertFailure then expects the same toast on this path.
        server = new BaiDuAiServer("another-client");
        assertFalse(BaiDuAiTest.init(server));
        assertFailure();
    }

    @Test
    public void albumPickAfterTheStorageRationaleThroughFolderAndPreviewIsTranslated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the media provider under the MediaStore authority, so the picker's queries
        // read the rows that addImage inserts.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Two albums with one image each; the sizes differ (40×30 and 64×48), so the final result
        // text shows which image was picked.
        addImage(app, "Camera", 1, 40, 30);
        addImage(app, "Screenshots", 2, 64, 48);
        Photograph photograph = Robolectric.buildActivity(Photograph.class).setup().get();
        click(photograph, "相册");
        ArrayList<View> confirm = new ArrayList<>();
        // The album button first shows a rationale dialog, and its 确定 button leads on to the
        // permission request.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(photograph).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // The results array has two granted entries, one for each permission the request is
        // expected to carry; the shadow grant above also makes later permission checks pass.
        photograph.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The picker intent is captured here and reused twice: to build SelectImage and as the key
        // for receiveResult.
        Intent pick = shadowOf(photograph).getNextStartedActivityForResult().intent;

        SelectImage select = Robolectric.buildActivity(SelectImage.class, pick).setup().get();
        RecyclerView folders = select.findViewById(R.id.folderList);
        RecyclerView images = select.findViewById(R.id.imageList);
        // Three folder rows are expected for the two inserted albums, and both images are listed
        // before any folder is chosen.
        waitFor(() -> folders.getAdapter().getItemCount() == 3 && images.getAdapter().getItemCount() == 2);
        select.findViewById(R.id.folderToggle).performClick();
        waitFor(() -> folders.getVisibility() == View.VISIBLE);
        // Row 2 is the folder holding the 64×48 image, as the final assertion confirms; after the
        // tap its image list shrinks to that one image.
        row(folders, 2).performClick();
        waitFor(() -> images.getAdapter().getItemCount() == 1);
        row(images, 0).performClick();
        // The preview button opens PreviewImage with the current selection; the indicator 1/1
        // shows that exactly one image was selected.
        select.findViewById(R.id.selectPreview).performClick();
        Intent previewIntent = shadowOf(select).getNextStartedActivityForResult().intent;

        PreviewImage preview = Robolectric.buildActivity(PreviewImage.class, previewIntent).setup().get();
        TextView indicator = preview.findViewById(R.id.pageIndicator);
        waitFor(() -> "1/1".contentEquals(indicator.getText()));
        preview.findViewById(R.id.previewConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // Results are passed up the chain by hand, from preview to picker and then from picker to
        // Photograph, each keyed by the intent that started it.
        shadowOf(select).receiveResult(previewIntent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(photograph).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        String result = waitForResult(photograph);
        assertTrue(result, result.startsWith("zh→en：64×48 的图片"));
    }

    /**
     * Shared by both failure cases: the activity must finish, show the retry toast and start
     * nothing, so no TranslateResult is opened.
     */
    private void assertFailure() {
        Photograph photograph = Robolectric.buildActivity(Photograph.class).setup().get();
        feedFrame(photograph);
        click(photograph, "拍照");
        waitFor(photograph::isFinishing);
        assertEquals("生成失败！请再试一次～", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(photograph).getNextStartedActivity());
    }

    /** Gives the camera a grey NV21 frame, presses the shutter and returns the text shown next. */
    private static String shoot(Photograph photograph) {
        feedFrame(photograph);
        click(photograph, "拍照");
        return waitForResult(photograph);
    }

    private static void feedFrame(Photograph photograph) {
        GLCameraView view = photograph.findViewById(R.id.cameraView);
        // The camera is read from the view's private field, because the preview callback has to
        // fire on the same Camera instance that the view opened.
        Camera camera = ReflectionHelpers.getField(view, "camera");
        // An NV21 frame holds a full-size luma plane plus interleaved chroma at a quarter of that
        // size: 640×480 = 307200 bytes, plus 153600, makes 460800 in all.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // Filling every byte with 128 gives mid-level luma and neutral chroma, which is a uniform
        // grey frame.
        Arrays.fill(frame, (byte) 128);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private static String waitForResult(Photograph photograph) {
        // Photograph finishes once it has started TranslateResult, so the started intent is read
        // only after that, and its class is checked before the "result" extra is returned.
        waitFor(photograph::isFinishing);
        Intent next = shadowOf(photograph).getNextStartedActivity();
        assertEquals(TranslateResult.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("result");
    }

    private static void click(Activity activity, String description) {
        ArrayList<View> views = new ArrayList<>();
        // Matches on content description rather than visible text and takes the first match; if
        // nothing matches, get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        views.get(0).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind its holders; without a
        // layout pass, findViewHolderForAdapterPosition returns null and the row lookup fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void addImage(Application app, String album, int bucket, int width, int height) throws Exception {
        // Writes a real PNG of the given size to the cache dir, so the picker can decode it and
        // the stub can report its size.
        File file = new File(app.getCacheDir(), album + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Images.Media.BUCKET_ID, bucket);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        // The bucket number doubles as the modification time, which gives the two rows the
        // distinct times 1 and 2.
        row.put(MediaStore.Images.Media.DATE_MODIFIED, bucket);
        // The size is read after the write, so the row records the length of the encoded file.
        row.put(MediaStore.Images.Media.SIZE, file.length());
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }
}
