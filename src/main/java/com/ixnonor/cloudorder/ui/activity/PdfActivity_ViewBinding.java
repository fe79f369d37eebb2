/*
 * Connects the PDF screen's layout to its activity: the constructor finds each required view by
 * id, casts it, stores it in the activity's fields and routes clicks on the back image to
 * onViewClicked. The back view is also kept here so that unbind can remove its click listener
 * after clearing the activity's fields.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class PdfActivity_ViewBinding implements Unbinder {
  private PdfActivity target;

  private View viewContractBack;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this runs.
   */
  public PdfActivity_ViewBinding(PdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdfActivity_ViewBinding(final PdfActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.htdetail_back, "field 'contractBack' and method 'onViewClicked'");
    target.contractBack = Utils.castView(view, R.id.htdetail_back, "field 'contractBack'", ImageView.class);
    // Kept only so unbind can reach this view again and detach the listener.
    viewContractBack = view;
    // The library's debouncing listener drops a repeat click that arrives before the previous one
    // has been released, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    // Unbinding a second time throws, so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractBack = null;
    target.pdfViewPager = null;
    target.remotePdfRoot = null;
    target.pbBar = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewContractBack.setOnClickListener(null);
    viewContractBack = null;
  }
}
