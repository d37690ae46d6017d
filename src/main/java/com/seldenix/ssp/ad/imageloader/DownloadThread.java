/*
 * The class serves two flows, picked in run by whether a task was given. Without a task it only
 * reads the Content-Disposition header with a GET and hands it to DownloadRunnable on the main
 * thread. With a task it probes the length, works out a resume offset from the file on disk and
 * the stored size, writes through a RandomAccessFile and reports through messageHandler: what 291
 * is progress (arg1 total, arg2 downloaded), what 292 is completion. Both handlers use the main
 * looper, so listener calls and some task updates run on the main thread while the read loop runs
 * on this one.
 */
package com.seldenix.ssp.ad.imageloader;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLHandshakeException;

/**
 * A download on its own thread, made in one of two ways: by ImageLoader.downloadApk with a URL and
 * a name (it reads the file name the server gives, then DownloadRunnable downloads on the main
 * thread), or by DownloadManager with a task of the "file" table (it downloads into saveDir,
 * going on from the stored size, and tells the listener the progress and, unless it fails, the
 * end).
 */
public class DownloadThread extends Thread {
    /**
     * Used only by the name-resolving flow; DownloadRunnable reads these through its thread field.
     */
    Context context;
    ImageLoader.DownloadCallback callback;
    String downloadUrl;
    String nameHint;

    DownloadThread(Context context, String assetsUrl, String name, ImageLoader.DownloadCallback callback) {
        this.context = context;
        this.downloadUrl = assetsUrl;
        this.nameHint = name;
        this.callback = callback;
    }

    private DownloadTask task;
    private DownloadDbHelper dbHelper;
    private SQLiteDatabase database;
    private DownloadListener2 listener;
    /**
     * Bytes counted toward the task, starting at the resume offset; the catch block compares it
     * with the total to tell a failed run from a complete one.
     */
    private int downloadedBytes = 0;
    String saveDir = "";

