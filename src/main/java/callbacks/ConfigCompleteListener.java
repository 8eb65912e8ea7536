/*
 * Once a remote-config fetch task completes, copies the config's "url" string into the static
 * MainActivity.url and then calls MainActivity.sendRequest with the stored activity.
 */
package callbacks;

import config.RemoteConfig;

import in.pribetra.boardresults.MainActivity;

import tasks.CompleteListener;
import tasks.TaskResult;

public final class ConfigCompleteListener implements CompleteListener {
    public final MainActivity activity;
    public final RemoteConfig config;

    public ConfigCompleteListener(MainActivity activity, RemoteConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onComplete(TaskResult task) {
        // url is static, so the new value is seen by every MainActivity instance, not only this
        // one.
        MainActivity.url = config.getString("url");
        MainActivity.sendRequest(activity, activity);
    }
}
