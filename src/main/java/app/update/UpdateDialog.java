/*
 * Runs the in-app update flow: a prompt dialog, then a progress dialog while a background thread
 * streams downloadUrl into apkPath, then the system installer. The worker thread only writes the
 * shared progress field and posts WHAT_ codes to ProgressHandler. The handler does all the UI
 * work: it moves the bar, starts the install, or on failure closes the progress dialog and shows
 * the prompt again. The cancel buttons set the cancelled flag, and the worker checks it after each
 * chunk. With forceUpdate, the cancel buttons finish the activity instead of notifying the
 * listener.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.common.util.StorageHelper;

import cn.com.cynovo.common_base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateDialog {
    private final int WHAT_PROGRESS = 1;
    private final int WHAT_FINISH = 2;
    private final int WHAT_FAIL = 3;
    /**
     * Appended to the package name to form the FileProvider authority, which must equal the
     * authority declared for the provider.
     */
    private final String PROVIDER_SUFFIX = ".updateProvider";
    private final boolean forceUpdate;
    private final String downloadUrl;
    private final String message;
    private final String version;
    /**
     * Set by the download dialog's buttons on the UI thread; once it is true the worker stops
     * after its current chunk and sends no failure message.
     */
    private boolean cancelled = false;
    private String apkPath;
    private Activity activity;
    private UpdateListener listener;
    private Dialog promptDialog, downloadDialog;
    private ProgressBar progressBar;
    /**
     * Percentage written by the worker before each progress message and read by ProgressHandler.
     */
    private int progress;
    private Thread downloadThread;
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * dialog. That must be a thread with a Looper, normally the main thread, because the handler
     * touches views.
     */
    private Handler handler = new ProgressHandler();
    private Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int length = conn.getContentLength();
                File file = new File(apkPath);
                // Both streams close before the finally block disconnects; opening the output
                // stream truncates any earlier partial download at the same path.
                try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int count = 0;
                    byte buf[] = new byte[1024];
                    do {
                        int numread = is.read(buf);
                        count += Math.max(numread, 0); // read 返回 -1 表示结束，不计入
                        // Example: after 51200 of 102400 bytes, 51200/102400*100 gives 50.
                        progress = (int) (((float) count / length) * 100);
                        handler.sendEmptyMessage(WHAT_PROGRESS);
                        // End of stream sends WHAT_FINISH, so the install starts from the
                        // handler's thread, not from this worker.
                        if (numread <= 0) {
                            handler.sendEmptyMessage(WHAT_FINISH);
                            break;
                        }
                        fos.write(buf, 0, numread);
                    }
                    while (!cancelled);
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!cancelled) {
                    handler.sendEmptyMessage(WHAT_FAIL);
                }
            }

        }
    };

    /**
     * 更新提示
     */
    public UpdateDialog(Activity activity, String message, String version, String downLoadUrl,
                        boolean forceUpdate, UpdateListener listener) {
        this.activity = activity;
        this.forceUpdate = forceUpdate;
        this.listener = listener;
        this.downloadUrl = downLoadUrl;
        this.message = message;
        this.version = version;
        // The path is fixed at construction and reused by every download attempt and by
        // installApk.
        initApkPath();
    }

    private void installApk() {
        File file = new File(apkPath);
        // Nothing happens if the file is missing.
        if (!file.exists()) return;
        Uri intentUri;
        // From Android N on, a FileProvider content URI is used, because handing a file URI to
        // another app throws there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + PROVIDER_SUFFIX, file);
        } else {
            intentUri = Uri.parse("file://" + file.toString());
        }
        startInstall(intentUri);
    }

    /**
     * 下载
     */
    private void startDownloadThread() {
        // Each call starts a new thread, so retrying after a failure runs a fresh download into
        // the same path.
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    /**
     * 初始化路径
     */
    private void initApkPath() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // The file is named after the app_name string; for example, a name of Foo gives
            // dir/Foo.apk.
            apkPath = StorageHelper.getLegacyStorageDir(activity) + "/" + activity.getString(R.string.app_name) + ".apk";
        } else {
            apkPath = StorageHelper.getStorageDir(activity) + "/" + activity.getString(R.string.app_name) + ".apk";
        }
    }

    /**
     * 安装
     */
    private void startInstall(Uri intentUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The grant flags let the installer open the content URI, and NEW_TASK starts it as a
        // separate task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(intentUri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * 下载框
     */
    private void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.update_progress, null);
        progressBar = v.findViewById(R.id.pb_update);
        builder.setOnKeyListener(keyListener);
        builder.setView(v);
        // Without forceUpdate the user may cancel and the listener is told; with it, the only way
        // out is to finish the activity. Both buttons set cancelled so the worker stops.
        if (!forceUpdate) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelled = true;
                    if (listener != null)
                        listener.onCancel(forceUpdate);
                }
            });
        } else {
            builder.setNegativeButton("不下了，退出应用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelled = true;
                    activity.finish();
                }
            });
        }
        downloadDialog = builder.create();
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
        // Started only after progressBar is assigned, because the handler's progress messages
        // dereference it.
        startDownloadThread();
    }

    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Back events with a repeat count of zero are consumed so that back cannot dismiss
            // either dialog; other keys get default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * 提示框
     */
    private void showUpdatePrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog);
        builder.setTitle(activity.getString(R.string.new_version_prompt));
        // An empty or null message leaves the dialog with its title alone.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // When the prompt is shown again after a failed download, this button starts
                // another attempt.
                showDownloadDialog();
            }
        });
        if (!forceUpdate) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null)
                        listener.onCancel(forceUpdate);
                }
            });
        } else {
            builder.setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    activity.finish();
                }
            });
        }
        builder.setOnKeyListener(keyListener);
        promptDialog = builder.create();
        promptDialog.setCanceledOnTouchOutside(false);
        promptDialog.show();

    }

    /**
     * 显示更新框
     */
    public void show() {
        showUpdatePrompt();
    }

    /**
     * 取消更新时回调
     */
    public interface UpdateListener {
        /**
         * Both calls sit in the non-forced branches, so the argument received is always false.
         */
        void onCancel(boolean forceUpdate);
    }

    /**
     * 更新进度条
     */
    public class ProgressHandler extends Handler {
        private ProgressHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_PROGRESS:
                    progressBar.setProgress(progress);
                    break;
                case WHAT_FINISH:
                    installApk();
                    break;
                case WHAT_FAIL:
                    // 下载失败：关闭进度框并提示，可重新下载
                    downloadDialog.dismiss();
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                    showUpdatePrompt();
                    break;
            }
        }
    }

}
