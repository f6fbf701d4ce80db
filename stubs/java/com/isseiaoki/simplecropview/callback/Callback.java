// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.callback.Callback (library not
// served): what every crop-view callback hears on failure.
package com.isseiaoki.simplecropview.callback;

public interface Callback {
    void onError(Throwable e);
}
