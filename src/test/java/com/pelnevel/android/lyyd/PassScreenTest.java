/*
 * Tests the pass page against a test school server. The first load shows a progress dialog, fills
 * in the user's details and QR code, caches the pass and asks the desk widget to update. Further
 * tests cover a stopped server, an unknown user and the refresh button, and check that an expired
 * cached pass is never shown. Each test starts its own server and stops it at the end.
 */
package com.pelnevel.android.lyyd;

import static com.pelnevel.android.lyyd.TestSupport.decode;
import static com.pelnevel.android.lyyd.TestSupport.signIn;
import static com.pelnevel.android.lyyd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnevel.android.lyyd.authentication_code.cache.AuthCodeCache;
import com.pelnevel.android.lyyd.authentication_code.view.MyAuthenticationActivity;
import com.pelnevel.android.lyyd.authentication_code.widget.desk.AuthenticationDeskWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class PassScreenTest {

    private SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsCachesAndRefreshesThePass() throws Exception {
        signIn("20230001");
        Activity screen = open();
        waitForRequest();
        // The latest dialog is the loading dialog, which waitForRequest also watches.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        assertContentVisible(screen, true);
        assertEquals("我的出入证", screen.getTitle().toString());
        assertEquals("张三", text(screen, R.id.tvName));
        assertEquals("计算机学院 软件工程2023级1班", text(screen, R.id.tvClass));
        assertEquals("110101200501010011", text(screen, R.id.tvID));
        assertEquals("20230001", text(screen, R.id.tvNum));
        String code = decode((ImageView) screen.findViewById(R.id.ivCode));
        // The drawn QR code must match the pass just written to the cache.
        assertEquals(code, AuthCodeCache.loadAuthCode().info.code);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast must be an explicit widget update addressed to
        // AuthenticationDeskWidget.
        Intent update = broadcasts.get(broadcasts.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(AuthenticationDeskWidget.class.getName(), update.getComponent().getClassName());

        // With the server down the cached pass stays; once it is back, the next resume fetches a fresh one.
        int port = server.port();
        server.stop();
        // A new page opened while the server is stopped still shows the cached code from the first
        // load.
        ActivityController<MyAuthenticationActivity> reopened = Robolectric.buildActivity(MyAuthenticationActivity.class).setup();
        waitForRequest();
        ImageView qrCode = reopened.get().findViewById(R.id.ivCode);
        assertEquals(code, decode(qrCode));
        // Restarted on the same port, so the address the app uses still reaches it.
        server = TestSupport.startServer(port);
        // Pausing and resuming triggers a new request now that the server is back, and the code
        // must change.
        reopened.pause().resume();
        waitForRequest();
        assertNotEquals(code, decode(qrCode));
    }

    @Test
    public void unknownUserGetsTheErrorViewAndTheServersMessage() throws Exception {
        signIn("nobody");
        Activity screen = open();
        waitForRequest();
        assertContentVisible(screen, false);
        // The server's own message for an unknown id appears as the toast.
        assertEquals("未找到该用户的出入证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshLoadsThePassOnceTheServerIsBack() throws Exception {
        int port = server.port();
        server.stop();
        signIn("20230002");
        Activity screen = open();
        waitForRequest();
        assertContentVisible(screen, false);
        // With no response at all, the toast shows BaseRequester's connection-failure text.
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());

        server = TestSupport.startServer(port);
        // The refresh view, shown together with the error view, reloads the pass.
        screen.findViewById(R.id.flRefresh).performClick();
        waitForRequest();
        assertContentVisible(screen, true);
        assertEquals("李四", text(screen, R.id.tvName));
    }

    @Test
    public void expiredCachedPassIsNotShown() throws Exception {
        server.stop();
        signIn("20230001");
        long now = System.currentTimeMillis();
        // The only cached pass expired a second ago and the server is down, so the page must show
        // the error view instead.
        AuthCodeCache.saveAuthCode(TestSupport.pass("old", now - 2000, now - 1000));
        Activity screen = open();
        waitForRequest();
        assertContentVisible(screen, false);
    }

    private static Activity open() {
        return Robolectric.buildActivity(MyAuthenticationActivity.class).setup().get();
    }

    private static void waitForRequest() throws InterruptedException {
        // A request counts as done once the latest dialog is no longer showing, so a dialog must
        // have been shown first.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertContentVisible(Activity screen, boolean visible) {
        // Content and error states are exclusive: rlInfo is visible only when rlError and
        // flRefresh are both GONE.
        assertEquals(visible ? View.VISIBLE : View.GONE, screen.findViewById(R.id.rlInfo).getVisibility());
        assertEquals(visible ? View.GONE : View.VISIBLE, screen.findViewById(R.id.rlError).getVisibility());
        assertEquals(visible ? View.GONE : View.VISIBLE, screen.findViewById(R.id.flRefresh).getVisibility());
    }
}
