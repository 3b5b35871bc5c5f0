/*
 * Robolectric tests check that the app registers its package name, icon and banner, then use
 * reflection over the generated drawable and raw id classes to confirm each id maps back to its
 * own entry name and loads.
 */
package com.velronia.avoiddots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void hostLoadsTheAppWithItsIconAndBanner() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("com.velronia.avoiddots", context.getPackageName());
        assertEquals(R.drawable.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }

    @Test
    public void everyDrawableIdResolvesToItsOwnDrawable() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // Passing null as the receiver works because generated resource id fields are static.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void everyRawIdResolvesToItsOwnStream() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            // Opening and closing the stream is enough, since openRawResource throws if the id has
            // no backing resource, which fails the test.
            resources.openRawResource(id).close();
        }
    }
}
