/*
 * Looks for signs of su on the device. It checks a fixed list of system directories for an su
 * file, and it runs /system/xbin/which su through execCommand, counting any stdout line as a hit.
 * getInstance returns the single instance, which the holder class creates on first use.
 */
package com.ys.resemble.util;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class RootChecker {

    /**
     * 检查设备是否存在 su 文件
     */
    private boolean hasSuBinary() {
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (String path : paths) {
                // Stops at the first directory that contains su.
                if (new File(path + "su").exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查设备是否存在 su 命令
     */
    private boolean hasSuCommand() {
        ArrayList<String> output = execCommand(new String[]{"/system/xbin/which", "su"});
        return output != null && !output.isEmpty();
    }
    /**
     * 执行命令
     */
    @Nullable
    public static ArrayList<String> execCommand(String[] command) {
        // Returns null only when the process cannot be started; a read failure keeps the lines
        // read so far. Stdout is read to end of stream, then every stream is closed and the
        // process is destroyed, without reading stderr or checking the exit code.
        ArrayList<String> result = new ArrayList<>();
        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter outWriter = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader inReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String lineStr;
        try {
            while ((lineStr = inReader.readLine()) != null) {
                result.add(lineStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inReader.close();
            } catch (Exception e) {
            }
            try {
                outWriter.close();
            } catch (Exception e) {
            }
            try {
                process.getErrorStream().close();
            } catch (Exception e) {
            }
            process.destroy();
        }
        return result;
    }
    /**
     * 检查设备是否root，结果始终为 false
     */
    public boolean isRooted() {
        // hasSuCommand, which starts a process, runs only when no su file was found.
        if (!hasSuBinary() && !hasSuCommand()) {
            return false;
        }
        return false;
    }

    private RootChecker() {

    }

    public static RootChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static RootChecker INSTANCE = new RootChecker();
    }
}
