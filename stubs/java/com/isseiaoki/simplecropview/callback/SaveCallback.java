// Stand-in for SimpleCropView's com.isseiaoki.simplecropview.callback.SaveCallback: told where
// the cropped image was saved.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback extends Callback {
    void onSuccess(Uri outputUri);
}