    Looper mainLooper = Looper.getMainLooper();
    private Handler uiHandler = new Handler(mainLooper);
    /**
     * A missing listener drops both message kinds; the request passed on is the DownloadManager
     * singleton's callback.
     */
    private Handler messageHandler = new Handler(mainLooper) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    if (listener != null) {
                        listener.onProgress(msg.arg1, msg.arg2, DownloadManager.getInstance().callback);
                    }
                    break;
                case 292:
                    if (listener != null) {
                        listener.onComplete(DownloadManager.getInstance().callback);
                    }
                    break;
            }
        }
    };



    public DownloadThread(DownloadTask task, DownloadDbHelper dbHelper,
                          DownloadListener2 listener, String saveDirPath, AdRequestBase callback) {
        this.saveDir = saveDirPath;
        this.task = task;
        this.dbHelper = dbHelper;
        // The writable database is opened once here and reused for every task update of this
        // thread.
        this.database = dbHelper.getWritableDatabase();
        this.listener = listener;

        // autoResume stays true until the read loop ends or pauses; a run that fails with an
        // exception leaves it true.
        task.setAutoResume(true);
    }

    /**
     * 获取文件大小
     *
     * @param file 目标文件
     */
    public static long getFileSize(File file) throws IOException {
        // The length comes from available(), which for a freshly opened FileInputStream is the
        // file size in bytes, capped at Integer.MAX_VALUE.
        long length = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                length = fis.available();
            }
        } else {

            // A missing file is created empty, with its folders, so the size reported is 0 and the
            // RandomAccessFile later opens an existing file.
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return length;
    }

    /**
     * A separate GET used only for its Content-Length; its body is never read.
     */
    private void probeLength() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(task.getUrl());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(3000);
            connection.setInstanceFollowRedirects(true);

            int total = -1;

            // Only a 200 reply gives a length; another code, or a reply without Content-Length,
            // stores -1 and run takes the unknown-size branch. An exception before setTotalSize
            // keeps the task's earlier total.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                total = connection.getContentLength();
            }

            task.setTotalSize(total);

            if(total > 0) {
                // 确保缓存目录存在
                File cacheDirDev = new File(DownloadManager.cacheDir);
                if (!cacheDirDev.exists()) {
                    cacheDirDev.mkdirs();
                }
            }
        } catch (SSLHandshakeException ie) {
            ie.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void run() {
        if (task == null) {
            resolveName();
            return;
        }
        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
        // Runs first so task.getTotalSize below holds the probed length.
        probeLength();

        HttpURLConnection connection = null;
        RandomAccessFile raf = null;

        InputStream input;
        boolean failed = false;

        try {
            URL url = new URL(task.getUrl());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(3000);
            connection.setInstanceFollowRedirects(true);

            // 断点续传
            int startPos = task.getDownloadedSize();

            // Quotes left over from the header are removed before the name is used on disk.
            task.setFileName(task.getFileName().replace("\"",""));
            File fileSave = new File(saveDir, task.getFileName());


            // Cases: an empty or new file gives start 0; a 3000-byte file with a stored size of 0
            // gives start 3000; with both nonzero the stored size wins, even if the file is
            // longer.
            long downloadedSize = getFileSize(fileSave);
            if (downloadedSize == 0){
                startPos = 0;
                task.setDownloadedSize(startPos);
            }
            else if (downloadedSize > 0 && startPos == 0){
                startPos = (int)downloadedSize;
                task.setDownloadedSize(startPos);
            }
                connection.setRequestProperty("Range", "bytes=" + startPos + "-"
                        + task.getTotalSize());

                // 随机访问业务
                raf = new RandomAccessFile(fileSave, "rwd");
                // Mode rwd writes each chunk's content to storage before write returns; seek puts
                // new bytes right after the kept part.
                raf.seek(startPos);


            // After the reconciliation above the stored size equals startPos, so downloadedBytes
            // starts at the resume offset.
            if (task.getDownloadedSize() == 0 && startPos > 0)
                downloadedBytes += startPos;
            else
                downloadedBytes += task.getDownloadedSize();

            if (task.getTotalSize() <= 0)
            {
                Log.e("ADallianceLog", "无法获知下载文件大小 ");
                input = connection.getInputStream();
                int code = connection.getResponseCode();
                // 104,857,600 bytes (100 MiB) is the total reported when no length is found, so
                // 52,428,800 bytes read show as 50%.
                int length = 100 * 1024 * 1024;
                // HttpURLConnection does not follow a redirect that changes protocol, such as http
                // to https, so a 302 can arrive here; Location is cut after .apk, so
                // .../app.apk?sig=1 becomes .../app.apk.
                if (code == 302) {
                    String location = connection.getHeaderField("Location");
                    int indexApk = location.lastIndexOf(".apk");
                    if(indexApk != -1)
                    {
                        location = location.substring(0, indexApk + 4);
                    }

                    if (location != null) {
                        HttpURLConnection previous = connection;
                        connection = ImageLoader.openConnection(location);
                        // The target is opened first only to read its length; with a length it is
                        // reopened with a Range header and read, otherwise the original stream
                        // keeps being read.
                        length = connection.getContentLength();
                        if (length > 0) {
                            task.setTotalSize(length);

                            input.close();
                            previous.disconnect();
                            connection.disconnect();
                            connection = ImageLoader.openConnection(location);
                            connection.setRequestMethod("GET");
                            connection.setConnectTimeout(3000);
                            connection.setInstanceFollowRedirects(true);
                            connection.setRequestProperty("Range", "bytes=" + startPos + "-"
                                    + length);

                            input = connection.getInputStream();
                        } else {
                            connection.disconnect();
                            connection = previous;
                        }
                    }
                }

                byte[] buffer = new byte[1024 * 4];

                int len;
                // Starts from the stored size, so resumed bytes count in every progress report.
                int downloadedSizeIng = task.getDownloadedSize();
                while ((len = input.read(buffer)) != -1) {
                    raf.write(buffer, 0, len);

                    downloadedSizeIng += len;
                    downloadedBytes += len;
                    // Each 4 KiB chunk stores the new size in the database, so a later start
                    // resumes after the last written chunk.
                    task.setDownloadedSize(downloadedSizeIng);
                    // 更新数据库中的断点信息
                    dbHelper.updateTask(database, task);
                    // 更新UI进度

                    Message message = new Message();
                    message.what = 291;
                    message.arg1 = length;
                    message.arg2 = task.getDownloadedSize();
                    messageHandler.sendMessage(message);
                    // A pause is checked after each chunk: it clears autoResume, saves and stops
                    // reading.
                    if (task.isPaused()) {
                        task.setAutoResume(false);
                        dbHelper.updateTask(database, task);
                        break;
                    }

                }

                task.setAutoResume(false);
                dbHelper.updateTask(database, task);
            } else {
                input = connection.getInputStream();
                int code = connection.getResponseCode();

                // Same redirect handling without the length check: the target is opened and read
                // directly.
                if (code == 302) {
                    String location = connection.getHeaderField("Location");
                    int indexApk = location.lastIndexOf(".apk");
                    if(indexApk != -1)
                    {
                        location = location.substring(0, indexApk + 4);
                    }
                    if (location != null) {
                        input.close();
                        connection.disconnect();
                        connection = ImageLoader.openConnection(location);
                        input = connection.getInputStream();
                    }
                }

                byte[] buffer = new byte[1024 * 4];

                int len;
                while ((len = input.read(buffer)) != -1) {
                    raf.write(buffer, 0, len);

                    downloadedBytes += len;
                    // A final copy of the running total, since downloadedBytes keeps changing
                    // before the posted runnable runs.
                    final int currentBytes = downloadedBytes;
                    // In this branch the stored size changes on the main thread, and the database
                    // is written only on pause and after the loop.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
                            task.setDownloadedSize(currentBytes);

                            Message message = new Message();
                            message.what = 291;
                            message.arg1 = task.getTotalSize();
                            message.arg2 = task.getDownloadedSize();
                            messageHandler.sendMessage(message);
                        }
                    });

                    if (task.isPaused()) {
                        task.setAutoResume(false);
                        dbHelper.updateTask(database, task);
                        break;
                    }

                }

                // Posted to the main thread, so it runs after the progress runnables queued before
                // it.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
                        task.setAutoResume(false);
                        dbHelper.updateTask(database, task);
                    }
                });
            }

        } catch (Exception e) {
            // A file already complete stays done: the server then only refuses the range.
            failed = downloadedBytes != task.getTotalSize();
            // Example: with a total of 10,000, an exception after 6,000 bytes marks the run
            // failed; after 10,000 it does not.
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This message goes straight into the main queue, while the last progress runnables
            // still send theirs, so 292 can be handled before some 291 messages; the listener's
            // onProgress drops those.
            Message message = new Message();
            message.what = 292;
            // A failed download sends no completion; its task keeps autoResume for a later start.
            if (!failed) {
                messageHandler.sendMessage(message);
            }
        }
    }

    /**
     * super.run() does nothing here, as this thread was built without a Runnable.
     */
    private void resolveName() {
        super.run();
        try {
            Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
            // Without a context nothing happens and no callback is called.
            if (context == null) {
                return;
            }
            URL url = new URL(downloadUrl);
            // One element, so DownloadRunnable can replace a null header in place.
            final String[] disposition = {""};
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                connection.setRequestMethod("GET");
                // getHeaderField sends the request; an absent header gives null, a thrown error
                // keeps the empty string, and DownloadRunnable falls back to the URL in both
                // cases.
                disposition[0] = connection.getHeaderField("Content-Disposition");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                connection.disconnect();
            }
            ((Activity) context).runOnUiThread(new DownloadRunnable(this, disposition));
        } catch (Exception e) {
            // The context must be an Activity; any other context makes the cast throw and ends
            // here, as does a malformed URL.
            if (callback != null) {
                callback.onError(e);
            }
            Log.e("ADallianceLog", "MyDownLoadListener  MyDownLoadListener Exception" + e.getMessage());
        }
    }
}
