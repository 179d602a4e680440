/*
 * Runs the image, face, text-to-image and OCR jobs of the BaiDuAi singleton against a local
 * BaiDuAiServer that is started fresh for each test, and checks what comes back through one shared
 * listener. Every job goes through result() or image(). Each clears got, runs the job, then pumps
 * the main looper through waitFor until the listener has added something. Input pictures are temp
 * PNGs written by picture(), with colours chosen so that one hue, saturation or channel reading
 * tells a transform's effect apart from the input.
 */
package com.zaldemex.xianyan.imagedeal.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.zaldemex.xianyan.imagedeal.DealImageListener;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Anime;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Editor;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Inpainting;
import com.zaldemex.xianyan.imagedeal.baidu.entity.request.Txt2img;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BankcardRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.BusinessLicenseRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.MultiSearchRes;
import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PassportRes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.IntBinaryOperator;

import javax.imageio.ImageIO;

import stubs.baidu.BaiDuAiServer;

@RunWith(RobolectricTestRunner.class)
public class BaiDuAiTest {

    /**
     * Red 0xC8, green 0x78, blue 0x3C. Its darkest channel, 0x3C, is the bar the dehaze check must
     * get under.
     */
    private static final int ORANGE = 0xC8783C;

    /**
     * All three channels are 0x80. Its hue and saturation are zero, so any colour a job adds to it
     * shows.
     */
    private static final int GREY = 0x808080;

    private final BaiDuAi ai = BaiDuAi.getInstance();

    /**
     * result() returns only element 0. addedFaceIsFoundFirstAndAnUnknownGroupIsOneError reads its
     * size to count callbacks.
     */
    private final List<Object> got = new ArrayList<>();

    /** Adds each job's result, or "error: " and its message, to got. */
    private final Results listener = new Results();

    private BaiDuAiServer server;

    /**
     * Path of a 64×48 PNG: orange for x < 32, grey from x = 32 on. The checks sample (5, 5) in the
     * orange half and (40, 5) or (60, 2) in the grey half.
     */
    private String halves;

