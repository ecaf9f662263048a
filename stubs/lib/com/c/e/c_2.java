/*
 * Runs one download on a worker thread, streaming the response into folder/name and posting start,
 * progress, complete or error to the main looper, which calls the request's listeners; a status of
 * 400 or more counts as an error, and the request leaves the queue map either way.
 */
package com.c.e;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.c.i;

/** Stand-in: the file downloader's task; fetches the URL into the file, telling the listeners on the main thread. */
public class c_2 implements Runnable, Handler.Callback {

    private static final int START = 0, PROGRESS = 1, COMPLETE = 2, ERROR = 3;

    private final com.c.f.a_2 request;
    private final Handler main = new Handler(Looper.getMainLooper(), this);

    public c_2(com.c.f.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        main.sendEmptyMessage(START);
        a_2 settings = a_2.a();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection(settings.d);
            connection.setReadTimeout(settings.a);
            connection.setConnectTimeout(settings.b);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong(), done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(request.c, request.d))) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    main.obtainMessage(PROGRESS, new i(done, total)).sendToTarget();
                }
            }
            main.sendEmptyMessage(COMPLETE);
        } catch (IOException e) {
            main.sendEmptyMessage(ERROR);
        } finally {
            b_2.b().a.remove(request.q);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == START) {
            request.n.a();
        } else if (message.what == PROGRESS) {
            request.l.a((i) message.obj);
        } else if (message.what == COMPLETE) {
            request.m.a();
        } else {
            request.m.b();
        }
        return true;
    }
}
