/*
 * Shows the logged-in user's name, role and company, and handles four settings rows: the update
 * check, the password popup, the user agreement and logout. The update check runs
 * UpdateDataAsyncTask, which fetches UpdateInfo off the UI thread and compares its version name
 * with the installed one. On a mismatch, update() offers a dialog whose button starts an Aria
 * download into the app's external files directory. Aria events reach running, onComplete,
 * onTaskFail and onTaskCancel through the listener proxy, but only while the fragment is
 * registered, between onCreate and onDestroy. Completion closes the progress dialog and hands the
 * APK to the system installer, while the agreement and logout rows only post EventBus events.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragment;
import com.ixnonor.cloudorder.bean.UpdateInfo;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.ixnonor.cloudorder.ui.dialog.UpdateDialog;
import com.ixnonor.cloudorder.ui.popupwindow.PwPassword;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import tech.gujin.toast.ToastUtil;

public class FragmentWD extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.frag_wd_tv_name)
    TextView tvName;
    @BindView(R.id.frag_wd_tv_job)
    TextView tvJob;
    @BindView(R.id.frag_wd_tv_company)
    TextView tvCompany;

    @BindView(R.id.frag_wd_rel_update)
    RelativeLayout relUpdate;
    @BindView(R.id.frag_wd_rel_password)
    RelativeLayout relPassword;
    @BindView(R.id.frag_wd_rel_treaty)
    RelativeLayout relTreaty;
    @BindView(R.id.frag_wd_rel_exit)
    RelativeLayout relExit;
    // 加载对话框
    private LoadingDailog mLoadingDialog;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_wd;
    }

    @Override
    protected void initView() {
        // Assumes a logged-in user: the current user and its role type are dereferenced without
        // null checks.
        tvName.setText(CoApp.getCurrentUser().getName());
        String roleName = CoApp.getCurrentUser().getRoleType().getName();
        String companyName = CoApp.getCurrentUser().getCompanyName();

        tvJob.setText(roleName);
        tvCompany.setText(companyName);

        relUpdate.setOnClickListener(this);
        relPassword.setOnClickListener(this);
        relTreaty.setOnClickListener(this);
        relExit.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering routes this fragment's Aria task events to the proxy; without it running,
        // onComplete, onTaskFail and onTaskCancel are never called.
        Aria.download(this).register();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no download event reaches the fragment after it
        // is torn down.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_wd_rel_update:
                // A new task per click, since an AsyncTask instance can be executed only once.
                new UpdateDataAsyncTask().execute();
                break;
            case R.id.frag_wd_rel_password:
                password();
                break;
            case R.id.frag_wd_rel_treaty:
                treaty();
                break;
            case R.id.frag_wd_rel_exit:
                exit();
                break;
        }
    }

    /**
     * 显示加载对话框
     *
     * @param msg
     */
    private void showLoadDialog(String msg) {
        // Neither the back key nor an outside touch closes this dialog, so it stays until
        // disLoadDialog dismisses it; it also overwrites the dialog field shared with downLoadApp.
        mLoadingDialog = new LoadingDailog.Builder(getContext())
                .setMessage(msg)
                .setCancelable(false)
                .setCancelOutside(false)
                .create();

        mLoadingDialog.show();
    }

    /**
     * 关闭加载对话框
     */
    private void disLoadDialog() {
        // Dismisses whichever dialog was last stored in the shared field, and does nothing if none
        // was ever created.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void update(UpdateInfo info) {
        String versionName = getVersionName();
        // getVersionName returns an empty string when the package lookup fails, which differs from
        // any non-empty server version and so leads to the dialog.
        if (versionName.equals(info.getVerName())) {
            ToastUtil.show("当前版本为最新版本");
        } else {
            UpdateDialog dialog = new UpdateDialog(getContext());
            dialog.updateUdpMsg(info.getVerDesc());
            dialog.addUpdateOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // info is captured from this call, so the download uses the file URL from the
                    // same server response the dialog describes.
                    downLoadApp(info.getFileUrl());
                }
            });
            dialog.show();
        }
    }

    // ==============================  密码修改 ==================================
    private void password() {
        PwPassword pw = new PwPassword(getContext());
        // Centered over the fragment's root view, so the view must already have been created.
        pw.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    // =============================  用户协议 ===================================
    private void treaty() {
        EventWeb web = new EventWeb();
        web.setTag(2);
        web.setUrl("https://test.example/agreement.html");
        // Opening the page is left to whatever subscriber handles EventWeb; this fragment only
        // posts the tag and URL.
        EventBus.getDefault().post(web);
    }

    private void exit() {
        MsgDialog msgDialog = new MsgDialog(getContext());
        msgDialog.setMainMsg("退出登录");
        msgDialog.setSecondMsg("确定退出登录?");
        msgDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout itself happens in an EventLogin subscriber; this fragment only posts
                // the event.
                EventBus.getDefault().post(new EventLogin(0));
            }
        });
        msgDialog.setNegativeBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });
        msgDialog.show();
    }


    /********************************** 软件更新开始 *************************************************/
    private String url = "";
    /**
     * Set by downLoadApp and read by installAPK after completion, so it names the file of the most
     * recent download.
     */
    private File mDownloadFile;

    // 下载App
    private void downLoadApp(String url) {
        // Stored so running() can pick out this download's task by its key.
        this.url = url;
        // Overwrites the shared dialog field, so the completion, failure and cancel callbacks
        // dismiss this download dialog.
        mLoadingDialog = new LoadingDailog.Builder(getContext())
                .setMessage("下载中...")
                .create();
        mLoadingDialog.show();

        String date = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        String fileName = date + ".apk";
        // The name carries a yyyyMMdd-HHmmss timestamp, so downloads started in different seconds
        // write to different files in the app's external files directory.
        String filePath = getContext().getExternalFilesDir(null) + File.separator + "Download" + fileName;
        mDownloadFile = new File(filePath);
        // create() starts the task; progress and the result arrive asynchronously through the
        // registered proxy callbacks.
        Aria.download(this)
                .load(url)
                .setFilePath(mDownloadFile.getAbsolutePath())
                .create();
    }

    protected void onComplete(DownloadTask task) {
        Log.i("ARIA","complete");
        // The install depends only on a dialog ever having been created, since dismissing never
        // clears the field.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            installAPK();
        }
    }

    protected void running(DownloadTask task) {
        // url starts empty, so no task matches before downLoadApp runs; afterwards only the task
        // keyed by that URL is logged.
        if (task.getKey().equals(url)) {
            Log.i("ARIA","complete" + task.getPercent());
        }
    }

    protected void onTaskFail(DownloadTask task) {
        // Failure only closes the dialog; no message is shown, and the proxy has already dropped
        // the exception.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    protected void onTaskCancel(DownloadTask task) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    // 安装APK
    private void installAPK() {
        boolean isGranted = PermissionX.isGranted(getContext(), Manifest.permission.REQUEST_INSTALL_PACKAGES);
        if (isGranted) {
            // 申请安装权限
            PermissionX.init(this)
                    .permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                // 有安装权限 去安装app
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // 兼容7.0
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // From Android 7.0 a file Uri handed to another app throws
                                    // FileUriExposedException, so a FileProvider content Uri is
                                    // used; the authority must match the provider declared for the
                                    // app, and the read grant lets the installer open the file.
                                    Uri uri = FileProvider.getUriForFile(getContext(), "com.ixnonor.cloudorder.fileprovider", mDownloadFile);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                } else {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setDataAndType(Uri.fromFile(mDownloadFile), "application/vnd.android.package-archive");
                                }
                                FragmentWD.this.startActivity(intent);
                            } else {
                                // 没有安装权限
                                ToastUtil.show("无应用安装权限");
                            }
                        }
                    });
        } else {
            // 去安装APK
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // 兼容7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Same content-Uri handling as in the permission callback above.
                Uri uri = FileProvider.getUriForFile(getContext(), "com.ixnonor.cloudorder.fileprovider", mDownloadFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(mDownloadFile), "application/vnd.android.package-archive");
            }
            FragmentWD.this.startActivity(intent);
            // 杀死当前进程
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }


    /**
     * Reads the installed app's versionName; on any failure, including a missing package, it
     * returns an empty string instead of throwing.
     */
    private String getVersionName() {
        try {
            // 获取包管理者
            PackageManager pm = getContext().getPackageManager();
            // 获取包的信息
            PackageInfo packageInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    // 更新数据异步任务
    private class UpdateDataAsyncTask extends AsyncTask<Void, Void, UpdateInfo> {

        public UpdateDataAsyncTask() {
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background query, so the dialog is up before any
            // network work starts.
            showLoadDialog("加载中...");
        }

        @Override
        protected UpdateInfo doInBackground(Void... voids) {
            // Runs on a worker thread; the exception callback is empty, so the only failure
            // handled here is a null result.
            return API.QueryUpdateInfo(new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {

                }
            });
        }

        @Override
        protected void onPostExecute(UpdateInfo result) {
            // Dismissed before the result is inspected, so the dialog closes on both success and
            // failure.
            disLoadDialog();
            if (result == null) {
                ToastUtil.show("版本信息获取失败");
            } else {
                try {
                    // 获取包管理者
                    PackageManager pm = getContext().getPackageManager();
                    // 获取包的信息
                    PackageInfo packageInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
                    String verName = packageInfo.versionName;

                    // Exact string match: any difference counts as an update, so a server "1.0.2"
                    // against an installed "1.0.3" still opens the update dialog.
                    if (verName.equals(result.getVerName())) {
                        ToastUtil.show("目前版本为最新版本");
                    } else {
                        // server端的版本号与app当前版本号不一样
                        // 执行更新操作
                        update(result);
                    }
                } catch (Exception e) {
                    // Any exception here, including a failed package lookup, is only printed, and
                    // the user sees no message.
                    e.printStackTrace();
                }

            }
        }
    }
}
