/*
 * Robolectric tests that check two things: every generated R id resolves back to its own resource
 * type and entry name, and the package's launch intent opens MainActivity titled with app_name and
 * themed with AppTheme.
 */
package in.belvator.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        var resources = RuntimeEnvironment.getApplication().getResources();
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // The R fields are static, so the receiver is null.
                int id = field.getInt(null);
                String name = field.getName();
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Style entry names map their dots to underscores in field names, so a field
                // AppTheme_Dark maps back to "AppTheme.Dark".
                assertEquals(type == R.style.class ? name.replace('_', '.') : name, resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void launcherStartsMainActivityInAppTheme() {
        var app = RuntimeEnvironment.getApplication();
        var intent = app.getPackageManager().getLaunchIntentForPackage("in.belvator.app");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through its creation callbacks before the title and theme are
        // read.
        var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }
}
