// Stand-in for the UC game SDK (cn.uc.gamesdk), which no registry serves: the view helpers that
// the list item (cn.uc.gamesdk.view.c.e) calls.
package cn.uc.gamesdk.view;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class a_2 {
    /** Turns dp into pixels with the display's density. */
    public static int a(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The image at this class path location as a Drawable; null where there is none. */
    public static Drawable a(String image) {
        if (image == null) {
            return null;
        }
        try (InputStream in = a_2.class.getClassLoader().getResourceAsStream(image)) {
            return in == null ? null : new BitmapDrawable(Resources.getSystem(), BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }
}
