/*
 * Drives the desk widget through Robolectric's app-widget host against a test school server. The
 * tests check which of ivCode, tvUnLogin and rlError is visible after sign-in, sign-out, a resize
 * and a clock change, what the QR code decodes to, and which page a tap opens. Each test binds a
 * fresh widget, starts its own server and stops it afterwards.
 */
package com.pelnevel.android.lyyd;

import static com.pelnevel.android.lyyd.TestSupport.decode;
import static com.pelnevel.android.lyyd.TestSupport.signIn;
import static com.pelnevel.android.lyyd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.pelnevel.android.lyyd.authentication_code.cache.AuthCodeCache;
import com.pelnevel.android.lyyd.authentication_code.view.AuthenticationLoginActivity;
import com.pelnevel.android.lyyd.authentication_code.view.MyAuthenticationActivity;
import com.pelnevel.android.lyyd.authentication_code.widget.desk.AuthenticationDeskWidget;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.BroadcastActions;
import com.pelnevel.android.lyyd.report.modules.NewLoginedLaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeskWidgetTest.HostAppWidgetManager.class)
public class DeskWidgetTest {

    /** Completes Robolectric's host, where an update by provider does nothing. */
    @Implements(AppWidgetManager.class)
    public static class HostAppWidgetManager extends ShadowAppWidgetManager {
        /**
         * Forwards a provider-wide update to every widget id bound to that provider, so the host's
         * stored views change.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private SchoolServer server;
    private ShadowAppWidgetManager host;
    private int widgetId;

    @Before
    public void bindWidget() throws Exception {
        server = TestSupport.startServer(0);
        host = shadowOf(AppWidgetManager.getInstance(app));
        widgetId = host.createWidget(AuthenticationDeskWidget.class, R.layout.authentication_code_desk_widget);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void asksToSignInThenShowsThePassQrCode() throws Exception {
        // A fresh widget with nobody signed in shows only the sign-in prompt, and a tap on it
        // opens the login page.
        assertShows(R.id.tvUnLogin);
        assertTapOpens(AuthenticationLoginActivity.class);

        Activity launcher = Robolectric.buildActivity(NewLoginedLaunchActivity.class).setup().get();
        ((EditText) launcher.findViewById(R.id.etUserId)).setText("20230001");
        launcher.findViewById(R.id.btnLogin).performClick();
        // Runs the queued ACTION_LOGIN broadcast. The widget then shows the QR view with rlError
        // still visible while the pass is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(R.id.ivCode, R.id.rlError);

        // The fetch completes off the main thread, so the test waits until rlError is hidden.
        waitFor(() -> view(R.id.rlError).getVisibility() == View.GONE);
        assertShows(R.id.ivCode);
        // The QR code must encode the same code that the fetch stored in the cache.
        assertEquals(AuthCodeCache.loadAuthCode().info.code, decode((ImageView) view(R.id.ivCode)));
        assertTapOpens(MyAuthenticationActivity.class);
    }

    @Test
    public void logoutShowsTheSignInStateAndClearsThePass() {
        signIn("20230001");
        long now = System.currentTimeMillis();
        AuthCodeCache.saveAuthCode(TestSupport.pass("cached", now, now + 60000));
        // Sign-out must both reset the widget and drop the cached pass.
        app.sendBroadcast(new Intent(BroadcastActions.ACTION_LOGOUT));
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(R.id.tvUnLogin);
        assertNull(AuthCodeCache.loadAuthCode());
    }

    @Test
    public void resizeKeepsThePassQrCode() throws Exception {
        signIn("20230001");
        long now = System.currentTimeMillis();
        // The pass is valid for the next minute, so the widget can show it straight from the
        // cache.
        AuthCodeCache.saveAuthCode(TestSupport.pass("cached", now, now + 60000));
        app.sendBroadcast(new Intent(BroadcastActions.ACTION_LOGIN));
        shadowOf(Looper.getMainLooper()).idle();
        // Android hands each broadcast to a new instance of the provider.
        new AuthenticationDeskWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED));
        // Rebuilding the view as after a rotation checks that the host's stored views still hold
        // the cached QR code and the tap target after the options change.
        host.reconstructWidgetViewAsIfPhoneWasRotated(widgetId);
        assertShows(R.id.ivCode);
        assertEquals("cached", decode((ImageView) view(R.id.ivCode)));
        assertTapOpens(MyAuthenticationActivity.class);
    }

    @Test
    public void clockChangeOverAnExpiredPassFetchesANewOne() throws Exception {
        signIn("20230002");
        long now = System.currentTimeMillis();
        // Issued two seconds ago and expired a second ago, so the clock change must lead to a
        // fetch instead of showing this pass.
        AuthCodeCache.saveAuthCode(TestSupport.pass("expired", now - 2000, now - 1000));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the clock change, the error view shows beside the QR view until a new pass
        // arrives.
        assertShows(R.id.ivCode, R.id.rlError);

        waitFor(() -> view(R.id.rlError).getVisibility() == View.GONE);
        // Any code other than "expired" shows that a new pass was drawn.
        assertNotEquals("expired", decode((ImageView) view(R.id.ivCode)));
    }

    private View view(int id) {
        return host.getViewFor(widgetId).findViewById(id);
    }

    private void assertShows(int... visibleIds) {
        // Checks all three state views: each one listed must be VISIBLE and every other one GONE,
        // not INVISIBLE.
        for (int id : new int[] {R.id.ivCode, R.id.tvUnLogin, R.id.rlError}) {
            boolean visible = false;
            for (int visibleId : visibleIds) visible |= id == visibleId;
            assertEquals(visible ? View.VISIBLE : View.GONE, view(id).getVisibility());
        }
    }

    private void assertTapOpens(Class<?> page) {
        // Cleared first so that an earlier activity start can't satisfy the check.
        shadowOf(app).clearNextStartedActivities();
        // Clicking the root view runs the click set on it, and the started activity's class name
        // identifies the tap target.
        host.getViewFor(widgetId).performClick();
        assertEquals(page.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
