// Stand-in for Firebase Instance ID's result (the real one needs Google's servers).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
