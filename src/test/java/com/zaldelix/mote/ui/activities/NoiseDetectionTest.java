/*
 * Feeds the NoiseDetection activity a fake microphone through ShadowAudioRecord that always
 * returns samples of alternating ±1000. The test then waits for the title to show a level and for
 * the list to fill. It expects a level of 60 and seven rows, and checks the first row's
 * description after laying the list out. The fake source is cleared after each test.
 */
package com.zaldelix.mote.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvonor.gongju.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class NoiseDetectionTest {

    @After
    public void clearSource() {
        // The source is static in ShadowAudioRecord, so clearing it keeps this fake out of later
        // tests.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void showsTheLevelOfTheMicrophoneSamplesAndTheNoiseLevels() throws InterruptedException {
        // Samples of ±1000 have a mean square of 10^6: 60 dB.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    // Alternating signs keep the mean at zero while every sample squares to 10^6.
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? 1000 : -1000);
                }
                return sizeInShorts;
            }
        });
        ActivityController<NoiseDetection> controller = Robolectric.buildActivity(NoiseDetection.class).setup();
        NoiseDetection activity = controller.get();
        TextView level = activity.findViewById(R.id.titleText);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits up to 200 rounds of 10 ms, idling the main looper, until both the title and the
        // list have content.
        for (int i = 0; i < 200 && ("".contentEquals(level.getText()) || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("60", level.getText().toString());

        assertEquals(7, list.getAdapter().getItemCount());
        // The list creates its row views only after measuring and laying out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The description is the second child of the row view.
        TextView firstDescription = (TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("很静，几乎感觉不到", firstDescription.getText().toString());
        // Closes the activity through its lifecycle before the source is cleared.
        controller.pause().stop().destroy();
    }
}
