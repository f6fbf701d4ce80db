// Stand-in for UCrop's crop screen com.yalantis.ucrop.UCropActivity (library not served): it
// shows nothing, writes the source image unchanged to the destination Uri (a file Uri as a plain
// file, any other through the ContentResolver) and finishes with RESULT_OK and that output, or
// with UCrop.RESULT_ERROR and the Throwable.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                : getContentResolver().openInputStream(source);
             OutputStream out = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                : getContentResolver().openOutputStream(destination)) {
            if (in == null || out == null) {
                throw new FileNotFoundException("Cannot open " + source + " or " + destination);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
