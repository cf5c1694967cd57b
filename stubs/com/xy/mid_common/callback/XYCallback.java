// Stand-in for the channel SDK's result callback of the praise calls.
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface XYCallback {
    void onSuccess(Bundle bundle);

    void onFail(int code, String msg);
}
