/*
 * Checks the generated resource classes of the app and two purchasing libraries against the merged
 * resource table, then checks the text of the app's strings and one layout. The first test walks
 * every nested type of each R class by reflection. It requires each constant to resolve back to
 * its own name under the app's package, then hands it to assertLoads, which loads it by its type.
 * The other two tests read every string constant and inflate the progress dialog layout.
 */
package com.zenvinex.android.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyConstantOfTheThreeRClassesNamesItsOwnResource() throws Exception {
        // Names are compared against the app's package for all three classes, so library resources
        // must resolve under the app package.
        for (Class<?> r : new Class<?>[] {R.class, com.zenbevio.purchasing.R.class,
                com.zenbevio.purchasing.googleplay.R.class}) {
            for (Class<?> type : r.getClasses()) {
                String kind = type.getSimpleName();
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // Style names hold dots where R fields hold underscores; for example, field
                    // A_B must name style/A.B.
                    String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
                    assertEquals(context.getPackageName() + ":" + kind + "/" + name, res.getResourceName(id));
                    assertLoads(kind, id);
                }
            }
        }
    }

    /**
     * Each kind gets a load that proves the id points at usable data. Any R nested type not listed
     * here fails the test, so a new resource kind needs its own case.
     */
    private void assertLoads(String kind, int id) {
        switch (kind) {
            case "drawable":
            case "mipmap": assertNotNull(res.getDrawable(id, null)); break;
            case "string": assertFalse(res.getString(id).isEmpty()); break;
            case "dimen": assertTrue(res.getDimension(id) > 0); break;
            case "layout": assertNotNull(res.getLayout(id)); break;
            case "xml": assertNotNull(res.getXml(id)); break;
            case "style": res.newTheme().applyStyle(id, true); break;
            case "id": break;
            default: throw new AssertionError("unexpected resource type " + kind);
        }
    }

    @Test
    public void purchaseTextsReadAsWords() throws Exception {
        assertEquals("Payment cancelled.", context.getString(R.string.IDS_SAPPS_POP_PAYMENT_CANCELLED));
        // This covers every string constant, not only purchase texts: none may contain an
        // underscore.
        for (Field field : R.string.class.getFields()) {
            String text = context.getString(field.getInt(null));
            assertFalse(field.getName(), text.contains("_"));
            // A name ending in _Q must have text ending in a question mark, and any other name
            // must not; for example, X_Q with text "Continue?" passes, but with "Continue." it
            // fails. The field name is the failure message.
            assertEquals(field.getName(), field.getName().endsWith("_Q"), text.endsWith("?"));
        }
    }

    @Test
    public void progressDialogInflatesWithBodyAndMessage() {
        // With a null parent the view is inflated without root layout params, which is enough to
        // look up its children.
        View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        assertNotNull(view.findViewById(R.id.body));
        assertTrue(view.findViewById(R.id.message) instanceof TextView);
    }
}
