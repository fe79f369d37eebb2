/*
 * Shows a PDF downloaded from the URL in the EventWeb passed under the "Web" extra. onCreate binds
 * the views and starts the download through RemotePDFViewPager, with this activity as its
 * listener. Progress updates drive the progress bar; success builds a PDFPagerAdapter on the
 * downloaded file and swaps the pager into the root layout, and failure shows a toast. onDestroy
 * unbinds the views, so the callbacks check pbBar for null in case a download ends after the
 * activity has been destroyed.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.event.EventWeb;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import tech.gujin.toast.ToastUtil;

public class PdfActivity extends AppCompatActivity implements DownloadFile.Listener {
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.pb_bar)
    ProgressBar pbBar;
    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;

    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;
    @BindView(R.id.htdetail_back)
    ImageView contractBack;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf);

        mUnbinder = ButterKnife.bind(this);

        Window window = getWindow();
        //  取消状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
//  添加Flag把状态栏设为可绘制模式
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
//  设置状态栏颜色
        window.setStatusBarColor(Color.parseColor("#FF1677FF"));


        Intent intent = getIntent();
        // A missing "Web" extra leaves event null, and getUrl then throws.
        EventWeb event = (EventWeb) intent.getSerializableExtra("Web");

        String url = event.getUrl();

        setDownloadListener(url);
    }

    @Override
    protected void onDestroy() {
        try {
            // Runs before unbind, because unbind sets pbBar to null.
            pbBar.setVisibility(View.GONE);
            if (mUnbinder != null) {
                mUnbinder.unbind();
            }
            // adapter stays null unless onSuccess has run; in that case the exception here is
            // caught so that super.onDestroy still runs.
            adapter.close();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    protected void setDownloadListener(String url) {
        pbBar.setVisibility(View.VISIBLE);
        // Creating RemotePDFViewPager with this as listener starts the download, followed by calls
        // to onProgressUpdate, onSuccess or onFailure. Setting the id gives the new pager the same
        // id as the bound placeholder it later replaces.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setHorizontalFadingEdgeEnabled(false);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // A download that ends after onDestroy has no views left to show it in.
        if (pbBar == null) {
            return;
        }
        pbBar.setVisibility(View.GONE);
        // The adapter opens the downloaded file by the last path segment of the URL, for example
        // ".../doc/contract.pdf" gives "contract.pdf".
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clears the root's current children, then adds the loaded pager at full width.
        remotePdfRoot.removeAllViewsInLayout();

        remotePdfRoot
                .addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    @Override
    public void onFailure(Exception e) {
        if (pbBar != null) {
            pbBar.setVisibility(View.GONE);
        }
        ToastUtil.show("数据加载错误");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        if (pbBar != null) {
            // The maximum is reset on every update, so progress is always measured against the
            // latest total.
            pbBar.setMax(total);
            pbBar.setProgress(progress);
        }
    }

    @OnClick(R.id.htdetail_back)
    public void onViewClicked() {
        finish();
    }
}
