// Stand-in for the UC game SDK (cn.uc.gamesdk), which no registry serves: the settings of a
// chooser's list item (cn.uc.gamesdk.view.c.e), with plain defaults. The icon and the selected
// background are placeholder images kept beside this file.
package cn.uc.gamesdk.f.a.a;

import android.graphics.Color;

public class d {
    /** Left padding in dp. */
    public int a() {
        return 4;
    }

    /** Right padding in dp. */
    public int b() {
        return 4;
    }

    /** The icon, an image on the class path. */
    public String c() {
        return "cn/uc/gamesdk/f/a/a/icon.png";
    }

    /** The label text. */
    public String d() {
        return "Item";
    }

    /** The label's text size. */
    public float e() {
        return 12;
    }

    /** The normal text colour. */
    public int f() {
        return Color.DKGRAY;
    }

    /** The selected text colour, readable on the selected background. */
    public int g() {
        return Color.WHITE;
    }

    /** The selected background, an image on the class path. */
    public String j() {
        return "cn/uc/gamesdk/f/a/a/selected.png";
    }
}
