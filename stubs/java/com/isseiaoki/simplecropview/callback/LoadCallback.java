// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.callback.LoadCallback: told when an
// image has loaded into the crop view.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback extends Callback {
    void onSuccess();
}
