package com.qzdw.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import com.lanmetix.login.databinding.ItemSelectBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own resources, built by aapt, reach the code through the first commit's classes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void bindingInflatesTheAppsLayoutWithItsString() {
        Application app = RuntimeEnvironment.getApplication();
        ItemSelectBinding binding = ItemSelectBinding.inflate(LayoutInflater.from(app));
        assertEquals(app.getString(R.string.app_name), binding.getRoot().getText().toString());
    }
}
