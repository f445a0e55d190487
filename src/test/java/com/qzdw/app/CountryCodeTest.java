/*
 * Checks the login screen's country code picker against a backend started fresh for each test.
 * Typing digits narrows the list. The picked entry's result is passed back to the login screen by
 * hand, and the chosen +86 prefix then decides how the phone number is checked.
 */
package com.qzdw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lanmetix.login.R;
import com.lanmetix.login.activity.CountryCodeActivity;
import com.lanmetix.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Backend;

/** Picking the country code of a phone number on the login screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountryCodeTest {
    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void searchedCodeIsUsedForThePhoneNumber() throws Exception {
        LoginActivity login = Screens.toLogin(backend);
        login.mBinding.btPhoneCode.performClick();
        CountryCodeActivity countries = Screens.next(CountryCodeActivity.class);
        countries.mBinding.etSearch.setText("86");
        Screens.settle(100);
        int china = -1;
        // Every listed prefix must contain the typed digits, as both 86 and 886 would. The loop
        // also keeps the index of the exact 86 entry, or -1 if there is none.
        for (int i = 0; i < countries.adapter.getData().size(); i++) {
            int prefix = countries.adapter.getData().get(i).getPrefix();
            assertTrue(String.valueOf(prefix).contains("86"));
            china = prefix == 86 ? i : china;
        }
        // The adapter index is used as the child index, so the 86 entry must be among the rows
        // attached to the list.
        countries.mBinding.rv.getChildAt(china).performClick();

        ShadowActivity shadow = shadowOf(countries);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result is handed to the login screen's onActivityResult through receiveResult, using
        // the picker's own result code and intent.
        shadowOf(login).receiveResult(countries.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("+86", login.mBinding.tvPhoneCode.getText().toString());

        // +86 numbers are checked on the phone
        login.mBinding.etPhone.setText("12345");
        login.mBinding.btNext.performClick();
        assertEquals(login.getString(R.string.login_tips_error_phone), ShadowToast.getTextOfLatestToast());
    }
}
