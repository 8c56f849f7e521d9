/*
 * Tests call startServer to run a local school server and point the shared static
 * UrlConstants.BASE_URL at it, so it must come before any request meant to reach that server. They
 * then signIn a user and call waitFor while replies arrive on other threads. decode reads back the
 * QR code an ImageView shows, and pass builds a successful entity directly for tests that skip the
 * server.
 */
package com.pelnevel.android.lyyd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelnevel.android.lyyd.authentication_code.entity.AuthenticationCodeEntity;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.netconstant.UrlConstants;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user.UserInfo;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.user.UserInfoManager;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/** Helpers shared by the tests: the school-server stand-in, sign-in, waiting, QR decoding. */
final class TestSupport {

    static SchoolServer startServer(int port) throws Exception {
        SchoolServer server = new SchoolServer(port);
        // The URL uses server.port() rather than the argument, so port 0 (any free port) still
        // gives the port actually bound.
        UrlConstants.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    static void signIn(String userId) {
        // This replaces the current user with one that has only the given id, leaving the second
        // field empty.
        UserInfoManager.setCurrentUser(new UserInfo(userId, ""));
    }

    /** Runs the main looper until done holds, while requests finish on their own threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is ten seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The check runs after each idle, so a callback posted just before it is already
            // counted; past the deadline the assertion fails the test.
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The 20 ms pause lets the request threads make progress before the next round.
            Thread.sleep(20);
        }
    }

    static String decode(ImageView view) throws Exception {
        // A null drawable, or one that is not a BitmapDrawable, throws here instead of returning.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The buffer holds width times height ARGB ints, read row by row with a stride equal to
        // the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The image holds the code alone, which the pure-barcode reader reads every time.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Only meta.success, info.code and the two dates are set, and the rest stay null. For example,
     * pass("x", 1000, 2000) yields createDate "1000" and endTime "2000".
     */
    static AuthenticationCodeEntity pass(String code, long createDate, long endTime) {
        AuthenticationCodeEntity entity = new AuthenticationCodeEntity();
        entity.meta = new AuthenticationCodeEntity.MetaBean();
        entity.meta.success = "true";
        entity.info = new AuthenticationCodeEntity.InfoBean();
        entity.info.code = code;
        entity.data = new AuthenticationCodeEntity.DataBean();
        entity.data.createDate = String.valueOf(createDate);
        entity.data.endTime = String.valueOf(endTime);
        return entity;
    }
}
