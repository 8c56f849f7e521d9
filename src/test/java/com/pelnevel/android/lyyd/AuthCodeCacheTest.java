/*
 * Tests the per-user pass cache: saves are ordered by the pass's second argument, passes are kept
 * for each signed-in user, and clearing removes every user's pass.
 */
package com.pelnevel.android.lyyd;

import static com.pelnevel.android.lyyd.TestSupport.pass;
import static com.pelnevel.android.lyyd.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelnevel.android.lyyd.authentication_code.cache.AuthCodeCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthCodeCacheTest {

    @Test
    public void saveSkipsOnlyAPassOlderThanTheCachedOne() {
        signIn("20230001");
        AuthCodeCache.saveAuthCode(pass("first", 200, Long.MAX_VALUE));
        // 100 is below the cached 200, so this save is dropped and "first" stays.
        AuthCodeCache.saveAuthCode(pass("older", 100, Long.MAX_VALUE));
        assertEquals("first", AuthCodeCache.loadAuthCode().info.code);
        // An equal time replaces the cached pass; only a strictly older one is skipped.
        AuthCodeCache.saveAuthCode(pass("same time", 200, Long.MAX_VALUE));
        assertEquals("same time", AuthCodeCache.loadAuthCode().info.code);
        AuthCodeCache.saveAuthCode(pass("newer", 300, Long.MAX_VALUE));
        assertEquals("newer", AuthCodeCache.loadAuthCode().info.code);
    }

    @Test
    public void passesAreKeptPerUserAndClearedTogether() {
        signIn("20230001");
        AuthCodeCache.saveAuthCode(pass("one", 200, Long.MAX_VALUE));
        // Another user starts with no pass, while the first user's pass stays stored for when they
        // sign in again.
        signIn("20230002");
        assertNull(AuthCodeCache.loadAuthCode());
        AuthCodeCache.saveAuthCode(pass("two", 100, Long.MAX_VALUE));
        signIn("20230001");
        assertEquals("one", AuthCodeCache.loadAuthCode().info.code);

        // The cache is cleared while the first user is signed in, yet the second user's pass goes
        // too.
        AuthCodeCache.clearAuthCode();
        assertNull(AuthCodeCache.loadAuthCode());
        signIn("20230002");
        assertNull(AuthCodeCache.loadAuthCode());
    }
}
