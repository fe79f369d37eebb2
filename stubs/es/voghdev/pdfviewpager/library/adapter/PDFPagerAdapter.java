/*
 * Stand-in for es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter (the "PdfViewPager"
 * library), which no package registry reachable here serves. Only the members the app calls: the
 * (Context, path) constructor and close(). Pages are rendered with the platform PdfRenderer. As in
 * that library, a path that is not an existing file is looked up in the cache dir, where
 * RemotePDFViewPager stores its downloads. A file the platform renderer can't open leaves the adapter without pages
 * (so on the Robolectric host, whose PdfRenderer fails in libcore code the JDK lacks).
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ParcelFileDescriptor mFd;
    private PdfRenderer mRenderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        mContext = context;
        File file = new File(pdfPath);
        if (!file.exists()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            mFd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFd);
        } catch (IOException | RuntimeException | LinkageError e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return mRenderer == null ? 0 : mRenderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PdfRenderer.Page page = mRenderer.openPage(position);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int height = (int) ((long) width * page.getHeight() / page.getWidth());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        iv.setImageBitmap(bitmap);
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        try {
            if (mRenderer != null) {
                mRenderer.close();
            }
            if (mFd != null) {
                mFd.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
