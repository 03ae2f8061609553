// Stand-in for the QR scanner's CaptureActivity (the library is not served, and scanning needs a
// camera): a plain screen that closes at once and returns no result.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
