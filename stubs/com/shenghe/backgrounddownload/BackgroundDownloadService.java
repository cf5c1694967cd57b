// Stand-in for the background download plug-in's service: a plain Service that binds nothing.
package com.shenghe.backgrounddownload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BackgroundDownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
