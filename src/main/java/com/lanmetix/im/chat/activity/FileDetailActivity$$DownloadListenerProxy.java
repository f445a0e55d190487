/*
 * Forwards Aria download task callbacks to a FileDetailActivity. setListener stores the activity,
 * so it must run before any callback, because obj starts out null. Each callback calls the
 * matching activity method. Both stop and resume go to onDownloadStopOrResume, and the failure
 * exception is dropped because onDownloadFail takes only the task.
 */
package com.lanmetix.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class FileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private FileDetailActivity obj;

    @Override
    public void setListener(Object object) {
        obj = (FileDetailActivity) object;
    }

    @Override
    public void onPre(DownloadTask task) {
        obj.onDownloadPre(task);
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
    public void onTaskResume(DownloadTask task) {
        obj.onDownloadStopOrResume(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.onDownloadProgress(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        obj.onDownloadStopOrResume(task);
    }
}
