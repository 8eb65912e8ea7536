/*
 * Checked exception wrapping a Status, with the message "code: text"; a status code of 8 with null
 * text gives "8: ".
 */
package app.client;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    public final Status status;

    public StatusException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage == null ? "" : status.statusMessage));
        this.status = status;
    }
}
