package com.tortazo.utils.process;

import com.tortazo.utils.process.models.AndroidAppProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Running app processes, read from /proc: only processes whose name is a package name.
 */
public class AndroidProcesses {

    public static List<AndroidAppProcess> getRunningAppProcesses() {
        List<AndroidAppProcess> processes = new ArrayList<>();
        File[] files = new File("/proc").listFiles();
        if (files == null) {
            return processes;
        }
        for (File file : files) {
            if (!file.getName().matches("\\d+")) {
                continue;
            }
            try {
                AndroidAppProcess process = new AndroidAppProcess(Integer.parseInt(file.getName()));
                if (process.getPackageName().matches("[A-Za-z][\\w]*(\\.[A-Za-z][\\w]*)+")) {
                    processes.add(process);
                }
            } catch (Exception ignore) {
                // The process ended or cannot be read.
            }
        }
        return processes;
    }
}
