/*
 * Checks that UserManager reports a login only when the stored is_login value is exactly 1.
 */
package com.example.basicthing.network.base.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.basicthing.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void onlyIsLoginOneIsLoggedIn() {
        UserManager users = UserManager.getInstance();
        assertFalse(users.getIsLogin());
        users.setIsLogin(1);
        assertTrue(users.getIsLogin());
        // Writing 2 straight into SPUtils shows that getIsLogin reads the stored value each time
        // and treats anything but 1 as logged out.
        SPUtils.getInstance().put("is_login", 2);
        assertFalse(users.getIsLogin());
        users.setIsLogin(0);
        assertFalse(users.getIsLogin());
    }
}
