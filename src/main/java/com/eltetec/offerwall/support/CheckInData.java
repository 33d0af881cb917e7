/*
 * Serializable holder for one check-in entry: its code, title, button text, an int status, an
 * icon, a border flag and a StatusDetail. A new instance starts with empty strings, zero and
 * false.
 */
package com.eltetec.offerwall.support;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class CheckInData implements Serializable {
    private String code;
    private String title;
    private String button;
    private int status;
    private String icon;
    private boolean backgroundBorder;
    private StatusDetail statusDetail = new StatusDetail();

    public CheckInData() {
        code = "";
        title = "";
        button = "";
        status = 0;
        icon = "";
        backgroundBorder = false;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButton() {
        return button;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setBackgroundBorder(boolean backgroundBorder) {
        this.backgroundBorder = backgroundBorder;
    }

    public StatusDetail getStatusDetail() {
        // A null StatusDetail, for example after setStatusDetail(null), is replaced here by a
        // fresh one, so callers and toString can chain calls without checking for null.
        if (statusDetail == null) {
            statusDetail = new StatusDetail();
        }
        return statusDetail;
    }

    public void setStatusDetail(StatusDetail statusDetail) {
        this.statusDetail = statusDetail;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBackgroundBorder() {
        return backgroundBorder;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds multi-line text for logging, with one field per line and then the four status
        // detail flags. Because it reads them through getStatusDetail, it may create the detail
        // object.
        return "check in : " +
                "code=" + getCode() + "\n" +
                "status=" + getStatus() + "\n" +
                "title=" + getTitle() + "\n" +
                "button=" + getButton() + "\n" +
                "icon=" + getIcon() + "\n" +
                "isBackgroundBorder=" + isBackgroundBorder() + "\n" +
                "ready=" + getStatusDetail().isReady() + "\n" +
                "complete=" + getStatusDetail().isComplete() + "\n" +
                "finish=" + getStatusDetail().isFinish() + "\n" +
                "success=" + getStatusDetail().isSuccess();
    }
}
