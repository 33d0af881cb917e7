package com.eltetec.offerwall.support;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The messages of a check-in banner: one per status (ready = not yet open, complete = done today,
 * finish = no longer available), a default message, and the message of the last check-in result.
 */
public class StatusDetail implements Serializable {
    private String ready = "";
    private String complete = "";
    private String finish = "";
    private String defaultMessage = "";
    private String message = "";

    public void setReady(String ready) {
        this.ready = ready;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setDefaultMessage(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The message for status 1: check-in is not open yet. */
    public String getPendingMessage() {
        return ready;
    }

    /** The message for status 3: already checked in. */
    public String getCompletedMessage() {
        return complete;
    }

    /** The message for status 4: check-in is over. */
    public String getUnavailableMessage() {
        return finish;
    }

    /** The message the server sent with the last successful check-in. */
    public String getResultMessage() {
        return message;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public boolean isReady() {
        return !TextUtils.isEmpty(ready);
    }

    public boolean isComplete() {
        return !TextUtils.isEmpty(complete);
    }

    public boolean isFinish() {
        return !TextUtils.isEmpty(finish);
    }

    public boolean isSuccess() {
        return !TextUtils.isEmpty(message);
    }
}
