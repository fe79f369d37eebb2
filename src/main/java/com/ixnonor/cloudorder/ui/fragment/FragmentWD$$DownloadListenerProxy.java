/*
 * Forwards Aria download events to a FragmentWD: setListener stores the fragment, and each
 * running, complete, cancel or fail callback calls the matching fragment method, dropping the
 * failure exception.
 */
package com.ixnonor.cloudorder.ui.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria事件代理类
 */
public final class FragmentWD$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private FragmentWD obj;

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onComplete(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.onTaskCancel(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(task);
  }

  @Override
  public void setListener(Object obj) {
    // Must run before any event arrives, since every callback dereferences this field.
    this.obj = (FragmentWD) obj;
  }
}
