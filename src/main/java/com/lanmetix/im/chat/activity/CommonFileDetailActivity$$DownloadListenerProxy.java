/*
 * Relays the download library's task events to a CommonFileDetailActivity. setListener stores the
 * activity, then complete, fail and running events call its onDownloadComplete, onDownloadFail and
 * onDownloadProgress. The failure's exception is not passed on.
 */
package com.lanmetix.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards the download library's task events to the activity.
 */
public final class CommonFileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private CommonFileDetailActivity obj;

    @Override
    public void setListener(Object object) {
        obj = (CommonFileDetailActivity) object;
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.onDownloadComplete(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.onDownloadFail(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onDownloadProgress(task);
    }
}
