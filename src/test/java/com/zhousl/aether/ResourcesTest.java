/*
 * Checks that the generated R class resolves the app name string to "Aether".
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.baimoqilin.aether.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own class, so only resources are involved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appStringsResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Aether", context.getString(R.string.app_name));
    }
}
