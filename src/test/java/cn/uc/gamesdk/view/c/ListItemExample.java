/*
 * Prints, for each item, its label, text colour, whether it has a background, and the widths of
 * its container and of itself, so the effects of the count, selection and column calls can be read
 * by eye; nothing is asserted.
 */
package cn.uc.gamesdk.view.c;

import android.app.Activity;
import android.widget.LinearLayout;

import cn.uc.gamesdk.f.a.a.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Two list items in an Activity's row, one sized by an item count and one not; the first is
 * selected and both are set to three columns.
 * Run with: mvn -B test -Dtest=ListItemExample
 */
@RunWith(RobolectricTestRunner.class)
public class ListItemExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        e counted = new e(activity, new d(), 2);
        e wrapping = new e(activity, new d());
        row.addView(counted);
        row.addView(wrapping);
        activity.setContentView(row);

        counted.a(true);
        counted.a(3);
        wrapping.a(3);
        // Runs the main looper's pending work, including the layout the calls above requested, so
        // getWidth below returns laid-out sizes instead of 0.
        ShadowLooper.idleMainLooper();

        for (e item : new e[] {counted, wrapping}) {
            // %08X prints the colour as eight hex digits with alpha first, for example #FFFFFFFF
            // for white.
            System.out.printf("label=%s textColor=#%08X background=%s containerWidth=%d width=%d%n",
                    item.c().getText(), item.c().getCurrentTextColor(), item.getBackground() != null,
                    item.a().getWidth(), item.getWidth());
        }
    }
}
