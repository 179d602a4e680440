/*
 * Measures microphone loudness and shows it as a number and on a dashboard gauge, next to a list
 * of noise entries supplied by a view model. initActivityViewModel fetches the view model and
 * routes each noises update into the adapter. initOthers then starts a worker thread that reads 8
 * kHz 16-bit PCM, converts each read into decibels and posts the value to the main thread. The
 * recording flag is shared by that thread and onDestroy, and clearing it ends the loop, after
 * which the worker stops and releases the recorder. initOthers relies on viewModel already being
 * set.
 */
package com.zaldelix.mote.ui.activities;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.syvonor.gongju.R;
import com.zaldelix.mote.databinding.ActivityNatureNoiseDetectionBinding;
import com.zaldelix.mote.ui.adapters.NoiseNatureAdapter;
import com.zaldelix.mote.viewmodel.NoiseViewModel;
import com.zaldelix.mote.widget.HeartDashBoardView;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

public class NoiseDetection extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    public NoiseViewModel viewModel;
    public NoiseNatureAdapter adapter;
    private ActivityNatureNoiseDetectionBinding binding;
    private Result result;
    static final int SAMPLE_RATE = 8000;
    /**
     * Minimum buffer size the platform reports for this rate, channel and encoding, computed once
     * when the class loads; it sizes both the recorder and the read loop's array.
     */
    static final int BUFFER_SIZE = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
    private AudioRecord audioRecord;
    private static final String TAG = "NoiseDetection";
    /**
     * Full-scale decibel value for the gauge: updateLevel maps 0 to 120 dB onto 0 to 100 progress.
     */
    private final int maxLevel = 120;
    public ObservableField<String> level = new ObservableField<>();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider viewModelProvider) {
        super.initActivityViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(NoiseViewModel.class);
        // Each new noise list replaces the adapter's contents through updateList.
        viewModel.getNoises().observe(this, noises -> updateList(noises));
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        binding = (ActivityNatureNoiseDetectionBinding) getDataBinding().getBinding();
        startRecording();
        adapter = new NoiseNatureAdapter(this);
        adapter.setHasStableIds(true);
        viewModel.load(this);
        // Assigned after startRecording, yet updateLevel can use it: runOnUiThread from the worker
        // posts to the main thread, which runs those posts only after this method has returned.
        dashBoard = binding.heartDashBoard;
    }

    private Thread recordThread;
    private HeartDashBoardView dashBoard;

    private void startRecording() {
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE);
        recordThread = new Thread() {
            @Override
            public void run() {
                audioRecord.startRecording();
                short[] buffer = new short[BUFFER_SIZE];
                while (recording) {
                    int audioRead = audioRecord.read(buffer, 0, BUFFER_SIZE);
                    long v = 0;
                    for (int i = 0; i < audioRead; i++) {
                        // Each square is computed in int, which still holds 32768 squared; the
                        // running sum is kept in a long.
                        v += buffer[i] * buffer[i];
                    }
                    // mean square of the samples, expressed in decibels
                    double mean = v / (double) audioRead;
                    // Example: samples all at ±1000 give a mean of 1,000,000 and 10·log10 of that
                    // is 60 dB. Silence (a mean of 0) floors at 1, which is 0 dB.
                    double volume = 10 * Math.log10(Math.max(mean, 1));
                    // The view and the observable are touched only on the main thread. A read that
                    // returns no samples or an error code leaves the level as it was.
                    if (audioRead > 0) {
                        runOnUiThread(() -> updateLevel(volume));
                    }
                    Log.d(TAG, "分贝值:" + volume);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        // An interrupt from onDestroy cuts the sleep short and stops the loop
                        // after this pass.
                        recording = false;
                    }
                }
                // Reached on the worker once the loop ends, so the thread that read from the
                // recorder is the one that stops and releases it.
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        };
        recordThread.start();
    }

    private void updateLevel(double volume) {
        // Truncates toward zero, so 59.9 dB shows as 59, and 100.0f * 59 / 120 gives about 49.2
        // percent on the gauge.
        int level = (int) volume;
        this.level.set(String.valueOf(level));
        dashBoard.setProgress(100.0f * level / maxLevel);
    }

    /**
     * Read by the worker loop and cleared either by the worker itself or by onDestroy.
     */
    private boolean recording = true;

    private void updateList(List noises) {
        adapter.clean();
        adapter.addItem(noises);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_noise_detection;
    }

    @Override
    public void onClick(int i) {
        // Click id 0 closes the screen; other ids do nothing.
        if (i == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the loop at its next check, and the interrupt also wakes the
        // worker from its 20 ms sleep.
        recording = false;
        if (recordThread != null) {
            recordThread.interrupt();
        }
    }
}
