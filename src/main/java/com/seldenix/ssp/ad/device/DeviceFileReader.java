package com.seldenix.ssp.ad.device;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the device record the app keeps in its files folder (nmssp_device); null when there is
 * none.
 */
public class DeviceFileReader {
    private static DeviceFileReader instance;
    private final File file;

    private DeviceFileReader(Context context) {
        file = new File(context.getFilesDir(), "nmssp_device");
    }

    public static synchronized DeviceFileReader getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceFileReader(context.getApplicationContext());
        }
        return instance;
    }

    public String readFileContent() {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
