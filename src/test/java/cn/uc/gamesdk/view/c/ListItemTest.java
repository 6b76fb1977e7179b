/*
 * Checks the list item e against the settings d in a Robolectric Activity: its icon-over-label
 * layout and ids, how an item count fixes the container width, how selection swaps text colour,
 * icon and background, and how a column count sizes the item from the screen's short side. Each
 * test builds its own item, and setUp only provides a fresh Activity.
 */
package cn.uc.gamesdk.view.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.uc.gamesdk.f.a.a.d;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListItemTest {

    /**
     * The settings return fixed values, so one instance serves every test and the expected text
     * and colours are read from it.
     */
    private final d config = new d();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The container's width when the item is measured as a wrapping parent would. */
    private static int containerWidth(e item) {
        // UNSPECIFIED with size 0 lets the item choose its own width, as a WRAP_CONTENT parent
        // would; the container's measured width is then read, not the item's.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        item.measure(unspecified, unspecified);
        return item.a().getMeasuredWidth();
    }

    @Test
    public void showsTheIconOverTheLabel() {
        e item = new e(activity, config);
        LinearLayout container = item.a();
        assertEquals(LinearLayout.VERTICAL, container.getOrientation());
        ImageView icon = (ImageView) container.getChildAt(0);
        TextView label = (TextView) container.getChildAt(1);
        // e.a and e.b are the ids findViewById uses; they must reach exactly the two children
        // checked above.
        assertSame(icon, item.findViewById(e.a));
        assertSame(label, item.findViewById(e.b));
        assertNotNull(icon.getDrawable());
        assertEquals(config.d(), label.getText().toString());
        assertEquals(config.f(), label.getCurrentTextColor());
    }

    @Test
    public void onlyAPositiveItemCountFixesTheContainerWidth() {
        float density = activity.getResources().getDisplayMetrics().density;
        // An item count of 4 gives a container 60 dp wide, rounded as dp are: at density 1.5,
        // (int)(90 + 0.5) = 90 pixels.
        assertEquals((int) (60 * density + 0.5f), containerWidth(new e(activity, config, 4)));

        e wrapping = new e(activity, config);
        containerWidth(wrapping);
        // Without a count the container wraps: its width is its padding plus the wider of the icon
        // and the label.
        int content = Math.max(wrapping.b().getMeasuredWidth(), wrapping.c().getMeasuredWidth());
        LinearLayout container = wrapping.a();
        assertEquals(container.getPaddingLeft() + content + container.getPaddingRight(), container.getMeasuredWidth());
        // The String constructor also wraps, giving the same width as the plain constructor.
        assertEquals(container.getMeasuredWidth(), containerWidth(new e(activity, config, "text")));
    }

    @Test
    public void selectingAndDeselectingSwitchColourAndBackground() {
        e item = new e(activity, config);
        Drawable normalIcon = item.b().getDrawable();
        item.a(true);
        assertEquals(config.g(), item.c().getCurrentTextColor());
        assertNotNull(item.getBackground());

        // Putting another drawable on the icon lets the assertSame below show that deselecting
        // sets the normal icon back rather than leaving the current one.
        item.b().setImageDrawable(new ColorDrawable());
        item.a(false);
        assertEquals(config.f(), item.c().getCurrentTextColor());
        assertSame(normalIcon, item.b().getDrawable());
        assertNull(item.getBackground());
    }

    @Test
    public void columnsSplitTheShortSide() {
        LinearLayout row = new LinearLayout(activity);
        e item = new e(activity, config);
        // Added to a row so the item has layout params for the width asserts to read.
        row.addView(item);
        item.a(0);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, item.getLayoutParams().width);
        item.a(3);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Three columns take a third of the shorter screen side, rounded down: on a 480 x 800
        // display, 480 / 3 = 160 pixels.
        assertEquals(Math.min(metrics.widthPixels, metrics.heightPixels) / 3, item.getLayoutParams().width);
    }
}
