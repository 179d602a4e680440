package com.zaldemex.xianyan.imagedeal.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaldemex.xianyan.imagedeal.baidu.entity.response.PictransRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.baidu.BaiDuAiServer;

@RunWith(RobolectricTestRunner.class)
public class BaiDuAiTest {

    /** Starts the client on a stand-in; true once it holds a token. */
    public static boolean init(BaiDuAiServer server) throws InterruptedException {
        System.setProperty("baidu.ai.url", server.url());
        CountDownLatch done = new CountDownLatch(1);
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
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return ok[0];
    }

    @Test
    public void annotatedNamesGoOverTheWire() throws Exception {
        try (BaiDuAiServer server = new BaiDuAiServer(null)) {
            assertTrue(init(server));
            File text = File.createTempFile("note", ".txt");
            Files.writeString(text.toPath(), "not a picture");
            PictransRes res = BaiDuAi.getInstance().pictrans("zh", "en", text.getPath());
            assertEquals(69, res.errorCode);
            assertEquals("image format error", res.errorMsg);

            BaiDuAi.getInstance().add(() -> new ByteArrayInputStream("face".getBytes()), null, "g1", "u1");
            String path = "/rest/2.0/face/v3/faceset/user/add";
            for (int i = 0; i < 100 && !server.bodies.containsKey(path); i++) {
                Thread.sleep(50);
            }
            String body = server.bodies.get(path);
            assertTrue(body, body.contains("\"image_type\":\"BASE64\"") && body.contains("\"group_id\":\"g1\"")
                    && body.contains("\"user_id\":\"u1\""));
        }
    }
}
