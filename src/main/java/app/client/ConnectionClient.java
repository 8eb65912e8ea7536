/*
 * Contract for a client that connects to a remote service, reports its connection and sign-in
 * state, exposes its scopes, features and version, and hands back the remote service or an update
 * stream through callbacks.
 */
package app.client;

import callbacks.ClientListener;

import common.Feature;

import java.util.Set;

import service.RemoteCallback;
import service.UpdateCallback;

public interface ConnectionClient {
    void connect();

    void disconnect();

    void setAccountName(String accountName);

    boolean isConnected();

    boolean isSignedIn();

    void setListener(ClientListener listener);

    String getEndpointPackageName();

    Set getScopes();

    Feature[] getFeatures();

    int getVersion();

    void getRemoteService(RemoteCallback callback, Set scopes);

    boolean isAvailable();

    void requestUpdates(UpdateCallback callback);
}
