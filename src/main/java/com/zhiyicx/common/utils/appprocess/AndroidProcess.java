/*
 * Finds the name of a process from its pid by scanning the list of processes the ActivityManager
 * reports as running.
 */
package com.zhiyicx.common.utils.appprocess;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class AndroidProcess {

    private AndroidProcess() {
    }

    /**
     * The name of the running process with that pid, null if none is found.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The list can be null. On recent Android it holds only the caller's own processes, so
        // other apps' pids give null.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
