/*
 * Checks the launcher's sign-in flow and the login trampoline. An empty id is refused with a
 * toast, a valid id is stored trimmed and broadcast, and both pages finish after starting the next
 * one.
 */
package com.pelnevel.android.lyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelnevel.android.lyyd.authentication_code.view.AuthenticationLoginActivity;
import com.pelnevel.android.lyyd.authentication_code.view.MyAuthenticationActivity;
import com.pelnevel.android.lyyd.report.baseapp.common.constant.normalconstant.BroadcastActions;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.modules.NewLoginedLaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSignsInAndOpensThePass() {
        Activity launcher = Robolectric.buildActivity(NewLoginedLaunchActivity.class).setup().get();
        // An empty id shows the prompt toast, stores nothing and leaves the launcher open.
        launcher.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入学号/工号", ShadowToast.getTextOfLatestToast());
        assertFalse(launcher.isFinishing());
        assertFalse(UserSession.isLoggedIn());

        ((EditText) launcher.findViewById(R.id.etUserId)).setText(" 20230001 ");
        ((EditText) launcher.findViewById(R.id.etUserName)).setText("张三");
        // Advances the main clock by one second so the next click falls outside
        // OnSingleClickListener's 500 ms guard. Otherwise it would be dropped as a repeat of the
        // first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        launcher.findViewById(R.id.btnLogin).performClick();

        assertTrue(UserSession.isLoggedIn());
        // The spaces typed around the id are trimmed away before the id is stored.
        assertEquals("20230001", UserSession.getUserId());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent must be ACTION_LOGIN.
        assertEquals(BroadcastActions.ACTION_LOGIN, broadcasts.get(broadcasts.size() - 1).getAction());
        assertOpened(MyAuthenticationActivity.class, launcher);

        // A second launch, with the user now stored, skips the form and forwards at once.
        Activity again = Robolectric.buildActivity(NewLoginedLaunchActivity.class).setup().get();
        assertOpened(MyAuthenticationActivity.class, again);
    }

    @Test
    public void loginTrampolineOpensTheLoginRoute() {
        // AuthenticationLoginActivity must resolve the login route to NewLoginedLaunchActivity and
        // then finish.
        Activity trampoline = Robolectric.buildActivity(AuthenticationLoginActivity.class).setup().get();
        assertOpened(NewLoginedLaunchActivity.class, trampoline);
    }

    private static void assertOpened(Class<?> page, Activity from) {
        // Reads the next activity started from the page and requires the page itself to be
        // finishing.
        assertEquals(page.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }
}