    /** Starts the client on a stand-in; true once it holds a token. */
    public static boolean init(BaiDuAiServer server) throws InterruptedException {
        System.setProperty("baidu.ai.url", server.url());
        // Either callback counts the latch down, so the wait ends on failure as well as on
        // success.
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals; onSuccess records the outcome in it.
        boolean[] ok = {false};
        BaiDuAi.getInstance().init(RuntimeEnvironment.getApplication(), new BaiDuInitListener() {
            @Override
            public void onSuccess() {
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void onError(String error) {
                done.countDown();
            }
        });
        // Fails the test if no callback arrives within 10 seconds, rather than letting it hang.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return ok[0];
    }

    @Before
    public void startService() throws Exception {
        // A null client id makes the server grant a token to any client that sends both an id and
        // a secret.
        server = new BaiDuAiServer(null);
        assertTrue(init(server));
        halves = picture(64, 48, (x, y) -> x < 32 ? ORANGE : GREY);
    }

    @After
    public void stopService() {
        server.close();
    }

    @Test
    public void enhancementsChangeThePictureTheirWay() throws Exception {
        BufferedImage out = image(() -> ai.dehaze(halves, listener));
        // Dehaze must darken both halves. The darkest channel must fall below orange's 0x3C at (5,
        // 5) and below grey's 0x80 at (40, 5).
        assertTrue(dark(out.getRGB(5, 5)) < 0x3C && dark(out.getRGB(40, 5)) < 0x80);
        out = image(() -> ai.contrastEnhance(halves, listener));
        // The red gap between the halves must exceed the input's 0xC8 − 0x80 = 72, so contrast has
        // to pull the halves apart.
        assertTrue(((out.getRGB(5, 5) >> 16 & 0xFF) - (out.getRGB(40, 5) >> 16 & 0xFF)) > 0xC8 - 0x80);
        assertTrue(hsb(image(() -> ai.colorEnhance(halves, listener)).getRGB(5, 5))[1] > hsb(ORANGE)[1]);
        out = image(() -> ai.colourize(halves, listener));
        // The grey half starts with red equal to blue. Colourizing must warm it, leaving more red
        // than blue.
        assertTrue((out.getRGB(40, 5) >> 16 & 0xFF) > (out.getRGB(40, 5) & 0xFF));
        out = image(() -> ai.docRepair(halves, listener));
        // Document repair must whiten the orange half and leave the grey half exactly 0x808080.
        assertEquals(0xFFFFFF, out.getRGB(5, 5) & 0xFFFFFF);
        assertEquals(GREY, out.getRGB(40, 5) & 0xFFFFFF);

        // A 32×32 grey square with a black dot wherever x and y are both multiples of 4, such as
        // (0, 0), (4, 0) and (4, 4).
        String dotted = picture(32, 32, (x, y) -> x % 4 == 0 && y % 4 == 0 ? 0 : GREY);
        assertEquals(GREY, image(() -> ai.removeMoire(dotted, listener)).getRGB(4, 4) & 0xFFFFFF);
        // The dot's blue channel must rise above black but stay under grey's 0x80. Denoising
        // softens the dot without erasing it, unlike removeMoire just above.
        int smoothed = image(() -> ai.denoise(dotted, 0, listener)).getRGB(4, 4) & 0xFF;
        assertTrue(smoothed > 0 && smoothed < 0x80);
        // Three 20-pixel stripes: black, then white, then blue 0x2040E0. The blue stripe plays the
        // handwriting.
        String page = picture(60, 20, (x, y) -> x < 20 ? 0 : x < 40 ? 0xFFFFFF : 0x2040E0);
        out = image(() -> ai.removeHandwriting(page, listener));
        // Black print at (5, 5) must survive, while the blue stripe sampled at (50, 5) must turn
        // white.
        assertEquals(0, out.getRGB(5, 5) & 0xFFFFFF);
        assertEquals(0xFFFFFF, out.getRGB(50, 5) & 0xFFFFFF);

        // Quality enhancement must double the width, 64 to 128, and definition enhancement must
        // double the height, 48 to 96.
        assertEquals(128, image(() -> ai.imageQualityEnhance(halves, listener)).getWidth());
        assertEquals(96, image(() -> ai.imageDefinitionEnhance(halves, listener)).getHeight());
        String stretched = picture(120, 40, (x, y) -> GREY);
        out = image(() -> ai.stretchRestore(stretched, listener));
        // The 120×40 input is 3:1. Restoring must give 16:9, about 1.78, within 0.03.
        assertEquals(16 / 9.0, out.getWidth() / (double) out.getHeight(), 0.03);
    }

    @Test
    public void stylesRecolourThePicture() throws Exception {
        for (Runnable job : new Runnable[]{() -> ai.styleTrans(halves, "pencil", listener),
                () -> ai.customizeStylization(halves, 3, listener)}) {
            BufferedImage out = image(job);
            assertNotEquals(ORANGE, out.getRGB(5, 5) & 0xFFFFFF);
            // HSB hues run from 0 to 1. Both halves must end up within 0.02 of one hue, so the
            // style recolours the whole picture rather than shifting each half on its own.
            assertEquals(hsb(out.getRGB(5, 5))[0], hsb(out.getRGB(40, 5))[0], 0.02);
        }
        String green = picture(20, 20, (x, y) -> 0x00C800);
        BufferedImage out = image(() -> ai.customizeStylization(Uri.fromFile(new File(halves)), Uri.fromFile(new File(green)), listener));
        // The mask 0xFF00FF keeps only red and blue. At (40, 5) both must be zero and green above
        // zero, so the grey half takes the green style picture's colour.
        assertEquals(0, out.getRGB(40, 5) & 0xFF00FF);
        assertTrue((out.getRGB(40, 5) >> 8 & 0xFF) > 0);

        assertEquals(0xFF5500, image(() -> ai.anime(new Anime(), halves, listener)).getRGB(5, 5) & 0xFFFFFF);
        Anime mask = new Anime();
        mask.type = "anime_mask";
        mask.maskId = 3;
        out = image(() -> ai.anime(mask, halves, listener));
        // The anime_mask variant with maskId 3 must turn the corner pixel (60, 2) to 0xAAAAAA,
        // while the centre (32, 24) must keep a different colour.
        assertEquals(0xAAAAAA, out.getRGB(60, 2) & 0xFFFFFF);
        assertNotEquals(0xAAAAAA, out.getRGB(32, 24) & 0xFFFFFF);
    }

    @Test
    public void faceMergeBlendsAndEditAgesTheFace() throws Exception {
        String red = picture(40, 40, (x, y) -> 0xFF0000);
        String blue = picture(40, 40, (x, y) -> 0x0000FF);
        BufferedImage out = image(() -> ai.mergeImage(Uri.fromFile(new File(red)), Uri.fromFile(new File(blue)), listener));
        // Red 0xFF0000 blended with blue 0x0000FF must give about half of each channel: 255 / 2 =
        // 127 = 0x7F for red and blue, and 0 for green.
        assertEquals(0x7F007F, out.getRGB(20, 20) & 0xFFFFFF);

        // 256×256 is the smallest size the editor accepts. The 40×40 case in
        // errorsReachTheListener gets "image size must to  up 256*256".
        byte[] face = Files.readAllBytes(new File(picture(256, 256, (x, y) -> ORANGE)).toPath());
        Editor editor = new Editor();
        editor.target = 80;
        // The supplier builds a new stream over the same bytes on every call, so each read starts
        // from the first byte.
        out = image(() -> ai.editorImage(editor, () -> new ByteArrayInputStream(face), listener));
        // With target 80, saturation at the centre must drop below half of orange's.
        assertTrue(hsb(out.getRGB(100, 100))[1] < hsb(ORANGE)[1] / 2);
    }

    @Test
    public void bodySegmentationMasksTheBackgroundAndInpaintingFillsTheRectangles() throws Exception {
        // A red 32×32 square centred on a white 64×64 field stands in for the person.
        String person = picture(64, 64, (x, y) -> x >= 16 && x < 48 && y >= 16 && y < 48 ? 0xFF0000 : 0xFFFFFF);
        BufferedImage out = image(() -> ai.bodySeg(person, listener));
        // The >>> 24 shift takes the alpha byte unsigned. The background at (2, 2) must be fully
        // transparent, and (32, 32) must be opaque red 0xFFFF0000.
        assertEquals(0, out.getRGB(2, 2) >>> 24);
        assertEquals(0xFFFF0000, out.getRGB(32, 32));

        String stain = picture(64, 48, (x, y) -> x >= 20 && x < 30 && y >= 20 && y < 30 ? 0x0000FF : GREY);
        // The rectangle spans 18 to 31 on both axes, covering the 10×10 blue stain at 20–29 with
        // two pixels to spare on each side.
        List<Inpainting.Rectangle> rectangles = List.of(new Inpainting.Rectangle().setLeft(18).setTop(18).setWidth(14).setHeight(14));
        assertEquals(GREY, image(() -> ai.inpainting(stain, listener, rectangles)).getRGB(25, 25) & 0xFFFFFF);
        // noise past 8 MiB goes out at half size, and the rectangle (its right half) with it
        Random noise = new Random(1);
        // Random noise barely compresses: 2000 × 1500 = 3,000,000 pixels at about 3 bytes each is
        // roughly 9,000,000 bytes, about 8.6 MiB.
        String big = picture(2000, 1500, (x, y) -> noise.nextInt(0x1000000));
        List<Inpainting.Rectangle> half = List.of(new Inpainting.Rectangle().setLeft(1000).setWidth(1000).setHeight(1500));
        out = image(() -> ai.inpainting(big, listener, half));
        // At half size the output is 1000×750 and the filled right half starts at x = 500. (500,
        // 0) and (999, 749) are opposite corners of that half, and the check expects the fill to
        // make them equal.
        assertEquals(out.getRGB(500, 0), out.getRGB(999, 749));
    }

    @Test
    public void addedFaceIsFoundFirstAndAnUnknownGroupIsOneError() throws Exception {
        // A 64×48 picture with a horizontal blue ramp. Blue runs from 0xA0 up to 0xA0 + 63 = 0xDF,
        // never carrying into green.
        String other = picture(64, 48, (x, y) -> 0x3050A0 + x);
        // A successful add reaches the listener as an empty string. The same group, g1, gets
        // halves as u1 (by path) and this picture as u2 (by Uri).
        assertEquals("", result(() -> ai.add(halves, listener, "g1", "u1")));
        assertEquals("", result(() -> ai.add(Uri.fromFile(new File(other)), listener, "g1", "u2")));
        // g2 has no faces, and the server skips an unknown group silently. Both users come from
        // g1.
        SortedSet<?> users = (SortedSet<?>) result(() -> ai.multiSearch(halves, listener, "g1", "g2"));
        MultiSearchRes.User first = (MultiSearchRes.User) users.first();
        MultiSearchRes.User last = (MultiSearchRes.User) users.last();
        assertEquals("u1", first.userId);
        assertEquals("u2", last.userId);
        // u1 was added as this very picture, so it must outrank u2.
        assertTrue(first.score > last.score);
        // A TreeSet with natural ordering needs Comparable elements and drops any that compare as
        // equal. This checks that User sorts on its own and that the two users stay distinct.
        assertTrue(new TreeSet<Object>(new ArrayList<>(users)).containsAll(users));

        // The server answers a search that finds no user with code 222207 and this message. The
        // listener turns it into the "error: " text.
        assertEquals("error: match user is not found", result(() -> ai.multiSearch(halves, listener, "nobody")));
        // Another wait and looper run, then exactly one entry, so a second callback for the same
        // failure would show up here.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
    }

    @Test
    public void textToImageGivesTheStandInsPicturesOfTheText() throws Exception {
        Txt2img txt2img = new Txt2img();
        // Two characters. The server paints one horizontal band per character of the text plus the
        // style.
        txt2img.text = "山水";
        txt2img.num = 2;
        String[] urls = ((String) result(() -> ai.aiDraw(listener, txt2img))).split(";");
        assertEquals(2, urls.length);
        for (String url : urls) {
            // The server returns URLs on itself and draws each picture when it is fetched, so
            // ImageIO.read goes back to the server.
            assertTrue(url, url.startsWith(server.url()));
            BufferedImage picture = ImageIO.read(new URL(url));
            // The server draws at the request's resolution, with 1024*1024 as its default. 1536
            // rows means the request carried 1024*1536.
            assertEquals(1024, picture.getWidth());
            assertEquals(1536, picture.getHeight());
        }
    }

    @Test
    public void ocrJobsReadTheirFieldsFromThePicture() throws Exception {
        // Each 4-row band is one shade darker than the next: rows 0–3 are 0x000000, rows 4–7 are
        // 0x101010, up to rows 52–55 at 0xD0D0D0. That makes 14 bands.
        String card = picture(64, 56, (x, y) -> y / 4 * 0x101010);
        BankcardRes bank = (BankcardRes) result(() -> ai.bankcard(card, listener));
        // The server reads 16 slices, each 4 columns wide. Every column has the same mean, so all
        // 16 digits are equal; only the grouping into four blocks of four is checked.
        assertTrue(bank.result.bankCardNumber, bank.result.bankCardNumber.matches("\\d{4} \\d{4} \\d{4} \\d{4}"));
        assertTrue(bank.result.bankName.startsWith("64×56"));

        PassportRes passport = (PassportRes) result(() -> ai.passport(card, listener));
        // 56 rows / 14 fields = 4 rows per field, exactly one colour band each. #101010 is rows
        // 4–7, the second field, and the last field starts at row 13 × 4 = 52.
        assertEquals(14, passport.wordsResultNum);
        assertEquals("#101010", passport.wordsResult.name.words);
        assertEquals(52, passport.wordsResult.mRZCode2.location.top);

        BusinessLicenseRes license = (BusinessLicenseRes) result(() -> ai.businessLicense(card, listener));
        // 56 / 16 rounds down to bands of 3 rows. The first field covers rows 0–2, all black.
        assertEquals(16, license.wordsResultNum);
        assertEquals("#000000", license.wordsResult.name.words);
    }

    @Test
    public void errorsReachTheListener() throws Exception {
        // got is fresh for each test and there is no wait here, so the error must be delivered
        // before dehaze returns.
        new BaiDuAi().dehaze(halves, listener);
        assertEquals(List.of("error: not init"), got);

        String small = picture(40, 40, (x, y) -> GREY);
        assertEquals("error: width or height in [10,5000]", result(() -> ai.bodySeg(small, listener)));
        assertEquals("error: image size must to  up 256*256", result(() -> ai.editorImage(new Editor(), small, listener)));

        File junk = File.createTempFile("junk", ".png");
        // Text in a .png file, so any decoder gets bytes that are not an image.
        Files.writeString(junk.toPath(), "not a picture");
        assertEquals("error: image format error", result(() -> ai.anime(new Anime(), junk.getPath(), listener)));
        assertEquals("error: image format error", result(() -> ai.add(junk.getPath(), listener, "g1", "u1")));
        // pictrans answers directly rather than through the listener. The server gives code 69
        // when the uploaded image does not decode.
        assertEquals(69, ai.pictrans("zh", "en", junk.getPath()).errorCode);
        // The style picture's path does not exist.
        assertEquals("error: target is null", result(() -> ai.customizeStylization(halves, junk.getPath() + ".gone", listener)));
    }

    /** A w×h PNG file coloured by colour(x, y). */
    private static String picture(int width, int height, IntBinaryOperator colour) throws IOException {
        // TYPE_INT_RGB keeps 24 bits, and PNG is lossless, so colours read back exactly as
        // colour(x, y) gave them.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, colour.applyAsInt(x, y));
            }
        }
        File file = File.createTempFile("picture", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /** Runs a job to its first callback: a result, or "error: " and the message. */
    private Object result(Runnable job) {
        // Clearing first keeps a callback left from an earlier job from being taken as this one's
        // answer.
        got.clear();
        job.run();
        waitFor(() -> !got.isEmpty());
        // Only the first callback is returned; later ones stay in got.
        return got.get(0);
    }

    private BufferedImage image(Runnable job) throws IOException {
        Object path = result(job);
        // A path that is not a readable file makes ImageIO.read throw, and a file that is not an
        // image makes it return null. Either way an "error: " result fails here, showing its text.
        BufferedImage image = ImageIO.read(new File(String.valueOf(path)));
        assertNotNull(String.valueOf(path), image);
        return image;
    }

    private static float[] hsb(int rgb) {
        // Splits the int into 8-bit channels. Hue, saturation and brightness come back in that
        // order, each in 0..1.
        return Color.RGBtoHSB(rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF, null);
    }

    private static int dark(int rgb) {
        // The smallest of the three channels. For example, ORANGE gives 0x3C.
        return Arrays.stream(new int[]{rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF}).min().getAsInt();
    }

    /** Runs the main looper, as the device would, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds, each advancing the looper 20 ms and sleeping 10 ms of real time so
        // that background threads can deliver. That is at least 5 seconds before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * One object serves every listener type the jobs take. Each success or error is appended to
     * got, and onStart records nothing.
     */
    private final class Results implements DealImageListener, MultiSearchListener, BankcardListener, PassportListener,
            BusinessLicenseListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(String filePath) {
            got.add(filePath);
        }

        @Override
        public void onSuccess(SortedSet<MultiSearchRes.User> users) {
            got.add(users);
        }

        @Override
        public void onSuccess(BankcardRes result) {
            got.add(result);
        }

        @Override
        public void onSuccess(PassportRes result) {
            got.add(result);
        }

        @Override
        public void onSuccess(BusinessLicenseRes result) {
            got.add(result);
        }

        @Override
        public void onError(String msg) {
            got.add("error: " + msg);
        }
    }
}
